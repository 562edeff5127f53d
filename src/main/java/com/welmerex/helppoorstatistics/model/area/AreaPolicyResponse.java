/*
 * Holds a list of AreaEntity rows under an area property, each row a proc_year with three policy
 * strings. Nothing here sorts, groups, deduplicates or checks the rows.
 */
package com.welmerex.helppoorstatistics.model.area;

import java.util.List;

public class AreaPolicyResponse {

    /**
     * Null until setArea is called, which stores the given list reference itself, so later changes
     * to that list show through getArea. An empty list and a null list are different states.
     */
    private List<AreaEntity> area;

    public List<AreaEntity> getArea() {
        return area;
    }

    public void setArea(List<AreaEntity> area) {
        this.area = area;
    }

    public static class AreaEntity {
        private String proc_year;
        private String plan_policy;
        private String action_policy;
        private String finish_policy;

        /**
         * Each policy value is an independent string; nothing relates the plan, action and finish
         * values to one another.
         */
        public String getAction_policy() {
            return action_policy;
        }

        public String getFinish_policy() {
            return finish_policy;
        }

        public String getPlan_policy() {
            return plan_policy;
        }

        public String getProc_year() {
            return proc_year;
        }

        public void setAction_policy(String action_policy) {
            this.action_policy = action_policy;
        }

        public void setFinish_policy(String finish_policy) {
            this.finish_policy = finish_policy;
        }

        public void setPlan_policy(String plan_policy) {
            this.plan_policy = plan_policy;
        }

        public void setProc_year(String proc_year) {
            this.proc_year = proc_year;
        }
    }
}
