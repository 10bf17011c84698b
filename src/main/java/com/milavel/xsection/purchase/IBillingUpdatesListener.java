/*
 * Callbacks about billing: a handled purchase, a finished consume and an updated product map, each
 * with a response code.
 */
package com.milavel.xsection.purchase;

import com.milavel.xsection.managers.IManagerListener;
import com.milavel.xsection.models.purchase.Product;

import java.util.HashMap;

public interface IBillingUpdatesListener extends IManagerListener {
    void onPurchaseHandled(int responseCode, String productId);

    void onConsumeFinished(int responseCode, String token);

    void onProductsUpdated(int responseCode, HashMap<String, Product> products);
}
