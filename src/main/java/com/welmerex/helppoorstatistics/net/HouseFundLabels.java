/*
 * Lists the county housing field keys, rural dilapidated-house renovation households and the
 * housing subsidy total with its central, provincial and city shares, each mapped to an empty
 * string.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class HouseFundLabels extends HashMap<String, String> {
    HouseFundLabels() {
        this.put(" county_id", "");
        // 农村危房改造（户）
        this.put(" dilapidated_house_org", "");
        // 政府发放补助（万元）
        this.put(" gov_house_funds", "");
        // 政府发放补助（万元）-中央
        this.put(" gov_center_house_funds", "");
        // 政府发放补助（万元）-省级
        this.put(" gov_province_house_funds", "");
        // 政府发放补助（万元）-市级
        this.put(" gov_city_house_funds", "");
    }
}
