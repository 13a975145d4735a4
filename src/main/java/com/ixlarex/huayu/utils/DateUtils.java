/*
 * Formats a Date to the minute in the default time zone, building a new SimpleDateFormat on each
 * call so callers share no formatter state.
 */
package com.ixlarex.huayu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class DateUtils {

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
