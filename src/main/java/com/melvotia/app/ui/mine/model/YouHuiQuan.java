/*
 * Holds a payload of status, message and loosely typed type and content around a list of DataBean
 * entries whose fields are named coupons. DataBean is Serializable, and its price getter returns
 * "0" when the price is unset; every other accessor simply returns or overwrites its field.
 */
package com.melvotia.app.ui.mine.model;

import java.io.Serializable;
import java.util.List;

public class YouHuiQuan {


    private String message;
    /**
     * Declared as Object, as content is, so any value kind fits; callers must check the runtime
     * type before casting.
     */
    private Object type;
    private Object content;
    private int status;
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
     * Serializable so an entry can be written on its own, while the outer class is not. Writing an
     * entry succeeds only if the value held in couponsusetype is itself serializable; otherwise it
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable  {

        private int couponsid;
        private String couponsnumber;
        private long couponstime;
        private long couponsed;
        private int userid;
        private int couponstype;
        private Object couponsusetype;
        private int couponsdel;

        /**
         * Falls back to "0" only for null; for example, an entry whose price was never set reads
         * as "0", and any other value is returned unchanged.
         */
        public String getCouponsprice() {
            return couponsprice==null?"0":couponsprice;
        }

        public void setCouponsprice(String couponsprice) {
            this.couponsprice = couponsprice;
        }
        /**
         * Declared after its accessors; Java field order does not affect access, and the field is
         * serialized like the others.
         */
        private String couponsprice;

        public int getCouponsid() {
            return couponsid;
        }

        public void setCouponsid(int couponsid) {
            this.couponsid = couponsid;
        }

        public String getCouponsnumber() {
            return couponsnumber;
        }

        public void setCouponsnumber(String couponsnumber) {
            this.couponsnumber = couponsnumber;
        }

        public long getCouponstime() {
            return couponstime;
        }

        public void setCouponstime(long couponstime) {
            this.couponstime = couponstime;
        }

        public long getCouponsed() {
            return couponsed;
        }

        public void setCouponsed(long couponsed) {
            this.couponsed = couponsed;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getCouponstype() {
            return couponstype;
        }

        public void setCouponstype(int couponstype) {
            this.couponstype = couponstype;
        }

        public Object getCouponsusetype() {
            return couponsusetype;
        }

        public void setCouponsusetype(Object couponsusetype) {
            this.couponsusetype = couponsusetype;
        }

        public int getCouponsdel() {
            return couponsdel;
        }

        public void setCouponsdel(int couponsdel) {
            this.couponsdel = couponsdel;
        }


    }
}
