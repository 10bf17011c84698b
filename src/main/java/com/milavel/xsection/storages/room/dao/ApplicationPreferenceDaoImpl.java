/*
 * Stores and reads key/value preference rows in the ApplicationPreference table through Room.
 * Insert and update each run a prepared statement inside their own transaction, and lookup runs a
 * one-parameter query by key. Both write paths map the entity's key and value getters to statement
 * parameters, binding SQL NULL when a getter returns null. The constructor builds both statement
 * adapters once, and every method reuses them against the database passed in.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milavel.xsection.storages.room.entity.ApplicationPreference;

public final class ApplicationPreferenceDaoImpl implements ApplicationPreferenceDao {
    /**
     * Shared by every method, both for opening transactions and for running the lookup query.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ApplicationPreference> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ApplicationPreference> updateAdapter;

    @Override
    public void insert(ApplicationPreference applicationPreference) {
        // Commits only if setTransactionSuccessful is reached, so an exception from the adapter
        // rolls the insert back when endTransaction runs.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(applicationPreference);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(ApplicationPreference applicationPreference) {
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(applicationPreference);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ApplicationPreference findByKey(String key) {
        // Borrows a pooled query object, which must be handed back through release once the cursor
        // is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ApplicationPreference WHERE `key` = ?", 1);
        // A null key is bound as SQL NULL, and `key` = NULL never matches in SQLite, so a null
        // lookup finds nothing and returns null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        Cursor cursor = this.database.query(query);
        try {
            int cursorIndexOfKey = cursor.getColumnIndexOrThrow("key");
            int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
            // Stays null when there are no rows, so callers get null rather than an exception for
            // an unknown key; if several rows matched, only the first would be read.
            ApplicationPreference applicationPreference = null;
            if (cursor.moveToFirst()) {
                applicationPreference = new ApplicationPreference(cursor.getString(cursorIndexOfKey), cursor.getString(cursorIndexOfValue));
            }
            return applicationPreference;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ApplicationPreferenceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ApplicationPreference>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means inserting a key that already exists leaves the stored value
                // unchanged and raises no error, so changing an existing preference needs update
                // instead.
                return "INSERT OR IGNORE INTO `ApplicationPreference`(`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApplicationPreference applicationPreference) {
                if (applicationPreference.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, applicationPreference.getKey());
                }
                if (applicationPreference.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationPreference.getValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ApplicationPreference>(database) {
            @Override
            public String createQuery() {
                // The key is bound both as the new value and as the WHERE match, so an update
                // cannot rename a row, and an update for a key that is not stored changes nothing.
                return "UPDATE OR ABORT `ApplicationPreference` SET `key` = ?,`value` = ? WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApplicationPreference applicationPreference) {
                if (applicationPreference.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, applicationPreference.getKey());
                }
                if (applicationPreference.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationPreference.getValue());
                }
                // Parameter 3 repeats the key from parameter 1 to pick the row being updated.
                if (applicationPreference.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, applicationPreference.getKey());
                }
            }
        };
    }
}
