/*
 * Holds a project listing: a total and a list of ProjectEntity rows, each naming a project with
 * its category, gov name, target, units, funds, status and finish value. All values are Strings
 * that start null, so readers check getProject for null and parse any figure they compute with.
 */
package com.welmerex.helppoorstatistics.model.project;

import java.util.List;

public class CategoryProjectResponse {
    /**
     * Set apart from project; nothing here makes it equal project.size(), so two rows may come
     * with any total text.
     */
    private String total;
    private List<ProjectEntity> project;

    public List<ProjectEntity> getProject() {
        return project;
    }

    public String getTotal() {
        return total;
    }

    public void setProject(List<ProjectEntity> project) {
        this.project = project;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ProjectEntity {
        private String id;
        private String name;
        private String category_name;
        private String gov_name;
        private String target;
        private String units;
        /**
         * Text, so summing funds across rows needs parsing: "1.5" and "2" give 3.5 with
         * Double.parseDouble, while Integer.parseInt would throw on "1.5".
         */
        private String total_funds;
        /**
         * status and finish are stored as given, with no allowed values or format checked here, so
         * a view must decide how to show null or unexpected text.
         */
        private String status;
        private String finish;

        public String getCategory_name() {
            return category_name;
        }

        public String getFinish() {
            return finish;
        }

        public String getGov_name() {
            return gov_name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getTarget() {
            return target;
        }

        public String getTotal_funds() {
            return total_funds;
        }

        public String getUnits() {
            return units;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public void setGov_name(String gov_name) {
            this.gov_name = gov_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTotal_funds(String total_funds) {
            this.total_funds = total_funds;
        }

        public void setUnits(String units) {
            this.units = units;
        }
    }
}
