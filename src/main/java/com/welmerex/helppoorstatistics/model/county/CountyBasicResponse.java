/*
 * Holds a county summary: one CountyEntity with two overall totals as text and a list of
 * YearsEntity rows, each row giving one year's breakdown by category. Every value is a String and
 * every field starts null, so a reader checks getCounty and getYears for null. Any figure that is
 * added, compared or charted must be parsed first. Nothing here links the overall totals to the
 * yearly rows.
 */
package com.welmerex.helppoorstatistics.model.county;

import java.util.List;

public class CountyBasicResponse {
    private CountyEntity county;

    public CountyEntity getCounty() {
        return county;
    }

    public void setCounty(CountyEntity county) {
        this.county = county;
    }

    public static class CountyEntity {
        /**
         * These overall totals sit beside the yearly list rather than inside it and are not
         * recomputed from the rows; one year's figures come from the matching YearsEntity instead.
         */
        private String total_org;
        private String total_people;
        /**
         * Rows keep whatever order the list was given in; no sorting by year happens here, so a
         * chart needing ascending years sorts them by parsing each year string.
         */
        private List<YearsEntity> years;

        public String getTotal_org() {
            return total_org;
        }

        public String getTotal_people() {
            return total_people;
        }

        public List<YearsEntity> getYears() {
            return years;
        }

        public void setTotal_org(String total_org) {
            this.total_org = total_org;
        }

        public void setTotal_people(String total_people) {
            this.total_people = total_people;
        }

        public void setYears(List<YearsEntity> years) {
            this.years = years;
        }

        public static class YearsEntity {
            /**
             * Text, so string order matches numeric order only when values have equal length, e.g.
             * "9" sorts after "10"; Integer.parseInt gives the numeric order but throws
             * NumberFormatException on non-numeric text.
             */
            private String year;
            /**
             * The _org fields and their matching _people fields are separate counts per category;
             * nothing here checks that they fit under the county totals.
             */
            private String five_living_org;
            private String basic_living_org;
            private String national_std_org;
            private String five_living_people;
            private String basic_living_people;
            private String national_std_people;
            private String woman_people;
            private String handicapped_people;
            private String minority_people;

            /**
             * Accessors are ordered by name, not by field order, and each returns or stores its
             * field unchanged.
             */
            public String getBasic_living_org() {
                return basic_living_org;
            }

            public String getBasic_living_people() {
                return basic_living_people;
            }

            public String getFive_living_org() {
                return five_living_org;
            }

            public String getFive_living_people() {
                return five_living_people;
            }

            public String getHandicapped_people() {
                return handicapped_people;
            }

            public String getMinority_people() {
                return minority_people;
            }

            public String getNational_std_org() {
                return national_std_org;
            }

            public String getNational_std_people() {
                return national_std_people;
            }

            public String getWoman_people() {
                return woman_people;
            }

            public String getYear() {
                return year;
            }

            public void setBasic_living_org(String basic_living_org) {
                this.basic_living_org = basic_living_org;
            }

            public void setBasic_living_people(String basic_living_people) {
                this.basic_living_people = basic_living_people;
            }

            public void setFive_living_org(String five_living_org) {
                this.five_living_org = five_living_org;
            }

            public void setFive_living_people(String five_living_people) {
                this.five_living_people = five_living_people;
            }

            public void setHandicapped_people(String handicapped_people) {
                this.handicapped_people = handicapped_people;
            }

            public void setMinority_people(String minority_people) {
                this.minority_people = minority_people;
            }

            public void setNational_std_org(String national_std_org) {
                this.national_std_org = national_std_org;
            }

            public void setNational_std_people(String national_std_people) {
                this.national_std_people = national_std_people;
            }

            public void setWoman_people(String woman_people) {
                this.woman_people = woman_people;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }
}
