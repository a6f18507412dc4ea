package com.norrinex.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.hospital.common.AppContext;
import c.c.k.config.ServerConfig;
import chat.rong.RongManager;

import java.lang.reflect.Method;

/**
 * The app's Application base: ARouter with the route tables that arouter-compiler generated,
 * ServerConfig's context, the WeChat API object and the IM client.
 */
public class BaseApplication extends Application {

    /** Modules whose generated route tables are handed to ARouter: its own, and the app's. */
    public static final String[] ROUTE_MODULES = {"arouterapi", "app"};

    public static BaseApplication instance;

    public IWXAPI wxApi;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.context = this;
        ServerConfig.getInstance().setContext(this);
        initRouter();
        wxApi = WXAPIFactory.createWXAPI(this, ServerConfig.getInstance().getWxAppId(), true);
        wxApi.registerApp(ServerConfig.getInstance().getWxAppId());
        RongManager.getInstance().init(this);
    }

    /**
     * ARouter finds its tables by scanning the installed dex files, which the build's own class
     * loader has not; the tables are registered the way ARouter's register plugin does it.
     */
    public void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$" + module);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
