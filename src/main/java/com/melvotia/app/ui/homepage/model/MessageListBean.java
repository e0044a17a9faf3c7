/*
 * Holds a list of messages from a server answer: each has a text, a push time and a read flag.
 */
package com.melvotia.app.ui.homepage.model;

import java.util.List;

public class MessageListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String msgcontext;
        private long pushtime;
        /**
         * 0 unread, 1 read.
         */
        private int isread;

        public String getMsgcontext() {
            return msgcontext;
        }

        public long getPushtime() {
            return pushtime;
        }

        public int getIsread() {
            return isread;
        }
    }
}
