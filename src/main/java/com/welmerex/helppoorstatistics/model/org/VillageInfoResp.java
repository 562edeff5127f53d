/*
 * Holds one village's record in two parts: a BasicEntity of twenty-six fields on contact, people
 * counts and land, and a DevelEntity of thirty-five fields on income, services and facilities. The
 * same BasicEntity type also fills CountryInfoResp's basic part, so a change to it alters both the
 * village and the county data. Every value in both parts is a String that starts null, and
 * getBasic or getDevel is null until set. A reader therefore checks each level before reading a
 * field and parses any figure it calculates with.
 */
package com.welmerex.helppoorstatistics.model.org;

/**
 * Field names match the keys of villageFieldLabels and economyFieldLabels; rows are
 * shown by reflection over the declared fields, so only String fields belong here.
 */
public class VillageInfoResp {
    /**
     * The two parts are set separately; either may be null while the other is filled, so a screen
     * showing both checks each on its own.
     */
    private BasicEntity basic;
    private DevelEntity devel;

    public BasicEntity getBasic() {
        return basic;
    }

    public DevelEntity getDevel() {
        return devel;
    }

    public void setBasic(BasicEntity basic) {
        this.basic = basic;
    }

    public void setDevel(DevelEntity devel) {
        this.devel = devel;
    }

    /**
     * Shared with CountryInfoResp, which holds this same type as its basic part, so adding,
     * removing or renaming a field here changes what both the county and the village data expose.
     * Each field has no initializer, so an absent value reads as null rather than as an empty
     * string.
     */
    public static class BasicEntity {
        /**
         * Leader name and tel are kept as text; a String keeps a leading zero or a plus sign that
         * a numeric field would lose.
         */
        private String village_leader;
        private String tel;
        /**
         * Free text here; no set of allowed values is checked, so a display lookup must cope with
         * unknown or null text.
         */
        private String village_type;
        /**
         * The total, national_std, basic_living and five_living _org counts are separate fields;
         * nothing here computes one from the others or checks that the categories fit under
         * total_org.
         */
        private String total_org;
        private String national_std_org;
        private String basic_living_org;
        private String five_living_org;
        /**
         * The people counts mirror the _org counts field for field and add further groups; each is
         * stored independently, so a share such as national_std_people over total_people must be
         * parsed by the caller. For example, "30" over "120" gives 0.25, and a "0" total must be
         * guarded against before dividing.
         */
        private String total_people;
        private String national_std_people;
        private String basic_living_people;
        private String five_living_people;
        private String minority_people;
        private String woman_people;
        private String handicapped_people;
        /**
         * laboure_people and laboure_out_people are kept as two counts; any figure derived from
         * both is left to the caller.
         */
        private String laboure_people;
        private String laboure_out_people;
        /**
         * The land fields are text, so totals need parsing: "12.5" and "7" sum to 19.5 with
         * Double.parseDouble, whereas Integer.parseInt throws NumberFormatException on "12.5".
         */
        private String farmlands;
        /**
         * The drought, humid and irrigation figures are not checked against farmlands here, and
         * farmland_to_woodland and fruit_woodlands are not checked against woodlands.
         */
        private String drought_farmlands;
        private String humid_farmlands;
        private String irrigation_farmlands;
        private String woodlands;
        private String farmland_to_woodland;
        private String fruit_woodlands;
        private String pasture_lands;
        private String water_lands;
        private String poultry;

        /**
         * Accessors run in name order rather than declaration order, and each getter returns its
         * field unchanged, so null stays null and text is not trimmed.
         */
        public String getBasic_living_org() {
            return basic_living_org;
        }

        public String getBasic_living_people() {
            return basic_living_people;
        }

        public String getDrought_farmlands() {
            return drought_farmlands;
        }

        public String getFarmland_to_woodland() {
            return farmland_to_woodland;
        }

        public String getFarmlands() {
            return farmlands;
        }

        public String getFive_living_org() {
            return five_living_org;
        }

        public String getFive_living_people() {
            return five_living_people;
        }

        public String getFruit_woodlands() {
            return fruit_woodlands;
        }

        public String getHandicapped_people() {
            return handicapped_people;
        }

