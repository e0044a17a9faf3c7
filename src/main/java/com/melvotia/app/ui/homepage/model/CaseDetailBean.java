/*
 * Data model for the JSON returned by the detail request in CaseDetailModel, which parses it with
 * Gson by matching JSON keys to these field names. The envelope carries content, type, message and
 * status plus a list of DataBean records. Each record holds a list of ExamplepicsBean and a list
 * of RelateaccessorylistBean, and each of the latter nests a list of AccessorylistBean. The Java
 * field types, not the JSON, decide how a value is read, so the same key can be a String at one
 * level and an int at another.
 */
package com.melvotia.app.ui.homepage.model;

import java.util.List;

/**
 * Gson builds this with its implicit no-argument constructor, so any key missing from the JSON
 * leaves the field at its Java default: null for objects and lists, 0 for numbers.
 */
public class CaseDetailBean {


    /**
     * Unlike the Object-typed envelope fields in BannerBean, content and type are Strings. Gson
     * turns a JSON number or boolean into its text, so 5 becomes "5", but a JSON object or array
     * here makes fromJson throw JsonSyntaxException.
     */
    private String content;
    private String type;
    private String message;
    /**
     * A missing status key yields 0, which cannot be told apart from a 0 that was actually sent.
     */
    private int status;
    /**
     * Null when the response has no data key and empty when it sends []; readers must handle both.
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
     * Static so Gson can create it without an enclosing CaseDetailBean instance, since Gson cannot
     * fill non-static inner classes on its own.
     */
    public static class DataBean {

        /**
         * For int fields Gson accepts both a JSON number and a numeric string, so 12 and "12" both
         * give 12, while "12a" or 3.5 make parsing fail.
         */
        private int exampleid;
        private String examplename;
        private String examplesynopsis;
        private int examplepic;
        private String exampleabstract;
        /**
         * Declared long so values above 2147483647 parse; an int field would make Gson throw on
         * them.
         */
        private long exampletime;
        /**
         * Here userid is an int, while AccessorylistBean declares userid as a String, so the same
         * JSON value 42 lands as 42 here and as "42" there.
         */
        private int userid;
        private int audittype;
        private String auditopinion;
        private int exampledel;
        private String exampledownload;
        private int exampletop;
        private int pageview;
        private int collect;
        private int classifyid;
        /**
         * twoclassifyid is a String while classifyid above is an int, so this one also accepts
         * non-numeric text; a JSON number is stored as its literal text.
         */
        private String twoclassifyid;
        private int recommend;
        private String classifyname;
        private String twoclassifyname;
        /**
         * accessoryid is a String at this level and in RelateaccessorylistBean but an int in
         * AccessorylistBean, so a value like "3,4" parses here yet would fail at the innermost
         * level.
         */
        private String accessoryid;
        private String answer;
        /**
         * erasort is a String here but an int in RelateaccessorylistBean, so comparing the two
         * levels needs a conversion, and Integer.parseInt on this one throws if it is null or
         * non-numeric.
         */
        private String erasort;
        private String eracolumn;
        /**
         * Like every primitive in this class, these counters read 0 when their key is absent, so 0
         * cannot mean "not sent".
         */
        private int userexampledownload;
        private int useraccessorydownload;
        private String usernick;
        private String userpic;
        private String userdescribe;
        private int collecttype;
        private String fenlei;
        /**
         * Both nested lists are null if their keys are absent; iterate over them only after a null
         * check.
         */
        private List<ExamplepicsBean> examplepics;
        private List<RelateaccessorylistBean> relateaccessorylist;
        /**
         * Declared List<?>, so Gson reads each element with its generic Object handling. A number
         * such as 7 arrives as Double 7.0, a string as String and an object as a LinkedTreeMap, so
         * casting an element to Integer throws ClassCastException.
         */
        private List<?> labelclassifyids;

        /**
         * Each accessor returns or stores the field reference directly, so a list obtained from a
         * getter is the one held by this record, and changes to it are visible through the bean.
         */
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

        public String getExampledownload() {
            return exampledownload;
        }

