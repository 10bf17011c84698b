/*
 * Dagger factory that asks the RoomDatabaseModule for a DatabaseManager on each get and rejects a
 * null result.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.DatabaseManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseManagerFactory implements Factory<DatabaseManager> {
  private final RoomDatabaseModule module;

  public DatabaseManagerFactory(RoomDatabaseModule module) {
    this.module = module;
  }

  public static DatabaseManagerFactory create(RoomDatabaseModule module) {
    return new DatabaseManagerFactory(module);
  }

  @Override
  public DatabaseManager get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
