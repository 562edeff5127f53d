/*
 * Wraps one AreaEntity under an area property. The entity carries area_id and area_name plus
 * twelve named categories, each a pair of _org and _people strings, all with plain getters and
 * setters. No sums, totals or shares are computed: a caller wanting them must parse each value and
 * combine them itself, treating null as never set.
 */
package com.welmerex.helppoorstatistics.model.area;

public class AreaPoorReason {

    /**
     * Null until setArea is called; getArea then returns the same entity object, so changes
     * through it are visible to every holder.
     */
    private AreaEntity area;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public static class AreaEntity {
        /**
         * The area key sits inside the entity under the name area_id, whereas AreaBasicResponse
         * calls its key id, so code moving values between the two must map the names by hand.
         */
        private String area_id;
        private String area_name;
        /**
         * Fields come in alphabetical pairs, category_org then category_people. Each value is
         * separate, so nothing links a pair's two values or checks either one.
         */
        private String capital_org;
        private String capital_people;
        private String disaster_org;
        private String disaster_people;
        private String disease_org;
        private String disease_people;
        private String education_org;
        private String education_people;
        private String handicapped_org;
        private String handicapped_people;
        private String labour_org;
        private String labour_people;
        private String land_org;
        private String land_people;
        private String motive_org;
        private String motive_people;
        private String other_org;
        private String other_people;
        private String skill_org;
        private String skill_people;
        private String traffic_org;
        private String traffic_people;
        private String water_org;
        private String water_people;

        /**
         * Getters return the stored reference unchanged, or null if never set; they neither trim
         * nor default.
         */
        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        /**
         * Values must be parsed before arithmetic: with capital_org "3" and disaster_org "4",
         * Integer.parseInt on each gives 7, while joining the strings gives "34". A null or
         * non-numeric value makes parseInt throw NumberFormatException.
         */
        public String getCapital_org() {
            return capital_org;
        }

        public String getCapital_people() {
            return capital_people;
        }

        public String getDisaster_org() {
            return disaster_org;
        }

        public String getDisaster_people() {
            return disaster_people;
        }

        public String getDisease_org() {
            return disease_org;
        }

        public String getDisease_people() {
            return disease_people;
        }

        public String getEducation_org() {
            return education_org;
        }

        public String getEducation_people() {
            return education_people;
        }

        public String getHandicapped_org() {
            return handicapped_org;
        }

        public String getHandicapped_people() {
            return handicapped_people;
        }

        public String getLabour_org() {
            return labour_org;
        }

        public String getLabour_people() {
            return labour_people;
        }

        public String getLand_org() {
            return land_org;
        }

        public String getLand_people() {
            return land_people;
        }

        public String getMotive_org() {
            return motive_org;
        }

        public String getMotive_people() {
            return motive_people;
        }

        public String getOther_org() {
            return other_org;
        }

        public String getOther_people() {
            return other_people;
        }

        public String getSkill_org() {
            return skill_org;
        }

        public String getSkill_people() {
            return skill_people;
        }

        public String getTraffic_org() {
            return traffic_org;
        }

        public String getTraffic_people() {
            return traffic_people;
        }

        /**
         * Shares its stem with the water field of AreaLiveResponse, but the two classes are
         * unrelated, and nothing here copies one into the other.
         */
        public String getWater_org() {
            return water_org;
        }

        public String getWater_people() {
            return water_people;
        }

        /**
         * Setters store whatever string they get, including null or empty, with no format check.
         */
        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCapital_org(String capital_org) {
            this.capital_org = capital_org;
        }

        public void setCapital_people(String capital_people) {
            this.capital_people = capital_people;
        }

        public void setDisaster_org(String disaster_org) {
            this.disaster_org = disaster_org;
        }

        public void setDisaster_people(String disaster_people) {
            this.disaster_people = disaster_people;
        }

        public void setDisease_org(String disease_org) {
            this.disease_org = disease_org;
        }

        public void setDisease_people(String disease_people) {
            this.disease_people = disease_people;
        }

        public void setEducation_org(String education_org) {
            this.education_org = education_org;
        }

        public void setEducation_people(String education_people) {
            this.education_people = education_people;
        }

        public void setHandicapped_org(String handicapped_org) {
            this.handicapped_org = handicapped_org;
        }

        public void setHandicapped_people(String handicapped_people) {
            this.handicapped_people = handicapped_people;
        }

        public void setLabour_org(String labour_org) {
            this.labour_org = labour_org;
        }

        public void setLabour_people(String labour_people) {
            this.labour_people = labour_people;
        }

        public void setLand_org(String land_org) {
            this.land_org = land_org;
        }

        public void setLand_people(String land_people) {
            this.land_people = land_people;
        }

        public void setMotive_org(String motive_org) {
            this.motive_org = motive_org;
        }

        public void setMotive_people(String motive_people) {
            this.motive_people = motive_people;
        }

        public void setOther_org(String other_org) {
            this.other_org = other_org;
        }

        public void setOther_people(String other_people) {
            this.other_people = other_people;
        }

        public void setSkill_org(String skill_org) {
            this.skill_org = skill_org;
        }

        public void setSkill_people(String skill_people) {
            this.skill_people = skill_people;
        }

        public void setTraffic_org(String traffic_org) {
            this.traffic_org = traffic_org;
        }

        public void setTraffic_people(String traffic_people) {
            this.traffic_people = traffic_people;
        }

        public void setWater_org(String water_org) {
            this.water_org = water_org;
        }

        /**
         * Last setter. A new category needs a field plus a get and set pair following the same
         * snake_case pattern, since accessor names decide the bean property names.
         */
        public void setWater_people(String water_people) {
            this.water_people = water_people;
        }
    }
}
