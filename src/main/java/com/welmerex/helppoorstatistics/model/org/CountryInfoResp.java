package com.welmerex.helppoorstatistics.model.org;

/**
 * The county's basic part has the village's basic fields, named as the keys of
 * villageFieldLabels; rows are shown by reflection over its declared fields.
 */
public class CountryInfoResp {
    private VillageInfoResp.BasicEntity basic;

    public VillageInfoResp.BasicEntity getBasic() {
        return basic;
    }

    public void setBasic(VillageInfoResp.BasicEntity basic) {
        this.basic = basic;
    }
}
