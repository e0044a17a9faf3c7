/*
 * Holds a list of entries, each pairing an accessoryclassifyid with an accessoryclassifyname; the
 * list and every field are read through getters only.
 */
package com.melvotia.app.ui.question.model;

import java.util.List;

public class FujianFenlei {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int accessoryclassifyid;
        private String accessoryclassifyname;

        public int getAccessoryclassifyid() {
            return accessoryclassifyid;
        }

        public String getAccessoryclassifyname() {
            return accessoryclassifyname;
        }
    }
}
