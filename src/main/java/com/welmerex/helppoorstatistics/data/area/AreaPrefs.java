/*
 * Caches area statistics in the "basicInfo" shared preferences and rebuilds them. It writes every
 * declared field of a response's area object as a string keyed by the field name, and reads them
 * back the same way. The store is shared: getInstance must be called once with a Context before
 * any other method, because prefs stays null until then. The two reason methods then read the
 * stored counts by the PovertyLabels keys and format them as label=>value strings.
 */
package com.welmerex.helppoorstatistics.data.area;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse.AreaEntity;
import com.welmerex.helppoorstatistics.model.area.AreaPoorReason;
import com.welmerex.helppoorstatistics.net.StringUtils;

import java.lang.reflect.Field;
import java.util.Map;

public class AreaPrefs {

    private static final AreaPrefs instance = new AreaPrefs();
    /**
     * Static so that every caller of the single instance reads and writes the same preferences
     * file.
     */
    private static SharedPreferences prefs;

    private AreaPrefs() {
    }

    /**
     * Only the first call's Context is used to open the preferences; later Contexts are ignored.
     */
    public static AreaPrefs getInstance(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("basicInfo", Context.MODE_PRIVATE);
        }

        return instance;
    }

    /**
     * Turns count strings into two-decimal percentage strings; for example, poor_village "12" over
     * village "48" gives 12/48*100 = 25.00, stored as "25.00%". A null numerator or total is
     * replaced by "0" before parsing.
     */
    private void computePercents(AreaEntity entity) {

        if (entity.getPoor_village() == null) {
            entity.setPoor_village("0");
        }
        entity.setPoorVillagePercent(String.format("%.2f",
                Double.parseDouble(entity.getPoor_village()) / Double.parseDouble(entity.getVillage()) * 100) + "%");

        if (entity.getTotal_org() == null) {
            entity.setTotal_org("0");
        }
        entity.setOrgPercent(String.format("%.2f",
                Double.parseDouble(entity.getOrg()) / Double.parseDouble(entity.getTotal_org()) * 100) + "%");

        if (entity.getTotal_people() == null) {
            entity.setTotal_people("0");
        }
        entity.setPeoplePercent(String.format("%.2f",
                Double.parseDouble(entity.getPeople()) / Double.parseDouble(entity.getTotal_people()) * 100) + "%");


    }

    /**
     * Fills a new AreaEntity by reflection, setting each declared field from the preference of the
     * same name and using "0" when it is absent. Every declared field must therefore accept a
     * String.
     */
    public AreaEntity loadArea() {
        AreaEntity area = new AreaEntity();
        Class<?> cls = area.getClass();
        for (Field field : cls.getDeclaredFields()) {
            field.setAccessible(true);
            String s = prefs.getString(field.getName(), "0");
            try {
                field.set(area, s);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return area;
    }

    /**
     * Percentages are computed first so the derived percent fields are saved along with the raw
     * counts. A null field is stored as the text "null" by String.valueOf, and commit writes
     * synchronously.
     */
    public void saveArea(AreaBasicResponse res) {
        SharedPreferences.Editor editor = prefs.edit();
        computePercents(res.getArea());
        Class<?> cls = res.getArea().getClass();
        for (Field field : cls.getDeclaredFields()) {
            field.setAccessible(true);
            try {
                editor.putString(field.getName(), String.valueOf(field.get(res.getArea())));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        editor.commit();
    }

    /**
     * Writes into the same file as saveArea, so an area field that shares a name with an
     * AreaEntity field overwrites that stored value.
     */
    public void savePoorReason(AreaPoorReason res) {
        SharedPreferences.Editor editor = prefs.edit();
        Class<?> cls = res.getArea().getClass();
        for (Field field : cls.getDeclaredFields()) {
            field.setAccessible(true);
            try {
                editor.putString(field.getName(), String.valueOf(field.get(res.getArea())));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        editor.commit();
    }

    /**
     * Produces a quoted string such as "因病=>3,因残=>0" from orgLabels and the stored counts, with
     * "0" for any missing key. HashMap iteration order decides the order of the pairs, and the
     * trailing comma is cut off before the closing quote is added.
     */
    public String orgReasonJson() {
        String json = "\"";
        for (Map.Entry<String, String> e : PovertyLabels.orgLabels.entrySet()) {
            String value = prefs.getString(e.getKey(), "0");
            String item = StringUtils.joinStrings(e.getValue(), "=>", value, ",");
            json += item;
        }
        json = json.substring(0, json.length() - 1) + "\"";
        return json;
    }

    /**
     * Builds the same quoted label=>value string as orgReasonJson, but from peopleLabels and the
     * counts stored under the *_people keys.
     */
    public String peopleReasonJson() {
        String json = "\"";
        for (Map.Entry<String, String> e : PovertyLabels.peopleLabels.entrySet()) {
            String value = prefs.getString(e.getKey(), "0");
            String item = StringUtils.joinStrings(e.getValue(), "=>", value, ",");
            json += item;
        }
        json = json.substring(0, json.length() - 1) + "\"";
        return json;
    }
}
