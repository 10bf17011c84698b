package com.milavel.xsection.managers;

import androidx.i.e_2;
import b.f.b.g;
import b.f.b.j;
import b.m;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.storages.room.AppRoomDatabase;

@m(a = {1, 1, 13}, b = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\b", c = {"Lcom/milavel/xsection/managers/DatabaseManager;", "", "()V", "createRoomDatabase", "Lcom/milavel/xsection/storages/room/AppRoomDatabase;", "contextProvider", "Lcom/milavel/xsection/injection/ContextProvider;", "Companion", "app_playRelease"})
public final class DatabaseManager {
    private static final String DATABASE_NAME = "XSection_db";
    public static final Companion Companion = new Companion(null);

    public final AppRoomDatabase createRoomDatabase(ContextProvider contextProvider) {
        j.b(contextProvider, "contextProvider");
        androidx.i.f database = e_2.a(contextProvider.getContext(), AppRoomDatabase.class, DATABASE_NAME).a();
        j.a(database, "Room.databaseBuilder(con\u2026                 .build()");
        return (AppRoomDatabase) database;
    }

    @m(a = {1, 1, 13}, b = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", c = {"Lcom/milavel/xsection/managers/DatabaseManager$Companion;", "", "()V", "DATABASE_NAME", "", "app_playRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(g defaultConstructorMarker) {
            this();
        }
    }
}
