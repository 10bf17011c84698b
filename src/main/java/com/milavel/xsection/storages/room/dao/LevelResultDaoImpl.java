/*
 * Persists a player's level results in the LevelResult table through Room: insert a result and get
 * its row id, update it by id, fetch one by id or all of a user's results, and delete all results
 * of a user. Dates are stored as nullable long timestamps and pass through a DateConverter on the
 * way in and out. Every write runs in its own transaction on the shared database, and every read
 * borrows a pooled query and releases it after closing the cursor. The constructor builds the
 * insert, update and delete statements once, and the methods reuse them.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milavel.xsection.storages.room.converter.DateConverter;
import com.milavel.xsection.storages.room.entity.LevelResult;

import java.util.ArrayList;
import java.util.List;

public final class LevelResultDaoImpl implements LevelResultDao {
    /**
     * Turns Date values into nullable Long timestamps and back for the date column, used by both
     * binding and reading.
     */
    private final DateConverter __dateConverter = new DateConverter();
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<LevelResult> __updateAdapterOfLevelResult;
    private final EntityInsertionAdapter<LevelResult> insertionAdapterOfLevelResult;
    /**
     * One reusable compiled DELETE by userId, borrowed with acquire and handed back with release
     * on every call.
     */
    private final SharedSQLiteStatement deleteQuery;

    @Override
    public Long insert(LevelResult levelResult) {
        this.__db.beginTransaction();
        try {
            // Returns the new rowid; because the insert uses OR IGNORE, a row that clashes with an
            // existing id is skipped and SQLite reports -1 instead of an id.
            long id = this.insertionAdapterOfLevelResult.insertAndReturnId(levelResult);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<LevelResult> findByUserId(long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LevelResult WHERE userId = ?", 1);
        query.bindLong(1, userId);
        Cursor cursor = this.__db.query(query);
        try {
            int cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int cursorIndexOfLevelId = cursor.getColumnIndexOrThrow("levelId");
            int cursorIndexOfEncodedSolution = cursor.getColumnIndexOrThrow("encodedSolution");
            int cursorIndexOfDate = cursor.getColumnIndexOrThrow("date");
            int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userId");
            // The cursor's row count presizes the list; a user with no results yields an empty
            // list, never null.
            ArrayList<LevelResult> levelResults = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String levelId = cursor.getString(cursorIndexOfLevelId);
                String encodedSolution = cursor.getString(cursorIndexOfEncodedSolution);
                // The date column may hold NULL, so the timestamp stays null and the converter
                // receives null for such a row instead of a zero time.
                Long timestamp = null;
                if (!cursor.isNull(cursorIndexOfDate)) {
                    timestamp = cursor.getLong(cursorIndexOfDate);
                }
                LevelResult levelResult = new LevelResult(levelId, encodedSolution, this.__dateConverter.fromTimestamp(timestamp), cursor.getLong(cursorIndexOfUserId));
                // The constructor takes no id, so the row id is set afterwards; without this every
                // loaded result would carry the default id and later updates would miss their
                // rows.
                levelResult.setId(cursor.getLong(cursorIndexOfId));
                levelResults.add(levelResult);
            }
            return levelResults;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteByUserId(long userId) {
        // Taken before the transaction starts; the finally block releases it after endTransaction
        // so the statement can be reused even when execution throws.
        SupportSQLiteStatement statement = this.deleteQuery.acquire();
        this.__db.beginTransaction();
        try {
            statement.bindLong(1, userId);
            // Deletes every row of that user in one statement; a user with no rows deletes nothing
            // and is not an error.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteQuery.release(statement);
        }
    }

    @Override
    public void update(LevelResult levelResult) {
        this.__db.beginTransaction();
        try {
            // Matches the row by id, so a result never inserted, or one whose id was not set,
            // updates nothing.
            this.__updateAdapterOfLevelResult.handle(levelResult);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LevelResult findById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LevelResult WHERE id = ?", 1);
        query.bindLong(1, id);
        Cursor cursor = this.__db.query(query);
        try {
            int cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int cursorIndexOfLevelId = cursor.getColumnIndexOrThrow("levelId");
            int cursorIndexOfEncodedSolution = cursor.getColumnIndexOrThrow("encodedSolution");
            int cursorIndexOfDate = cursor.getColumnIndexOrThrow("date");
            int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userId");
            LevelResult levelResult = null;
            // Reads at most the first row; with no match the method returns null.
            if (cursor.moveToFirst()) {
                String levelId = cursor.getString(cursorIndexOfLevelId);
                String encodedSolution = cursor.getString(cursorIndexOfEncodedSolution);
                Long timestamp = null;
                if (!cursor.isNull(cursorIndexOfDate)) {
                    timestamp = cursor.getLong(cursorIndexOfDate);
                }
                levelResult = new LevelResult(levelId, encodedSolution, this.__dateConverter.fromTimestamp(timestamp), cursor.getLong(cursorIndexOfUserId));
                levelResult.setId(cursor.getLong(cursorIndexOfId));
            }
            return levelResult;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public LevelResultDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.insertionAdapterOfLevelResult = new EntityInsertionAdapter<LevelResult>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; for
                // example a new result with id 0 gets the next free id, while a result with id 5
                // is stored as 5 or ignored if 5 is taken.
                return "INSERT OR IGNORE INTO `LevelResult`(`id`,`levelId`,`encodedSolution`,`date`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LevelResult levelResult) {
                // The id is bound as a plain long, so 0 is the value that nullif turns into an
                // auto-assigned id.
                statement.bindLong(1, levelResult.getId());
                if (levelResult.getLevelId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, levelResult.getLevelId());
                }
                if (levelResult.getEncodedSolution() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, levelResult.getEncodedSolution());
                }
                Long timestamp = LevelResultDaoImpl.this.__dateConverter.dateToTimestamp(levelResult.getDate());
                if (timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timestamp);
                }
                statement.bindLong(5, levelResult.getUserId());
            }
        };
        this.__updateAdapterOfLevelResult = new EntityDeletionOrUpdateAdapter<LevelResult>(database) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose id matches; OR ABORT makes a constraint
                // violation fail the statement.
                return "UPDATE OR ABORT `LevelResult` SET `id` = ?,`levelId` = ?,`encodedSolution` = ?,`date` = ?,`userId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LevelResult levelResult) {
                statement.bindLong(1, levelResult.getId());
                if (levelResult.getLevelId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, levelResult.getLevelId());
                }
                if (levelResult.getEncodedSolution() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, levelResult.getEncodedSolution());
                }
                Long timestamp = LevelResultDaoImpl.this.__dateConverter.dateToTimestamp(levelResult.getDate());
                if (timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timestamp);
                }
                statement.bindLong(5, levelResult.getUserId());
                // Parameter 6 repeats the id from parameter 1 as the WHERE match, so the id itself
                // is never changed by an update.
                statement.bindLong(6, levelResult.getId());
            }
        };
        this.deleteQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single ? is bound to userId by deleteByUserId before each execution.
                return "DELETE FROM LevelResult WHERE userId = ?";
            }
        };
    }
}
