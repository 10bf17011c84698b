package com.milavel.xsection.providers;

import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.purchase.IPurchaseService;

/**
 * Builds an IProductManager through provideProductManager from a purchase-service provider, a
 * level-unlocker provider and a user-manager provider.
 */
public final class TripleProvidesFactory implements a.a.b_2<IProductManager> {
    private final ManagerProviders module;
    private final javax.a.a_2<IPurchaseService> firstProvider;
    private final javax.a.a_2<ILevelUnlocker> secondProvider;
    private final javax.a.a_2<IUserManager> thirdProvider;

    public TripleProvidesFactory(final ManagerProviders module, final javax.a.a_2<IPurchaseService> firstProvider, final javax.a.a_2<ILevelUnlocker> secondProvider, final javax.a.a_2<IUserManager> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleProvidesFactory create(final ManagerProviders module, final javax.a.a_2<IPurchaseService> firstProvider, final javax.a.a_2<ILevelUnlocker> secondProvider, final javax.a.a_2<IUserManager> thirdProvider) {
        return new TripleProvidesFactory(module, firstProvider, secondProvider, thirdProvider);
    }

    public IProductManager get() {
        // The three providers are read once each per call, left to right. Their order must match
        // provideProductManager's parameter list, or the module receives the wrong inputs.
        return a.a.c_2.a(this.module.provideProductManager(this.firstProvider.b(), this.secondProvider.b(), this.thirdProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IProductManager b() {
        // Forwards to get(), so both entry points behave the same.
        return get();
    }
}
