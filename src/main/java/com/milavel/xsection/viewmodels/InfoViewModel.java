/*
 * Backs the info screen: it fills the fragment's hint list with glossary articles for the current
 * level and forwards glossary and rules requests to a coordinator. The managers come from
 * injection in the constructor. The coordinator is set separately and may be null, and then open
 * requests are dropped. onCreateView must receive an InfoFragment whose binding already exists,
 * because a null binding list view fails the not-null check.
 */
package com.milavel.xsection.viewmodels;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.adapters.InfoListItemAdapter;
import com.milavel.xsection.callbacks.IInfoCoordinator;
import com.milavel.xsection.fragments.InfoFragment;
import com.milavel.xsection.managers.GlossaryManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.UiStateManager;
import com.milavel.xsection.uiElements.FullHeightListView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InfoViewModel extends ViewModel {

    public UiStateManager uiStateManager;
    public GlossaryManager glossaryManager;
    public LevelNavigator levelNavigator;

    /**
     * Optional: every call through it is guarded by a null check.
     */
    private IInfoCoordinator coordinator;


    public InfoViewModel() {
        XSectionApplication.getAppComponent().inject(this);
    }

    private void initHintListView(InfoFragment fragment) {
        FullHeightListView hintsListView = fragment.getBinding().hintsListView;
        Intrinsics.checkExpressionValueIsNotNull(hintsListView, "fragment.binding.hintsListView");
        // The hint list is computed once, at the moment the view is created.
        hintsListView.setAdapter(new InfoListItemAdapter(fragment.getContext(), fragment,
                R.layout.info_list_item, getHintList()));
    }

    /**
     * Returns an empty list outside the game screen and when the glossary has no articles for the
     * current level, so callers never get null.
     */
    private List<String> getHintList() {
        UiStateManager stateManager = this.uiStateManager;
        if (stateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiStateManager");
        }
        if (!stateManager.getGameScreenOpened().get()) {
            // show glossary articles only when game screen is opened.
            return CollectionsKt.emptyList();
        }
        GlossaryManager glossary = this.glossaryManager;
        if (glossary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glossaryManager");
        }
        LevelNavigator navigator = this.levelNavigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelNavigator");
        }
        List<String> articles = glossary.getLevelArticles(navigator.currentLevel().getLevelId());
        return articles != null
                ? articles
                : CollectionsKt.emptyList();
    }

    public final void showGlossary(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        GlossaryManager glossary = this.glossaryManager;
        if (glossary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glossaryManager");
        }
        // Clears any article stored by an earlier openPage call before the glossary is opened.
        glossary.setArticleToOpen(null);
        IInfoCoordinator infoCoordinator = this.coordinator;
        if (infoCoordinator != null) {
            infoCoordinator.openGlossary();
        }
    }

    public final void onCreateView(Fragment fragment, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // A fragment of any other type fails this cast with a ClassCastException.
        this.initHintListView((InfoFragment)fragment);
    }

    public final void setCoordinator(IInfoCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void openPage(String articleId) {
        Intrinsics.checkParameterIsNotNull(articleId, "articleId");
        GlossaryManager glossary = this.glossaryManager;
        if (glossary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glossaryManager");
        }
        // The article is stored before the coordinator check, so it is set even when no
        // coordinator is there to open the glossary.
        glossary.setArticleToOpen(articleId);
        IInfoCoordinator infoCoordinator = this.coordinator;
        if (infoCoordinator != null) {
            infoCoordinator.openGlossary();
        }

    }

    /**
     * Returns Unit when the coordinator handled the request and null when none was set, which lets
     * the caller tell the two cases apart.
     */
    public final Unit showRules(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        IInfoCoordinator infoCoordinator = this.coordinator;
        Unit result;
        if (infoCoordinator != null) {
            infoCoordinator.openRules();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

}
