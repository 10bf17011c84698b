// Part of the stand-in for Google Play Billing 1.x, written from the project's callers.
// For tests only: nothing in the app may call it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class BillingTestHook {
    private BillingTestHook() {
    }

    /** Records sku as bought and reports it, on the main looper, to every connected client. */
    public static void reportPurchase(String sku) {
        final Purchase purchase = new Purchase(sku, "token-" + sku);
        BillingClient.owned.put(sku, purchase);
        for (final BillingClient client : new ArrayList<>(BillingClient.live)) {
            BillingClient.post(() -> client.listener.onPurchasesUpdated(
                    BillingClient.BillingResponse.OK, Collections.singletonList(purchase)));
        }
    }

    /** Forgets every client and purchase (between tests). */
    public static void reset() {
        BillingClient.live.clear();
        BillingClient.owned.clear();
    }
}
