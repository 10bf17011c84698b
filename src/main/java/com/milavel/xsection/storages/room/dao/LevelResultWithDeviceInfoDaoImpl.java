/*
 * Maps LevelResultWithDeviceInfo entities to and from the LevelResultWithDeviceInfo table through
 * a RoomDatabase. The constructor builds one insert adapter and one delete adapter, and every
 * later call reuses them along with a single date converter. insert and delete each wrap their
 * adapter in a transaction, so a batch delete either commits as a whole or not at all.
 * getLevelResults runs a LIMIT query and rebuilds entities row by row, turning the stored date
 * number back into a Date with the same converter that produced it on insert.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import com.milavel.xsection.storages.room.converter.DateConverter;
import com.milavel.xsection.storages.room.entity.LevelResultWithDeviceInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LevelResultWithDeviceInfoDaoImpl implements LevelResultWithDeviceInfoDao {
    private final androidx.room.RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter insertAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * The insert binding and the read loop share this converter, so a Date written as a number is
     * read back with the matching conversion.
     */
    private final DateConverter dateConverter = new DateConverter();

    public LevelResultWithDeviceInfoDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<LevelResultWithDeviceInfo>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0
                // is inserted without an explicit id. OR ABORT makes a constraint conflict throw
                // instead of skipping the row, and insert() then ends with that exception.
                return "INSERT OR ABORT INTO `LevelResultWithDeviceInfo`(`id`,`app_family`,`app_version`,`os_version`,`device`,`lang`,`app`,`level_id`,`gmt`,`date`,`orientation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LevelResultWithDeviceInfo value) {
                // Indexes 1 to 11 follow the column order in the INSERT text, so moving a column
                // there means renumbering every bind below.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getApp_family());
                // Each nullable field is checked first so that a null value is written as SQL NULL
                // rather than passed to bindString.
                if (value.getApp_version() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getApp_version());
                }

                if (value.getOs_version() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOs_version());
                }

                if (value.getDevice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDevice());
                }

                if (value.getLang() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLang());
                }

                if (value.getApp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getApp());
                }

                if (value.getLevel_id() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLevel_id());
                }

                if (value.getGmt() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getGmt());
                }

                // Whatever Long the converter returns is stored, and when it returns null, column
                // 10 gets NULL.
                Long _tmp = dateConverter.dateToTimestamp(value.getDate());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }

                if (value.getOrientation() == null) {
                    statement.bindNull(11);
                } else {
                    // The Integer orientation is widened to a long for binding and read back with
                    // getInt.
                    statement.bindLong(11, value.getOrientation());
                }

            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<LevelResultWithDeviceInfo>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `LevelResultWithDeviceInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LevelResultWithDeviceInfo value) {
                // Only the id is bound, so rows are matched on id alone and the other fields of
                // the passed entity play no part.
                statement.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public long insert(LevelResultWithDeviceInfo levelResult) {
        this.database.beginTransaction();

        // endTransaction in finally runs whether or not the insert throws, while
        // setTransactionSuccessful is reached only when it succeeds.
        try {
            // Returns the row id SQLite gave the new row.
            long _result = this.insertAdapter.insertAndReturnId(levelResult);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<LevelResultWithDeviceInfo> getLevelResults(int limit) {
        // SQLite treats a negative LIMIT as no limit, so -1 returns every row. With no ORDER BY,
        // rows come in whatever order SQLite yields.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM LevelResultWithDeviceInfo LIMIT ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        Cursor _cursor = this.database.query(_statement);

        try {
            // Column positions are looked up by name once per query, so the loop does not depend
            // on the SELECT * column order. A missing column throws IllegalArgumentException.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfAppFamily = _cursor.getColumnIndexOrThrow("app_family");
            int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("app_version");
            int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("os_version");
            int _cursorIndexOfDevice = _cursor.getColumnIndexOrThrow("device");
            int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
            int _cursorIndexOfApp = _cursor.getColumnIndexOrThrow("app");
            int _cursorIndexOfLevelId = _cursor.getColumnIndexOrThrow("level_id");
            int _cursorIndexOfGmt = _cursor.getColumnIndexOrThrow("gmt");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");

            // The list is sized to the row count so it does not have to grow.
            List<LevelResultWithDeviceInfo> _result = new ArrayList<>(_cursor.getCount());

            LevelResultWithDeviceInfo _item;
            while(_cursor.moveToNext()) {
                String _tmpLevelId;
                _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                String _tmpGmt;
                _tmpGmt = _cursor.getString(_cursorIndexOfGmt);
                Long _tmp;
                // isNull is checked first because getLong alone cannot tell a NULL date from 0. A
                // NULL column reaches the converter as a null Long.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }

                Date _tmpDate = this.dateConverter.fromTimestamp(_tmp);
                Integer _tmpOrientation;
                if (_cursor.isNull(_cursorIndexOfOrientation)) {
                    _tmpOrientation = null;
                } else {
                    _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                }

                // The constructor takes level id, gmt, date and orientation, and the remaining
                // columns are set afterwards through setters.
                _item = new LevelResultWithDeviceInfo(_tmpLevelId, _tmpGmt, _tmpDate, _tmpOrientation);
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                int _tmpApp_family;
                _tmpApp_family = _cursor.getInt(_cursorIndexOfAppFamily);
                _item.setApp_family(_tmpApp_family);
                String _tmpApp_version;
                _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                _item.setApp_version(_tmpApp_version);
                String _tmpOs_version;
                _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
                _item.setOs_version(_tmpOs_version);
                String _tmpDevice;
                _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                _item.setDevice(_tmpDevice);
                String _tmpLang;
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
                _item.setLang(_tmpLang);
                String _tmpApp;
                _tmpApp = _cursor.getString(_cursorIndexOfApp);
                _item.setApp(_tmpApp);
                _result.add(_item);
            }

            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws, so
            // _statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(List<LevelResultWithDeviceInfo> levelResults) {
        this.database.beginTransaction();

        try {
            // Every entity in the list is deleted within one transaction. An exception skips
            // setTransactionSuccessful and goes to the caller.
            this.deleteAdapter.handleMultiple(levelResults);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
