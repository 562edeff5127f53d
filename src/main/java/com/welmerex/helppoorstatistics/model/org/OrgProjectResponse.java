/*
 * Holds a list of per-category project figures: each OrgEntity gives a category with its project
 * count, finished count and total funds, all as text. The list starts null.
 */
package com.welmerex.helppoorstatistics.model.org;

import java.util.List;

public class OrgProjectResponse {
    private List<OrgEntity> org;

    public List<OrgEntity> getOrg() {
        return org;
    }

    public void setOrg(List<OrgEntity> org) {
        this.org = org;
    }

    public static class OrgEntity {
        private String category;
        /**
         * Counts are Strings, so a completion share means parsing both: finish "3" over project
         * "4" gives 0.75, while a project count of "0" must be handled before dividing.
         */
        private String project_count;
        private String finish_count;
        private String total_funds;

        public String getCategory() {
            return category;
        }

        public String getFinish_count() {
            return finish_count;
        }

        public String getProject_count() {
            return project_count;
        }

        public String getTotal_funds() {
            return total_funds;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setFinish_count(String finish_count) {
            this.finish_count = finish_count;
        }

        public void setProject_count(String project_count) {
            this.project_count = project_count;
        }

        public void setTotal_funds(String total_funds) {
            this.total_funds = total_funds;
        }
    }
}
