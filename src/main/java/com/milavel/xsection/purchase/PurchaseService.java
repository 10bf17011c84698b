/*
 * Wraps the Play Billing client for in-app products and passes its results on to
 * IBillingUpdatesListener observers. Every store call goes through executeServiceRequest, which
 * runs it at once when connected, or only after a successful connection setup. Purchases reach
 * onPurchasesUpdated either pushed by the client or fetched by queryPurchasesFromMarket. There
 * they are recorded in the owned map and then either consumed or reported, and each consume result
 * prunes the owned map by purchase token. Product details fill the available map, and that map is
 * reported as a whole.
 */
package com.milavel.xsection.purchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.milavel.xsection.config.ProductIds;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.managers.ManagerObservable;
import com.milavel.xsection.models.purchase.OwnedProduct;
import com.milavel.xsection.models.purchase.Product;
import com.milavel.xsection.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import timber.log.Timber;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseService extends ManagerObservable<IBillingUpdatesListener> implements PurchasesUpdatedListener, IPurchaseService  {
    /**
     * SKUs whose details queryProductsFromMarketAsync requests; filled once from ProductIds in the
     * constructor.
     */
    private final List<String> _consumableList = new ArrayList<>();
    /**
     * SKUs that handlePurchase consumes instead of reporting; membership is the only test, so any
     * id absent here is reported to listeners.
     */
    private final List<String> _skuList = new ArrayList<>();
    /**
     * True after a setup callback with code 0, until a disconnect or destroy; it decides whether
     * executeServiceRequest runs a request now or connects first.
     */
    private boolean serviceConnected;
    /**
     * Both maps are keyed by SKU and handed out live by their getters, so callers and listeners
     * see later changes.
     */
    private final HashMap<String, Product> _availableProducts = new HashMap<>();
    private final HashMap<String, OwnedProduct> _ownedProducts = new HashMap<>();

    private BillingClient billingClient;

    /**
     * Last setup response code, -1 until the first onBillingSetupFinished call.
     */
    private int billingClientResponseCode = -1;

    private void setBillingClientResponseCode(int billingClientResponseCode) {
        this.billingClientResponseCode = billingClientResponseCode;
    }

    /**
     * Only builds the client, with this service as its purchase listener; no connection opens
     * until the first request goes through executeServiceRequest.
     */
    public PurchaseService(ContextProvider contextProvider,IResourcesService resourcesService){

        billingClient = BillingClient.newBuilder(contextProvider.getContext()).setListener(this).build();
        _consumableList.addAll(ProductIds.Companion.getConsumableIds());
        _skuList.addAll(resourcesService.getStringList(ProductIds.Companion.getSkuIds()));

    }

    @Override
    public void onPurchasesUpdated(int resultCode, List<Purchase> purchases) {
        // Only OK and ITEM_ALREADY_OWNED count as finished, and a cancel or any other code leaves
        // purchases untouched. The code itself is passed on to handlePurchase, so listeners can
        // receive ITEM_ALREADY_OWNED rather than OK.
        boolean finished = true;
        switch (resultCode) {
            case BillingClient.BillingResponse.OK:
                finished = true;
                break;
            case BillingClient.BillingResponse.USER_CANCELED:
                finished = false;
                logIfEnabled("onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                break;
            case BillingClient.BillingResponse.ITEM_ALREADY_OWNED:
                finished = true;
                break;
            default:
                finished = false;
                logIfEnabled("onPurchasesUpdated() got unknown resultCode: " + resultCode);
        }

        if (finished) {
            // A null list on a finished code is skipped without any log.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(resultCode, purchase);
                }
            }
        }
    }

    private void handlePurchase(int responseCode, Purchase purchase){
        // Keyed by SKU, so a second purchase of the same SKU replaces the first entry and its
        // token.
        OwnedProduct ownedProduct = new OwnedProduct(purchase.getSku(), purchase.getPurchaseToken());
        getOwnedProducts().put(ownedProduct.getProductId(), ownedProduct);
        // Consumable products are consumed right away, others are reported to the listeners
        if (_skuList.contains(ownedProduct.getProductId()))
            consumeAsync(ownedProduct);
        else {
            notifyListeners(new PurchaseNotifier(responseCode, ownedProduct));

        }
    }

    private OwnedProduct removeOwned(String productId) {
        return getOwnedProducts().remove(productId);
    }

    private void onConsumeFinished(final int responseCode, final String token) {
        // ITEM_NOT_OWNED prunes the map just as OK does; any other code keeps the entries.
        if (responseCode == BillingClient.BillingResponse.OK || responseCode == BillingClient.BillingResponse.ITEM_NOT_OWNED) {
            // Drop every owned product bound to the consumed purchase token
            HashMap<String, OwnedProduct> ownedProducts = getOwnedProducts();
            // Matching keys are collected first and removed afterwards, because removing from the
            // map while iterating its entry set would throw ConcurrentModificationException.
            // Example: with A→t1, B→t1 and C→t2 owned, token t1 removes A and B and keeps C.
            Map<String, OwnedProduct> tokenProductMap = new LinkedHashMap<>();
            for(Map.Entry<String,OwnedProduct> entry : ownedProducts.entrySet()){
                if (Objects.equals(entry.getValue().getPurchaseToken(), token)) {
                    tokenProductMap.put(entry.getKey(), entry.getValue());
                }
            }
            for(Map.Entry<String, OwnedProduct> entry : tokenProductMap.entrySet()){
                removeOwned(entry.getKey());
            }
        }
        // Listeners hear the outcome for every code, including failures that left the map
        // unchanged.
        notifyListeners(new ResultNotifier(responseCode, token));
    }

    @Override public Map<String, Product> getProducts() {return getAvailableProducts(); }

    @Override
    public void initiatePurchaseFlow(Activity activity, String productId) {
        // Final copies so the anonymous request can capture them.
        final String pid = productId;
        final Activity a = activity;
        executeServiceRequest(new Function0<Unit>() {

            @Override
            public Unit invoke() {
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().
                        setSku(pid).
                        setType(BillingClient.SkuType.INAPP).
                        build();
                // The result of launchBillingFlow is ignored; the purchase outcome arrives later
                // in onPurchasesUpdated.
                if(billingClient != null) billingClient.launchBillingFlow(a, purchaseParams);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void updateBillingDataFromMarket() {
        // Because queryBillingInfo runs inside this request, the connection is already up when it
        // runs. Its two nested requests therefore execute at once instead of each opening a
        // connection.
        executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                queryBillingInfo();
                return Unit.INSTANCE;
            }
        });

    }

    public HashMap<String, Product> getAvailableProducts(){return _availableProducts;}

    public HashMap<String, OwnedProduct> getOwnedProducts(){return _ownedProducts;}

    private void startServiceConnection(final Function0<Unit> executeOnSuccess){
        if (billingClient != null) {
            // Each call starts a new connection attempt. A failed setup drops executeOnSuccess,
            // and with a null client nothing runs at all.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(final int responseCode) {
                    logIfEnabled("Setup finished. Response code: " + responseCode);
                    if (responseCode == 0) {
                        serviceConnected = true;
                        executeOnSuccess.invoke();
                    }
                    // Recorded after the request has run, so code inside executeOnSuccess still
                    // sees the previous value.
                    setBillingClientResponseCode(responseCode);
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // With the flag cleared, the next request goes through startServiceConnection
                    // again.
                    serviceConnected = false;
                }
            });
        }
    }

    private void queryBillingInfo(){
        // The purchase query returns its result directly and runs before the details request is
        // issued; the details arrive later through onSkuDetailsResponse.
        queryPurchasesFromMarket();
        queryProductsFromMarketAsync();
    }

    // Runs the request at once when connected, otherwise after a successful connection
    private void executeServiceRequest(final Function0<Unit> execute){
        if (serviceConnected){
            execute.invoke();
        }else{
            startServiceConnection(execute);
        }
    }

    private void logIfEnabled(String msg){
        Logger.INSTANCE.log("purchase_logger",msg);
    }

    private void logError(Exception error){Timber.e(error);}

    public void queryProductsFromMarketAsync() {
        executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                // Details are requested for the consumable ids, not for _skuList.
                params.setSkusList(_consumableList).setType(BillingClient.SkuType.INAPP);
                // Exceptions thrown while issuing the query are only logged, and listeners then
                // receive no product update.
                try{
                    if (billingClient != null) {
                        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                            @Override
                            public final void onSkuDetailsResponse(final int responseCode, final List<SkuDetails> skuDetailsList) {
                                PurchaseService.this.onSkuDetailsResponse(responseCode, skuDetailsList);
                            }
                        });
                    }
                }catch(Exception e){
                    logError(e);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private void onSkuDetailsResponse(final int responseCode, final List<SkuDetails> skuDetailsList){
        // On code 0, entries are added or overwritten by SKU and never removed, so products from
        // earlier queries stay.
        if (responseCode == 0){
            for(SkuDetails product : skuDetailsList){
                getAvailableProducts().put(product.getSku(), new Product(product.getSku(), product.getPrice()));
            }
        }

        // Sent for any code with the whole live map, so a failed query still reports the
        // previously known products.
        notifyListeners(new Function1<IBillingUpdatesListener, Unit>() {
            @Override
            public Unit invoke(IBillingUpdatesListener billingUpdatesListener) {
                billingUpdatesListener.onProductsUpdated(responseCode,getAvailableProducts());
                return Unit.INSTANCE;
            }
        });
    }

    public void queryPurchasesFromMarket(){
        executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PurchasesResult purchasesResult = null;
                if (billingClient != null) {
                    // Unlike the other store calls here, queryPurchases returns its result
                    // directly instead of through a callback.
                    purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                }
                if (purchasesResult == null || purchasesResult.getResponseCode() != BillingClient.BillingResponse.OK) {
                    // Null when there was no client, so the log shows null rather than a code.
                    Integer resultCode = purchasesResult != null ? purchasesResult.getResponseCode() : null;
                    logIfEnabled("queryPurchases() got an error response code: " + resultCode);
                }
                // A non-null error result is still forwarded; onPurchasesQueryFinished logs it and
                // stops there.
                if (purchasesResult != null) {
                    onPurchasesQueryFinished(purchasesResult);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private void consumeAsync(final OwnedProduct ownedProduct){
        executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    if (billingClient != null) {
                        // The token the client hands back, not ownedProduct itself, decides which
                        // owned entries onConsumeFinished drops.
                        billingClient.consumeAsync(ownedProduct.getPurchaseToken(), new ConsumeResponseListener() {
                            @Override
                            public final void onConsumeResponse(int responseCode, String token) {
                                onConsumeFinished(responseCode, token);
                            }
                        });
                    }
                }catch(Exception e){
                    logError(e);
                }
                return Unit.INSTANCE;
            }
        });

    }

    private void onPurchasesQueryFinished(PurchasesResult purchasesResult) {
        if (billingClient != null && purchasesResult.getResponseCode() == BillingClient.BillingResponse.OK) {
            // Fed through the same path as pushed updates, so queried purchases are recorded and
            // then consumed or reported like new ones.
            onPurchasesUpdated(BillingClient.BillingResponse.OK, purchasesResult.getPurchasesList());
        } else {
            logIfEnabled("Billing client was null or result code (" + purchasesResult.getResponseCode() + ") was bad - quitting");
        }
    }

    @Override
    public void destroy() {
        billingClient.endConnection();
        // With the flag cleared, a later request starts a new connection instead of using the
        // ended one.
        serviceConnected = false;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion{
        private Companion(){}
    }
}
