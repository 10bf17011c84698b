/*
 * Stores and reads UserDefaults rows (id, key, value, userId) in a Room database. The constructor
 * builds three prepared-statement adapters once. Each write method runs its adapter inside its own
 * transaction and marks it successful only after the adapter returns, so an exception ends the
 * transaction without committing. findByUserId maps each cursor row back into a UserDefaults and
 * then sets its id.
 */
package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import com.milavel.xsection.storages.room.entity.UserDefaults;

import java.util.ArrayList;
import java.util.List;

public final class UserDefaultsDaoImpl implements UserDefaultsDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<UserDefaults> insertionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<UserDefaults> deletionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<UserDefaults> updateAdapter;

  public UserDefaultsDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<UserDefaults>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of throwing. nullif(?, 0) turns
        // an id of 0 into NULL so SQLite assigns a fresh rowid: id 0 gets the next free id, while
        // id 7 is inserted as 7.
        return "INSERT OR IGNORE INTO `UserDefaults`(`id`,`key`,`value`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserDefaults value) {
        // Bind positions must follow the column list above: id 1, key 2, value 3, userId 4.
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getUserId());
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<UserDefaults>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserDefaults` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserDefaults value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<UserDefaults>(database) {
      @Override
      public String createQuery() {
        // The row is matched by the id bound at position 5. OR ABORT makes a constraint failure
        // throw, which the update method's transaction then leaves uncommitted.
        return "UPDATE OR ABORT `UserDefaults` SET `id` = ?,`key` = ?,`value` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserDefaults value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getUserId());
        // The same id is bound as both the new value and the WHERE key, so this update keeps each
        // row under its existing id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Long insert(UserDefaults userDefaults) {
    this.database.beginTransaction();
    try {
      // The returned rowid is boxed into the Long result after the commit is marked.
      long result = this.insertionAdapter.insertAndReturnId(userDefaults);
      this.database.setTransactionSuccessful();
      return result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<UserDefaults> findByUserId(long user_id) {
    final String sql = "SELECT * FROM UserDefaults WHERE userId = ?";
    // The pooled query is sized for one argument. The release in the finally block returns it to
    // the pool even if mapping throws.
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
    statement.bindLong(1, user_id);
    final Cursor cursor = this.database.query(statement);
    try {
      // Column indexes are resolved once before the loop, and getColumnIndexOrThrow throws if a
      // column is absent.
      final int cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int cursorIndexOfKey = cursor.getColumnIndexOrThrow("key");
      final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
      final int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userId");
      // The row count is only a capacity hint. No matching rows yields an empty list.
      final List<UserDefaults> result = new ArrayList<UserDefaults>(cursor.getCount());
      while(cursor.moveToNext()) {
        final UserDefaults item;
        final String _tmpKey;
        _tmpKey = cursor.getString(cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = cursor.getString(cursorIndexOfValue);
        final long _tmpUserId;
        _tmpUserId = cursor.getLong(cursorIndexOfUserId);
        // The constructor takes only key, value and userId, so id is read and set afterwards from
        // the same row.
        item = new UserDefaults(_tmpKey,_tmpValue,_tmpUserId);
        final long _tmpId;
        _tmpId = cursor.getLong(cursorIndexOfId);
        item.setId(_tmpId);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void update(UserDefaults userDefaults) {
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(userDefaults);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(UserDefaults userDefaults) {
    this.database.beginTransaction();
    try {
      // Deletion matches on id alone, so key, value and userId on the passed object have no
      // effect.
      this.deletionAdapter.handle(userDefaults);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
