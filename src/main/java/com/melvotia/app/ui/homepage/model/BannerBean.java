/*
 * Plain data holder for a response envelope: content, type, message and status at the top level,
 * plus a list of banner entries held in the nested DataBean. It has no logic. Each getter returns
 * the field as stored and each setter replaces it, so callers share list references rather than
 * copies. The envelope uses the same field names as CaseDetailBean, but content and type are typed
 * loosely here.
 */
package com.melvotia.app.ui.homepage.model;

import java.util.List;

public class BannerBean {

    /**
     * Declared as Object, so a JSON binder such as Gson can store any JSON type here, for example
     * a number as Double or an object as a map; readers must check the runtime type before
     * casting.
     */
    private Object content;
    private Object type;
    private String message;
    /**
     * A primitive, so it reads 0 when never set rather than null.
     */
    private int status;
    /**
     * Stays null until set; an empty list and a missing list are different states for readers.
     */
    private List<DataBean> data;

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be instantiated without an outer BannerBean, which reflective
     * binders need.
     */
    public static class DataBean {

        private int bannerid;
        private String bannetitle;
        private int bannetype;
        private String bannepicture;
        private int bannejumptype;
        /**
         * The two long fields hold values past 2147483647, which an int would overflow on.
         */
        private long banneaddtime;
        private String banneurl;
        private long bannetimeed;
        private int bannesort;
        private String bannejumplink;

        public int getBannerid() {
            return bannerid;
        }

        public void setBannerid(int bannerid) {
            this.bannerid = bannerid;
        }

        public String getBannetitle() {
            return bannetitle;
        }

        public void setBannetitle(String bannetitle) {
            this.bannetitle = bannetitle;
        }

        public int getBannetype() {
            return bannetype;
        }

        public void setBannetype(int bannetype) {
            this.bannetype = bannetype;
        }

        public String getBannepicture() {
            return bannepicture;
        }

        public void setBannepicture(String bannepicture) {
            this.bannepicture = bannepicture;
        }

        public int getBannejumptype() {
            return bannejumptype;
        }

        public void setBannejumptype(int bannejumptype) {
            this.bannejumptype = bannejumptype;
        }

        public long getBanneaddtime() {
            return banneaddtime;
        }

        public void setBanneaddtime(long banneaddtime) {
            this.banneaddtime = banneaddtime;
        }

        public String getBanneurl() {
            return banneurl;
        }

        public void setBanneurl(String banneurl) {
            this.banneurl = banneurl;
        }

        public long getBannetimeed() {
            return bannetimeed;
        }

        public void setBannetimeed(long bannetimeed) {
            this.bannetimeed = bannetimeed;
        }

        public int getBannesort() {
            return bannesort;
        }

        public void setBannesort(int bannesort) {
            this.bannesort = bannesort;
        }

        public String getBannejumplink() {
            return bannejumplink;
        }

        public void setBannejumplink(String bannejumplink) {
            this.bannejumplink = bannejumplink;
        }
    }
}
