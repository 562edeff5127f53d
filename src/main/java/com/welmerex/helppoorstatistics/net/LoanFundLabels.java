/*
 * Lists the county loan and industry field keys, each with an empty value: poverty-relief
 * mutual-aid organisations, household loans and repayments, poverty loans to youth ventures, women
 * and disabled people, and the industry subsidy total with its central, provincial and city
 * shares.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:县扶贫关键字段
 */

final class LoanFundLabels extends HashMap<String, String> {
    LoanFundLabels() {
        // The key cooperative also appears in EconomyFieldLabels, where it carries a label; the
        // two maps are separate objects, so changing one does not affect the other.
        this.put("cooperative", "");
        // 设立扶贫资金互助合作组织
        // 已设立村数（个）
        this.put("cooperative_villages", "");
        // 村数（个）
        this.put("funds_org_villages", "");
        // 会员（户）
        this.put("join_funds_org_count", "");
        // 贷款总额（万元）
        this.put("loan_funds_org_count", "");
        // 贷款的贫困户（户）
        this.put("loan_funds_poor_org_count", "");
        // 到户贷款-贷款户数（户）
        this.put("total_loan_funds_count", "");
        // 到户贷款-贷款总额-贷款金额（万元）
        this.put("total_loan_funds", "");
        // 到户贷款-贷款总额-惠及贫困户（万元）
        this.put("total_loan_funds_poor_org", "");
        // 到户贷款-还款户数-还款金额（万元）
        this.put("total_reply_funds", "");
        // 到户贷款-还款户数-惠及贫困户（万元）
        this.put("total_reply_funds_poor_org", "");
        // 扶贫贷款-发放（万元）-带动青年创业户数（户）
        this.put("loan_funds_youth_enterprise", "");
        // 扶贫贷款-发放（万元）-妇女（户）
        this.put("loan_funds_woman", "");
        // 扶贫贷款-发放（万元）-残疾人（户）
        this.put("loan_funds_handicapped", "");
        // 政府发放补助（万元）
        this.put("gov_industries_funds", "");
        // 政府发放补助（万元）-中央
        this.put("gov_center_industries_funds", "");
        // 政府发放补助（万元）-省级
        this.put("gov_province_industries_funds", "");
        // 政府发放补助（万元）-市级
        this.put("gov_city_industries_funds", "");
    }
}
