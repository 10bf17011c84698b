/*
 * Takes a database from its provider and hands it to DatabaseModule, then returns the user data
 * source the module builds.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.storages.IUserDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies IUserDataSource from DatabaseModule. The database is requested again on every get().
 */
public final class UserDataSourceFactory implements Factory<IUserDataSource> {
  /**
   * The module has no fields; these two references are the factory's only state.
   */
  private final DatabaseModule module;

  private final Provider<AppRoomDatabase> database;

  /**
   * Stores both references; the database is not requested until get().
   */
  public UserDataSourceFactory(DatabaseModule module, Provider<AppRoomDatabase> database) {
    this.module = module;
    this.database = database;
  }

  /**
   * A static twin of the constructor.
   */
  public static UserDataSourceFactory create(DatabaseModule module, Provider<AppRoomDatabase> database) {
    return new UserDataSourceFactory(module, database);
  }

  /**
   * Each call goes through provideUserDataSource, which wraps two DAOs from the same database.
   */
  @Override
  public IUserDataSource get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserDataSource(database.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
