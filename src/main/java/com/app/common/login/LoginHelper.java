package com.app.common.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.manager.ActivityTracker;

/**
 * Leaves the signed-in screens for the sign-in page.
 */
public class LoginHelper {

    private static final LoginHelper INSTANCE = new LoginHelper();

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    /** Opens the sign-in page; finishAll first closes every open screen. */
    public void toLogin(Context context, boolean finishAll) {
        if (finishAll) {
            ActivityTracker.getInstance().finishAllActivity();
        }
        ARouter.getInstance().build("/login/LoginActivity").navigation(context);
    }
}
