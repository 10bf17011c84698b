/*
 * Reads and writes UnlockedLevel rows, each pairing a level id with a user id. The constructor
 * builds one insert adapter and one shared DELETE statement that later calls reuse. insert,
 * insertAll and deleteByUserId run inside transactions. The lookups by user id, by a list of ids
 * and by a single id query directly and rebuild entities from the cursor. The lookup by list
 * builds its SQL at call time with one placeholder per id.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import com.milavel.xsection.storages.room.entity.UnlockedLevel;

import java.util.ArrayList;
import java.util.List;

public final class UnlockedLevelDaoImpl implements UnlockedLevelDao {
    private final androidx.room.RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter insertAdapter;
    private final androidx.room.SharedSQLiteStatement deleteStatement;

    public UnlockedLevelDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<UnlockedLevel>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a conflicting row instead of throwing, and in that case
                // insertAndReturnId gives -1 rather than a row id.
                return "INSERT OR IGNORE INTO `UnlockedLevel`(`id`,`levelId`,`userId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UnlockedLevel value) {
                statement.bindLong(1, value.getId());
                if (value.getLevelId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLevelId());
                }

                statement.bindLong(3, value.getUserId());
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UnlockedLevel WHERE userId = ?";
            }
        };
    }

    @Override
    public Long insert(UnlockedLevel unlockedLevel) {
        this.database.beginTransaction();

        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row, boxed into the Long
            // return value.
            long _result = this.insertAdapter.insertAndReturnId(unlockedLevel);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<UnlockedLevel> unlockedLevels) {
        // The whole list is inserted within one transaction. _result is returned only if no
        // insert threw.
        this.database.beginTransaction();

        List _result;
        try {
            // The list holds one id per input entity, in input order, with -1 for each entity that
            // OR IGNORE skipped. An empty input gives an empty list.
            _result = this.insertAdapter.insertAndReturnIdsList(unlockedLevels);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return _result;
    }

    @Override
    public List<UnlockedLevel> getByUserId(long userId) {
        // With no ORDER BY, rows come back in whatever order SQLite yields.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UnlockedLevel WHERE userId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        Cursor _cursor = this.database.query(_statement);

        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfLevelId = _cursor.getColumnIndexOrThrow("levelId");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            List<UnlockedLevel> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmpLevelId;
                _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                UnlockedLevel _item;
                _item = new UnlockedLevel(_tmpLevelId, _tmpUserId);
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UnlockedLevel> getByIds(List<Long> ids) {
        // The SQL is built on each call because the number of placeholders depends on the list.
        // For example, ids [5, 9] give SELECT * FROM UnlockedLevel WHERE id IN (?,?), with 5 bound
        // at index 1 and 9 at index 2.
        StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM UnlockedLevel WHERE id IN (");
        // A null list throws NullPointerException here. An empty list yields IN (), which SQLite
        // accepts as an empty set, so no rows come back.
        int _inputSize = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        int _argCount = 0 + _inputSize;
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        int _argIndex = 1;

        // A null element is bound as NULL, which matches no id. Duplicate ids still return each
        // matching row once, and rows do not follow the input order.
        for(Long id: ids) {
            if (id == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, id);
            }

            ++_argIndex;
        }

        Cursor _cursor = this.database.query(_statement);

        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfLevelId = _cursor.getColumnIndexOrThrow("levelId");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            List<UnlockedLevel> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmpLevelId;
                _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                UnlockedLevel _item;
                _item = new UnlockedLevel(_tmpLevelId, _tmpUserId);
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByUserId(long userId) {
        // One compiled DELETE is shared across calls, and handing it back in finally lets the next
        // call take it instead of compiling another.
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
    public UnlockedLevel getById(long id) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UnlockedLevel WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        Cursor _cursor = this.database.query(_statement);

        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfLevelId = _cursor.getColumnIndexOrThrow("levelId");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            UnlockedLevel _result;
            // Only the first row is read, and when no row has this id the method returns null
            // rather than throwing.
            if (_cursor.moveToFirst()) {
                String _tmpLevelId;
                _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _result = new UnlockedLevel(_tmpLevelId, _tmpUserId);
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
