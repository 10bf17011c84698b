/*
 * Supplies an IPreferenceDataSource built by DatabaseModule over the AppRoomDatabase its provider
 * returns. Each get call fetches the database again and asks the module again; the factory caches
 * nothing, and a null from the module is turned into a NullPointerException.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceDataSourceFactory implements Factory<IPreferenceDataSource> {
  private final DatabaseModule module;

  /**
   * Resolved inside get, so constructing this factory does not require a database instance yet.
   */
  private final Provider<AppRoomDatabase> database;

  public PreferenceDataSourceFactory(DatabaseModule module, Provider<AppRoomDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static PreferenceDataSourceFactory create(
      DatabaseModule module, Provider<AppRoomDatabase> database) {
    return new PreferenceDataSourceFactory(module, database);
  }

  @Override
  public IPreferenceDataSource get() {
    return Preconditions.checkNotNull(
        module.providePreferenceDataSource(database.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
