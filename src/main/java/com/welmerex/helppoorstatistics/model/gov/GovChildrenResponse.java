/*
 * Holds a list of id and name pairs under gov; unlike AreaResponse's list, this one starts null,
 * so readers check getGov before iterating.
 */
package com.welmerex.helppoorstatistics.model.gov;

import java.util.List;

public class GovChildrenResponse {
    private List<GovEntity> gov;

    public List<GovEntity> getGov() {
        return gov;
    }

    /**
     * Stores the list reference as given, with no copy or null check.
     */
    public void setGov(List<GovEntity> gov) {
        this.gov = gov;
    }

    public static class GovEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
