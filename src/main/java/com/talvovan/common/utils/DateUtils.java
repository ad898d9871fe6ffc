/*
 * Formats epoch milliseconds as text and parses text back, always with Locale.CHINA and the
 * device's default time zone. Every formatting method goes through the private format helper, and
 * getDateTimeSpel falls back to it once an age passes a day. Date arithmetic starts from a fresh
 * Calendar on each call, so nothing is kept between calls.
 */
package com.talvovan.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具. Plain strings use "yyyy-MM-dd HH:mm:ss" unless a pattern is given; times are
 * milliseconds since the epoch.
 */
public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * threads.
     */
    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" (spaces around the parts are allowed) to
     * milliseconds; 0 if unreadable.
     */
    public static long dateToStamp(String date) {
        // Trimming and collapsing runs of whitespace turns "yyyy-MM-dd   HH:mm " into "yyyy-MM-dd
        // HH:mm" before parsing; null passes through and comes back as 0.
        String text = date == null ? null : date.trim().replaceAll("\\s+", " ");
        long stamp = convert2long(text, DEFAULT_PATTERN);
        // The seconds pattern is tried first; text without seconds fails it with 0 and is then
        // read again without them.
        return stamp != 0L ? stamp : convert2long(text, "yyyy-MM-dd HH:mm");
    }

    public static long convert2long(String date, String pattern) {
        if (date == null) {
            return 0L;
        }
        try {
            // parse reads from the start of the text, and the formatter is lenient by default, so
            // trailing text is ignored and out-of-range fields roll over instead of failing. A bad
            // pattern throws IllegalArgumentException, which is not caught here.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String getDateToString(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    public static String getDateTime(Long time) {
        return time == null ? "" : format(time, "yyyy-MM-dd HH:mm");
    }

    public static String getyyyymmddhhmm(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 刚刚 under a minute, N分钟前 under an hour, N小时前 under a day, 昨天 HH:mm the day before,
     * else MM-dd HH:mm this year or yyyy-MM-dd earlier.
     */
    public static String getDateTimeSpel(Long time) {
        if (time == null) {
            return "";
        }
        // A future time gives a negative difference and so lands in the first branch.
        long diff = System.currentTimeMillis() - time;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            // Integer division floors: a difference of 150,000 ms gives 150000 / 60000 = 2, so
            // "2分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        // Past 24 hours the label switches from elapsed time to calendar fields. Something 30
        // hours old that fell on yesterday's date reads 昨天, while something 23 hours old still
        // reads 23小时前.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Year and day-of-year are compared together, because on the first day of a year,
        // yesterday lies in the previous year.
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format(time, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(time, "MM-dd HH:mm");
        }
        return format(time, "yyyy-MM-dd");
    }

    /** An article's date: the same as getDateTimeSpel. */
    public static String getCreateAt(long time) {
        // The long is boxed, so the null branch of getDateTimeSpel never applies here.
        return getDateTimeSpel(time);
    }

    /** Now plus n minutes. */
    public static String getNMinuDate(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, n);
        return format(c.getTimeInMillis(), DEFAULT_PATTERN);
    }

    /** Now plus n hours. */
    public static String getNHourDate(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, n);
        return format(c.getTimeInMillis(), DEFAULT_PATTERN);
    }

    /** Today plus n days, in the given pattern. */
    public static String getNDayDate(int n, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, n);
        return format(c.getTimeInMillis(), pattern);
    }

    /** The given day of month (1-based) of the given month plus n months, in the pattern. */
    public static String getNMonthDate(int year, int month, int day, int n, String pattern) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so the result is midnight of the chosen day.
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        // Starting from day 1 keeps the month step from overflowing. For month 1, day 31 and n 1,
        // the calendar moves to the first of February, and the day is then capped at that month's
        // last day, 28 or 29.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, n);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return format(c.getTimeInMillis(), pattern);
    }

    public static int getCurentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurentMonthDays() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getNextMonthDays() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
