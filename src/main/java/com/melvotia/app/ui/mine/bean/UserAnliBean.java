/*
 * Holds a list of cases from a server answer: each has an id, a name, a synopsis, a category name
 * and a page-view count. The id is text here.
 */
package com.melvotia.app.ui.mine.bean;

import java.util.List;

public class UserAnliBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String exampleid;
        private String examplename;
        private String examplesynopsis;
        private String classifyname;
        /**
         * An int, so it is zero when the answer leaves it out.
         */
        private int pageview;

        public String getExampleid() {
            return exampleid;
        }

        public String getExamplename() {
            return examplename;
        }

        public String getExamplesynopsis() {
            return examplesynopsis;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public int getPageview() {
            return pageview;
        }
    }
}
