/*
 * Creates the service objects for resources, theme, purchase, email and URI handling. Every method
 * builds a new instance per call and the module holds no fields. The theme and purchase services
 * both take an IResourcesService parameter, so they share one resources instance only if the
 * caller passes the same one; the email and URI services take no dependencies.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.purchase.EmailService;
import com.milavel.xsection.purchase.IPurchaseService;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.purchase.PurchaseService;
import com.milavel.xsection.purchase.ResourcesService;
import com.milavel.xsection.purchase.ThemeService;
import com.milavel.xsection.purchase.UriService;

public final class ServiceModule {
    public IResourcesService provideResourcesService(ContextProvider contextProvider) {
        return new ResourcesService(contextProvider);
    }

    /**
     * Returns the concrete ThemeService behind the IThemeService interface, so callers depend only
     * on the interface.
     */
    public IThemeService provideThemeService(ContextProvider contextProvider, IResourcesService resourcesService) {
        return new ThemeService(contextProvider, resourcesService);
    }

    public IPurchaseService providePurchaseService(ContextProvider contextProvider, IResourcesService resourcesService) {
        return new PurchaseService(contextProvider, resourcesService);
    }

    public EmailService provideEmailService() {
        return new EmailService();
    }

    public UriService provideUriService() {
        return new UriService();
    }
}
