/*
 * Application subclass that keeps the application context in a static field and initialises the
 * widget manager when the process starts.
 */
package com.ice.shebaoapp_android;

import android.app.Application;
import android.content.Context;

import com.ice.shebaoapp_android.ui.widget.WidgetManager;

public class SheBaoApp extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        WidgetManager.getInstance().init(getApplicationContext());
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }


}
