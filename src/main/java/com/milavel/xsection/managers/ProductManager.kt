/*
 * Connects the purchase service to level unlocking. It registers itself as the billing listener at
 * construction. Product data and prices are read straight from the service, and buy requests are
 * forwarded to it. When a purchase of the unlock product reports OK or already owned, a
 * main-thread coroutine unlocks every level for the current user. Product-list updates are relayed
 * to registered listeners as a response code only.
 */
package com.milavel.xsection.managers

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.milavel.xsection.models.purchase.Product
import com.milavel.xsection.purchase.IBillingUpdatesListener
import com.milavel.xsection.purchase.IPurchaseService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Manages products available to the [User].
 */
class ProductManager(
    private val purchaseService: IPurchaseService,
    private val unlocker: ILevelUnlocker,
    private val userManager: IUserManager
) : ManagerObservable<IProductManagerListener>(), IProductManager, IBillingUpdatesListener,
    CoroutineScope {
    /** @See [IProductManager]
     */
    override val availableProducts: Map<String, Product>
        get() = purchaseService.products

    /**
     * Returns null when the id is not in the service's product map.
     */
    override fun getProductPrice(productId: String): String? {
        return availableProducts[productId]?.price
    }

    /** @See [IProductManager]
     */
    override fun destroy() {
        purchaseService.destroy()
    }

    override fun onPurchaseHandled(responseCode: Int, productId: String) {
        // ITEM_ALREADY_OWNED also unlocks, so an owned purchase re-runs the unlock. Any other
        // product id is ignored.
        if ((responseCode == BillingClient.BillingResponse.OK || responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED)
            && productId == "com.veldadex.xsection.unlock_levels"
        ) {
            launch {
                // This throws if no current user is loaded when the purchase result arrives.
                val userId = userManager.currentUser.value!!.id
                unlocker.unlockAll(userId)
                // This resolves to the launched coroutine's own scope. It cancels only that child
                // job, leaving parentJob active.
                coroutineContext.cancel()
            }
        }
    }

    override fun onProductsUpdated(responseCode: Int, productList: HashMap<String, Product>) {
        // productList is unused here. Listeners get the code and read availableProducts
        // themselves.
        notifyListeners { l -> l.onProductListUpdated(responseCode) }
    }

    override fun onConsumeFinished(responseCode: Int, token: String) {
    }

    override fun sync() {
        purchaseService.updateBillingDataFromMarket()
    }

    /** @See [IProductManager]
     */
    override fun buyProduct(activity: Activity, productId: String) {
        purchaseService.initiatePurchaseFlow(activity, productId)
    }

    private val parentJob = Job()

    /**
     * Every coroutine launched here is a child of parentJob and runs on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    /**
     * parentJob is declared above, so it is already initialized before any callback can arrive and
     * launch.
     */
    init {
        purchaseService.registerListener(this)
    }

}
