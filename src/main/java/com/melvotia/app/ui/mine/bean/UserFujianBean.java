/*
 * Holds a list of attachments from a server answer: each has a numeric id, a name and a URL.
 */
package com.melvotia.app.ui.mine.bean;

import java.util.List;

public class UserFujianBean {

    private List<DataBean> data;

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
