/*
 * Supplies an IUnlockedLevelDataSource by handing the AppRoomDatabase from its provider to
 * DatabaseModule. Each get call repeats both lookups and keeps nothing, so any caching has to live
 * in the provider or the module. A null from the module results in a NullPointerException.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.storages.IUnlockedLevelDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnlockedLevelDataSourceFactory implements Factory<IUnlockedLevelDataSource> {
  private final DatabaseModule module;

  /**
   * Kept as a Provider so this factory does not resolve the database until get is called.
   */
  private final Provider<AppRoomDatabase> database;

  public UnlockedLevelDataSourceFactory(DatabaseModule module, Provider<AppRoomDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static UnlockedLevelDataSourceFactory create(
      DatabaseModule module, Provider<AppRoomDatabase> database) {
    return new UnlockedLevelDataSourceFactory(module, database);
  }

  @Override
  public IUnlockedLevelDataSource get() {
    return Preconditions.checkNotNull(
        module.provideUnlockedLevelDataSource(database.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
