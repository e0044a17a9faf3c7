/*
 * Holds a search response as Java objects: an envelope with status, message, type, an untyped
 * content and a list of DataBean entries. Each entry describes one example with counters, loosely
 * typed user and classification fields, its pictures and its related attachments. When Gson fills
 * it by reflection, the field names serve as the JSON keys. There is no logic: every getter
 * returns the stored field and every setter replaces it.
 */
package com.melvotia.app.ui.search.bean;

import java.util.List;

public class SearchResultBean {

    /**
     * Declared as Object, so Gson stores whatever JSON sits here in its generic form: a map, a
     * list, a string, a Double, a Boolean or null.
     */
    private Object content;
    private String type;
    private String message;
    /**
     * A missing or null status stays 0, so a status of 0 can't be told apart from an absent field.
     */
    private int status;
    /**
     * Null rather than an empty list when the key is missing, so check it before iterating.
     */
    private List<DataBean> data;

    /**
     * Callers must check the runtime type before using it, since the kind depends on the JSON
     * received.
     */
    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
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
        // The stored list itself is returned, so changes made through it show up in this bean.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One search hit. When a key is absent, int and long fields default to 0 and Object or String
     * fields to null.
     */
    public static class DataBean {

        private int exampleid;
        private String examplename;
        private String examplesynopsis;
        /**
         * A single int, separate from the examplepics list below.
         */
        private int examplepic;
        private String exampleabstract;
        /**
         * A long, so values beyond the int range still fit; a fractional number here makes Gson
         * fail the whole parse.
         */
        private long exampletime;
        private int userid;
        private int audittype;
        private Object auditopinion;
        private int exampledel;
        private int exampledownload;
        private int exampletop;
        /**
         * pageview and collect are plain ints, so a number above Integer.MAX_VALUE makes parsing
         * fail.
         */
        private int pageview;
        private int collect;
        /**
         * classifyname through userdescribe are all Object, so a JSON object among them becomes a
         * map rather than a typed bean.
         */
        private Object classifyname;
        private Object twoclassifyname;
        /**
         * accessoryid, answer, erasort and eracolumn are Object here but typed int or String in
         * RelateaccessorylistBean, so at this level the same key names accept values of any JSON
         * kind.
         */
        private Object accessoryid;
        private Object answer;
        private Object erasort;
        private Object eracolumn;
        private Object userexampledownload;
        private Object useraccessorydownload;
        private Object usernick;
        private Object userpic;
        private Object userdescribe;
        /**
         * Pictures of this example; null when the key is absent.
         */
        private List<ExamplepicsBean> examplepics;
        /**
         * Attachments linked to this example, each carrying a name, a URL and typed versions of
         * the four Object fields above.
         */
        private List<RelateaccessorylistBean> relateaccessorylist;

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

        public Object getAuditopinion() {
            return auditopinion;
        }

        public void setAuditopinion(Object auditopinion) {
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

        public Object getClassifyname() {
            return classifyname;
        }

        public void setClassifyname(Object classifyname) {
            this.classifyname = classifyname;
        }

        public Object getTwoclassifyname() {
            return twoclassifyname;
        }

        public void setTwoclassifyname(Object twoclassifyname) {
            this.twoclassifyname = twoclassifyname;
        }

        public Object getAccessoryid() {
            return accessoryid;
        }

        public void setAccessoryid(Object accessoryid) {
            this.accessoryid = accessoryid;
        }

        public Object getAnswer() {
            return answer;
        }

        public void setAnswer(Object answer) {
            this.answer = answer;
        }

        public Object getErasort() {
            return erasort;
        }

        public void setErasort(Object erasort) {
            this.erasort = erasort;
        }

        public Object getEracolumn() {
            return eracolumn;
        }

        public void setEracolumn(Object eracolumn) {
            this.eracolumn = eracolumn;
        }

        public Object getUserexampledownload() {
            return userexampledownload;
        }

        public void setUserexampledownload(Object userexampledownload) {
            this.userexampledownload = userexampledownload;
        }

        public Object getUseraccessorydownload() {
            return useraccessorydownload;
        }

        public void setUseraccessorydownload(Object useraccessorydownload) {
            this.useraccessorydownload = useraccessorydownload;
        }

        public Object getUsernick() {
            return usernick;
        }

        public void setUsernick(Object usernick) {
            this.usernick = usernick;
        }

        public Object getUserpic() {
            return userpic;
        }

        public void setUserpic(Object userpic) {
            this.userpic = userpic;
        }

        public Object getUserdescribe() {
            return userdescribe;
        }

        public void setUserdescribe(Object userdescribe) {
            this.userdescribe = userdescribe;
        }

        public List<ExamplepicsBean> getExamplepics() {
            return examplepics;
        }

        public void setExamplepics(List<ExamplepicsBean> examplepics) {
            this.examplepics = examplepics;
        }

        public List<RelateaccessorylistBean> getRelateaccessorylist() {
            // Like getData, this hands out the stored list itself, not a copy.
            return relateaccessorylist;
        }

        public void setRelateaccessorylist(List<RelateaccessorylistBean> relateaccessorylist) {
            this.relateaccessorylist = relateaccessorylist;
        }

        /**
         * One picture entry with its own id, the example id it carries, and the picture URL as a
         * string.
         */
        public static class ExamplepicsBean {

            private int examplepicid;
            private int exampleid;
            private String examplepicurl;
             /**
              * The only Object field in this class, so its JSON value keeps Gson's generic form.
              */
             private Object examplepictime;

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

            public Object getExamplepictime() {
                return examplepictime;
            }

            public void setExamplepictime(Object examplepictime) {
                this.examplepictime = examplepictime;
            }
        }

        /**
         * One related attachment. Every field is typed, so Gson fails when, for example, a
         * non-numeric string arrives where an int is declared.
         */
        public static class RelateaccessorylistBean {

            private int eraid;
            private int exampleid;
            /**
             * A missing id reads as 0.
             */
            private int accessoryid;
            /**
             * Being a String, this field takes a JSON number as its text.
             */
            private String answer;
            /**
             * Declared int here, unlike the Object field of the same name in DataBean; a missing
             * value gives 0.
             */
            private int erasort;
            private String eracolumn;
            private String accessoryname;
            /**
             * The URL is kept as a plain string, and nothing here checks its form.
             */
            private String accessoryurl;


            public int getEraid() {
                return eraid;
            }

            public void setEraid(int eraid) {
                this.eraid = eraid;
            }

            public int getExampleid() {
                return exampleid;
            }

            public void setExampleid(int exampleid) {
                this.exampleid = exampleid;
            }

            public int getAccessoryid() {
                return accessoryid;
            }

            public void setAccessoryid(int accessoryid) {
                this.accessoryid = accessoryid;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getErasort() {
                return erasort;
            }

            public void setErasort(int erasort) {
                this.erasort = erasort;
            }

            public String getEracolumn() {
                return eracolumn;
            }

            public void setEracolumn(String eracolumn) {
                this.eracolumn = eracolumn;
            }

            public String getAccessoryname() {
                return accessoryname;
            }

            public void setAccessoryname(String accessoryname) {
                this.accessoryname = accessoryname;
            }

            public String getAccessoryurl() {
                return accessoryurl;
            }

            public void setAccessoryurl(String accessoryurl) {
                this.accessoryurl = accessoryurl;
            }
        }
    }
}
