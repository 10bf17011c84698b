/*
 * Dagger factory for the app's AppRoomDatabase. It keeps the RoomDatabaseModule and providers for
 * the context and the database manager, and on get passes their current objects to the module's
 * provideRoomDatabase.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.DatabaseManager;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomDatabaseFactory implements Factory<AppRoomDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public RoomDatabaseFactory(
      RoomDatabaseModule module,
      Provider<ContextProvider> contextProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  public static RoomDatabaseFactory create(
      RoomDatabaseModule module,
      Provider<ContextProvider> contextProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new RoomDatabaseFactory(module, contextProvider, databaseManagerProvider);
  }

  @Override
  public AppRoomDatabase get() {
    return Preconditions.checkNotNull(
        module.provideRoomDatabase(contextProvider.get(), databaseManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
