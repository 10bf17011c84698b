/*
 * Declares the graph's entry points: one inject method per class that fills its own fields, and
 * getters that hand single graph objects to callers. Targets reach it through
 * XSectionApplication.getAppComponent(); MainCoordinator and RulesFragment call inject(this) while
 * they are being constructed. The interface only lists what the graph must supply, not how each
 * object is built or scoped.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.MainActivity;
import com.milavel.xsection.RulesWebClient;
import com.milavel.xsection.adapters.PackListAdapter;
import com.milavel.xsection.adapters.TutorialListAdapter;
import com.milavel.xsection.delegate.MainCoordinator;
import com.milavel.xsection.fragments.GlossaryFragment;
import com.milavel.xsection.fragments.HowToPlayRuleFragment;
import com.milavel.xsection.fragments.LevelListFragment;
import com.milavel.xsection.fragments.ModalContainer;
import com.milavel.xsection.fragments.PackAwardFragment;
import com.milavel.xsection.fragments.PackListFragment;
import com.milavel.xsection.fragments.RulesFragment;
import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IPackAwardManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.tutorial.TutorialItemViewModel;
import com.milavel.xsection.utils.CheatHandler;
import com.milavel.xsection.utils.GameControlHandler;
import com.milavel.xsection.utils.LastPlayedHandler;
import com.milavel.xsection.viewmodels.AppThemeViewModel;
import com.milavel.xsection.viewmodels.GameViewModel;
import com.milavel.xsection.viewmodels.HeaderItemViewModel;
import com.milavel.xsection.viewmodels.InfoViewModel;
import com.milavel.xsection.viewmodels.AboutUsViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel;
import com.milavel.xsection.viewmodels.LanguageViewModel;
import com.milavel.xsection.viewmodels.LevelItemViewModel;
import com.milavel.xsection.viewmodels.LevelListViewModel;
import com.milavel.xsection.viewmodels.MainActivityViewModel;
import com.milavel.xsection.viewmodels.RulesViewModel;
import com.milavel.xsection.viewmodels.SettingViewModel;
import com.milavel.xsection.viewmodels.ThemedViewModel;
import com.milavel.xsection.viewmodels.TutorialScreenViewModel;
import com.milavel.xsection.viewmodels.UnlockDialogViewModel;

/**
 * The application's injection component; DaggerAppComponent implements it.
 */
public interface AppComponent {
  ContextProvider getContextProvider();

  /**
   * Each overload matches one target type. Dagger chooses the overload by the argument's static
   * type and fills only the members that type declares or inherits, so a subclass passed as its
   * parent gets none of its own fields.
   */
  void inject(MainActivity activity);

  void inject(RulesWebClient target);

  void inject(PackListAdapter target);

  void inject(TutorialListAdapter target);

  /**
   * Called from MainCoordinator's init block with the coordinator still under construction.
   */
  void inject(MainCoordinator target);

  void inject(GlossaryFragment target);

  void inject(HowToPlayRuleFragment target);

  void inject(LevelListFragment target);

  void inject(ModalContainer target);

  void inject(PackAwardFragment target);

  void inject(PackListFragment target);

  /**
   * Called from RulesFragment's constructor, before lifecycle callbacks such as createView run.
   */
  void inject(RulesFragment target);

  void inject(CheatHandler target);

  void inject(TutorialItemViewModel target);

  void inject(AboutUsViewModel target);

  /**
   * ThemedViewModel has its own overload, so the static-type rule above decides which fields a
   * subclass receives.
   */
  void inject(ThemedViewModel target);

  void inject(RulesViewModel target);

  void inject(SettingViewModel target);

  void inject(TutorialScreenViewModel target);

  void inject(UnlockDialogViewModel target);

  void inject(AppThemeViewModel target);

  void inject(GameViewModel target);

  void inject(HeaderItemViewModel target);

  void inject(InfoViewModel target);

  void inject(LanguageViewModel target);

  void inject(LevelItemViewModel target);

  void inject(LevelListViewModel target);

  /**
   * This view model is injected here, while MainCoordinator takes it through its constructor.
   */
  void inject(MainActivityViewModel target);

  void inject(NextLevelNotificationViewModel target);

  /**
   * Getters serve code that is not itself an inject target; whether repeated calls return one
   * instance depends on how the graph scopes each type.
   */
  LevelManager getLevelManager();

  IThemeService getThemeService();

  IUserManager getUserManager();

  ILevelResultManager getLevelResultManager();

  IUnlockedLevelManager getUnlockedLevelManager();

  ILevelUnlocker getLevelUnlocker();

  LastPlayedHandler getLastPlayedHandler();

  GameControlHandler getGameControlHandler();

  /**
   * Every getter and inject target needs a binding in the graph, or component generation fails.
   */
  IPackAwardManager getPackAwardManager();
}
