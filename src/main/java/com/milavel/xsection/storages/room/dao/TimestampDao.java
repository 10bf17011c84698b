package com.milavel.xsection.storages.room.dao;

/**
 * DAO of the Timestamp table, which no query uses yet.
 */
public interface TimestampDao {
}
