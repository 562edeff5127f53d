/*
 * Holds the preference keys for per-cause poverty counts, organization and people variants, and
 * the display label for each. AreaPrefs walks orgLabels and peopleLabels to look up stored counts
 * by key and print them beside their labels.
 */
package com.welmerex.helppoorstatistics.data.area;

import java.util.HashMap;

public abstract class PovertyLabels {

    /**
     * Eight organization keys kept in the listed order, p1, p4, p2, p5, p6, p3, p7, p8, rather
     * than numeric order.
     */
    public static String[] orgKeys = {
            "p1_org",
            "p4_org",
            "p2_org",
            "p5_org",
            "p6_org",
            "p3_org",
            "p7_org",
            "p8_org",

    };
    public static String[] peopleKeys = {
            "p1_people",
            "p4_people",
            "p2_people",
            "p5_people",
            "p6_people",
            "p3_people",
            "p7_people",
            "p8_people",

    };
    /**
     * Twelve entries mapping stored preference keys to labels; filled by an instance initializer
     * in an anonymous HashMap subclass, so iteration order is not the insertion order.
     */
    public static HashMap<String, String> orgLabels = new HashMap<String, String>() {
        {
            put("disease_org", "因病");
            put("handicapped_org", "因残");
            put("education_org", "因学");
            put("disaster_org", "因灾");
            put("land_org", "缺土地");
            put("water_org", "缺水");
            put("skill_org", "缺技术");
            put("labour_org", "缺劳力");
            put("capital_org", "缺资金");
            put("traffic_org", "交通落后");
            put("motive_org", "缺发展动力");
            put("other_org", "其他");
        }
    };
    /**
     * Same twelve labels as orgLabels, keyed by the *_people preference names that
     * peopleReasonJson reads.
     */
    public static HashMap<String, String> peopleLabels = new HashMap<String, String>() {
        {
            put("disease_people", "因病");
            put("handicapped_people", "因残");
            put("education_people", "因学");
            put("disaster_people", "因灾");
            put("land_people", "缺土地");
            put("water_people", "缺水");
            put("skill_people", "缺技术");
            put("labour_people", "缺劳力");
            put("capital_people", "缺资金");
            put("traffic_people", "交通落后");
            put("motive_people", "缺发展动力");
            put("other_people", "其他");
        }
    };
}
