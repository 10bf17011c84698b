package com.milavel.xsection.providers;

import com.milavel.xsection.managers.DatabaseManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseManagerFactory implements Factory<DatabaseManager> {
  private final DatabaseModule2 module;

  public DatabaseManagerFactory(DatabaseModule2 module) {
    this.module = module;
  }

  public static DatabaseManagerFactory create(DatabaseModule2 module) {
    return new DatabaseManagerFactory(module);
  }

  @Override
  public DatabaseManager get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
