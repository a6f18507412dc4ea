package com.norrinex.base.utils;

import android.content.Context;
import android.provider.Settings;

/** The device's id that sign-in sends with the account. */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
