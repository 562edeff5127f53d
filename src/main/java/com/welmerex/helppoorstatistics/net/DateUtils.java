/*
 * Static date helpers built on SimpleDateFormat in the default locale and time zone: they give the
 * current year, turn a Chinese year-month string into a timestamp in seconds, and turn a timestamp
 * in seconds back into a date string.
 */
package com.welmerex.helppoorstatistics.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description:时间相关方法
 */

public class DateUtils {

    /**
     * 获取当前年份
     *
     * @return 当前年份的字符串格式
     */
    public static String currentYear() {

        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /**
     * 年月字符串转换为秒级时间戳
     *
     * @param yearMonth 年月字符串
     * @return 秒级时间戳字符串, 解析失败时为空字符串
     */
    public static String parseYearMonthToTimestamp(String yearMonth) {

        String timestamp = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
        // 转换为Timestamp
        try {
            // Parsing gives midnight on the first day of the month, and dividing the milliseconds
            // by 1000 gives seconds; if parsing fails, the empty string set above is returned.
            timestamp = String.valueOf(df.parse(yearMonth).getTime() / 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * 时间戳转换为日期
     *
     * @param t      秒级时间戳
     * @param locale 地区
     * @return 字符串
     */
    public static String formatTimestamp(String t, String locale) {
        // A null timestamp skips formatting, and the method returns null.
        String result = null;
        if (t != null) {
            StringBuffer buffer = new StringBuffer();
            // Appending three zeros turns seconds into milliseconds as text, e.g. "1500000000"
            // becomes "1500000000000" before Long.parseLong.
            buffer.append(t).append("000");

            SimpleDateFormat formatter = null;

            switch (locale) {
                case "EN":
                    formatter = new SimpleDateFormat("yyyy/MM/dd");
                    break;
                case "CN":
                    formatter = new SimpleDateFormat("yyyy年MM月dd日");
                    break;
            }

            result = formatter.format(new Date(Long.parseLong(buffer.toString())));
        }

        return result;
    }
}
