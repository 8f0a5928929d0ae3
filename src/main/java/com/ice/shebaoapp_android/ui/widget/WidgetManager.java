package com.ice.shebaoapp_android.ui.widget;

import android.content.Context;

/**
 * Holds the application context for the app's own widgets; SheBaoApp initialises it at start.
 */
public class WidgetManager {

    private static final WidgetManager INSTANCE = new WidgetManager();

    private Context context;

    private WidgetManager() {
    }

    public static WidgetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context (never an activity, so nothing leaks).
     */
    public WidgetManager init(Context context) {
        // Each call replaces the kept context, and a null argument throws.
        this.context = context.getApplicationContext();
        // Returns this so the call can be chained.
        return this;
    }
}
