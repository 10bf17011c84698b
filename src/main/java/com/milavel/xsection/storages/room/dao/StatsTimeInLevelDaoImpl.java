/*
 * Stores StatsTimeInLevel rows keyed by user and exposes them as an observable list. The
 * constructor builds the insert and update adapters and a shared DELETE statement once. insert and
 * deleteByUserId each run in their own transaction. findByUserId binds the user id once and
 * returns LiveData whose value is computed on the database's query executor. An invalidation
 * observer on the StatsTimeInLevel table marks that value stale after writes, so the list is
 * queried again.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.milavel.xsection.storages.room.entity.StatsTimeInLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StatsTimeInLevelDaoImpl implements StatsTimeInLevelDao {
    private final androidx.room.RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter insertAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;
    private final androidx.room.SharedSQLiteStatement deleteStatement;

    public StatsTimeInLevelDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<StatsTimeInLevel>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a constraint is skipped without an error, so
                // insert() returns normally without adding it. nullif(?, 0) turns an id of 0 into
                // NULL, so the row goes in without an explicit id.
                return "INSERT OR IGNORE INTO `StatsTimeInLevel`(`id`,`levelId`,`time`,`userId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StatsTimeInLevel value) {
                statement.bindLong(1, value.getId());
                if (value.getLevelId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLevelId());
                }

                statement.bindLong(3, value.getTime());
                statement.bindLong(4, value.getUserId());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<StatsTimeInLevel>(database) {
            @Override
            public String createQuery() {
                // The id is bound both as the new value (index 1) and in the WHERE clause (index
                // 5), so the matched row keeps its id while the other three columns are
                // overwritten.
                return "UPDATE OR ABORT `StatsTimeInLevel` SET `id` = ?,`levelId` = ?,`time` = ?,`userId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StatsTimeInLevel value) {
                statement.bindLong(1, value.getId());
                if (value.getLevelId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLevelId());
                }

                statement.bindLong(3, value.getTime());
                statement.bindLong(4, value.getUserId());
                statement.bindLong(5, value.getId());
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row of the user in one statement, and the user id fills its only
                // placeholder.
                return "DELETE FROM StatsTimeInLevel WHERE userId = ?";
            }
        };
    }

    @Override
    public void insert(StatsTimeInLevel statsTimeInLevel) {
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(statsTimeInLevel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByUserId(long userId) {
        // The compiled statement is taken before the transaction begins and handed back in finally,
        // so it is returned even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.bindLong(1, userId);
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<StatsTimeInLevel>> findByUserId(long userId) {
        // The query is acquired and bound once, outside the LiveData, so every recomputation
        // reuses the same SQL and user id.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StatsTimeInLevel WHERE userId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // The LiveData gets its value from compute(), which runs queryList on each evaluation.
        return new androidx.lifecycle.ComputableLiveData(this.database.getQueryExecutor()) {
            // The observer is held in a field because the tracker keeps only a weak reference to
            // it. Without this strong reference the observer could be collected and updates would
            // stop.
            private androidx.room.InvalidationTracker.Observer observer;

            @Override
            protected Object compute() {
                return queryList();
            }

            protected List<StatsTimeInLevel> queryList() {
                // The observer is registered on the first computation and only once, since the
                // field stays set afterwards.
                if (this.observer == null) {
                    // Re-runs the query whenever the table changes.
                    this.observer = new androidx.room.InvalidationTracker.Observer("StatsTimeInLevel") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate() marks the computed value stale, so compute() is
                            // scheduled again on the executor.
                            invalidate();
                        }
                    };
                    StatsTimeInLevelDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }

                Cursor _cursor = StatsTimeInLevelDaoImpl.this.database.query(_statement);

                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfLevelId = _cursor.getColumnIndexOrThrow("levelId");
                    int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    List<StatsTimeInLevel> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpLevelId;
                        _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                        long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        StatsTimeInLevel _item;
                        // levelId, time and userId go through the constructor, and id is set
                        // afterwards from its own column.
                        _item = new StatsTimeInLevel(_tmpLevelId, _tmpTime, _tmpUserId);
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // Only the cursor is closed here, and the statement stays acquired for the
                    // next recomputation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is released only when the garbage collector finalizes this
                // LiveData source, not after each query.
                _statement.release();
            }
        }.getLiveData();
    }
}
