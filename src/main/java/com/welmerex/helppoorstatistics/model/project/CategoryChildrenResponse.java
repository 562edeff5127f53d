/*
 * Holds a list of category id and name pairs; the list starts null, so getCategory needs a null
 * check before iterating.
 */
package com.welmerex.helppoorstatistics.model.project;

import java.util.List;

public class CategoryChildrenResponse {
    private List<CategoryEntity> category;

    public List<CategoryEntity> getCategory() {
        return category;
    }

    /**
     * Stores the list reference as given, so later edits to that list show through getCategory.
     */
    public void setCategory(List<CategoryEntity> category) {
        this.category = category;
    }

    public static class CategoryEntity {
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
