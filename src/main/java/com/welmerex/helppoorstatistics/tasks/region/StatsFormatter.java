/*
 * Builds quoted report strings from area living-standard data and county basic data. Each item
 * becomes label->value or label=>year->value, and items are joined by commas or "$". The county
 * methods read only the first entry of the county's year list. A private constructor and one
 * eagerly built instance make this a singleton, but formatAreaLive is static and can be called
 * without it.
 */
package com.welmerex.helppoorstatistics.tasks.region;

import android.content.Context;

import com.welmerex.helppoorstatistics.model.area.AreaLiveResponse;
import com.welmerex.helppoorstatistics.model.county.CountyBasicResponse;

public class StatsFormatter {
    private static final StatsFormatter instance = new StatsFormatter();

    private StatsFormatter() {
    }

    /**
     * The Context argument is not used, and every call returns the same instance.
     */
    public static StatsFormatter getInstance(Context context) {
        return instance;
    }

    /**
     * Pairs six fixed labels with six fields of the entry by index. When the entry is null, only
     * the opening prefix is returned.
     */
    public static String formatAreaLive(AreaLiveResponse.AreaEntity liveEntity) {
        String livingInfo = "\"2016=>";
        if (liveEntity != null) {
            //注：以后添加生活水平指标，需要修改这里
            String[] items = {"人均可支配收入(百元)", "安全稳固住房率(%)", "安全饮用水(%)", "入学率(%)", "新农合参与率(%)", "新农保参与率(%)"};
            // avg_income must parse as a number, or parseDouble throws. Dividing by 100 and
            // formatting to two decimals turns "12345" into "123.45".
            double incomeValue = Double.parseDouble(liveEntity.getAvg_income());
            double result = incomeValue / 100.0;
            String formatResult = String.format("%.2f", result);
            String[] values = {formatResult, liveEntity.getHouse(), liveEntity.getWater(), liveEntity.getNo_drop_out(), liveEntity.getMedical(), liveEntity.getSocial()};
            // values[i] is the value of items[i]. Every pair but the last ends with a comma; the last
            // pair closes the quote instead.
            for (int i = 0; i < values.length - 1; i++) {
                livingInfo += items[i] + "->" + values[i] + ",";
            }
            livingInfo += items[items.length - 1] + "->" + values[values.length - 1] + "\"";
        }
        return livingInfo;
    }

    /**
     * Each of the four values becomes its own series of label, "=>", year, "->" and value, and the
     * series are joined by "$". getYears() must hold at least one entry. Example: year Y and
     * total_org "500" start the string with the total label, "=>Y->500$".
     */
    public String formatCountyOrgs(CountyBasicResponse.CountyEntity basicEntity) {
        String stats = "\"";
        CountyBasicResponse.CountyEntity.YearsEntity yearsEntity = basicEntity.getYears().get(0);
        String[] values = {basicEntity.getTotal_org(), yearsEntity.getFive_living_org(), yearsEntity.getBasic_living_org(), yearsEntity.getNational_std_org()};
        String[] items = {"总户数", "低保贫困户", "低保户", "贫困户"};
        for (int i = 0; i < values.length; i++) {
            // Every value except the last gets a "$" separator, and the last closes the quote.
            if (i != values.length - 1) {
                stats += items[i] + "=>" + yearsEntity.getYear() + "->" + values[i] + "$";
            } else {
                stats += items[i] + "=>" + yearsEntity.getYear() + "->" + values[i] + "\"";
            }
        }
        return stats;
    }

    /**
     * This works like formatCountyOrgs but uses the person counts. The first label becomes the
     * total-people label.
     */
    public String formatCountyPeople(CountyBasicResponse.CountyEntity basicEntity) {
        String stats = "\"";
        CountyBasicResponse.CountyEntity.YearsEntity yearsEntity = basicEntity.getYears().get(0);
        String[] values = {basicEntity.getTotal_people(), yearsEntity.getFive_living_people(), yearsEntity.getBasic_living_people(), yearsEntity.getNational_std_people()};
        String[] items = {"总人数", "低保贫困户", "低保户", "贫困户"};
        for (int i = 0; i < values.length; i++) {
            if (i != values.length - 1) {
                stats += items[i] + "=>" + yearsEntity.getYear() + "->" + values[i] + "$";
            } else {
                stats += items[i] + "=>" + yearsEntity.getYear() + "->" + values[i] + "\"";
            }
        }
        return stats;
    }

    /**
     * This uses the same layout for three group counts taken from the first year entry, so the
     * output holds three "$"-joined series.
     */
    public String formatCountyPopulationGroups(CountyBasicResponse.CountyEntity basicEntity) {
        String stats = "\"";
        CountyBasicResponse.CountyEntity.YearsEntity yearsEntity = basicEntity.getYears().get(0);
        String[] values = {yearsEntity.getWoman_people(), yearsEntity.getHandicapped_people(), yearsEntity.getMinority_people()};
        String[] items = {"妇女人口", "残疾人口", "少数民族人口"};
        for (int i = 0; i < values.length; i++) {
            if (i != values.length - 1) {
                stats += items[i] + "=>" + yearsEntity.getYear() + "->" + values[i] + "$";
            } else {
                stats += items[i] + "=>" + yearsEntity.getYear() + "->" + values[i] + "\"";
            }
        }
        return stats;
    }
}
