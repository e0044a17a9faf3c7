/*
 * Wraps a status code and one nested record holding a text body and a numeric text type, all read
 * through getters only.
 */
package com.melvotia.app.ui.question;

public class SysTextBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String textcontent;
        private int texttype;

        public String getTextcontent() {
            return textcontent;
        }

        public int getTexttype() {
            return texttype;
        }
    }
}
