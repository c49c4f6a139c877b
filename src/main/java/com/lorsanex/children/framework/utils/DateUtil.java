/*
 * Formats and parses dates with SimpleDateFormat. Public static formatters are shared by every
 * caller, while several methods build a fresh formatter per call with the default locale. Each
 * method that takes a date string parses it with yyyy_MM_dd_HHmmss first and then reformats or
 * measures it. On a parse failure, each method returns its own fallback: "", null, 0 or the input
 * unchanged. The array methods return calendar fields in the default time zone, with the month
 * already shifted to 1..12.
 */
package com.lorsanex.children.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    public static SimpleDateFormat HHmmss = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat HHmmssNoColon = new SimpleDateFormat("HHmmss");
    /**
     * This and yyyyMMddhhmmss use the same 24-hour pattern; getTimestamp formats with the latter.
     */
    public static SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat yyyyMMddhhmmss = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat MMddYYYYHHmmss = new SimpleDateFormat("MMddyyyyHHmmss");
    public static SimpleDateFormat MMddHHmmss = new SimpleDateFormat("MMddHHmmss");
    public static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat shortyyyyMMdd = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat yyyy_MM_dde = new SimpleDateFormat("yyyy-MM-dd E");
    public static SimpleDateFormat yyyyMMddHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * The pattern that every string-taking method uses to parse its input.
     */
    public static SimpleDateFormat yyyy_MM_dd_HHmmss = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat HHmm = new SimpleDateFormat("HH:mm");

    public static SimpleDateFormat MMdd = new SimpleDateFormat("MM月dd日");

    public static SimpleDateFormat chineseHHmmss = new SimpleDateFormat(
            "HH时mm分ss秒");
    public static SimpleDateFormat chinesemmss = new SimpleDateFormat(
            "mm分ss秒");

    public static SimpleDateFormat yyyyMMdd_HHmmss = new SimpleDateFormat(
            "yyyyMMdd_HHmmss");

    /**
     * 返回当前日期数字数组
     *
     * @return
     */
    public static int[] getCurrDate() {
        // The slots are year, month 1..12, day of month, hour 0..23, minute and second.
        int[] date = new int[6];
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, hence the +1.
        month = c.get(Calendar.MONTH) + 1;// 获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        hour = c.get(Calendar.HOUR_OF_DAY);// 当前小时
        minute = c.get(Calendar.MINUTE);// 获取当前分钟
        second = c.get(Calendar.SECOND);// 获取当前秒数
        date[0] = year;
        date[1] = month;
        date[2] = day;
        date[3] = hour;
        date[4] = minute;
        date[5] = second;
        return date;
    }

    /**
     * 返回当前日期数字数组 (年，月，日，时，分，秒，星期)
     *
     * @return
     */
    public static int[] getDate() {
        int[] date = new int[7];
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        int dayOfWeek;
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR); // 获取当前年份
        month = c.get(Calendar.MONTH) + 1;// 获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        hour = c.get(Calendar.HOUR_OF_DAY);// 当前小时
        minute = c.get(Calendar.MINUTE);// 获取当前分钟
        second = c.get(Calendar.SECOND);// 获取当前秒数
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        date[0] = year;
        date[1] = month;
        date[2] = day;
        date[3] = hour;
        date[4] = minute;
        date[5] = second;
        date[6] = dayOfWeek;
        return date;
    }


    /**
     * 返回指定日期的数字数组 (年，月，日，时，分，秒，星期)
     *
     * @return
     */
    public static int[] getDate(String dateStr) {
        int[] date = new int[7];
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        int dayOfWeek;
        final Calendar c = Calendar.getInstance();
        try {
            // The input must match "yyyy-MM-dd HH:mm:ss". A string without the seconds fails to
            // parse, and the method returns null.
            c.setTime(yyyy_MM_dd_HHmmss.parse(dateStr));
            year = c.get(Calendar.YEAR); // 获取年份
            month = c.get(Calendar.MONTH) + 1;// 获取月份
            day = c.get(Calendar.DAY_OF_MONTH);// 获取月份的日期号码
            hour = c.get(Calendar.HOUR_OF_DAY);// 小时
            minute = c.get(Calendar.MINUTE);// 获取分钟
            second = c.get(Calendar.SECOND);// 获取秒数
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            date[0] = year;
            date[1] = month;
            date[2] = day;
            date[3] = hour;
            date[4] = minute;
            date[5] = second;
            date[6] = dayOfWeek;
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 返回两小时十分钟后的日期数字数组
     *
     * @return
     */
    public static int[] afterTwoHours() {
        int[] date = new int[6];
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        // Adds 2 * 3600 * 1000 + 10 * 60 * 1000 = 7,800,000 ms to now. Calendar carries any
        // overflow into the next day, month or year.
        Date d = new Date(System.currentTimeMillis() + 2 * 3600 * 1000 + 10 * 60 * 1000);
        // 此时已经加了两小时十分钟
        Calendar c = Calendar.getInstance();
        c.setTime(d);

        year = c.get(Calendar.YEAR); // 获取年份
        month = c.get(Calendar.MONTH) + 1;// 获取月份
        day = c.get(Calendar.DAY_OF_MONTH);// 获取月份的日期号码
        hour = c.get(Calendar.HOUR_OF_DAY);// 小时
        minute = c.get(Calendar.MINUTE);// 获取分钟
        second = c.get(Calendar.SECOND);// 获取秒数
        date[0] = year;
        date[1] = month;
        date[2] = day;
        date[3] = hour;
        date[4] = minute;
        date[5] = second;
        return date;
    }

    /**
     * 返回当前的时间 格式：yyyyMMddHHmmss
     *
     * @return
     */
    public static String getTimestamp() {
        Date d = new Date();
        // Gives 14 digits on a 24-hour clock, so 2 pm shows as 14.
        return yyyyMMddhhmmss.format(d);
    }

    /**
     * 返回当前的时间 格式：MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getRefreshTime() {
        // A fresh formatter is built on each call, with the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 返回当前的时间 格式：yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getyyyy_MM_dd_HHmmss() {
        return yyyy_MM_dd_HHmmss.format(new Date());
    }

    /**
     * 返回当前日期 格式：yyyy年MM月dd日
     *
     * @return
     */
    public static String getTodayDate() {
        // The pattern ends with a space, so the returned text does too. formatDate,
        // formatMMddDate, yyyyMMdd and toHHmm share that trailing space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 返回指定格式的日期
     *
     * @param date 日期 yyyy-MM-dd HH:mm:ss
     * @return yyyy/MM/dd
     */
    public static String formatDate(String date) {
        try {
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd ", Locale.getDefault());
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 返回指定格式的日期
     *
     * @param date 日期 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String formatMMddDate(String date) {
        try {
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 ", Locale.getDefault());
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 返回指定格式的日期 yyyy-MM-dd
     *
     * @param date 日期
     * @return 日期格式
     */
    public static String yyyyMMdd(String date) {
        try {
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * lt is milliseconds since the epoch, rendered in the default time zone.
     */
    public static String yyyyMMddHHmm(long lt) {
        Date d = new Date();
        d.setTime(lt);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * 返回指定格式的日期
     *
     * @param date 日期
     * @return 日期格式
     */
    public static String yyyyMMdd(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
        return sdf.format(date);
    }


    /**
     * 返回指定格式的日期
     *
     * @param date 日期
     * @return 日期格式
     */
    public static String yyyyMMddHHmm(String date) {
        try {
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure, the input string comes back unchanged, where the sibling
            // formatters return "".
            return date;
        }
    }


    /**
     * 返回指定格式的时间
     */
    public static String toHHmm(String date) {

        try {
            Date d = yyyy_MM_dd_HHmmss.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm ", Locale.getDefault());
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getGapCount(String startDate, String endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        try {
            fromCalendar.setTime(yyyy_MM_dd_HHmmss.parse(startDate));

            toCalendar.setTime(yyyy_MM_dd_HHmmss.parse(endDate));

            // End minus start in milliseconds. 10:00:00 to 10:01:30 on the same day gives 90000,
            // and an earlier end gives a negative value.
            return (toCalendar.getTimeInMillis() - fromCalendar.getTimeInMillis());
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns 0 on a parse failure, the same value that equal times produce.
            return 0;
        }
    }

}
