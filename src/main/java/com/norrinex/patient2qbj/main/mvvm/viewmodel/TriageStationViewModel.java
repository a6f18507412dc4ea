/*
 * Passes the application and an OfflineRepository to BaseViewModel and adds no fields or methods,
 * so all of its behavior comes from the base class.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import app.repository.OfflineRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

public class TriageStationViewModel extends BaseViewModel<OfflineRepository> {

    public TriageStationViewModel(Application application, OfflineRepository repository) {
        super(application, repository);
    }
}
