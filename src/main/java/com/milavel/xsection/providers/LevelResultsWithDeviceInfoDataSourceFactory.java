/*
 * Builds a LevelResultsWithDeviceInfoDataSource by drawing three dependencies, the Room database,
 * the network service provider and the ContextProvider, from their providers and passing them to
 * DatabaseModule. Each get call resolves all three afresh and asks the module again, so any reuse
 * of instances rests on what those providers do. A null from the module becomes a
 * NullPointerException instead of being returned.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider;
import com.milavel.xsection.storages.LevelResultsWithDeviceInfoDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelResultsWithDeviceInfoDataSourceFactory implements Factory<LevelResultsWithDeviceInfoDataSource> {
  private final DatabaseModule module;

  private final Provider<AppRoomDatabase> database;

  /**
   * Deferred like the other providers; this factory resolves nothing until get is called.
   */
  private final Provider<LevelResultsWithDeviceInfoNetServiceProvider> netServiceProvider;

  private final Provider<ContextProvider> contextProviderProvider;

  public LevelResultsWithDeviceInfoDataSourceFactory(
      DatabaseModule module,
      Provider<AppRoomDatabase> database,
      Provider<LevelResultsWithDeviceInfoNetServiceProvider> netServiceProvider,
      Provider<ContextProvider> contextProviderProvider) {
    this.module = module;
    this.database = database;
    this.netServiceProvider = netServiceProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  public static LevelResultsWithDeviceInfoDataSourceFactory create(
          DatabaseModule module,
          Provider<AppRoomDatabase> database,
          Provider<LevelResultsWithDeviceInfoNetServiceProvider> netServiceProvider,
          Provider<ContextProvider> contextProviderProvider) {
    return new LevelResultsWithDeviceInfoDataSourceFactory(module, database, netServiceProvider, contextProviderProvider);
  }

  @Override
  public LevelResultsWithDeviceInfoDataSource get() {
    // Java evaluates arguments left to right, so the database provider is queried first, then the
    // network service, then the context; if an earlier one throws, the later ones are never asked.
    return Preconditions.checkNotNull(
            module.provideLevelResultsWithDeviceInfoDataSource(database.get(), netServiceProvider.get(), contextProviderProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
