/*
 * Carries a status code and a list of entries, each holding a seektid and its seektext string;
 * every value is read through a getter.
 */
package com.melvotia.app.ui.search.bean;

import java.util.List;

public class SearchHistoryBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int seektid;
        private String seektext;

        public int getSeektid() {
            return seektid;
        }

        public String getSeektext() {
            return seektext;
        }
    }
}
