/*
 * Wraps an area_id and a year inside an outer county object; both stay null until set, and a built
 * CountyEntity must be passed to setCounty.
 */
package com.welmerex.helppoorstatistics.model.org;

public class CountryInfoReq {
    private CountyEntity county;

    public CountyEntity getCounty() {
        return county;
    }

    public void setCounty(CountyEntity county) {
        this.county = county;
    }

    public static class CountyEntity {
        private String area_id;
        /**
         * Held as text, so a numeric year must be turned into a String before it is set.
         */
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
