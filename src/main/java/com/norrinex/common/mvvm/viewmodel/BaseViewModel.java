/*
 * Holds the model given to the constructor and relays the view model's UI requests to its screen.
 * Each show or set method, including each alias, posts a value on one of the ObservableValues kept
 * in UiChangeEvents. Those values are created lazily and kept, so the posts and the screen's
 * observers reach the same instance. When the view model is cleared, the model is disposed.
 */
package com.norrinex.common.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import app.base.BasePresenter;
import app.core.common.livedata.ObservableValue;
import com.norrinex.net.entity.PaddingValues;

import java.util.Map;

/**
 * Base of the app's view models: holds the repository and sends the screen its UI changes
 * (loading, no data, network error, padding, navigation) through UiChangeEvents, which
 * BaseMvvmActivity observes.
 */
public class BaseViewModel<M extends BasePresenter> extends AndroidViewModel implements LifecycleObserver {

    public M model;

    /** The same repository as model, under the name some view models read. */
    public M mRepository;

    public UiChangeEvents uiChangeEvents;

    /**
     * Both fields get the same object, but onCleared disposes only through model, so reassigning
     * mRepository alone leaves the disposed object unchanged.
     */
    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
        this.mRepository = model;
    }

    /**
     * The field stays null until this getter first runs, so screens and subclasses should read the
     * events through this getter rather than the public field.
     */
    public UiChangeEvents getUiChangeEvents() {
        if (uiChangeEvents == null) {
            uiChangeEvents = new UiChangeEvents();
        }
        return uiChangeEvents;
    }

    public Context getContext() {
        return getApplication();
    }

    public Context getAppContext() {
        return getApplication();
    }

    /** The live data a getter keeps, created on first use. */
    public <T> ObservableValue<T> createLiveData(ObservableValue<T> liveData) {
        // Returns the argument when it is non-null, otherwise a new instance. It only keeps state
        // if the caller writes the result back, as in field = createLiveData(field); otherwise
        // each call yields a fresh value that no observer holds.
        return liveData == null ? new ObservableValue<T>() : liveData;
    }

    /**
     * This and the next three methods are alternate names for createLiveData, with the same rule
     * about writing the result back.
     */
    public <T> ObservableValue<T> obtainValue(ObservableValue<T> liveData) {
        return createLiveData(liveData);
    }

    public <T> ObservableValue<T> getOrCreate(ObservableValue<T> liveData) {
        return createLiveData(liveData);
    }

    public <T> ObservableValue<T> initObservable(ObservableValue<T> liveData) {
        return createLiveData(liveData);
    }

    public <T> ObservableValue<T> lazyLiveData(ObservableValue<T> liveData) {
        return createLiveData(liveData);
    }

    public void showLoading(boolean show) {
        // Loading requests go to the trans-loading event; nothing here posts to
        // showInitLoadingEvent.
        getUiChangeEvents().getShowTransLoadingEvent().postData(show);
    }

    public void setLoading(boolean show) {
        showLoading(show);
    }

    public void showEmpty(boolean show) {
        getUiChangeEvents().getShowNoDataEvent().postData(show);
    }

    public void showNoDataView(boolean show) {
        showEmpty(show);
    }

    /**
     * Every network-error name below ends here, so the screen sees one error event whichever name
     * a view model calls.
     */
    public void showNoNetwork(boolean show) {
        getUiChangeEvents().getShowErrorEvent().postData(show);
    }

    public void showNetworkError(boolean show) {
        showNoNetwork(show);
    }

    public void showNoNetView(boolean show) {
        showNoNetwork(show);
    }

    public void setNetworkError(boolean show) {
        showNoNetwork(show);
    }

    public void showNetError(boolean show) {
        showNoNetwork(show);
    }

    public void setNoDataPadding(PaddingValues paddingValues) {
        getUiChangeEvents().getPaddingEvent().postData(paddingValues);
    }

    public void setEmptyPadding(PaddingValues paddingValues) {
        setNoDataPadding(paddingValues);
    }

    @Override
    public void onCleared() {
        // Skipped when the view model was built with a null model.
        super.onCleared();
        if (model != null) {
            model.dispose();
        }
    }

    public static final class NavigationKeys {
        public static final String CLASS_KEY = "CLASS";
        public static final String BUNDLE_KEY = "BUNDLE";
    }

    /** What the view model asks of its screen. */
    public static final class UiChangeEvents {
        public ObservableValue<Boolean> showInitLoadingEvent;
        public ObservableValue<Boolean> showTransLoadingEvent;
        public ObservableValue<Boolean> showNoDataEvent;
        public ObservableValue<Boolean> showErrorEvent;
        public ObservableValue<Map<String, Object>> startActivityEvent;
        public ObservableValue<Void> finishEvent;
        public ObservableValue<Void> onBackPressedEvent;
        public ObservableValue<PaddingValues> paddingEvent;

        public ObservableValue<Boolean> getShowInitLoadingEvent() {
            // Writing create's result back into the field makes the first call create the value
            // and later calls return that same instance. The other getters follow the same
            // pattern.
            return showInitLoadingEvent = create(showInitLoadingEvent);
        }

        public ObservableValue<Boolean> getShowTransLoadingEvent() {
            return showTransLoadingEvent = create(showTransLoadingEvent);
        }

        public ObservableValue<Boolean> getShowNoDataEvent() {
            return showNoDataEvent = create(showNoDataEvent);
        }

        public ObservableValue<Boolean> getShowErrorEvent() {
            return showErrorEvent = create(showErrorEvent);
        }

        public ObservableValue<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = create(startActivityEvent);
        }

        public ObservableValue<Void> getFinishEvent() {
            return finishEvent = create(finishEvent);
        }

        public ObservableValue<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = create(onBackPressedEvent);
        }

        public ObservableValue<PaddingValues> getPaddingEvent() {
            return paddingEvent = create(paddingEvent);
        }

        /**
         * Same rule as createLiveData, made static because the nested class has no view model to
         * call.
         */
        static <T> ObservableValue<T> create(ObservableValue<T> liveData) {
            return liveData == null ? new ObservableValue<T>() : liveData;
        }
    }
}
