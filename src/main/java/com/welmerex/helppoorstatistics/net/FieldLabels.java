/*
 * Gathers one shared instance of every label map as static fields, created when the class is first
 * initialised, so the package-private map classes are reached elsewhere as plain HashMaps.
 */
package com.welmerex.helppoorstatistics.net;

import java.util.HashMap;

/**
 * description:扶贫数据名称
 */

public class FieldLabels {
    public static final HashMap<String, String> statusLabels = new StatusLabels();
    public static final HashMap<String, String> villageFieldLabels = new VillageFieldLabels();
    /**
     * Only the first two fields are final, so these can be reassigned; every map here stays a
     * mutable HashMap that all callers share.
     */
    public static HashMap<String, String> economyFieldLabels = new EconomyFieldLabels();
    public static HashMap<String, String> cultureFundLabels = new CultureFundLabels();
    public static HashMap<String, String> educateFundLabels = new EducateFundLabels();
    public static HashMap<String, String> educateFundLabelsAlt = new EducateFundLabelsAlt();
    public static HashMap<String, String> houseFundLabels = new HouseFundLabels();
    public static HashMap<String, String> loanFundLabels = new LoanFundLabels();
    public static HashMap<String, String> separatorLabels = new SeparatorLabels();
}
