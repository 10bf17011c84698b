/*
 * Supplies a new DatabaseManager and has it build the Room database from a ContextProvider.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.managers.DatabaseManager;
import com.milavel.xsection.storages.room.AppRoomDatabase;

public final class RoomDatabaseModule {

    public final DatabaseManager provideDatabaseManager() {
        return new DatabaseManager();
    }

    /**
     * The DatabaseManager must exist before this runs, because it does the building.
     */
    public final AppRoomDatabase provideRoomDatabase(ContextProvider contextProvider,
                                                     DatabaseManager databaseManager) {
        return databaseManager.createRoomDatabase(contextProvider);
    }
}
