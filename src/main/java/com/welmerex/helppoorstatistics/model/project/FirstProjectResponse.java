/*
 * Plain holder for a response that lists projects. Each entry carries a name, a plan, begin and
 * finish times and three per-year proc values, all kept as unparsed Strings. The list field stays
 * null until it is set, so a caller has to check it before iterating.
 */
package com.welmerex.helppoorstatistics.model.project;

import java.util.List;

public class FirstProjectResponse {

    private List<ProjectEntity> project;

    public List<ProjectEntity> getProject() {
        return project;
    }

    public void setProject(List<ProjectEntity> project) {
        this.project = project;
    }

    /**
     * The per-year values have one fixed field per year (2016, 2017 and 2018). A year outside
     * these has no slot, and adding one takes a new field plus its getter and setter.
     */
    public static class ProjectEntity {

        private String begin_time;
        private String finish_time;
        private String name;
        private String plan;
        private String proc_2016;
        private String proc_2017;
        private String proc_2018;

        public String getBegin_time() {
            return begin_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public String getName() {
            return name;
        }

        public String getPlan() {
            return plan;
        }

        public String getProc_2016() {
            return proc_2016;
        }

        public String getProc_2017() {
            return proc_2017;
        }

        public String getProc_2018() {
            return proc_2018;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public void setProc_2016(String proc_2016) {
            this.proc_2016 = proc_2016;
        }

        public void setProc_2017(String proc_2017) {
            this.proc_2017 = proc_2017;
        }

        public void setProc_2018(String proc_2018) {
            this.proc_2018 = proc_2018;
        }
    }
}
