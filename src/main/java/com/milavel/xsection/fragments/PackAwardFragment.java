/*
 * Shows one pack award, looked up on each call to getPackAward from the app component's manager by
 * the id the injected navigator holds. getTitle uses the award's title, falling back to "Pack
 * Award". createView binds a view model holding the award's description and shows a drawable
 * chosen by the award's picture name. The navigator must already be set when either runs; the
 * constructor's injection call comes before both. No award means a null view.
 */
package com.milavel.xsection.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.PackAwardFragmentBinding;
import com.milavel.xsection.callbacks.IFragmentWithTitle;
import com.milavel.xsection.managers.IPackAwardManager;
import com.milavel.xsection.managers.PackAwardNavigator;
import com.milavel.xsection.models.PackAward;
import com.milavel.xsection.viewmodels.PackAwardViewModel;

import java.util.HashMap;

public final class PackAwardFragment extends FragmentWithCoordinator implements IFragmentWithTitle {

    public PackAwardNavigator packAwardNavigator;

    /**
     * Reads the navigator field and asks the manager for a fresh lookup each time, with no
     * caching, so the result can be null if the manager has no award for that id.
     */
    private final PackAward getPackAward() {
        IPackAwardManager packAwardManager = XSectionApplication.getAppComponent().getPackAwardManager();
        PackAwardNavigator navigator = this.packAwardNavigator;

        return packAwardManager.getPackAward(navigator.getPackAwardId());
    }

    @Override
    public String getTitle() {
        PackAward packAward = this.getPackAward();
        if (packAward == null) {
            return "Pack Award";
        } else {
            String title = packAward.getTitle();
            // The fallback covers both a missing award and an award whose title is null.
            return title != null ? title : "Pack Award";
        }
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PackAward packAward = this.getPackAward();
        PackAwardFragmentBinding packBinding;
        if (packAward != null) {
            PackAwardViewModel viewModel = ViewModelProviders.of(this)
                    .get(PackAwardViewModel.class);
            // Paragraphs are separated by one blank line, so ["A", "B"] becomes "A\n\nB".
            String description = TextUtils.join("\n\n", packAward.getDescription());
            viewModel.setDescription(description);
            PackAwardFragmentBinding awardBinding = DataBindingUtil.inflate(inflater, R.layout.pack_award_fragment, container, false);
            awardBinding.setViewModel(viewModel);
            AppCompatImageView imageView = awardBinding.imageView;
            Context context = this.getContext();
            // Stays 0 when there is no context or resources; getIdentifier also returns 0 when no
            // drawable has that name.
            int imageResId;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    String imageName = packAward.getPicture();
                    Context packageContext = this.getContext();
                    imageResId = resources.getIdentifier(imageName, "drawable", packageContext != null ? packageContext.getPackageName() : null);
                } else {
                    imageResId = 0;
                }
            } else {
                imageResId = 0;
            }

            imageView.setImageResource(imageResId);
            packBinding = awardBinding;
        } else {
            packBinding = null;
        }

        // With no award nothing is inflated, and the caller receives a null view.
        return packBinding != null ? packBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so the view cache is emptied once the view is gone.
        this.clearViewCache();
    }

    public PackAwardFragment() {
        XSectionApplication.getAppComponent().inject(this);
    }
}
