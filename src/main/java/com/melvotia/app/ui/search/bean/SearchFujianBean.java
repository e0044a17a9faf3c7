/*
 * Holds one search result set: the searched text and a list of entries, each with an accessoryid,
 * an accessoryname and an accessoryurl string.
 */
package com.melvotia.app.ui.search.bean;

import java.util.List;

public class SearchFujianBean {

    /**
     * The searched keywords, which the list highlights.
     */
    private String content;
    /**
     * Null when no value has been set, so check it before iterating.
     */
    private List<DataBean> data;

    public String getContent() {
        return content;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int accessoryid;
        private String accessoryname;
        private String accessoryurl;

        public int getAccessoryid() {
            return accessoryid;
        }

        public String getAccessoryname() {
            return accessoryname;
        }

        public String getAccessoryurl() {
            return accessoryurl;
        }
    }
}
