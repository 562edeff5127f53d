/*
 * Holds the Android build's version code and download URL as Strings, nested under a single
 * android entry.
 */
package com.welmerex.helppoorstatistics.model.version;

public class Version {
    private AndroidEntity android;

    public AndroidEntity getAndroid() {
        return android;
    }

    public void setAndroid(AndroidEntity android) {
        this.android = android;
    }

    /**
     * versionCode is a String; callers parse it before comparing.
     */
    public static class AndroidEntity {
        private String versionCode;
        /**
         * The URL is kept as given; nothing here checks that it is well formed or reachable.
         */
        private String versionUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }
    }
}
