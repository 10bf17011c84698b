/*
 * Supplies an ILevelResultDataSource by fetching an AppRoomDatabase from its provider and handing
 * it to DatabaseModule, so the data source sits over whatever database instance that provider
 * returns. Nothing is cached here; each get call asks both the provider and the module again.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.storages.ILevelResultDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelResultDataSourceFactory implements Factory<ILevelResultDataSource> {
  private final DatabaseModule module;

  /**
   * Held as a Provider rather than an instance, so this factory looks up the database only when
   * get runs, not when it is constructed.
   */
  private final Provider<AppRoomDatabase> database;

  public LevelResultDataSourceFactory(DatabaseModule module, Provider<AppRoomDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static LevelResultDataSourceFactory create(
      DatabaseModule module, Provider<AppRoomDatabase> database) {
    return new LevelResultDataSourceFactory(module, database);
  }

  @Override
  public ILevelResultDataSource get() {
    // A null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLevelResultDataSource(database.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
