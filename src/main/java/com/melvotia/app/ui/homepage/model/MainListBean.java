/*
 * Holds the parsed JSON of a paged list reply: a message/status envelope, a list of entries, and,
 * for each entry, a picture list and a related-accessory list. HomePageViewModel and
 * MyCollectViewModel pass a reply body to a default Gson instance. Gson fills these fields by name
 * through reflection, and the view model posts the whole object to a LiveData. The setters let
 * client code change parsed values after the fact, as HomePageViewModel does for exampletop.
 * Nothing here validates, copies or defaults any value.
 */
package com.melvotia.app.ui.homepage.model;

import java.util.List;

/**
 * Top-level object for one reply. Gson's default naming matches each JSON key to a field name
 * exactly, case included. If a field is renamed, its key no longer matches, and the field silently
 * stays at its default: null for objects, 0 for int.
 */
public class MainListBean {

    /**
     * content and type live on the same object as the message/status envelope. They stay null when
     * the reply has no such keys.
     */
    private String content;
    private String type;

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

    /**
     * Envelope fields. status is a primitive, so a reply without a status key reads as 0, and that
     * cannot be told apart from a reply that really sent 0.
     */
    private String message;
    private int status;
    /**
     * Entries of the current page, built by Gson as DataBean elements. The field is null, not
     * empty, when the body has no data key. Callers that loop over it depend on the key being
     * present, as HomePageViewModel.onRequest does whenever pageid is not -1.
     */
    private List<DataBean> data;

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
     * One entry of the list. Gson needs this nested class to be static: a non-static inner class
     * would need an outer MainListBean instance to construct it.
     */
    public static class DataBean {

        private int collect;
        private String exampleabstract;
        private int exampledel;
        private int exampledownload;
        private String examplename;
        /**
         * examplepic is a plain number, while the pictures themselves arrive in the examplepics
         * list. Gson fills the two independently, and nothing keeps them consistent.
         */
        private int examplepic;
        private String examplesynopsis;
        /**
         * Held as a long, so values above 2147483647 parse without overflow, unlike the int fields
         * around it.
         */
        private long exampletime;
        /**
         * HomePageViewModel.onRequest overwrites exampletop with 2 on every entry when pageid is
         * not -1. On that path the server's value is gone before the list is posted.
         */
        private int exampletop;
        private int pageview;
        private int userid;
        /**
         * exampleid is a String here but an int in ExamplepicsBean and RelateaccessorylistBean.
         * Gson accepts a JSON number into this String field as its text. Code that compares ids
         * across these levels must convert one side first.
         */
        private String exampleid;
        private int audittype;

        public String getExampleid() {
            return exampleid;
        }

        public void setExampleid(String exampleid) {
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

        /**
         * Declared after its accessors. Field order has no effect on Gson mapping or on the
         * accessors.
         */
        private String auditopinion;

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

        /**
         * Two free-text fields, filled only from keys with these exact names.
         */
        private String classifyname;
        private String twoclassifyname;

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

        /**
         * These four names repeat keys that RelateaccessorylistBean also has. Here accessoryid and
         * erasort are Strings, while there they are ints. A JSON number arriving for one of these
         * String fields is kept as its text: 7 becomes "7", and 7.0 becomes "7.0".
         */
        private String accessoryid;
        private String answer;
        private String erasort;
        private String eracolumn;
        /**
         * Both are Strings, unlike the int exampledownload above, so numeric comparisons on them
         * need a parse first.
         */
        private String userexampledownload;
        private String useraccessorydownload;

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
         * User display fields, declared after their accessors. Each is null when its key is
         * absent.
         */
        private String usernick;
        private String userpic;
        private String userdescribe;

        public List<ExamplepicsBean> getExamplepics() {
            return examplepics;
        }

        public void setExamplepics(List<ExamplepicsBean> examplepics) {
            this.examplepics = examplepics;
        }

        /**
         * Pictures of this entry, one ExamplepicsBean per JSON element. Null when the key is
         * absent.
         */
        private List<ExamplepicsBean> examplepics;

        public List<RelateaccessorylistBean> getRelateaccessorylist() {
            return relateaccessorylist;
        }

        public void setRelateaccessorylist(List<RelateaccessorylistBean> relateaccessorylist) {
            this.relateaccessorylist = relateaccessorylist;
        }

        /**
         * Related accessory rows, one RelateaccessorylistBean per JSON element. Null when the key
         * is absent.
         */
        private List<RelateaccessorylistBean> relateaccessorylist;

        /**
         * One picture row. Its exampleid is an int while DataBean.exampleid is a String, so
         * matching a picture to an entry needs a conversion.
         */
        public static class ExamplepicsBean {

            private int examplepicid;
            private String examplepicurl;
            private int exampleid;
            /**
             * Kept as text, whereas DataBean.exampletime is a long. Nothing in this class parses
             * it into a time value.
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

        /**
         * One related accessory row, with numeric ids plus name and url strings.
         */
        public static class RelateaccessorylistBean {

            private int eraid;
            private int exampleid;
            private int accessoryid;
            private String answer;
            /**
             * An int here. If this key holds non-numeric text, Gson throws during fromJson, and
             * the whole MainListBean parse fails: no partial object is returned.
             */
            private int erasort;
            private String eracolumn;
            private String accessoryname;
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
