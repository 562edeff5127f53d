/*
 * Carries a request body as three levels of mutable beans. The outer object holds one DailyEntity,
 * and that entity holds a FindEntity (an area id plus begin and finish times) and a LimitEntity
 * (limit and skip values). Every value is kept as a String exactly as set, with no parsing,
 * defaulting or checks. Each level stays null until its setter is called.
 */
package com.welmerex.helppoorstatistics.model.Daily;

public class DailyRequest {
    /**
     * Null until setDaily is called, so a reader must check it before going down to find or limit.
     */
    private DailyEntity daily;

    public DailyEntity getDaily() {
        return daily;
    }

    public void setDaily(DailyEntity daily) {
        this.daily = daily;
    }

    public static class DailyEntity {
        /**
         * Each of these two fields is independent and may be null; setting one never creates the
         * other.
         */
        private FindEntity find;
        private LimitEntity limit;

        public FindEntity getFind() {
            return find;
        }

        public LimitEntity getLimit() {
            return limit;
        }

        public void setFind(FindEntity find) {
            this.find = find;
        }

        public void setLimit(LimitEntity limit) {
            this.limit = limit;
        }

        /**
         * Times are plain strings, so any format or ordering rule must be kept by whoever fills or
         * reads them.
         */
        public static class FindEntity {
            private String area_id;
            private String begin_time;
            private String finish_time;

            public String getArea_id() {
                return area_id;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }
        }

        public static class LimitEntity {
            /**
             * Kept as text: a value such as "20" must be parsed by the caller, and nothing here
             * rejects negative or non-numeric input.
             */
            private String limit;
            private String skip;

            public String getLimit() {
                return limit;
            }

            public String getSkip() {
                return skip;
            }

            public void setLimit(String limit) {
                this.limit = limit;
            }

            public void setSkip(String skip) {
                this.skip = skip;
            }
        }
    }
}
