/*
 * Maps each village economy and public-service field key to its Chinese display label, covering
 * income, insurance, roads, buses, water, power, housing, cooperatives, tourism, health,
 * information access, school leavers and their training programme, small loans and relocation. A
 * lookup by a key not listed here returns null from HashMap.get.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class EconomyFieldLabels extends HashMap<String, String> {
    /**
     * All entries are added in the constructor, so the map is complete as soon as it is built;
     * HashMap does not keep insertion order, so iterating the map will not follow the order of
     * these puts.
     */
    EconomyFieldLabels() {
        // 农民人均纯收入
        this.put("year_per_net_income", "农民年人均纯收入");
        // 村级集体经济收入
        this.put("vill_collective_economy_income", "村级集体经济收入");
        // 参加新型农村合作医疗人数
        this.put("join_medical_count", "参加新型农村合作医疗人数");
        // 参加城乡居民基本养老保险人数
        this.put("join_social_count", "参加城乡居民基本养老保险人数");
        // 行政村到乡镇未通沥青（水泥）路
        this.put("vill_to_town_no_road", "行政村到乡镇未通沥青（水泥）路");
        // 行政村是否通客运班车
        this.put("has_bus", "行政村是否通客运班车");
        // 未实现饮水安全户数
        this.put("drinking_security", "未实现饮水安全户数");
        // 饮水困难户数
        this.put("drinking_difficulty", "饮水困难户数");
        // 未通生活用电的户数
        this.put("no_use_electricity", "未通生活用电的户数");
        // 危房户数
        this.put("dilapidated_building", "危房户数");
        // 农民合作社数量
        this.put("cooperative", "农民合作社数量");
        // 加入农民合作社的贫困户数
        this.put("join_cooperative", "加入农民合作社的贫困户数");
        // 开展乡村旅游的户数
        this.put("devel_tourism", "开展乡村旅游的户数");
        // 乡村旅游从业人员数
        this.put("job_tourism", "乡村旅游从业人员数");
        // 经营农家乐的户数
        this.put("run_restaurant", "经营农家乐的户数");
        // 经营农家乐户年均收入
        this.put("per_year_income_restaurant", "经营农家乐户年均收入");
        // 行政村卫生室个数
        this.put("health_room", "行政村卫生室个数");
        // 行政村执业（助理）医师数量
        this.put("doctor", "行政村执业（助理）医师数量");
        // 行政村公共卫生厕所个数
        this.put("public_toilets", "行政村公共卫生厕所个数");
        // 行政村生产生活垃圾集中堆放点个数
        this.put("rubbish_station", "行政村生产生活垃圾集中堆放点个数");
        // 行政村文化图书室个数
        this.put("library", "行政村文化图书室个数");
        // 通广播电视户数
        this.put("use_tv", "通广播电视户数");
        // 通宽带户数
        this.put("use_broadhand", "通宽带户数");
        // 能用手机上网的户数
        this.put("use_mobile_internet", "能用手机上网的户数");
        // 通宽带的小学个数
        this.put("use_broadhand_schools", "通宽带的小学个数");
        // 行政村信息员数量
        this.put("messagers", "行政村信息员数量");
        // 应届初中毕业未升入普通高中的新成长劳动力数
        this.put("junior_into_social", "应届初中毕业未升入普通高中的新成长劳动力数");
        // 当年已经参加雨露计划(初中)人数
        this.put("junior_yulu_program", "当年已经参加雨露计划(初中)人数");
        // 应届高中毕业未升入大学、专科学校的新成长劳动力数
        this.put("senior_into_social", "应届高中毕业未升入大学、专科学校的新成长劳动力数");
        // 当年已经参加雨露计划(高中)人数
        this.put("senior_yulu_program", "当年已经参加雨露计划(高中)人数");
        // 实施扶贫小额信贷户
        // 批复的扶贫小额信贷户数
        this.put("total_small_loan", "批复的扶贫小额信贷户数");
        // 当年贷款户数
        this.put("action_small_loan", "当年贷款户数");
        // 逾期未还款户数
        this.put("no_reply_small_loan", "逾期未还款户数");
        // 实施易地扶贫搬迁
        this.put("move_org", "纳入易地扶贫搬迁规划户数(2011-2015年)");
        // move_org and moved_org pair planned relocation households with those already moved; a
        // later put with the same key would replace the earlier label.
        this.put("moved_org", "已搬迁户数(2011-2015年）");
    }
}
