/*
 * Two helpers that join strings in order with no separator; both return an empty string for empty
 * input.
 */
package com.welmerex.helppoorstatistics.net;

/**
 * description: 字符串相关方法集合
 */

public class StringUtils {

    public static String joinStrings(String... strings){
        StringBuffer result = new StringBuffer();
        for (String s : strings) {
            result.append(s);
        }
        return result.toString();
    }

    public static String concatStrings(String[] strs) {
        String result = "";
        for (String s : strs) {
            // Each += copies the whole result so far into a new String.
            result += s;
        }

        return result;
    }
}
