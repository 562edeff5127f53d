/*
 * Holds the field keys of a county's culture statistics, from libraries, culture centres and
 * stations to households with broadcast TV, plus government subsidies split into central,
 * provincial and city shares; every key maps to an empty string.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class CultureFundLabels extends HashMap<String, String> {
    CultureFundLabels() {
        this.put("county_id", "");
        // 县级图书馆（室）
        this.put("county_library", "");
        // 县级文化宫（中心）
        this.put("county_cultural_center", "");
        // 乡镇文化站
        this.put("town_cultueral_station", "");
        // 行政村文化图书室
        this.put("village_library", "");
        // 通广播电视户数
        this.put("use_tv_villages", "");
        // 政府发放补助（万元）
        this.put("gov_culture_funds", "");
        // 政府发放补助（万元）-中央
        this.put("gov_center_culture_funds", "");
        // 政府发放补助（万元）-省级
        this.put("gov_province_culture_funds", "");
        // 政府发放补助（万元）-市级
        this.put("gov_city_culture_funds", "");
    }
}
