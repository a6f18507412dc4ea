/*
 * Holds the on/off state of the light on the QR scanning screen as an observable Boolean, and
 * flips it through toggleLight.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.repository.HomeRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

public class ScanQrCodeViewModel extends BaseViewModel<HomeRepository> {

    public ObservableValue<Boolean> lightOn;

    public ScanQrCodeViewModel(Application application, HomeRepository repository) {
        super(application, repository);
    }

    public ObservableValue<Boolean> getLightOn() {
        return lightOn = createLiveData(lightOn);
    }

    public void toggleLight() {
        // A value that has never been set is null and is treated as off, so the first toggle turns
        // the light on. Values then go null → true → false → true.
        if (getLightOn().getValue() == null) {
            getLightOn().setValue(true);
        } else {
            getLightOn().setValue(!getLightOn().getValue());
        }
    }

}
