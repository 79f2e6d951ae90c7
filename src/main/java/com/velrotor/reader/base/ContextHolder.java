/*
 * Keeps the context given to its constructor and publishes the most recently built instance
 * through a static getter; AppResources over that context is built on first request and reused
 * afterwards.
 */
package com.velrotor.reader.base;

import android.content.Context;

import com.velrotor.reader.base.utils.VolatileResources;

/**
 * Holds the application context for code outside the graph; the graph creates the one instance.
 */
public class ContextHolder {
    private static ContextHolder instance;

    private final Context context;

    private AppResources appResources;

    public ContextHolder(Context context) {
        this.context = context;
        // Each construction overwrites the static instance, and getInstance returns null until one
        // has been built.
        instance = this;
    }

    public static ContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public AppResources getAppResources() {
        // On the first call it builds an AppResources with a new VolatileResources over the same
        // context; later calls return that object.
        if (appResources == null) {
            appResources = new AppResources(context, new VolatileResources(context));
        }
        return appResources;
    }
}
