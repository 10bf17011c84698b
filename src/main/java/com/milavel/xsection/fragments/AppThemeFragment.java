/*
 * Inflates the app theme screen through data binding, binds it to an AppThemeViewModel scoped to
 * this fragment, asks the model to select the current theme and then sets up the theme list. The
 * base class calls createView from its final onCreateView, passing an inflater the theme service
 * has already adjusted.
 */
package com.milavel.xsection.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.xsection.R;
import com.milavel.xsection.binding.AppThemeFragmentBinding;
import com.milavel.xsection.viewmodels.AppThemeViewModel;

import java.util.HashMap;

public final class AppThemeFragment extends FragmentWithCoordinator {
    private AppThemeFragmentBinding binding;
    private AppThemeViewModel appThemeViewModel;

    private void initAppThemeList() {
        RecyclerView appThemeList = binding.appThemeList;
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        // getDrawable can return null, and then the decoration keeps its default divider instead
        // of the custom one.
        Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.language_divider, null);
        if (divider != null) {
            itemDecoration.setDrawable(divider);
        }

        // The list may have no item animator; when it does, a zero change duration makes item
        // updates redraw at once without the change animation.
        RecyclerView.ItemAnimator animator = appThemeList.getItemAnimator();
        if (animator != null) {
            // zero animation duration
            animator.setChangeDuration(0L);
        }
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        appThemeList.setHasFixedSize(true);
        appThemeList.setLayoutManager(new LinearLayoutManager(appThemeList.getContext()));
        appThemeList.addItemDecoration(itemDecoration);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.app_theme_fragment, container, false);

        // Scoped to the fragment, so the same model instance outlives view rebuilds such as the
        // detach and attach done on a theme change.
        appThemeViewModel = ViewModelProviders.of(this).get(AppThemeViewModel.class);
        binding.setViewModel(appThemeViewModel);
        appThemeViewModel.selectCurrentAppTheme();

        initAppThemeList();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    /**
     * Same null-guarded clear as the base class, but on this class's own private viewCache.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
