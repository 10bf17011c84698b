/*
 * Builds the texts of five rules for a rules screen and wraps them in a RulesAdapter. The
 * constructor runs the app-component inject call, then creates the adapter from getRulesItemList.
 * That call forces the lazy list, which reads each string resource through resourcesService into a
 * RulesItemViewModel.
 */
package com.milavel.xsection.viewmodels;

import androidx.lifecycle.ViewModel;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.adapters.RulesAdapter;
import com.milavel.xsection.purchase.IResourcesService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class RulesViewModel extends ViewModel {
    public IResourcesService resourcesService;

    // Rule texts are loaded on first access
    private final Lazy rulesItemListLazy = LazyKt.lazy(new Function0<List<RulesItemViewModel>>() {
        @Override
        public List<RulesItemViewModel> invoke() {
            return createRulesItems();
        }

        public final List<RulesItemViewModel> createRulesItems() {
            Integer[] ruleIds = new Integer[]{
                    R.string.rule1,
                    R.string.rule2,
                    R.string.rule3,
                    R.string.rule4,
                    R.string.rule5};
            List<RulesItemViewModel> rulesItems = new ArrayList<>();

            // Each boxed id is unboxed in turn, and the list keeps the array order, so rule1's
            // text comes first.
            for (int rId : ruleIds) {
                String ruleText = getResourcesService().getString(rId);
                RulesItemViewModel rulesItem = new RulesItemViewModel(ruleText);
                rulesItems.add(rulesItem);
            }

            return rulesItems;
        }
    });

    public final List<RulesItemViewModel> getRulesItemList() {
        // The lazy builds the list on first access; every later call returns that same list.
        return (List) rulesItemListLazy.getValue();
    }

    public final RulesAdapter getAdapter() {
        return adapter;
    }

    public final IResourcesService getResourcesService() {
        return resourcesService;
    }

    public RulesViewModel() {
        XSectionApplication.getAppComponent().inject(this);
        // This forces the lazy list, which reads resourcesService, so that field has to be set
        // before this line. The inject call above comes first.
        adapter = new RulesAdapter(getRulesItemList());
    }

    private RulesAdapter adapter;
}
