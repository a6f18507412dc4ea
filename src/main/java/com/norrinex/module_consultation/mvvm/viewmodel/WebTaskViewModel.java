/*
 * Holds a single observable title string for a web page screen, obtained through createLiveData,
 * with the result stored back in the field on every call to getTitleLive.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.consultation.repository.WebTaskRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

public class WebTaskViewModel extends BaseViewModel<WebTaskRepository> {
    private ObservableValue<String> titleLive;

    public WebTaskViewModel(Application application, WebTaskRepository repository) {
        super(application, repository);
    }

    public ObservableValue<String> getTitleLive() {
        return titleLive = createLiveData(titleLive);
    }
}
