/*
 * Stores app-wide settings by key: insert adds a row, update changes an existing one, and
 * findByKey looks one up.
 */
package com.milavel.xsection.storages.room.dao;

import com.milavel.xsection.storages.room.entity.ApplicationPreference;

/**
 * Application-wide key/value rows.
 */
public interface ApplicationPreferenceDao {
    void insert(ApplicationPreference applicationPreference);

    void update(ApplicationPreference applicationPreference);

    ApplicationPreference findByKey(String key);
}
