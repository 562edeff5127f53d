/*
 * Maps each village profile field key to its Chinese display label: leader and phone, village
 * type, household and population counts by poverty, low-income and five-guarantee status, special
 * groups and labour, land areas by use and terrain, and livestock. A key not in the map gets null
 * from HashMap.get, and iterating the map does not follow the order of the puts below.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class VillageFieldLabels extends HashMap<String, String> {
    /**
     * The labels repeat the comments above them word for word; lookups return the map values, not
     * the comments.
     */
    VillageFieldLabels() {
        // 村负责人
        this.put("village_leader", "村负责人");
        // 联系电话
        this.put("tel", "联系电话");
        // 基本信息
        // 村属性
        this.put("village_type", "村属性");
        // 总户数
        this.put("total_org", "总户数");
        // 贫困户
        this.put("national_std_org", "贫困户");
        // 低保户
        this.put("basic_living_org", "低保户");
        // 五保户
        this.put("five_living_org", "五保户");
        // 总人口
        this.put("total_people", "总人口");
        // 贫困人口
        this.put("national_std_people", "贫困人口");
        // 低保人口
        this.put("basic_living_people", "低保人口");
        // 五保人口
        this.put("five_living_people", "五保人口");
        // 少数民族人口
        this.put("minority_people", "少数民族人口");
        // 妇女人口数
        this.put("woman_people", "妇女人口数");
        // 残疾人口数
        this.put("handicapped_people", "残疾人口数");
        // 劳动力人数
        this.put("laboure_people", "劳动力人数");
        // 外出务工人数
        this.put("laboure_out_people", "外出务工人数");
        // 耕地面积
        this.put("farmlands", "耕地面积");
        // 浅山耕地面积
        this.put("drought_farmlands", "浅山耕地面积");
        // 脑山耕地面积
        this.put("humid_farmlands", "脑山耕地面积");
        // 有效灌溉面积
        this.put("irrigation_farmlands", "有效灌溉面积");
        // 林地面积
        this.put("woodlands", "林地面积");
        // 退耕还林面积
        this.put("farmland_to_woodland", "退耕还林面积");
        // 林果面积
        this.put("fruit_woodlands", "林果面积");
        // 牧草地面积
        this.put("pasture_lands", "牧草地面积");
        // 水面面积
        this.put("water_lands", "水面面积");
        // 牲畜存栏数
        this.put("poultry", "牲畜存栏数");
    }
}
