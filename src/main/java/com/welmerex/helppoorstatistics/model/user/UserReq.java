/*
 * Request body for a login: one UserEntity holding the account name and the password as plain
 * Strings, filled through setters.
 */
package com.welmerex.helppoorstatistics.model.user;

public class UserReq {
    private UserEntity user;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public static class UserEntity {
        private String account;
        private String passwd;

        public String getAccount() {
            return account;
        }

        public String getPasswd() {
            return passwd;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPasswd(String passwd) {
            this.passwd = passwd;
        }
    }
}
