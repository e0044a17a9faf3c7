/*
 * Holds a payload shaped as an envelope of message, type, content and status around a list of
 * DataBean items, each of which carries its own nested list of ExamplepicsBean picture entries.
 * Every type is a plain mutable holder: getters return stored values unchanged and setters
 * overwrite them, with no validation, defaults or copying. The fields carry no annotations, so any
 * mapper that fills them by name depends on the field names matching its keys exactly; renaming a
 * field silently stops it being filled.
 */
package com.melvotia.app.ui.mine.model;

import java.util.List;

public class HistoryBean {


    private String message;
    private String type;
    private String content;
    /**
     * Primitive, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Null until set; getData() returns this same list reference, so a change made by one caller
     * is seen by every holder of the bean.
     */
    private List<DataBean> data;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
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
     * One entry of data. Its int and long fields default to 0 when never set, while its String and
     * List fields stay null, so callers must check for null on the references and cannot rely on 0
     * meaning a real value.
     */
    public static class DataBean {

        /**
         * DataBean and ExamplepicsBean each hold their own exampleid; nothing here checks that a
         * picture's id matches the entry that contains it.
         */
        private int exampleid;
        private String examplename;
        private String examplesynopsis;
        private String exampleabstract;
        /**
         * Held as a long, while ExamplepicsBean.examplepictime is a String, so the two times
         * cannot be compared without converting one of them first.
         */
        private long exampletime;
        private int userid;
        private int audittype;
        private String auditopinion;
        private int exampledel;
        private int exampledownload;
        private int exampletop;
        private int pageview;
        private int collect;
        private String classifyname;
        private String twoclassifyname;
        /**
         * accessoryid, relateaccessorylist and the two download fields below are kept as raw
         * Strings, and this class does no parsing of them.
         */
        private String accessoryid;
        private String answer;
        private String erasort;
        private String eracolumn;
        private String relateaccessorylist;
        private String userexampledownload;
        private String useraccessorydownload;
        private String usernick;
        private String userpic;
        private String userdescribe;
        /**
         * An int kept separate from the examplepics list; setting one never updates the other, so
         * their counts or contents can disagree.
         */
        private int examplepic;
        private List<ExamplepicsBean> examplepics;

        public int getExampleid() {
            return exampleid;
        }

        public void setExampleid(int exampleid) {
            this.exampleid = exampleid;
        }

        public String getExamplename() {
            return examplename;
        }

        public void setExamplename(String examplename) {
            this.examplename = examplename;
        }

        public String getExamplesynopsis() {
            return examplesynopsis;
        }

        public void setExamplesynopsis(String examplesynopsis) {
            this.examplesynopsis = examplesynopsis;
        }

        public int getExamplepic() {
            return examplepic;
        }

        public void setExamplepic(int examplepic) {
            this.examplepic = examplepic;
        }

        public String getExampleabstract() {
            return exampleabstract;
        }

        public void setExampleabstract(String exampleabstract) {
            this.exampleabstract = exampleabstract;
        }

        public long getExampletime() {
            return exampletime;
        }

        public void setExampletime(long exampletime) {
            this.exampletime = exampletime;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getAudittype() {
            return audittype;
        }

        public void setAudittype(int audittype) {
            this.audittype = audittype;
        }

        public String getAuditopinion() {
            return auditopinion;
        }

        public void setAuditopinion(String auditopinion) {
            this.auditopinion = auditopinion;
        }

        public int getExampledel() {
            return exampledel;
        }

        public void setExampledel(int exampledel) {
            this.exampledel = exampledel;
        }

        public int getExampledownload() {
            return exampledownload;
        }

        public void setExampledownload(int exampledownload) {
            this.exampledownload = exampledownload;
        }

        public int getExampletop() {
            return exampletop;
        }

        public void setExampletop(int exampletop) {
            this.exampletop = exampletop;
        }

        public int getPageview() {
            return pageview;
        }

        public void setPageview(int pageview) {
            this.pageview = pageview;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public void setClassifyname(String classifyname) {
            this.classifyname = classifyname;
        }

        public String getTwoclassifyname() {
            return twoclassifyname;
        }

        public void setTwoclassifyname(String twoclassifyname) {
            this.twoclassifyname = twoclassifyname;
        }

        public String getAccessoryid() {
            return accessoryid;
        }

        public void setAccessoryid(String accessoryid) {
            this.accessoryid = accessoryid;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getErasort() {
            return erasort;
        }

        public void setErasort(String erasort) {
            this.erasort = erasort;
        }

        public String getEracolumn() {
            return eracolumn;
        }

        public void setEracolumn(String eracolumn) {
            this.eracolumn = eracolumn;
        }

        public String getRelateaccessorylist() {
            return relateaccessorylist;
        }

        public void setRelateaccessorylist(String relateaccessorylist) {
            this.relateaccessorylist = relateaccessorylist;
        }

        public String getUserexampledownload() {
            return userexampledownload;
        }

        public void setUserexampledownload(String userexampledownload) {
            this.userexampledownload = userexampledownload;
        }

        public String getUseraccessorydownload() {
            return useraccessorydownload;
        }

        public void setUseraccessorydownload(String useraccessorydownload) {
            this.useraccessorydownload = useraccessorydownload;
        }

        public String getUsernick() {
            return usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public String getUserdescribe() {
            return userdescribe;
        }

        public void setUserdescribe(String userdescribe) {
            this.userdescribe = userdescribe;
        }

        /**
         * Returns the stored list itself, or null when none was set; callers must null-check it
         * before iterating.
         */
        public List<ExamplepicsBean> getExamplepics() {
            return examplepics;
        }

        public void setExamplepics(List<ExamplepicsBean> examplepics) {
            this.examplepics = examplepics;
        }

        /**
         * One picture entry with its own id, URL and time; it holds no reference back to the
         * enclosing DataBean.
         */
        public static class ExamplepicsBean {

            private int examplepicid;
            private String examplepicurl;
            private int exampleid;
            /**
             * Stored as a String, unlike the long time fields in DataBean, so it is not converted
             * or checked here.
             */
            private String examplepictime;

            public int getExamplepicid() {
                return examplepicid;
            }

            public void setExamplepicid(int examplepicid) {
                this.examplepicid = examplepicid;
            }

            public String getExamplepicurl() {
                return examplepicurl;
            }

            public void setExamplepicurl(String examplepicurl) {
                this.examplepicurl = examplepicurl;
            }

            public int getExampleid() {
                return exampleid;
            }

            public void setExampleid(int exampleid) {
                this.exampleid = exampleid;
            }

            public String getExamplepictime() {
                return examplepictime;
            }

            public void setExamplepictime(String examplepictime) {
                this.examplepictime = examplepictime;
            }
        }
    }
}
