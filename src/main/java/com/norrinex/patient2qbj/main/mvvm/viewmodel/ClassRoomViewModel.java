/*
 * View model bound to HomeRepository that adds nothing to what BaseViewModel already supplies.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import app.repository.HomeRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

public class ClassRoomViewModel extends BaseViewModel<HomeRepository> {

    public ClassRoomViewModel(Application application, HomeRepository repository) {
        super(application, repository);
    }
}
