/*
 * Declares inserting a User and looking one up by its id.
 */
package com.milavel.xsection.storages.room.dao;

import com.milavel.xsection.storages.room.entity.User;

public interface UserDao {
    Long insert(User user);

    User findById(long userId);
}
