package com.milavel.xsection.storages.room.converter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds; null maps to null both ways.
 */
public class DateConverter {
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date fromTimestamp(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
