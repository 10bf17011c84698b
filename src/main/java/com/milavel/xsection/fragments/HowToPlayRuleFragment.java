/*
 * Shows the how-to-play rule text and a rule animation for the level that the navigator reports as
 * current, inside a modal. When the view is created, it inflates the rules_item layout and binds a
 * view model built from that level's rule text. It then loads the level's animation URL into the
 * web view, with a callback that hides the progress bar whenever the web client invokes it. The
 * managers are injected in the constructor, and createView reads them, so injection must fill them
 * first.
 */
package com.milavel.xsection.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.veldadex.xsection.R;
import com.milavel.xsection.RulesWebClient;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.binding.RulesItemBinding;
import com.milavel.xsection.callbacks.IFragmentWithTitle;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.models.Level;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.viewmodels.RulesItemViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HowToPlayRuleFragment extends FragmentWithCoordinator implements IFragmentWithTitle {
   public LevelManager levelManager;
   public LevelNavigator levelNavigator;
   public IResourcesService resourcesService;
   private RulesItemBinding binding;
   private RulesItemViewModel rulesItemViewModel;
   private HashMap findViewCache;

   public HowToPlayRuleFragment() {
      // Injection runs here rather than in a lifecycle callback, so levelManager, levelNavigator
      // and resourcesService are expected to be set before createView or getTitle reads them.
      XSectionApplication.getAppComponent().inject(this);
   }

   /**
    * Lets the local callback class reach the private binding. It returns null until createView has
    * assigned it.
    */
   public static final RulesItemBinding getBinding(HowToPlayRuleFragment fragment) {
      return fragment.binding;
   }

   /**
    * Must run after binding is assigned, because every web view step goes through this.binding.
    * createView keeps that order.
    */
   private final void initWebView(String currentLevelId) {
      LevelManager manager = this.levelManager;
      String animationUrl = manager.getLevelRuleAnimationUrl(currentLevelId);

      // Hides the preloader when the web client invokes it
      final class PreloaderHider extends Lambda<Unit> implements Function0<Unit> {
         PreloaderHider() {
            // Passes arity 0 to the Kotlin Lambda base, matching Function0, which takes no
            // arguments.
            super(0);
         }

         @Override
         public Unit invoke() {
            // Returns Unit.INSTANCE because Function0<Unit> must yield a value, even though only
            // the side effect matters.
            this.hidePreloader();
            return Unit.INSTANCE;
         }

         public final void hidePreloader() {
            ProgressBar preloader = HowToPlayRuleFragment.getBinding(HowToPlayRuleFragment.this).progressBar;
            // INVISIBLE, not GONE, so the bar keeps its layout space and the WebView does not
            // shift.
            preloader.setVisibility(View.INVISIBLE);
         }
      }

      RulesWebClient webClient = new RulesWebClient(new PreloaderHider());
      // A transparent background lets the modal background show through the page.
      this.binding.webView.setBackgroundColor(Color.TRANSPARENT);
      WebView rulesWebView = this.binding.webView;
      // Installs a plain WebChromeClient, so browser-chrome events get default handling instead of
      // none.
      rulesWebView.setWebChromeClient(new WebChromeClient());
      rulesWebView.setWebViewClient(webClient);
      WebSettings settings = rulesWebView.getSettings();
      // Scripts on the loaded page run only because this is switched on.
      settings.setJavaScriptEnabled(true);
      // The load starts last, so both clients are already attached when the page's first events
      // fire.
      rulesWebView.loadUrl(animationUrl);
   }

   @Override
   public String getTitle() {
      IResourcesService service = this.resourcesService;
      // The title text comes from the resources service, so ModalContainer shows whatever string
      // it returns for R.string.rules.
      return service.getString(R.string.rules);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.findViewCache;
      // The cache may never have been created, so the null check keeps clearing from throwing.
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment's returned root is attached by the fragment
      // framework, not here.
      this.binding = DataBindingUtil.inflate(inflater, R.layout.rules_item, container, false);
      // currentLevel() must not return null here, because getLevelId() is called on it right away.
      Level currentLevel = this.levelNavigator.currentLevel();
      String howToPlayRule = this.levelManager.getLevelHowToPlayRule(currentLevel.getLevelId());
      this.rulesItemViewModel = new RulesItemViewModel(howToPlayRule);
      this.binding.setItem(this.rulesItemViewModel);
      // Uses the same level id as the rule text, so the text and the animation always describe one
      // level.
      this.initWebView(currentLevel.getLevelId());
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base teardown, so cleanup of the base class happens before this fragment's
      // own cache is emptied.
      this.clearViewCache();
   }
}
