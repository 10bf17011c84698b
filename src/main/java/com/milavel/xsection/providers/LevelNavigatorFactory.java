/*
 * Gives Dagger a LevelNavigator, built by ManagerProviders.provideLevelNavigator around a
 * LevelManager taken from the stored provider. The navigator wraps whatever LevelManager that
 * provider yields.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelNavigatorFactory implements Factory<LevelNavigator> {
  private final ManagerProviders module;

  private final Provider<LevelManager> levelManagerProvider;

  public LevelNavigatorFactory(ManagerProviders module,
      Provider<LevelManager> levelManagerProvider) {
    this.module = module;
    this.levelManagerProvider = levelManagerProvider;
  }

  public static LevelNavigatorFactory create(ManagerProviders module,
      Provider<LevelManager> levelManagerProvider) {
    return new LevelNavigatorFactory(module, levelManagerProvider);
  }

  @Override
  public LevelNavigator get() {
    // The LevelManager is resolved on each call, before the module method runs. A null navigator
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLevelNavigator(levelManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
