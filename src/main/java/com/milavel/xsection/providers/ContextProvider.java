package com.milavel.xsection.providers;

import android.content.Context;

/**
 * Hands out the application context; a language change swaps in a re-localized one.
 */
public class ContextProvider {
    private Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
