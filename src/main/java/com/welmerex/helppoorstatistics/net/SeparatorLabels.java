/*
 * Holds two keys, the empty string and a comma, with empty values.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class SeparatorLabels extends HashMap<String, String> {
    SeparatorLabels() {
        this.put("", "");
        this.put(",", "");
    }
}
