package com.milavel.xsection.storages.room.dao;

import android.database.Cursor;

import com.milavel.xsection.storages.room.entity.UserDefaults;

import java.util.ArrayList;
import java.util.List;

public final class UserDefaultsDaoImpl implements UserDefaultsDao {
  private final androidx.i.f database;

  private final androidx.i.c_2<UserDefaults> insertionAdapter;

  private final androidx.i.b_2<UserDefaults> deletionAdapter;

  private final androidx.i.b_2<UserDefaults> updateAdapter;

  public UserDefaultsDaoImpl(androidx.i.f database) {
    this.database = database;
    this.insertionAdapter = new androidx.i.c_2<UserDefaults>(database) {
      @Override
      public String a() {
        // An id of 0 is bound as NULL through nullif, so the row is inserted without an explicit
        // id. INSERT OR IGNORE skips a row that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `UserDefaults`(`id`,`key`,`value`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void a(androidx.j.a.f stmt, UserDefaults value) {
        stmt.a(1, value.getId());
        if (value.getKey() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getValue());
        }
        stmt.a(4, value.getUserId());
      }
    };
    this.deletionAdapter = new androidx.i.b_2<UserDefaults>(database) {
      @Override
      public String a() {
        return "DELETE FROM `UserDefaults` WHERE `id` = ?";
      }

      @Override
      public void a(androidx.j.a.f stmt, UserDefaults value) {
        stmt.a(1, value.getId());
      }
    };
    this.updateAdapter = new androidx.i.b_2<UserDefaults>(database) {
      @Override
      public String a() {
        // The id is both written and matched, and both come from the same getId, so the row keeps
        // its id. OR ABORT makes a constraint violation fail this statement.
        return "UPDATE OR ABORT `UserDefaults` SET `id` = ?,`key` = ?,`value` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void a(androidx.j.a.f stmt, UserDefaults value) {
        stmt.a(1, value.getId());
        if (value.getKey() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getValue());
        }
        stmt.a(4, value.getUserId());
        // This is the WHERE parameter. It must match the id bound at position 1.
        stmt.a(5, value.getId());
      }
    };
  }

  @Override
  public Long insert(UserDefaults userDefaults) {
    this.database.f();
    try {
      long result = this.insertionAdapter.b(userDefaults);
      this.database.i();
      return result;
    } finally {
      this.database.g();
    }
  }

  @Override
  public List<UserDefaults> findByUserId(long user_id) {
    final String sql = "SELECT * FROM UserDefaults WHERE userId = ?";
    final androidx.i.i statement = androidx.i.i.a(sql, 1);
    statement.a(1, user_id);
    final Cursor cursor = this.database.a(statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int cursorIndexOfKey = cursor.getColumnIndexOrThrow("key");
      final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
      final int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userId");
      final List<UserDefaults> result = new ArrayList<UserDefaults>(cursor.getCount());
      while(cursor.moveToNext()) {
        final UserDefaults item;
        final String _tmpKey;
        _tmpKey = cursor.getString(cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = cursor.getString(cursorIndexOfValue);
        final long _tmpUserId;
        _tmpUserId = cursor.getLong(cursorIndexOfUserId);
        item = new UserDefaults(_tmpKey,_tmpValue,_tmpUserId);
        // The id is not a constructor argument, so it is set after the item is built.
        final long _tmpId;
        _tmpId = cursor.getLong(cursorIndexOfId);
        item.setId(_tmpId);
        result.add(item);
      }
      // With no matching rows, this is an empty list, never null.
      return result;
    } finally {
      cursor.close();
      statement.a();
    }
  }

  @Override
  public void update(UserDefaults userDefaults) {
    this.database.f();
    try {
      this.updateAdapter.a(userDefaults);
      this.database.i();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void delete(UserDefaults userDefaults) {
    this.database.f();
    try {
      this.deletionAdapter.a(userDefaults);
      this.database.i();
    } finally {
      this.database.g();
    }
  }
}
