package com.milavel.xsection.providers;

import com.milavel.xsection.managers.UiStateManager;

/**
 * Takes no provider inputs; the module alone produces the UiStateManager.
 */
public final class SingleProvidesFactory implements a.a.b_2<UiStateManager> {
    private final ManagerProviders module;

    public SingleProvidesFactory(final ManagerProviders module) {
        this.module = module;
    }

    public static SingleProvidesFactory create(final ManagerProviders module) {
        return new SingleProvidesFactory(module);
    }

    public UiStateManager get() {
        // No field keeps the result, so each call asks provideUIStateManager again.
        return a.a.c_2.a(this.module.provideUIStateManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UiStateManager b() {
        return get();
    }
}
