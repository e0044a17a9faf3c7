/*
 * Holds a status and a list of labels, each with an id, a name and a picture. Both classes are
 * Serializable, so a nested DataBean must be Serializable as well.
 */
package com.melvotia.app.ui.homepage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so the label list can be put into an Intent.
 */
public class YiJiFenLei implements Serializable {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int classifyid;
        private String classifyname;
        private String classifypic;

        public int getClassifyid() {
            return classifyid;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public String getClassifypic() {
            return classifypic;
        }
    }
}
