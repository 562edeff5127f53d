/*
 * Wraps one AreaEntity under an area property; the entity has thirty String values, each with a
 * plain getter and setter. Nothing is computed, parsed or checked, so even the values whose names
 * end in Percent stay text. Numeric use needs conversion by the caller, who must also handle null
 * for any value never set. The eight numbered pairs p1 to p8 are independent fields, and no link
 * to total_org or total_people is enforced here.
 */
package com.welmerex.helppoorstatistics.model.area;

/***************************************************************
 * 实体区域基础信息
 ***************************************************************
 */
public class AreaBasicResponse {
    /**
     * Null until setArea is called; nothing here creates a default AreaEntity.
     */
    private AreaEntity area;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    /**
     * Under JavaBeans naming, each getter and setter pair defines a property named after the text
     * following get or set, with its first letter lowered. So getP1_org yields p1_org, and
     * snake_case names pass through unchanged.
     */
    public static class AreaEntity {
        private String id;
        private String total_org;
        /**
         * Only field starting with a capital letter. Its accessors give the bean property
         * poorVillagePercent, so binding through accessors and binding through fields see
         * different names for the same value.
         */
        private String PoorVillagePercent;
        private String name;
        private String team;
        /**
         * orgPercent and peoplePercent are independent strings. Nothing here derives them from
         * org, people or the totals, so they can disagree with those fields if set separately.
         */
        private String orgPercent;
        /**
         * First of eight numbered _org fields; each pN_org has a matching pN_people. The sixteen
         * are separate fields rather than an array, so a ninth pair needs two new fields plus
         * their getters and setters.
         */
        private String p1_org;
        private String village;
        private String project;
        private String poor_village;
        private String p5_org;
        private String p2_org;
        private String total_people;
        private String p5_people;
        private String town;
        private String p4_people;
        private String people;
        private String p2_people;
        private String peoplePercent;
        private String p6_people;
        private String p6_org;
        private String p1_people;
        private String p8_people;
        private String org;
        private String p3_people;
        private String p7_org;
        private String p8_org;
        private String p7_people;
        private String p3_org;
        private String p4_org;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrg() {
            return org;
        }

        /**
         * Returns the text as stored: a value such as "12.5" must be parsed by the caller, and
         * null means it was never set.
         */
        public String getOrgPercent() {
            return orgPercent;
        }

        public String getP1_org() {
            return p1_org;
        }

        public String getP1_people() {
            return p1_people;
        }

        public String getP2_org() {
            return p2_org;
        }

        public String getP2_people() {
            return p2_people;
        }

        public String getP3_org() {
            return p3_org;
        }

        public String getP3_people() {
            return p3_people;
        }

        public String getP4_org() {
            return p4_org;
        }

        public String getP4_people() {
            return p4_people;
        }

        public String getP5_org() {
            return p5_org;
        }

        public String getP5_people() {
            return p5_people;
        }

        public String getP6_org() {
            return p6_org;
        }

        public String getP6_people() {
            return p6_people;
        }

        public String getP7_org() {
            return p7_org;
        }

        public String getP7_people() {
            return p7_people;
        }

        public String getP8_org() {
            return p8_org;
        }

        public String getP8_people() {
            return p8_people;
        }

        public String getPeople() {
            return people;
        }

        public String getPeoplePercent() {
            return peoplePercent;
        }

        /**
         * Reads the capitalised field PoorVillagePercent, yet the property name callers see
         * through this getter is poorVillagePercent.
         */
        public String getPoorVillagePercent() {
            return PoorVillagePercent;
        }

        public String getPoor_village() {
            return poor_village;
        }

        public String getProject() {
            return project;
        }

        public String getTeam() {
            return team;
        }

        public String getTotal_org() {
            return total_org;
        }

        public String getTotal_people() {
            return total_people;
        }

        public String getTown() {
            return town;
        }

        public String getVillage() {
            return village;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrg(String org) {
            this.org = org;
        }

        public void setOrgPercent(String orgPercent) {
            this.orgPercent = orgPercent;
        }

        public void setP1_org(String p1_org) {
            this.p1_org = p1_org;
        }

        public void setP1_people(String p1_people) {
            this.p1_people = p1_people;
        }

        public void setP2_org(String p2_org) {
            this.p2_org = p2_org;
        }

        public void setP2_people(String p2_people) {
            this.p2_people = p2_people;
        }

        public void setP3_org(String p3_org) {
            this.p3_org = p3_org;
        }

        public void setP3_people(String p3_people) {
            this.p3_people = p3_people;
        }

        public void setP4_org(String p4_org) {
            this.p4_org = p4_org;
        }

        public void setP4_people(String p4_people) {
            this.p4_people = p4_people;
        }

        public void setP5_org(String p5_org) {
            this.p5_org = p5_org;
        }

        public void setP5_people(String p5_people) {
            this.p5_people = p5_people;
        }

        public void setP6_org(String p6_org) {
            this.p6_org = p6_org;
        }

        public void setP6_people(String p6_people) {
            this.p6_people = p6_people;
        }

        public void setP7_org(String p7_org) {
            this.p7_org = p7_org;
        }

        public void setP7_people(String p7_people) {
            this.p7_people = p7_people;
        }

        public void setP8_org(String p8_org) {
            this.p8_org = p8_org;
        }

        public void setP8_people(String p8_people) {
            this.p8_people = p8_people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public void setPeoplePercent(String peoplePercent) {
            this.peoplePercent = peoplePercent;
        }

        /**
         * No this. prefix is needed because the parameter starts lower-case and the field
         * upper-case, so the names do not clash. Renaming the parameter to match the field exactly
         * would make this line assign the parameter to itself and leave the field unchanged.
         */
        public void setPoorVillagePercent(String poorVillagePercent) {
            PoorVillagePercent = poorVillagePercent;
        }

        public void setPoor_village(String poor_village) {
            this.poor_village = poor_village;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public void setTotal_org(String total_org) {
            this.total_org = total_org;
        }

        public void setTotal_people(String total_people) {
            this.total_people = total_people;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setVillage(String village) {
            this.village = village;
        }
    }
}
