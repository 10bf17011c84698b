/*
 * An observable purchase service for billing listeners: it exposes products in a string-keyed map,
 * starts purchases from an Activity, refreshes from the market and is torn down with destroy().
 */
package com.milavel.xsection.purchase;

import android.app.Activity;

import com.milavel.xsection.managers.IManagerObservable;
import com.milavel.xsection.models.purchase.Product;

import java.util.Map;

public interface IPurchaseService extends IManagerObservable<IBillingUpdatesListener> {
    Map<String, Product> getProducts();

    void initiatePurchaseFlow(Activity activity, String productId);

    void updateBillingDataFromMarket();

    void destroy();
}
