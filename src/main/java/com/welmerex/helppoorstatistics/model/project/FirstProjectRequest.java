package com.welmerex.helppoorstatistics.model.project;

/**
 * Request body for the projects of one first-secretary unit, named by the unit's code.
 */
public class FirstProjectRequest {
    private ProjectEntity project;

    public ProjectEntity getProject() {
        return project;
    }

    public void setProject(ProjectEntity project) {
        this.project = project;
    }

    public static class ProjectEntity {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
