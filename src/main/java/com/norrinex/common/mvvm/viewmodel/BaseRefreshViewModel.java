package com.norrinex.common.mvvm.viewmodel;

import android.app.Application;

import app.base.BasePresenter;
import app.core.common.livedata.ObservableValue;

/**
 * Base of the view models of refreshable lists: besides the UI changes of BaseViewModel, it asks
 * the screen's refresh layout to refresh, or to stop refreshing or loading more.
 */
public class BaseRefreshViewModel<M extends BasePresenter> extends BaseViewModel<M> {

    public RefreshCommands refreshCommands;

    public BaseRefreshViewModel(Application application, M model) {
        super(application, model);
    }

    public RefreshCommands getRefreshCommands() {
        if (refreshCommands == null) {
            refreshCommands = new RefreshCommands();
        }
        return refreshCommands;
    }

    /** What the view model asks of the screen's refresh layout. */
    public static final class RefreshCommands {
        public ObservableValue<Void> autoRefreshEvent;
        public ObservableValue<Void> stopRefreshEvent;
        public ObservableValue<Void> stopLoadMoreEvent;

        public ObservableValue<Void> getAutoRefreshEvent() {
            return autoRefreshEvent = UiChangeEvents.create(autoRefreshEvent);
        }

        public ObservableValue<Void> getStopRefreshEvent() {
            return stopRefreshEvent = UiChangeEvents.create(stopRefreshEvent);
        }

        public ObservableValue<Void> getStopLoadMoreEvent() {
            return stopLoadMoreEvent = UiChangeEvents.create(stopLoadMoreEvent);
        }
    }
}
