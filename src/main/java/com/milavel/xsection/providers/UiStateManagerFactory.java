/*
 * Hands Dagger a UiStateManager straight from the module's provideUIStateManager, with no
 * dependencies to resolve; each get calls the module again and turns a null result into a
 * NullPointerException.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.UiStateManager;

public final class UiStateManagerFactory implements dagger.internal.Factory<UiStateManager> {
    private final ManagerProviders module;

    public UiStateManagerFactory(final ManagerProviders module) {
        this.module = module;
    }

    public static UiStateManagerFactory create(final ManagerProviders module) {
        return new UiStateManagerFactory(module);
    }

    public UiStateManager get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideUIStateManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
