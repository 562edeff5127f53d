/*
 * Holds a single AreaEntity of seven String values, among them proc_year and avg_income, under an
 * area property, with plain getters and setters and no logic. Values are stored and returned as
 * given, so every one stays text and is null until set.
 */
package com.welmerex.helppoorstatistics.model.area;

public class AreaLiveResponse {
    /**
     * Null until setArea is called. Unlike AreaPolicyResponse, this wrapper holds one entity, not
     * a list.
     */
    private AreaEntity area;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public static class AreaEntity {
        private String proc_year;
        private String avg_income;
        private String no_drop_out;
        private String medical;
        private String house;
        private String water;
        private String social;

        /**
         * Returns the string as set, with no rounding or parsing; converting it to a number is
         * left to the caller.
         */
        public String getAvg_income() {
            return avg_income;
        }

        public String getHouse() {
            return house;
        }

        public String getMedical() {
            return medical;
        }

        public String getNo_drop_out() {
            return no_drop_out;
        }

        public String getProc_year() {
            return proc_year;
        }

        public String getSocial() {
            return social;
        }

        public String getWater() {
            return water;
        }

        /**
         * Setters accept any string, null or empty included, and the last call wins.
         */
        public void setAvg_income(String avg_income) {
            this.avg_income = avg_income;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public void setMedical(String medical) {
            this.medical = medical;
        }

        public void setNo_drop_out(String no_drop_out) {
            this.no_drop_out = no_drop_out;
        }

        public void setProc_year(String proc_year) {
            this.proc_year = proc_year;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public void setWater(String water) {
            this.water = water;
        }
    }
}