        public String getHumid_farmlands() {
            return humid_farmlands;
        }

        public String getIrrigation_farmlands() {
            return irrigation_farmlands;
        }

        public String getLaboure_out_people() {
            return laboure_out_people;
        }

        public String getLaboure_people() {
            return laboure_people;
        }

        public String getMinority_people() {
            return minority_people;
        }

        public String getNational_std_org() {
            return national_std_org;
        }

        public String getNational_std_people() {
            return national_std_people;
        }

        public String getPasture_lands() {
            return pasture_lands;
        }

        public String getPoultry() {
            return poultry;
        }

        public String getTel() {
            return tel;
        }

        public String getTotal_org() {
            return total_org;
        }

        public String getTotal_people() {
            return total_people;
        }

        public String getVillage_leader() {
            return village_leader;
        }

        public String getVillage_type() {
            return village_type;
        }

        public String getWater_lands() {
            return water_lands;
        }

        public String getWoman_people() {
            return woman_people;
        }

        public String getWoodlands() {
            return woodlands;
        }

        /**
         * Each setter stores its argument as given, with no parsing, trimming or range check, so
         * "-3" or "abc" is kept just as readily as "42".
         */
        public void setBasic_living_org(String basic_living_org) {
            this.basic_living_org = basic_living_org;
        }

        public void setBasic_living_people(String basic_living_people) {
            this.basic_living_people = basic_living_people;
        }

        public void setDrought_farmlands(String drought_farmlands) {
            this.drought_farmlands = drought_farmlands;
        }

        public void setFarmland_to_woodland(String farmland_to_woodland) {
            this.farmland_to_woodland = farmland_to_woodland;
        }

        public void setFarmlands(String farmlands) {
            this.farmlands = farmlands;
        }

        public void setFive_living_org(String five_living_org) {
            this.five_living_org = five_living_org;
        }

        public void setFive_living_people(String five_living_people) {
            this.five_living_people = five_living_people;
        }

        public void setFruit_woodlands(String fruit_woodlands) {
            this.fruit_woodlands = fruit_woodlands;
        }

        public void setHandicapped_people(String handicapped_people) {
            this.handicapped_people = handicapped_people;
        }

        public void setHumid_farmlands(String humid_farmlands) {
            this.humid_farmlands = humid_farmlands;
        }

        public void setIrrigation_farmlands(String irrigation_farmlands) {
            this.irrigation_farmlands = irrigation_farmlands;
        }

        public void setLaboure_out_people(String laboure_out_people) {
            this.laboure_out_people = laboure_out_people;
        }

        public void setLaboure_people(String laboure_people) {
            this.laboure_people = laboure_people;
        }

        public void setMinority_people(String minority_people) {
            this.minority_people = minority_people;
        }

        public void setNational_std_org(String national_std_org) {
            this.national_std_org = national_std_org;
        }

        public void setNational_std_people(String national_std_people) {
            this.national_std_people = national_std_people;
        }

        public void setPasture_lands(String pasture_lands) {
            this.pasture_lands = pasture_lands;
        }

        public void setPoultry(String poultry) {
            this.poultry = poultry;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTotal_org(String total_org) {
            this.total_org = total_org;
        }

        public void setTotal_people(String total_people) {
            this.total_people = total_people;
        }

        public void setVillage_leader(String village_leader) {
            this.village_leader = village_leader;
        }

        public void setVillage_type(String village_type) {
            this.village_type = village_type;
        }

        public void setWater_lands(String water_lands) {
            this.water_lands = water_lands;
        }

        public void setWoman_people(String woman_people) {
            this.woman_people = woman_people;
        }

        public void setWoodlands(String woodlands) {
            this.woodlands = woodlands;
        }
    }

