/*
 * Drives a dialog offering one product that unlocks levels. The constructor injects dependencies,
 * shows the dialog, registers as a product-manager listener and starts a market sync with the
 * progress flag on. onProductListUpdated then clears that flag, shows either the no-internet
 * message or the product, and fills the button label and market flag. setSelectedLevelId picks the
 * title from the level's pack position against the paid-pack index. The unlock click starts a
 * purchase and hides the dialog, and onCleared unregisters the listener.
 */
package com.milavel.xsection.viewmodels;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IProductManager;
import com.milavel.xsection.managers.IProductManagerListener;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.utils.ContextUtilsKt;

import java.util.List;

public final class UnlockDialogViewModel extends ViewModel implements IProductManagerListener {
    /**
     * One id serves for buying, for the price lookup and for the availability check against the
     * product manager.
     */
    private static String UNLOCK_LEVELS_PRODUCT_TEXT = "com.veldadex.xsection.unlock_levels";

    public IResourcesService resourcesService;

    public IProductManager productManager;

    public LevelManager levelManager;

    public ILevelUnlocker levelUnlocker;

    private String selectedLevelId;

    public ObservableField<String> getTitle() {
        return title;
    }

    private ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> getUnlockLevelsProduct() {
        return unlockLevelsProduct;
    }

    private ObservableField<String> unlockLevelsProduct = new ObservableField<>();

    public ObservableField<Boolean> getMarketAvailable() {
        return marketAvailable;
    }

    /**
     * Starts false and is set again only by updateProductsInfo, from whether the product id is
     * among the available products.
     */
    private ObservableField<Boolean> marketAvailable = new ObservableField<>(false);

    public MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    private MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();

    public ObservableField<Boolean> getSyncWithMarketProgressVisible() {
        return syncWithMarketProgressVisible;
    }

    private ObservableField<Boolean> syncWithMarketProgressVisible = new ObservableField<>(false);

    public ObservableField<Boolean> getNoInternetMessageVisible() {
        return noInternetMessageVisible;
    }

    private ObservableField<Boolean> noInternetMessageVisible = new ObservableField<>(false);

    private ObservableField<Boolean> unlockLevelProductVisible = new ObservableField<>(false);

    public UnlockDialogViewModel() {
        XSectionApplication.getAppComponent().inject(this);
        dialogVisible.setValue(true);

        // Registration comes before syncWithMarket, so any onProductListUpdated call the sync
        // leads to already reaches this object.
        productManager.registerListener(this);

        title.set(getStringFromResource(R.string.level_is_closed));

        syncWithMarket();
    }

    private void syncWithMarket() {
        syncWithMarketProgressVisible.set(true);
        productManager.sync();
    }

    /**
     * The outcome is judged only from getAvailableProducts(): an empty map shows the no-internet
     * message, otherwise the product flag is set. updateProductsInfo runs in both cases.
     */
    @Override
    public void onProductListUpdated(int responseCode) {
        syncWithMarketProgressVisible.set(false);

        if (productManager.getAvailableProducts().isEmpty()) {
            noInternetMessageVisible.set(true);
        } else {
            unlockLevelProductVisible.set(true);
        }

        updateProductsInfo();
    }

    public void onUnlockLevelsClick(final View view) {
        buyWithView(view, UNLOCK_LEVELS_PRODUCT_TEXT);
    }

    public void onCancelClick(final View view) {
        dialogVisible.setValue(false);
    }

    /**
     * Pairs with the registerListener call in the constructor.
     */
    @Override
    protected void onCleared() {
        productManager.removeListener(this);
    }

    private void updateProductsInfo() {
        unlockLevelsProduct.set(formatLabel(R.string.unlock_levels_button, UNLOCK_LEVELS_PRODUCT_TEXT));
        marketAvailable.set(isProductVisible(UNLOCK_LEVELS_PRODUCT_TEXT));
    }

    /**
     * Picks free_level_is_closed only when the level's pack index is below getPaidPackIndex(). For
     * example, with pack ids [a, b, c], a level in b gives index 1, and a paid index of 2 picks
     * the free title. A null levelId keeps level_is_closed. A pack id missing from the list gives
     * -1, which is below any non-negative paid index.
     */
    public void setSelectedLevelId(String levelId) {
        selectedLevelId = levelId;
        title.set(getStringFromResource(R.string.level_is_closed));

        Integer packIndex = null;
        if (selectedLevelId != null) {
            List<String> ids = levelManager.getPackIds();
            String packId = levelManager.getPackIdWithLevelId(selectedLevelId);
            packIndex = ids.indexOf(packId);
        }

        int unlockedLevelsCount = levelUnlocker.getPaidPackIndex();

        if (packIndex != null && packIndex < unlockedLevelsCount) {
            title.set(getStringFromResource(R.string.free_level_is_closed));
        } else {
            title.set(getStringFromResource(R.string.level_is_closed));
        }
    }

    /**
     * The dialog is hidden even when no activity can be unwrapped from the view, in which case no
     * purchase starts.
     */
    private void buyWithView(final View view, final String productId) {
        Activity activity = ContextUtilsKt.unwrapActivity(view);
        if (activity != null) {
            buyProduct(activity, productId);
        }

        // Hide dialog after purchasing starts.
        dialogVisible.setValue(false);
    }

    private void buyProduct(Activity activity, String productId) {
        productManager.buyProduct(activity, productId);
    }

    private String getStringFromResource(int resId) {
        return resourcesService.getString(resId);
    }

    /**
     * Appends the price in parentheses when the manager returns one: label L with price P gives "L
     * (P)", and a null price leaves L unchanged.
     */
    private String formatLabel(int stringId, String productId) {
        String text = getStringFromResource(stringId);
        String productPrice = productManager.getProductPrice(productId);
        if (productPrice != null) {
            text = text + " (" + productPrice + ")";
        }
        return text;
    }

    /**
     * True only when the id is a key of the available-product map.
     */
    private boolean isProductVisible(String productId) {
        return productManager.getAvailableProducts().containsKey(productId);
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
