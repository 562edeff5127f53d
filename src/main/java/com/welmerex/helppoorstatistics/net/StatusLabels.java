/*
 * Maps status codes "1" to "3" to Chinese status text; other codes are absent.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

final class StatusLabels extends HashMap<String, String> {
    StatusLabels() {
        // 1 正在实施 2 完成  3 越期完成
        this.put("1", "正在实施");
        this.put("2", "完成");
        this.put("3", "越期完成");
    }
}