    /**
     * Thirty-five text fields on income, membership counts, roads, water, power, housing, tourism,
     * services, connectivity, schooling and loans; like BasicEntity, each starts null, and no
     * field here depends on another.
     */
    public static class DevelEntity {
        /**
         * Income figures are text, so comparing villages needs parsing; string order would put
         * "900" after "1200" because '9' sorts after '1'.
         */
        private String year_per_net_income;
        private String vill_collective_economy_income;
        /**
         * The join counts are stored apart from the people counts in BasicEntity; a rate that
         * pairs values across the two parts needs both getBasic and getDevel to be non-null first.
         */
        private String join_medical_count;
        private String join_social_count;
        /**
         * The road, bus, water, power and housing fields carry no fixed format here; a view that
         * reads one as a yes or no flag or as a count decides for itself how to show null or other
         * text.
         */
        private String vill_to_town_no_road;
        private String has_bus;
        private String drinking_security;
        private String drinking_difficulty;
        private String no_use_electricity;
        private String dilapidated_building;
        /**
         * cooperative and join_cooperative, and the tourism and restaurant fields after them, are
         * independent values; per_year_income_restaurant is not derived from run_restaurant here.
         */
        private String cooperative;
        private String join_cooperative;
        private String devel_tourism;
        private String job_tourism;
        private String run_restaurant;
        private String per_year_income_restaurant;
        /**
         * The fields from health_room to library are each a lone text value, with no relation
         * among them enforced here.
         */
        private String health_room;
        private String doctor;
        private String public_toilets;
        private String rubbish_station;
        private String library;
        /**
         * The use_ fields are held apart, and use_broadhand_schools is not checked against
         * use_broadhand; each is read and stored on its own.
         */
        private String use_tv;
        private String use_broadhand;
        private String use_mobile_internet;
        private String use_broadhand_schools;
        /**
         * messagers and the junior and senior fields are kept as separate text values; no junior
         * and senior pair is summed or compared here.
         */
        private String messagers;
        private String junior_into_social;
        private String junior_yulu_program;
        private String senior_into_social;
        private String senior_yulu_program;
        /**
         * The three small_loan counts are not related by this class: nothing checks
         * action_small_loan and no_reply_small_loan against total_small_loan, so "5" and "2" with
         * a total of "6" are stored unchanged.
         */
        private String total_small_loan;
        private String action_small_loan;
        private String no_reply_small_loan;
        /**
         * move_org and moved_org differ by one letter and hold separate values, so swapping their
         * getters or setters would exchange the two figures without any error.
         */
        private String move_org;
        private String moved_org;

        /**
         * As in BasicEntity, accessors are ordered by name and pass values through unchanged in
         * both directions.
         */
        public String getAction_small_loan() {
            return action_small_loan;
        }

        public String getCooperative() {
            return cooperative;
        }

        public String getDevel_tourism() {
            return devel_tourism;
        }

