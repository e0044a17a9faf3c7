/*
 * Carries a status code and a list of keyword entries, each with a keywordsid and its
 * keywordscontent text; the list stays null when nothing sets it.
 */
package com.melvotia.app.ui.search.bean;

import java.util.List;

public class SearchBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int keywordsid;
        private String keywordscontent;

        public int getKeywordsid() {
            return keywordsid;
        }

        public String getKeywordscontent() {
            return keywordscontent;
        }
    }
}
