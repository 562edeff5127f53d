/*
 * Response body for a login: one AccountEntity carrying the session token, the login name, the
 * user's level and the id and name of the user's area.
 */
package com.welmerex.helppoorstatistics.model.user;

public class UserResponse {
    private AccountEntity account;

    public AccountEntity getAccount() {
        return account;
    }

    public void setAccount(AccountEntity account) {
        this.account = account;
    }

    /**
     * UserSession copies every declared field by reflection as a String, so only String fields
     * belong here.
     */
    public static class AccountEntity {
        private String token;
        private String login_name;
        /**
         * The level is a String like the other fields, so comparing levels as numbers needs a
         * parse first.
         */
        private String level;
        /**
         * The area's id and name arrive side by side; nothing here checks that they describe the
         * same area.
         */
        private String area_id;
        private String area_name;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getLevel() {
            return level;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getToken() {
            return token;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
