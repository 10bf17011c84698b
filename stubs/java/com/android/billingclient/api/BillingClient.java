// Stand-in for Google Play Billing 1.x (com.android.billingclient.api), written from the project's
// callers. A billing service that answers unpaid: purchases happen only through BillingTestHook.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BillingClient {
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Clients that have started a connection. */
    static final List<BillingClient> live = new ArrayList<>();
    /** Owned in-app purchases by sku. */
    static final Map<String, Purchase> owned = new LinkedHashMap<>();

    final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        if (!live.contains(this)) live.add(this);
        // Setup always reports OK on the main looper, whatever the Play service would answer.
        post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void endConnection() {
        live.remove(this);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Shows nothing and always reports a cancel with no purchases, unlike the library's Play
        // purchase screen.
        post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        return BillingResponse.OK;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener l) {
        Properties prices = new Properties();
        // Prices come from a products.properties resource here, not from Play; unlisted skus are
        // dropped.
        try (InputStream in = BillingClient.class.getResourceAsStream("products.properties")) {
            if (in != null) prices.load(in);
        } catch (Exception ignored) {
        }
        final List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String price = prices.getProperty(sku);
            if (price != null) list.add(new SkuDetails(sku, price));
        }
        post(() -> l.onSkuDetailsResponse(BillingResponse.OK, list));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = SkuType.INAPP.equals(skuType) ? new ArrayList<>(owned.values()) : new ArrayList<>();
        return new Purchase.PurchasesResult(BillingResponse.OK, list);
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener l) {
        owned.values().removeIf(p -> p.getPurchaseToken().equals(purchaseToken));
        post(() -> l.onConsumeResponse(BillingResponse.OK, purchaseToken));
    }
}
