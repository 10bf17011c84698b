/*
 * Builds the game screen: it inflates the layout, takes a GameViewModel scoped to this fragment,
 * gives it the coordinator when one is set and hands it the render view. It wires the next-level
 * notification to its own child model and sets fonts from the assets. onResume wakes the game view
 * each time the fragment comes back to the foreground.
 */
package com.milavel.xsection.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.veldadex.xsection.R;
import com.milavel.xsection.binding.GameFragmentBinding;
import com.milavel.xsection.callbacks.IGameCoordinator;
import com.milavel.xsection.viewmodels.GameViewModel;

import java.util.HashMap;

public final class GameFragment extends FragmentWithCoordinator {
    private GameFragmentBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.game_fragment, container, false);

        GameViewModel gameViewModel = ViewModelProviders.of(this).get(GameViewModel.class);

        // The coordinator is null until setCoordinator runs; when set, the cast throws
        // ClassCastException if it does not implement IGameCoordinator.
        if (getCoordinator() != null) {
            gameViewModel.setCoordinator((IGameCoordinator) getCoordinator());
        }

        // The model gets the render view and this fragment before the binding receives the model.
        gameViewModel.initGameView(binding.coreGeomRender, this);
        binding.setViewModel(gameViewModel);
        binding.nextLevelNotification.setupViewModel(gameViewModel.getNextLevelNotificationViewModel());

        binding.coreGeomRender.clearBackground = true;

        setupFonts(binding);

        return binding.getRoot();
    }

    private void setupFonts(GameFragmentBinding binding) {
        // createFromAsset throws if the font file is missing; both typefaces are loaded again on
        // every view creation.
        Typeface regularType = Typeface.createFromAsset(getContext().getApplicationContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface boldType = Typeface.createFromAsset(getContext().getApplicationContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        binding.titleText.setTypeface(boldType);
        binding.subtitleText.setTypeface(regularType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView already calls this override, so viewCache is cleared twice.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so binding is set here; the null check covers a binding
        // with no model.
        GameViewModel gameViewModel = binding.getViewModel();
        if (gameViewModel != null) {
            gameViewModel.awakeGameView();
        }
    }

    private HashMap viewCache;
}
