/*
 * Holds the same eight keys as EducateFundLabels, each with an empty value, and differs only in
 * its grouping comments; HashMap.equals compares entries, so the two maps are equal as built.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class EducateFundLabelsAlt extends HashMap<String, String> {
    EducateFundLabelsAlt() {
        this.put("county_id", "");
        // 学前教育
        // 学前三年毛入园率
        this.put("kindergarten_rate", "");
        // 九年义务教育
        // 小学毛入学率
        this.put("nine_year_educate_rate", "");
        // 高中教育
        // 高中阶段教育毛入学率
        this.put("senior_educate_rate", "");
        // 政府及教育部门-发放补助（万元）
        this.put("gov_educate_funds", "");
        // 政府及教育部门-发放补助（万元）-中央
        this.put("gov_center_educate_funds", "");
        // 政府及教育部门-发放补助（万元）-省级
        this.put("gov_province_educate_funds", "");
        // 政府及教育部门-发放补助（万元）-市级
        this.put("gov_city_educate_funds", "");
    }
}