        public String getDilapidated_building() {
            return dilapidated_building;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getDrinking_difficulty() {
            return drinking_difficulty;
        }

        public String getDrinking_security() {
            return drinking_security;
        }

        public String getHas_bus() {
            return has_bus;
        }

        public String getHealth_room() {
            return health_room;
        }

        public String getJob_tourism() {
            return job_tourism;
        }

        public String getJoin_cooperative() {
            return join_cooperative;
        }

        public String getJoin_medical_count() {
            return join_medical_count;
        }

        public String getJoin_social_count() {
            return join_social_count;
        }

        public String getJunior_into_social() {
            return junior_into_social;
        }

        public String getJunior_yulu_program() {
            return junior_yulu_program;
        }

        public String getLibrary() {
            return library;
        }

        public String getMessagers() {
            return messagers;
        }

        public String getMove_org() {
            return move_org;
        }

        public String getMoved_org() {
            return moved_org;
        }

        public String getNo_reply_small_loan() {
            return no_reply_small_loan;
        }

        public String getNo_use_electricity() {
            return no_use_electricity;
        }

        public String getPer_year_income_restaurant() {
            return per_year_income_restaurant;
        }

        public String getPublic_toilets() {
            return public_toilets;
        }

        public String getRubbish_station() {
            return rubbish_station;
        }

        public String getRun_restaurant() {
            return run_restaurant;
        }

        public String getSenior_into_social() {
            return senior_into_social;
        }

        public String getSenior_yulu_program() {
            return senior_yulu_program;
        }

        public String getTotal_small_loan() {
            return total_small_loan;
        }

        public String getUse_broadhand() {
            return use_broadhand;
        }

        public String getUse_broadhand_schools() {
            return use_broadhand_schools;
        }

        public String getUse_mobile_internet() {
            return use_mobile_internet;
        }

        public String getUse_tv() {
            return use_tv;
        }

        public String getVill_collective_economy_income() {
            return vill_collective_economy_income;
        }

        public String getVill_to_town_no_road() {
            return vill_to_town_no_road;
        }

        public String getYear_per_net_income() {
            return year_per_net_income;
        }

        public void setAction_small_loan(String action_small_loan) {
            this.action_small_loan = action_small_loan;
        }

        public void setCooperative(String cooperative) {
            this.cooperative = cooperative;
        }

        public void setDevel_tourism(String devel_tourism) {
            this.devel_tourism = devel_tourism;
        }

        public void setDilapidated_building(String dilapidated_building) {
            this.dilapidated_building = dilapidated_building;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setDrinking_difficulty(String drinking_difficulty) {
            this.drinking_difficulty = drinking_difficulty;
        }

        public void setDrinking_security(String drinking_security) {
            this.drinking_security = drinking_security;
        }

        public void setHas_bus(String has_bus) {
            this.has_bus = has_bus;
        }

        public void setHealth_room(String health_room) {
            this.health_room = health_room;
        }

        public void setJob_tourism(String job_tourism) {
            this.job_tourism = job_tourism;
        }

        public void setJoin_cooperative(String join_cooperative) {
            this.join_cooperative = join_cooperative;
        }

        public void setJoin_medical_count(String join_medical_count) {
            this.join_medical_count = join_medical_count;
        }

        public void setJoin_social_count(String join_social_count) {
            this.join_social_count = join_social_count;
        }

        public void setJunior_into_social(String junior_into_social) {
            this.junior_into_social = junior_into_social;
        }

        public void setJunior_yulu_program(String junior_yulu_program) {
            this.junior_yulu_program = junior_yulu_program;
        }

        public void setLibrary(String library) {
            this.library = library;
        }

        public void setMessagers(String messagers) {
            this.messagers = messagers;
        }

        public void setMove_org(String move_org) {
            this.move_org = move_org;
        }

        public void setMoved_org(String moved_org) {
            this.moved_org = moved_org;
        }

        public void setNo_reply_small_loan(String no_reply_small_loan) {
            this.no_reply_small_loan = no_reply_small_loan;
        }

        public void setNo_use_electricity(String no_use_electricity) {
            this.no_use_electricity = no_use_electricity;
        }

        public void setPer_year_income_restaurant(String per_year_income_restaurant) {
            this.per_year_income_restaurant = per_year_income_restaurant;
        }

        public void setPublic_toilets(String public_toilets) {
            this.public_toilets = public_toilets;
        }

        public void setRubbish_station(String rubbish_station) {
            this.rubbish_station = rubbish_station;
        }

        public void setRun_restaurant(String run_restaurant) {
            this.run_restaurant = run_restaurant;
        }

        public void setSenior_into_social(String senior_into_social) {
            this.senior_into_social = senior_into_social;
        }

        public void setSenior_yulu_program(String senior_yulu_program) {
            this.senior_yulu_program = senior_yulu_program;
        }

        public void setTotal_small_loan(String total_small_loan) {
            this.total_small_loan = total_small_loan;
        }

        public void setUse_broadhand(String use_broadhand) {
            this.use_broadhand = use_broadhand;
        }

        public void setUse_broadhand_schools(String use_broadhand_schools) {
            this.use_broadhand_schools = use_broadhand_schools;
        }

        public void setUse_mobile_internet(String use_mobile_internet) {
            this.use_mobile_internet = use_mobile_internet;
        }

        public void setUse_tv(String use_tv) {
            this.use_tv = use_tv;
        }

        public void setVill_collective_economy_income(String vill_collective_economy_income) {
            this.vill_collective_economy_income = vill_collective_economy_income;
        }

        public void setVill_to_town_no_road(String vill_to_town_no_road) {
            this.vill_to_town_no_road = vill_to_town_no_road;
        }

        public void setYear_per_net_income(String year_per_net_income) {
            this.year_per_net_income = year_per_net_income;
        }
    }
}
