/*
 * Shows the rules as a horizontal list that pages one item at a time, with a page indicator
 * beneath it. createView inflates the binding, gets the view model and binds it, then
 * initRulesView wires the list, which needs both to be set first. A scroll listener writes the
 * snapped page into currentPosition. Because that field lives on the fragment, a recreated view
 * scrolls back to the same page and selects it on the indicator. The title comes from the injected
 * resources service.
 */
package com.milavel.xsection.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.RulesFragmentBinding;
import com.milavel.xsection.callbacks.IFragmentWithTitle;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.viewmodels.RulesItemViewModel;
import com.milavel.xsection.viewmodels.RulesViewModel;
import com.rd.PageIndicatorView;

import java.util.HashMap;
import java.util.List;

public final class RulesFragment extends FragmentWithCoordinator implements IFragmentWithTitle {

    /**
     * Set by the injector; getTitle dereferences it, so it must be assigned before the title is
     * requested.
     */
    public IResourcesService resourcesService;

    @Override
    public String getTitle() {
        return this.resourcesService.getString(R.string.rules);
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    private RulesFragmentBinding binding;
    private RulesViewModel rulesViewModel;
    /**
     * Starts at the first page and changes only when a scroll comes to rest, so it holds the last
     * page the user settled on.
     */
    private int currentPosition = 0;

    /**
     * Requires binding and rulesViewModel to be set, which createView does just before calling
     * this.
     */
    private final void initRulesView() {

        RecyclerView recycler = this.binding.recyclerView;
        List<RulesItemViewModel> packs = this.rulesViewModel.getRulesItemList();
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The snap helper makes each fling settle with a single item centred, giving page-by-page
        // behaviour.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler);

        final PageIndicatorView pageIndicator = this.binding.pageIndicator;

        // One indicator dot per rules item, so five items give five dots.
        pageIndicator.setCount(packs.size());
        // Restores both the list and the indicator to the saved page, for example page 2 after the
        // view is recreated.
        recycler.scrollToPosition(this.currentPosition);
        pageIndicator.setSelection(this.currentPosition);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // once scrolling stops, move the indicator to the page the helper snapped to
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snappedView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snappedView != null) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // The layout manager maps the snapped child view back to its adapter
                            // position, so settling on the third item yields 2.
                            currentPosition = layoutManager.getPosition(snappedView);
                            pageIndicator.setSelection(currentPosition);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.rules_fragment, container, false);
        this.rulesViewModel = ViewModelProviders.of(this).get(RulesViewModel.class);
        this.binding.setItem(this.rulesViewModel);
        // Must follow the binding and view model assignments because initRulesView reads both
        // fields.
        this.initRulesView();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public RulesFragment() {
        XSectionApplication.getAppComponent().inject(this);
    }
}
