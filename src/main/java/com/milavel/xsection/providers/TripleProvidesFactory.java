package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.purchase.IPurchaseService;

/**
 * Builds an IProductManager through provideProductManager from a purchase-service provider, a
 * level-unlocker provider and a user-manager provider.
 */
public final class TripleProvidesFactory implements dagger.internal.Factory<IProductManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IPurchaseService> firstProvider;
    private final javax.inject.Provider<ILevelUnlocker> secondProvider;
    private final javax.inject.Provider<IUserManager> thirdProvider;

    public TripleProvidesFactory(final ManagerProviders module, final javax.inject.Provider<IPurchaseService> firstProvider, final javax.inject.Provider<ILevelUnlocker> secondProvider, final javax.inject.Provider<IUserManager> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleProvidesFactory create(final ManagerProviders module, final javax.inject.Provider<IPurchaseService> firstProvider, final javax.inject.Provider<ILevelUnlocker> secondProvider, final javax.inject.Provider<IUserManager> thirdProvider) {
        return new TripleProvidesFactory(module, firstProvider, secondProvider, thirdProvider);
    }

    public IProductManager get() {
        // The three providers are read once each per call, left to right. Their order must match
        // provideProductManager's parameter list, or the module receives the wrong inputs.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideProductManager(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
