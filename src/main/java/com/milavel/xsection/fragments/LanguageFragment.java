/*
 * Inflates the language screen through data binding, binds it to a LanguageViewModel scoped to
 * this fragment, preselects the locale in use and sets up the language list. The base class calls
 * createView from its final onCreateView with a theme-adjusted inflater, and the list setup needs
 * the inflated binding.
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
import com.milavel.xsection.binding.FragmentLanguageBinding;
import com.milavel.xsection.utils.LocaleUtils;
import com.milavel.xsection.viewmodels.LanguageViewModel;

import java.util.HashMap;

public final class LanguageFragment extends FragmentWithCoordinator {
    /**
     * Public, unlike the binding in the other fragments, so code outside this class can reach the
     * inflated views.
     */
    public FragmentLanguageBinding binding;
    private LanguageViewModel languageViewModel;

    private void initLanguageList() {
        RecyclerView languageList = binding.languageList;
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        // If the drawable resolves to null, the decoration keeps its default divider.
        Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.language_divider, null);
        if (divider != null) {
            itemDecoration.setDrawable(divider);
        }

        // With no animator there is nothing to change; otherwise item updates redraw without the
        // change animation.
        RecyclerView.ItemAnimator animator = languageList.getItemAnimator();
        if (animator != null) {
            // zero animation duration
            animator.setChangeDuration(0L);
        }
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        languageList.setHasFixedSize(true);
        languageList.setLayoutManager(new LinearLayoutManager(languageList.getContext()));
        languageList.addItemDecoration(itemDecoration);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);

        // Scoped to the fragment, so the model survives view rebuilds such as the theme-change
        // detach and attach.
        languageViewModel = ViewModelProviders.of(this).get(LanguageViewModel.class);
        binding.setViewModel(languageViewModel);

        // With no context, no language is preselected and the list shows without a selection from
        // this call.
        if (getContext() != null) {
            languageViewModel.selectLanguage(LocaleUtils.INSTANCE.getCurrentLocale(getContext()));
        }

        // Runs after the binding is inflated, since it reads binding.languageList.
        initLanguageList();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private HashMap viewCache;
}
