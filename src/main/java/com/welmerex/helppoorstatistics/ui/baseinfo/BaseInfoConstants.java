/*
 * Static lookup tables for the base-info screen. Each label map pairs a label string resource id
 * with the name of a field that BasicUpdatedReceiver reads reflectively from
 * AreaBasicResponse.AreaEntity. The matching int array holds the same ids in display order,
 * because HashMap iteration order is not defined. iconIds gives the icon for every label id used
 * in the arrays.
 */
package com.welmerex.helppoorstatistics.ui.baseinfo;

import com.welmerex.helppoorstatistics.R;

import java.util.HashMap;

public abstract class BaseInfoConstants {
    /**
     * Double-brace initialisation: each map is an anonymous HashMap subclass filled in its
     * instance initialiser.
     */
    public static HashMap<Integer, String> groupLabels = new HashMap<Integer, String>() {{
        put(R.string.help_poor_group, "team");
        put(R.string.help_poor_project, "project");
    }};

    /**
     * The two ids shown in the bottom grid at every level, team first, then project.
     */
    public static int[] groupIds = {R.string.help_poor_group, R.string.help_poor_project};

    /**
     * Values must equal field names declared on AreaEntity; a name with no such field is caught in
     * BasicUpdatedReceiver, and that cell keeps its placeholder.
     */
    public static HashMap<Integer, String> villageLabels = new HashMap<Integer, String>() {{
        put(R.string.cun_number, "village");
        put(R.string.poor_cun_number, "poor_village");
        put(R.string.cun_percent, "PoorVillagePercent");
        put(R.string.total_family_number, "total_org");
        put(R.string.poor_family_number, "org");
        put(R.string.family_percent, "orgPercent");
        put(R.string.total_people_number, "total_people");
        put(R.string.poor_people_number, "people");
        put(R.string.people_percent, "peoplePercent");

    }};
    /**
     * Nine ids in display order, which fill a three-column grid row by row as three rows of three.
     */
    public static int[] villageIds = {R.string.cun_number, R.string.poor_cun_number, R.string.cun_percent,
            R.string.total_family_number, R.string.poor_family_number, R.string.family_percent,
            R.string.total_people_number, R.string.poor_people_number, R.string.people_percent};

    /**
     * Table for level 4. Its last two ids are the same as the bottom grid's, so those labels
     * appear twice on screen.
     */
    public static HashMap<Integer, String> poorLabels = new HashMap<Integer, String>() {{
        put(R.string.cun_number, "village");
        put(R.string.poor_cun_number, "poor_village");

        put(R.string.poor_family_number, "org");
        put(R.string.poor_people_number, "people");
        put(R.string.help_poor_group, "team");
        put(R.string.help_poor_project, "project");
    }};
    public static int[] poorIds = {R.string.cun_number, R.string.poor_cun_number, R.string.poor_family_number,
            R.string.poor_people_number, R.string.help_poor_group, R.string.help_poor_project};

    /**
     * Table for level 5, which lays out its four ids in a two-by-two grid.
     */
    public static HashMap<Integer, String> familyLabels = new HashMap<Integer, String>() {{
        put(R.string.poor_family_number, "org");
        put(R.string.poor_people_number, "people");
        put(R.string.help_poor_group, "team");
        put(R.string.help_poor_project, "project");
    }};
    public static int[] familyIds = {R.string.poor_family_number, R.string.poor_people_number, R.string.help_poor_group, R.string.help_poor_project};
    /**
     * Has an entry for every id in the arrays above. createItemView unboxes the lookup to an int,
     * so an id without an entry here gives null and cannot be unboxed.
     */
    public static HashMap<Integer, Integer> iconIds = new HashMap<Integer, Integer>() {{
        put(R.string.cun_number, R.mipmap.ic_number);
        put(R.string.poor_cun_number, R.mipmap.ic_number);
        put(R.string.cun_percent, R.mipmap.ic_number);
        put(R.string.total_family_number, R.mipmap.ic_family);
        put(R.string.poor_family_number, R.mipmap.ic_family);
        put(R.string.family_percent, R.mipmap.ic_family);
        put(R.string.total_people_number, R.mipmap.ic_people);
        put(R.string.poor_people_number, R.mipmap.ic_people);
        put(R.string.people_percent, R.mipmap.ic_people);

        put(R.string.help_poor_group, R.mipmap.ic_group);
        put(R.string.help_poor_project, R.mipmap.ic_project);
    }};
}
