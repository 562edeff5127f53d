/*
 * Wraps an area_id and a year inside an outer village object, the same pair CountryInfoReq carries
 * under county; both stay null until set through a built VillageEntity.
 */
package com.welmerex.helppoorstatistics.model.org;

public class VillageInfoReq {
    private VillageEntity village;

    public VillageEntity getVillage() {
        return village;
    }

    public void setVillage(VillageEntity village) {
        this.village = village;
    }

    public static class VillageEntity {
        private String area_id;
        private String year;

        public String getArea_id() {
            return area_id;
        }

        public String getYear() {
            return year;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
