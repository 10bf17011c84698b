package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import com.milavel.xsection.storages.room.converter.DateConverter;
import com.milavel.xsection.storages.room.entity.User;

import java.util.Date;

public final class UserDaoImpl implements UserDao {
    private final androidx.i.f database;
    private final androidx.i.c_2 insertAdapter;
    private final DateConverter dateConverter = new DateConverter();

    public UserDaoImpl(androidx.i.f database) {
        this.database = database;
        this.insertAdapter = new androidx.i.c_2<User>(database) {
            @Override
            public String a() {
                // OR IGNORE skips a row that conflicts with a constraint instead of failing.
                // nullif turns an id of 0 into NULL.
                return "INSERT OR IGNORE INTO `User`(`id`,`token`,`name`,`userName`,`email`,`password`,`serverId`,`creationDate`,`rememberUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(androidx.j.a.f statement, User value) {
                statement.a(1, value.getId());
                if (value.getToken() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.getToken());
                }

                if (value.getName() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.getName());
                }

                if (value.getUserName() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, value.getUserName());
                }

                if (value.getEmail() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, value.getEmail());
                }

                if (value.getPassword() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, value.getPassword());
                }

                if (value.getServerId() == null) {
                    statement.a(7);
                } else {
                    statement.a(7, value.getServerId());
                }

                // creationDate is stored as the Long from DateConverter. A null result binds NULL.
                Long _tmp = dateConverter.dateToTimestamp(value.getCreationDate());
                if (_tmp == null) {
                    statement.a(8);
                } else {
                    statement.a(8, _tmp);
                }

                // The boolean is stored as 1 or 0, so the column only ever receives those two
                // values from this insert.
                statement.a(9, (long)(value.getRememberUser() ? 1 : 0));
            }
        };
    }

    @Override
    public Long insert(User user) {
        this.database.f();

        try {
            long _result = this.insertAdapter.b(user);
            this.database.i();
            Long _tmp = _result;
            return _tmp;
        } finally {
            this.database.g();
        }
    }

    @Override
    public User findById(long userId) {
        // A lookup by id matches at most the row it is keyed on. moveToFirst below takes that row,
        // or the method returns null when there is none.
        androidx.i.i _statement = androidx.i.i.a("SELECT * FROM User WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.a(_argIndex, userId);
        Cursor _cursor = this.database.a(_statement);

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
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }

                Date _tmpCreationDate = this.dateConverter.fromTimestamp(_tmp);
                boolean _tmpRememberUser;
                // Any nonzero value reads as true, so only 0 maps back to false.
                _tmpRememberUser = _cursor.getInt(_cursorIndexOfRememberUser) != 0;
                _result = new User(_tmpToken, _tmpName, _tmpUserName, _tmpEmail, _tmpPassword, _tmpServerId, _tmpCreationDate, _tmpRememberUser);
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            } else {
                _result = null;
            }

            User _tmp = _result;
            return _tmp;
        } finally {
            // The cursor is closed and the statement released even when reading a column throws.
            _cursor.close();
            _statement.a();
        }
    }
}
