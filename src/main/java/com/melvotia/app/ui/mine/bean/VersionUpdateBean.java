/*
 * Holds the newest version's data from a server answer: the code, an update field, a name, a
 * download URL and an explanation. All fields are strings, and data may be null when the answer
 * carries none.
 */
package com.melvotia.app.ui.mine.bean;

public class VersionUpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The newest versionCode, as text.
         */
        private String version;
        private String versionupdate;
        private String versionname;
        private String versionurl;
        private String versionexplain;

        public String getVersion() {
            return version;
        }

        public String getVersionupdate() {
            return versionupdate;
        }

        public String getVersionname() {
            return versionname;
        }

        public String getVersionurl() {
            return versionurl;
        }

        public String getVersionexplain() {
            return versionexplain;
        }
    }
}
