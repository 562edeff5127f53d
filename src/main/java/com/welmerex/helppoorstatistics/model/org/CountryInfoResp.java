package com.welmerex.helppoorstatistics.model.org;

/**
 * Field names match the keys of villageFieldLabels; rows are shown by reflection over
 * the declared fields, so only String fields belong here.
 */
public class CountryInfoResp {
    private BasicEntity basic;

    public BasicEntity getBasic() {
        return basic;
    }

    public void setBasic(BasicEntity basic) {
        this.basic = basic;
    }

    public static class BasicEntity {
        private String village_leader;
        private String tel;
        private String village_type;
        private String total_org;
        private String national_std_org;
        private String basic_living_org;
        private String five_living_org;
        private String total_people;
        private String national_std_people;
        private String basic_living_people;
        private String five_living_people;
        private String minority_people;
        private String woman_people;
        private String handicapped_people;
        private String laboure_people;
        private String laboure_out_people;
        private String farmlands;
        private String drought_farmlands;
        private String humid_farmlands;
        private String irrigation_farmlands;
        private String woodlands;
        private String farmland_to_woodland;
        private String fruit_woodlands;
        private String pasture_lands;
        private String water_lands;
        private String poultry;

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
}
