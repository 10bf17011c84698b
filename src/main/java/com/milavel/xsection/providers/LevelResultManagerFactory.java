/*
 * Gives Dagger an ILevelResultManager, which ManagerProviders.provideLevelResultManager supplies
 * as a LevelProgress. The four stored providers supply the two data sources, the user manager and
 * the level manager. get resolves them in field order and passes them to the module, which
 * reorders them for the LevelProgress constructor. Nothing is resolved until get is called.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.storages.ILevelResultDataSource;
import com.milavel.xsection.storages.LevelResultsWithDeviceInfoDataSource;
import com.milavel.xsection.managers.IUserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelResultManagerFactory implements Factory<ILevelResultManager> {
  private final ManagerProviders module;

  private final Provider<ILevelResultDataSource> levelResultDataSourceProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<LevelManager> levelManagerProvider;

  /**
   * This data source is typed as a concrete class, while the other result data source is held
   * through its interface.
   */
  private final Provider<LevelResultsWithDeviceInfoDataSource> levelResultsWithDeviceInfoDataSourceProvider;

  public LevelResultManagerFactory(ManagerProviders module,
      Provider<ILevelResultDataSource> levelResultDataSourceProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<LevelResultsWithDeviceInfoDataSource> levelResultsWithDeviceInfoDataSourceProvider) {
    this.module = module;
    this.levelResultDataSourceProvider = levelResultDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.levelManagerProvider = levelManagerProvider;
    this.levelResultsWithDeviceInfoDataSourceProvider = levelResultsWithDeviceInfoDataSourceProvider;
  }

  public static LevelResultManagerFactory create(ManagerProviders module,
      Provider<ILevelResultDataSource> levelResultDataSourceProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<LevelResultsWithDeviceInfoDataSource> levelResultsWithDeviceInfoDataSourceProvider) {
    return new LevelResultManagerFactory(module, levelResultDataSourceProvider, userManagerProvider, levelManagerProvider, levelResultsWithDeviceInfoDataSourceProvider);
  }

  @Override
  public ILevelResultManager get() {
    // Each call resolves all four providers and builds a new LevelProgress, so separate callers
    // get separate objects. A null result from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideLevelResultManager(levelResultDataSourceProvider.get(), userManagerProvider.get(), levelManagerProvider.get(), levelResultsWithDeviceInfoDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
