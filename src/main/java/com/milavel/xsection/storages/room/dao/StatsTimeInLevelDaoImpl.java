package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.milavel.xsection.storages.room.entity.StatsTimeInLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StatsTimeInLevelDaoImpl implements StatsTimeInLevelDao {
    private final androidx.i.f database;
    private final androidx.i.c_2 insertAdapter;
    private final androidx.i.b_2 updateAdapter;
    private final androidx.i.j deleteStatement;

    public StatsTimeInLevelDaoImpl(androidx.i.f database) {
        this.database = database;
        this.insertAdapter = new androidx.i.c_2<StatsTimeInLevel>(database) {
            @Override
            public String a() {
                // OR IGNORE skips a row that conflicts with a constraint instead of failing. An id
                // of 0 is inserted as NULL.
                return "INSERT OR IGNORE INTO `StatsTimeInLevel`(`id`,`levelId`,`time`,`userId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void a(androidx.j.a.f statement, StatsTimeInLevel value) {
                statement.a(1, value.getId());
                if (value.getLevelId() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.getLevelId());
                }

                statement.a(3, value.getTime());
                statement.a(4, value.getUserId());
            }
        };
        this.updateAdapter = new androidx.i.b_2<StatsTimeInLevel>(database) {
            @Override
            public String a() {
                // Position 5 matches the existing row by id, and position 1 writes the same id
                // back.
                return "UPDATE OR ABORT `StatsTimeInLevel` SET `id` = ?,`levelId` = ?,`time` = ?,`userId` = ? WHERE `id` = ?";
            }

            @Override
            public void a(androidx.j.a.f statement, StatsTimeInLevel value) {
                statement.a(1, value.getId());
                if (value.getLevelId() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.getLevelId());
                }

                statement.a(3, value.getTime());
                statement.a(4, value.getUserId());
                statement.a(5, value.getId());
            }
        };
        this.deleteStatement = new androidx.i.j(database) {
            @Override
            public String a() {
                return "DELETE FROM StatsTimeInLevel WHERE userId = ?";
            }
        };
    }

    @Override
    public void deleteByUserId(long userId) {
        // The compiled statement is taken before f() and handed back in finally, so it is returned
        // even when the delete throws.
        androidx.j.a.f _stmt = this.deleteStatement.c();
        this.database.f();
        try {
            _stmt.a(1, userId);
            _stmt.a();
            this.database.i();
        } finally {
            this.database.g();
            this.deleteStatement.a(_stmt);
        }
    }

    @Override
    public LiveData<List<StatsTimeInLevel>> findByUserId(long userId) {
        // This one statement is reused every time the query re-runs, so it cannot be released
        // after the first run. It is released only in finalize.
        final androidx.i.i _statement = androidx.i.i.a("SELECT * FROM StatsTimeInLevel WHERE userId = ?", 1);
        int _argIndex = 1;
        _statement.a(_argIndex, userId);
        // The LiveData gets its value from c(), which runs queryList on each evaluation.
        return new androidx.lifecycle.c_2(this.database.h()) {
            private androidx.i.d_2.b_2 observer;

            @Override
            protected Object c() {
                return queryList();
            }

            protected List<StatsTimeInLevel> queryList() {
                // The observer is created and registered only on the first query, so each returned
                // LiveData registers at most once.
                if (this.observer == null) {
                    // Re-runs the query whenever the table changes.
                    this.observer = new androidx.i.d_2.b_2("StatsTimeInLevel") {
                        @Override
                        public void a(Set<String> tables) {
                            b();
                        }
                    };
                    StatsTimeInLevelDaoImpl.this.database.j().b(this.observer);
                }

                Cursor _cursor = StatsTimeInLevelDaoImpl.this.database.a(_statement);

                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfLevelId = _cursor.getColumnIndexOrThrow("levelId");
                    int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    List<StatsTimeInLevel> _result = new ArrayList<>(_cursor.getCount());

                    // A user with no rows gets an empty list, not null.
                    while(_cursor.moveToNext()) {
                        String _tmpLevelId;
                        _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                        long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        StatsTimeInLevel _item;
                        _item = new StatsTimeInLevel(_tmpLevelId, _tmpTime, _tmpUserId);
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.a();
            }
        }.a();
    }
}
