/*
 * Gives Dagger an ILevelUnlocker, built by ManagerProviders.provideLevelUnlocker as a
 * LevelUnlocker from five dependencies: level manager, unlocked-level manager, level result
 * manager, user data source and user manager. Each is held as a provider and resolved in that
 * order inside get. Any objects those providers build are created only when get runs.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.storages.IUserDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelUnlockerFactory implements Factory<ILevelUnlocker> {
  private final ManagerProviders module;

  /**
   * The field order matches the constructor and create parameters, which line up one for one with
   * provideLevelUnlocker's parameters.
   */
  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<IUnlockedLevelManager> unlockedLevelManagerProvider;

  private final Provider<ILevelResultManager> levelResultManagerProvider;

  private final Provider<IUserDataSource> userDataSourceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public LevelUnlockerFactory(ManagerProviders module,
      Provider<LevelManager> levelManagerProvider,
      Provider<IUnlockedLevelManager> unlockedLevelManagerProvider,
      Provider<ILevelResultManager> levelResultManagerProvider,
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.module = module;
    this.levelManagerProvider = levelManagerProvider;
    this.unlockedLevelManagerProvider = unlockedLevelManagerProvider;
    this.levelResultManagerProvider = levelResultManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static LevelUnlockerFactory create(ManagerProviders module,
      Provider<LevelManager> levelManagerProvider,
      Provider<IUnlockedLevelManager> unlockedLevelManagerProvider,
      Provider<ILevelResultManager> levelResultManagerProvider,
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new LevelUnlockerFactory(module, levelManagerProvider, unlockedLevelManagerProvider, levelResultManagerProvider, userDataSourceProvider, userManagerProvider);
  }

  @Override
  public ILevelUnlocker get() {
    // All five providers are resolved on every call, in the module method's parameter order, and a
    // new LevelUnlocker is built each time. A null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideLevelUnlocker(levelManagerProvider.get(), unlockedLevelManagerProvider.get(), levelResultManagerProvider.get(), userDataSourceProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
