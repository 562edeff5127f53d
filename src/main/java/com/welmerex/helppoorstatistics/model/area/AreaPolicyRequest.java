/*
 * Holds a request body with one AreaEntity giving an id plus a begin_year and finish_year, all as
 * strings with plain accessors.
 */
package com.welmerex.helppoorstatistics.model.area;

public class AreaPolicyRequest {
    private AreaEntity area;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public static class AreaEntity {
        /**
         * No check ties begin_year to finish_year, so an empty or reversed range passes through
         * unchanged; any such rule lies with the code that builds or reads the request.
         */
        private String begin_year;
        private String finish_year;
        private String id;

        public String getBegin_year() {
            return begin_year;
        }

        public String getFinish_year() {
            return finish_year;
        }

        public String getId() {
            return id;
        }

        public void setBegin_year(String begin_year) {
            this.begin_year = begin_year;
        }

        public void setFinish_year(String finish_year) {
            this.finish_year = finish_year;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
