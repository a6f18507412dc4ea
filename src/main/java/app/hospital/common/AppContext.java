package app.hospital.common;

import android.content.Context;

import com.norrinex.common.BaseApplication;

/**
 * The application context for code that has none at hand (RxUtils' toasts). It is taken from
 * BaseApplication when this class is first used, i.e. after the application started.
 */
public class AppContext {

    public static Context context = BaseApplication.getContext();
}
