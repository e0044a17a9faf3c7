/*
 * Plain holder for values in three nested levels. The outer object has a status code, a message,
 * two untyped fields and one DataBean. The DataBean has question and user fields and a list of
 * QuestionpicsBean, and each QuestionpicsBean has two ids, a time and a URL. Every String getter
 * in the two nested classes returns an empty string in place of null, so callers can show or
 * compare text without null checks. The outer getters, the Object getters and the list getter
 * return the stored value as is, null included.
 */
package com.melvotia.app.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class AskForDetailBean implements Serializable {

    /**
     * Declared as Object, so any value type is accepted here and in type below; a reader must
     * check for null and cast before use.
     */
    private Object content;
    private Object type;
    /**
     * Unlike the nested String getters, getMessage returns null when no message was set.
     */
    private String message;
    private DataBean data;
    /**
     * Defaults to 0 when never set, so 0 cannot by itself tell an unset status from a real zero.
     */
    private int status;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nested value holder; it does not implement Serializable itself.
     */
    public static class DataBean {

        private String questionanswerer;
        private String isdel;
        /**
         * Stored as a raw long with no unit conversion; zero when unset, as with questionedtime.
         */
        private long questionaddtime;
        private String usernick;
        private String questionheadline;
        private String questioncontent;
        private String userpic;
        private String questiontype;
        private int userid;
        private String mobile;
        private long questionedtime;
        private String questionid;
        /**
         * Counts held as text; because the getters turn null into "", any numeric parse of
         * pageview or commentsize must handle the empty string as well as non-digits.
         */
        private String pageview;
        private String commentsize;
        /**
         * No empty-list default: getQuestionpics returns null when nothing was set, unlike the
         * String getters.
         */
        private List<QuestionpicsBean> questionpics;

        public String getQuestionid() {
            return questionid==null?"":questionid;
        }

        public void setQuestionid(String questionid) {
            this.questionid = questionid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getQuestioncontent() {
            return questioncontent==null?"":questioncontent;
        }

        public void setQuestioncontent(String questioncontent) {
            this.questioncontent = questioncontent;
        }

        public String getIsdel() {
            return isdel==null?"":isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public long getQuestionaddtime() {
            return questionaddtime;
        }

        public void setQuestionaddtime(long questionaddtime) {
            this.questionaddtime = questionaddtime;
        }

        public String getQuestionheadline() {
            return questionheadline==null?"":questionheadline;
        }

        public void setQuestionheadline(String questionheadline) {
            this.questionheadline = questionheadline;
        }

        public String getQuestiontype() {
            return questiontype==null?"":questiontype;
        }

        public void setQuestiontype(String questiontype) {
            this.questiontype = questiontype;
        }

        public String getQuestionanswerer() {
            return questionanswerer==null?"":questionanswerer;
        }

        public void setQuestionanswerer(String questionanswerer) {
            this.questionanswerer = questionanswerer;
        }

        public long getQuestionedtime() {
            return questionedtime;
        }

        public void setQuestionedtime(long questionedtime) {
            this.questionedtime = questionedtime;
        }

        public String getMobile() {
            return mobile==null?"":mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPageview() {
            return pageview==null?"":pageview;
        }

        public void setPageview(String pageview) {
            this.pageview = pageview;
        }

        public String getCommentsize() {
            return commentsize==null?"":commentsize;
        }

        public void setCommentsize(String commentsize) {
            this.commentsize = commentsize;
        }

        public String getUsernick() {
            return usernick==null?"":usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            return userpic==null?"":userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        /**
         * Returns the stored list reference itself, so changes made through it change this bean.
         */
        public List<QuestionpicsBean> getQuestionpics() {
            return questionpics;
        }

        public void setQuestionpics(List<QuestionpicsBean> questionpics) {
            this.questionpics = questionpics;
        }

        /**
         * One picture entry; only trendpicurl gets the null-to-empty treatment, the numeric fields
         * default to zero.
         */
        public static class QuestionpicsBean {

            private int trendpicid;
            private int trendid;
            private long trendpictime;
            private String trendpicurl;

            public int getTrendpicid() {
                return trendpicid;
            }

            public void setTrendpicid(int trendpicid) {
                this.trendpicid = trendpicid;
            }

            public String getTrendpicurl() {
                return trendpicurl==null?"":trendpicurl;
            }

            public void setTrendpicurl(String trendpicurl) {
                this.trendpicurl = trendpicurl;
            }

            public int getTrendid() {
                return trendid;
            }

            public void setTrendid(int trendid) {
                this.trendid = trendid;
            }

            public long getTrendpictime() {
                return trendpictime;
            }

            public void setTrendpictime(long trendpictime) {
                this.trendpictime = trendpictime;
            }
        }
    }
}
