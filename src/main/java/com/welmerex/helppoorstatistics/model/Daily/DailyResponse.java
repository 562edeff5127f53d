/*
 * Holds one daily listing: the outer object carries a single DailyEntity, which pairs a total with
 * a list of DataEntity rows giving each entry's id, title, category, remark, author, area and
 * time. Every value is a String and every field starts null, so readers check getDaily and getData
 * for null before walking the rows. Any text a reader needs as a number or a time must be parsed
 * by that reader.
 */
package com.welmerex.helppoorstatistics.model.Daily;

import java.util.List;

public class DailyResponse {
    private DailyEntity daily;

    public DailyEntity getDaily() {
        return daily;
    }

    public void setDaily(DailyEntity daily) {
        this.daily = daily;
    }

    public static class DailyEntity {
        /**
         * Set independently of data; nothing here ties it to data.size(), so three rows may arrive
         * with any total text.
         */
        private String total;
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getData.
         */
        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class DataEntity {
            private String id;
            private String title;
            private String category_name;
            private String remark;
            private String author_name;
            private String area_name;
            /**
             * Kept as plain text; no format is applied here, so sorting or comparing by time needs
             * parsing by the caller.
             */
            private String daily_time;

            public String getArea_name() {
                return area_name;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getDaily_time() {
                return daily_time;
            }

            public String getId() {
                return id;
            }

            public String getRemark() {
                return remark;
            }

            public String getTitle() {
                return title;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setDaily_time(String daily_time) {
                this.daily_time = daily_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
