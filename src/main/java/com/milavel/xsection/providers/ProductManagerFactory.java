/*
 * Supplies an IProductManager to Dagger by passing the purchase service, level unlocker and user
 * manager, taken from their providers, to the ManagerProviders module's provideProductManager
 * method. Nothing is resolved until get runs, and each get repeats the lookups and the module
 * call, so reuse of one instance depends on the module or the providers, not on this class.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.purchase.IPurchaseService;

public final class ProductManagerFactory implements dagger.internal.Factory<IProductManager> {
    private final ManagerProviders module;
    private final javax.inject.Provider<IPurchaseService> purchaseServiceProvider;
    private final javax.inject.Provider<ILevelUnlocker> levelUnlockerProvider;
    private final javax.inject.Provider<IUserManager> userManagerProvider;

    public ProductManagerFactory(final ManagerProviders module, final javax.inject.Provider<IPurchaseService> purchaseServiceProvider, final javax.inject.Provider<ILevelUnlocker> levelUnlockerProvider, final javax.inject.Provider<IUserManager> userManagerProvider) {
        this.module = module;
        this.purchaseServiceProvider = purchaseServiceProvider;
        this.levelUnlockerProvider = levelUnlockerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Static entry point that only wraps the constructor, taking the same arguments in the same
     * order.
     */
    public static ProductManagerFactory create(final ManagerProviders module, final javax.inject.Provider<IPurchaseService> purchaseServiceProvider, final javax.inject.Provider<ILevelUnlocker> levelUnlockerProvider, final javax.inject.Provider<IUserManager> userManagerProvider) {
        return new ProductManagerFactory(module, purchaseServiceProvider, levelUnlockerProvider, userManagerProvider);
    }

    /**
     * Arguments are evaluated left to right, so the providers are resolved as purchase service,
     * level unlocker, user manager; a null result from the module becomes a NullPointerException
     * carrying the message below.
     */
    public IProductManager get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideProductManager(this.purchaseServiceProvider.get(), this.levelUnlockerProvider.get(), this.userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
