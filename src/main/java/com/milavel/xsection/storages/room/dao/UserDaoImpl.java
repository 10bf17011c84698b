/*
 * Persists User entities and loads one back by id. The constructor builds a single insert adapter
 * that binds every field, converting the creation Date through DateConverter and the rememberUser
 * flag to 1 or 0. insert runs that adapter in a transaction and returns the row id. findById
 * reverses each conversion when it reads the first matching row, using the same converter
 * instance.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import com.milavel.xsection.storages.room.converter.DateConverter;
import com.milavel.xsection.storages.room.entity.User;

import java.util.Date;

public final class UserDaoImpl implements UserDao {
    private final androidx.room.RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter insertAdapter;
    private final DateConverter dateConverter = new DateConverter();

    public UserDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that conflicts with a constraint, and insertAndReturnId
                // then reports -1 instead of throwing. nullif(?, 0) lets an entity with id 0 be
                // inserted without an explicit id.
                return "INSERT OR IGNORE INTO `User`(`id`,`token`,`name`,`userName`,`email`,`password`,`serverId`,`creationDate`,`rememberUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User value) {
                // Parameter indexes 1 to 9 match the column list in the INSERT text.
                statement.bindLong(1, value.getId());
                if (value.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getToken());
                }

                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }

                if (value.getUserName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserName());
                }

                if (value.getEmail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getEmail());
                }

                if (value.getPassword() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPassword());
                }

                if (value.getServerId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getServerId());
                }

                // The Long from the converter is stored, and if it is null, column 8 gets NULL.
                Long _tmp = dateConverter.dateToTimestamp(value.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }

                // True is stored as 1 and false as 0, and findById reads any non-zero value back
                // as true.
                statement.bindLong(9, value.getRememberUser() ? 1 : 0);
            }
        };
    }

    @Override
    public Long insert(User user) {
        this.database.beginTransaction();

        try {
            // The primitive row id, or -1 for an ignored conflict, is boxed into a Long.
            long _result = this.insertAdapter.insertAndReturnId(user);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public User findById(long userId) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM User WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        Cursor _cursor = this.database.query(_statement);

        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
            int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
            int _cursorIndexOfRememberUser = _cursor.getColumnIndexOrThrow("rememberUser");
            User _result;
            // Only the first row is used, and a missing id returns null.
            if (_cursor.moveToFirst()) {
                String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                Long _tmp;
                // isNull comes first so a NULL creation date reaches the converter as null instead
                // of as 0.
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                Date _tmpCreationDate = this.dateConverter.fromTimestamp(_tmp);
                boolean _tmpRememberUser;
                _tmpRememberUser = _cursor.getInt(_cursorIndexOfRememberUser) != 0;
                // Every field except id goes through the constructor, and id is set afterwards.
                _result = new User(_tmpToken, _tmpName, _tmpUserName, _tmpEmail, _tmpPassword, _tmpServerId, _tmpCreationDate, _tmpRememberUser);
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            } else {
                _result = null;
            }

            return _result;
        } finally {
            // The cursor and the pooled query are freed even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }
}
