/*
 * Keeps a static reference to the single Application object, set in onCreate.
 */
package com.bratavik.mobile.common;

import android.app.Application;
import android.content.Context;

/**
 * The application class (registered in the manifest), kept so that code without a screen at hand
 * can reach the application context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has run, because instance is still
        // null then.
        return instance.getApplicationContext();
    }
}
