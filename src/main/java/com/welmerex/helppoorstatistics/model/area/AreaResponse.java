/*
 * Holds a list of area entries, each giving an id, a name and a level as text, all null until set.
 */
package com.welmerex.helppoorstatistics.model.area;

import java.util.ArrayList;
import java.util.List;

public class AreaResponse {

    /**
     * Starts as an empty mutable list, so callers can add a placeholder to a new response.
     */
    private List<AreaEntity> area = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this response directly.
     */
    public List<AreaEntity> getArea() {
        return area;
    }

    /**
     * Replaces the list reference outright, so passing null makes getArea return null and drops
     * the empty default.
     */
    public void setArea(List<AreaEntity> area) {
        this.area = area;
    }

    public static class AreaEntity {
        private String id;
        private String name;
        private String level;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
