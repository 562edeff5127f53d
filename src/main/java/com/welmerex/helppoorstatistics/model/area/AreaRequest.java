/*
 * Wraps one pid inside an outer area object; callers build an AreaEntity, set pid, then pass it to
 * setArea, or getArea returns null.
 */
package com.welmerex.helppoorstatistics.model.area;

public class AreaRequest {
    private AreaEntity area;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public static class AreaEntity {
        private String pid;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
