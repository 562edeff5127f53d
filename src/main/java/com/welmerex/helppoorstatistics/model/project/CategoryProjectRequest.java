/*
 * Plain mutable holder for a request body: a project wrapper that carries a find block, a
 * has_proc_area value and a limit block. The find block holds area, government and year-range
 * filters, and the limit block holds limit and skip values. Every value is a String, so numbers
 * travel as text and nothing here parses, checks or defaults them. An unset field stays null.
 */
package com.welmerex.helppoorstatistics.model.project;

public class CategoryProjectRequest {

    private ProjectEntity project;

    public ProjectEntity getProject() {
        return project;
    }

    public void setProject(ProjectEntity project) {
        this.project = project;
    }

    /**
     * Both nested blocks start null, so a caller has to create FindEntity and LimitEntity and set
     * them here before they carry anything.
     */
    public static class ProjectEntity {

        private FindEntity find;
        private String has_proc_area;
        private LimitEntity limit;

        public FindEntity getFind() {
            return find;
        }

        public String getHas_proc_area() {
            return has_proc_area;
        }

        public LimitEntity getLimit() {
            return limit;
        }

        public void setFind(FindEntity find) {
            this.find = find;
        }

        public void setHas_proc_area(String has_proc_area) {
            this.has_proc_area = has_proc_area;
        }

        public void setLimit(LimitEntity limit) {
            this.limit = limit;
        }

        /**
         * begin_year and finish_year are free text. Nothing here checks that they are numbers or
         * that begin is not after finish.
         */
        public static class FindEntity {
            private String area_id;
            private String begin_year;
            private String finish_year;
            private String gov_id;

            public String getArea_id() {
                return area_id;
            }

            public String getBegin_year() {
                return begin_year;
            }

            public String getFinish_year() {
                return finish_year;
            }

            public String getGov_id() {
                return gov_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setBegin_year(String begin_year) {
                this.begin_year = begin_year;
            }

            public void setFinish_year(String finish_year) {
                this.finish_year = finish_year;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }
        }

        /**
         * limit and skip are stored exactly as given. A non-numeric value is kept as it is,
         * because no parsing happens at this level.
         */
        public static class LimitEntity {
            private String limit;
            private String skip;

            public String getLimit() {
                return limit;
            }

            public String getSkip() {
                return skip;
            }

            public void setLimit(String limit) {
                this.limit = limit;
            }

            public void setSkip(String skip) {
                this.skip = skip;
            }
        }
    }
}
