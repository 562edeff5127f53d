/*
 * Holds a list of AreaEntity rows under an area property. Each row has a proc_year string and
 * twelve numbered total_org and total_people values with plain accessors. All twelve org values
 * and ten people values are Strings, but total_people1 and total_people2 are declared Object, so
 * whatever is assigned to them keeps its own runtime type. Accessors follow the lexical order of
 * their names (1, 10, 11, 12, 2 and so on), so finding a member by number means searching for the
 * name rather than counting.
 */
package com.welmerex.helppoorstatistics.model.area;

import java.util.List;

/***************************************************************
 * 实体贫困状况
 ***************************************************************
 */
public class PovertyStatusResponse {

    /**
     * Null until setArea is called, which keeps the given list reference rather than a copy, so
     * edits to that list show through getArea.
     */
    private List<AreaEntity> area;

    public List<AreaEntity> getArea() {
        return area;
    }

    public void setArea(List<AreaEntity> area) {
        this.area = area;
    }

    public static class AreaEntity {
        private String proc_year;
        private String total_org1;
        private String total_org2;
        private String total_org3;
        private String total_org4;
        private String total_org5;
        private String total_org6;
        private String total_org7;
        private String total_org8;
        private String total_org9;
        private String total_org10;
        private String total_org11;
        private String total_org12;
        /**
         * Declared Object, so any value can be stored and is read back as Object. Callers must
         * test the type or use String.valueOf before treating it as text, and String.valueOf on a
         * null reference yields the text "null".
         */
        private Object total_people1;
        /**
         * Same Object typing as total_people1. The remaining ten people fields are String, so code
         * that handles all twelve alike must treat these two apart.
         */
        private Object total_people2;
        private String total_people3;
        private String total_people4;
        private String total_people5;
        private String total_people6;
        private String total_people7;
        private String total_people8;
        private String total_people9;
        private String total_people10;
        private String total_people11;
        private String total_people12;

        /**
         * Returns proc_year as the text that was set; nothing here parses it or orders rows by it.
         */
        public String getProc_year() {
            return proc_year;
        }

        /**
         * Getter order follows name sorting: after 1 come 10, 11 and 12, then 2 to 9.
         */
        public String getTotal_org1() {
            return total_org1;
        }

        public String getTotal_org10() {
            return total_org10;
        }

        public String getTotal_org11() {
            return total_org11;
        }

        public String getTotal_org12() {
            return total_org12;
        }

        public String getTotal_org2() {
            return total_org2;
        }

        public String getTotal_org3() {
            return total_org3;
        }

        public String getTotal_org4() {
            return total_org4;
        }

        public String getTotal_org5() {
            return total_org5;
        }

        public String getTotal_org6() {
            return total_org6;
        }

        public String getTotal_org7() {
            return total_org7;
        }

        public String getTotal_org8() {
            return total_org8;
        }

        public String getTotal_org9() {
            return total_org9;
        }

        /**
         * Returns Object, not String: casting the result to String throws ClassCastException if,
         * say, an Integer was stored.
         */
        public Object getTotal_people1() {
            return total_people1;
        }

        public String getTotal_people10() {
            return total_people10;
        }

        public String getTotal_people11() {
            return total_people11;
        }

        public String getTotal_people12() {
            return total_people12;
        }

        public Object getTotal_people2() {
            return total_people2;
        }

        public String getTotal_people3() {
            return total_people3;
        }

        public String getTotal_people4() {
            return total_people4;
        }

        public String getTotal_people5() {
            return total_people5;
        }

        public String getTotal_people6() {
            return total_people6;
        }

        public String getTotal_people7() {
            return total_people7;
        }

        public String getTotal_people8() {
            return total_people8;
        }

        public String getTotal_people9() {
            return total_people9;
        }

        /**
         * Setters store values as given, null included, with no format or range check.
         */
        public void setProc_year(String proc_year) {
            this.proc_year = proc_year;
        }

        public void setTotal_org1(String total_org1) {
            this.total_org1 = total_org1;
        }

        public void setTotal_org10(String total_org10) {
            this.total_org10 = total_org10;
        }

        public void setTotal_org11(String total_org11) {
            this.total_org11 = total_org11;
        }

        public void setTotal_org12(String total_org12) {
            this.total_org12 = total_org12;
        }

        public void setTotal_org2(String total_org2) {
            this.total_org2 = total_org2;
        }

        public void setTotal_org3(String total_org3) {
            this.total_org3 = total_org3;
        }

        public void setTotal_org4(String total_org4) {
            this.total_org4 = total_org4;
        }

        public void setTotal_org5(String total_org5) {
            this.total_org5 = total_org5;
        }

        public void setTotal_org6(String total_org6) {
            this.total_org6 = total_org6;
        }

        public void setTotal_org7(String total_org7) {
            this.total_org7 = total_org7;
        }

        public void setTotal_org8(String total_org8) {
            this.total_org8 = total_org8;
        }

        public void setTotal_org9(String total_org9) {
            this.total_org9 = total_org9;
        }

        /**
         * The parameter is Object, so an Integer, a String or any other value can be stored, and
         * the type read back is whatever was put in.
         */
        public void setTotal_people1(Object total_people1) {
            this.total_people1 = total_people1;
        }

        public void setTotal_people10(String total_people10) {
            this.total_people10 = total_people10;
        }

        public void setTotal_people11(String total_people11) {
            this.total_people11 = total_people11;
        }

        public void setTotal_people12(String total_people12) {
            this.total_people12 = total_people12;
        }

        public void setTotal_people2(Object total_people2) {
            this.total_people2 = total_people2;
        }

        public void setTotal_people3(String total_people3) {
            this.total_people3 = total_people3;
        }

        public void setTotal_people4(String total_people4) {
            this.total_people4 = total_people4;
        }

        public void setTotal_people5(String total_people5) {
            this.total_people5 = total_people5;
        }

        public void setTotal_people6(String total_people6) {
            this.total_people6 = total_people6;
        }

        public void setTotal_people7(String total_people7) {
            this.total_people7 = total_people7;
        }

        public void setTotal_people8(String total_people8) {
            this.total_people8 = total_people8;
        }

        /**
         * Last of the people setters. A thirteenth number would need a new field and accessor
         * pair, since the values are separate fields rather than an array.
         */
        public void setTotal_people9(String total_people9) {
            this.total_people9 = total_people9;
        }
    }
}
