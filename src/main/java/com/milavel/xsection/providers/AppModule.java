package com.milavel.xsection.providers;

import android.content.Context;

/**
 * Supplies the application context, wrapped in a ContextProvider.
 */
public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public ContextProvider provideContextProvider() {
        return new ContextProvider(context);
    }
}
