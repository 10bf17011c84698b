/*
 * Gives access to per-user settings. Rows are listed by user, then updated or deleted one object
 * at a time, with no lookup by key.
 */
package com.milavel.xsection.storages.room.dao;

import com.milavel.xsection.storages.room.entity.UserDefaults;

import java.util.List;

/**
 * Per-user key/value rows.
 */
public interface UserDefaultsDao {
    Long insert(UserDefaults userDefaults);

    List<UserDefaults> findByUserId(long userId);

    void update(UserDefaults userDefaults);

    void delete(UserDefaults userDefaults);
}
