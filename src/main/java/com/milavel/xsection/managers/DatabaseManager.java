package com.milavel.xsection.managers;

import androidx.room.Room;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.storages.room.AppRoomDatabase;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\b", d2 = {"Lcom/milavel/xsection/managers/DatabaseManager;", "", "()V", "createRoomDatabase", "Lcom/milavel/xsection/storages/room/AppRoomDatabase;", "contextProvider", "Lcom/milavel/xsection/injection/ContextProvider;", "Companion", "app_playRelease"})
public final class DatabaseManager {
    private static final String DATABASE_NAME = "XSection_db";
    public static final Companion Companion = new Companion(null);

    public final AppRoomDatabase createRoomDatabase(ContextProvider contextProvider) {
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        AppRoomDatabase database = Room.databaseBuilder(contextProvider.getContext(), AppRoomDatabase.class, DATABASE_NAME).build();
        Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(con\u2026                 .build()");
        return database;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/milavel/xsection/managers/DatabaseManager$Companion;", "", "()V", "DATABASE_NAME", "", "app_playRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