        public void setExampledownload(String exampledownload) {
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

        public int getClassifyid() {
            return classifyid;
        }

        public void setClassifyid(int classifyid) {
            this.classifyid = classifyid;
        }

        public String getTwoclassifyid() {
            return twoclassifyid;
        }

        public void setTwoclassifyid(String twoclassifyid) {
            this.twoclassifyid = twoclassifyid;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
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

        public int getUserexampledownload() {
            return userexampledownload;
        }

        public void setUserexampledownload(int userexampledownload) {
            this.userexampledownload = userexampledownload;
        }

        public int getUseraccessorydownload() {
            return useraccessorydownload;
        }

        public void setUseraccessorydownload(int useraccessorydownload) {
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

        public int getCollecttype() {
            return collecttype;
        }

        public void setCollecttype(int collecttype) {
            this.collecttype = collecttype;
        }

        public String getFenlei() {
            return fenlei;
        }

        public void setFenlei(String fenlei) {
            this.fenlei = fenlei;
        }

        public List<ExamplepicsBean> getExamplepics() {
            return examplepics;
        }

        public void setExamplepics(List<ExamplepicsBean> examplepics) {
            this.examplepics = examplepics;
        }

        public List<RelateaccessorylistBean> getRelateaccessorylist() {
            return relateaccessorylist;
        }

        public void setRelateaccessorylist(List<RelateaccessorylistBean> relateaccessorylist) {
            this.relateaccessorylist = relateaccessorylist;
        }

        public List<?> getLabelclassifyids() {
            return labelclassifyids;
        }

        public void setLabelclassifyids(List<?> labelclassifyids) {
            this.labelclassifyids = labelclassifyids;
        }

        /**
         * Gson matches fields by name, not by declaration order, so the order of these four fields
         * relative to their accessors has no effect on parsing.
         */
        public static class ExamplepicsBean {

            private long examplepictime;
            /**
             * exampleid repeats the parent record's key, but nothing here ties it to the enclosing
             * DataBean; it matches the parent only if the response sends the same value.
             */
            private int exampleid;
            private int examplepicid;
            private String examplepicurl;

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

            public long getExamplepictime() {
                return examplepictime;
            }

            public void setExamplepictime(long examplepictime) {
                this.examplepictime = examplepictime;
            }
        }

        /**
         * Static nested like the other records, for Gson; one instance is created per element of
         * relateaccessorylist, each carrying its own accessorylist.
         */
        public static class RelateaccessorylistBean {

            private int eraid;
            private int exampleid;
            private String accessoryid;
            private String answer;
            /**
             * Here erasort is an int, so 2 or "2" parse to 2, but a value such as "" or "2,3"
             * makes Gson fail the whole detail response, because one bad field aborts fromJson.
             */
            private int erasort;
            private String eracolumn;
            private String accessorys;
            private String accessoryname;
            private String accessoryurl;
            /**
             * Third level of nesting and null when absent, so reaching an AccessorylistBean means
             * null-checking data, relateaccessorylist and accessorylist in turn.
             */
            private List<AccessorylistBean> accessorylist;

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

            public String getAccessorys() {
                return accessorys;
            }

            public void setAccessorys(String accessorys) {
                this.accessorys = accessorys;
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

            public List<AccessorylistBean> getAccessorylist() {
                return accessorylist;
            }

            public void setAccessorylist(List<AccessorylistBean> accessorylist) {
                this.accessorylist = accessorylist;
            }

            /**
             * Innermost record, where every field except accessoryid is a String, so numeric JSON
             * values such as userid or audittype arrive as text.
             */
            public static class AccessorylistBean {

                /**
                 * The only int in this record, so this accessoryid must be numeric in the JSON,
                 * unlike the String accessoryid one and two levels up.
                 */
                private int accessoryid;
                private String accessoryname;
                private String accessorydescribe;
                private String accessoryclassifyid;
                private String accessoryurl;
                /**
                 * accessorytime is a String, while the other time fields in this file are longs;
                 * comparing them needs Long.parseLong, which throws on null or non-digit text.
                 */
                private String accessorytime;
                private String userid;
                /**
                 * audittype is a String here but an int in DataBean, so a check written for one
                 * level does not compile or compare the same way at the other.
                 */
                private String audittype;
                private String auditopinion;
                private String accessorydel;

                public int getAccessoryid() {
                    return accessoryid;
                }

                public void setAccessoryid(int accessoryid) {
                    this.accessoryid = accessoryid;
                }

                public String getAccessoryname() {
                    return accessoryname;
                }

                public void setAccessoryname(String accessoryname) {
                    this.accessoryname = accessoryname;
                }

                public String getAccessorydescribe() {
                    return accessorydescribe;
                }

                public void setAccessorydescribe(String accessorydescribe) {
                    this.accessorydescribe = accessorydescribe;
                }

                public String getAccessoryclassifyid() {
                    return accessoryclassifyid;
                }

                public void setAccessoryclassifyid(String accessoryclassifyid) {
                    this.accessoryclassifyid = accessoryclassifyid;
                }

                public String getAccessoryurl() {
                    return accessoryurl;
                }

                public void setAccessoryurl(String accessoryurl) {
                    this.accessoryurl = accessoryurl;
                }

                public String getAccessorytime() {
                    return accessorytime;
                }

                public void setAccessorytime(String accessorytime) {
                    this.accessorytime = accessorytime;
                }

                public String getUserid() {
                    return userid;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public String getAudittype() {
                    return audittype;
                }

                public void setAudittype(String audittype) {
                    this.audittype = audittype;
                }

                public String getAuditopinion() {
                    return auditopinion;
                }

                public void setAuditopinion(String auditopinion) {
                    this.auditopinion = auditopinion;
                }

                public String getAccessorydel() {
                    return accessorydel;
                }

                public void setAccessorydel(String accessorydel) {
                    this.accessorydel = accessorydel;
                }
            }
        }
    }
}
