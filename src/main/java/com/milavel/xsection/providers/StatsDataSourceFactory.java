/*
 * Supplies an IStatsDataSource built by DatabaseModule from the AppRoomDatabase obtained through
 * its provider. The database is fetched and the module called again on every get; nothing is
 * stored between calls, and a null result produces a NullPointerException with the fixed message.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.storages.IStatsDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatsDataSourceFactory implements Factory<IStatsDataSource> {
  private final DatabaseModule module;

  /**
   * Looked up by this factory only when get runs.
   */
  private final Provider<AppRoomDatabase> database;

  public StatsDataSourceFactory(DatabaseModule module, Provider<AppRoomDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static StatsDataSourceFactory create(
      DatabaseModule module, Provider<AppRoomDatabase> database) {
    return new StatsDataSourceFactory(module, database);
  }

  @Override
  public IStatsDataSource get() {
    return Preconditions.checkNotNull(
        module.provideStatsDataSource(database.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
