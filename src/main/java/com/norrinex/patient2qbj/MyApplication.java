/*
 * Application entry point whose onCreate adds nothing to BaseApplication's startup.
 */
package com.norrinex.patient2qbj;

import com.norrinex.common.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
