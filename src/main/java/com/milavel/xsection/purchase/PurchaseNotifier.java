/*
 * Notifier handed to the observer list when a purchase is recorded but not consumed. Invoked with
 * a listener, it reports the stored response code and the purchase's product id.
 */
package com.milavel.xsection.purchase;

import com.milavel.xsection.models.purchase.OwnedProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PurchaseNotifier extends Lambda<Unit> implements Function1<IBillingUpdatesListener, Unit> {
    final int responseCode;

    final OwnedProduct ownedProduct;

    PurchaseNotifier(final int responseCode, final OwnedProduct ownedProduct) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.responseCode = responseCode;
        this.ownedProduct = ownedProduct;
    }

    @Override
    public Unit invoke(IBillingUpdatesListener billingUpdatesListener) {
        billingUpdatesListener.onPurchaseHandled(responseCode, ownedProduct.getProductId());
        return Unit.INSTANCE;
    }
}
