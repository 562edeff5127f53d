/*
 * Wraps one area id inside an outer area object; getArea stays null until an AreaEntity with its
 * id is built and passed to setArea.
 */
package com.welmerex.helppoorstatistics.model.area;

public class AreaBasicReq {
    private AreaEntity area;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public static class AreaEntity {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
