/*
 * Holds the reply to the registration request, which RegisterActivity parses with Gson. The reply
 * has a top-level status and message, a nested DataBean with the session token, and an MbUserBean
 * with the account's profile fields. Gson fills the private fields directly by name, so each JSON
 * key must match a field name, not a getter name. The getters and setters only read and write
 * those fields. RegisterActivity checks status first, then reads the token and a few user fields
 * from data to sign the account in.
 */
package com.melvotia.app.ui.login;

/**
 * Fields missing from the JSON keep their Java defaults: null for strings and data, 0 for numbers.
 * Gson assigns fields by reflection rather than through the setters, so any logic added to a
 * setter will not run on parsed replies.
 */
public class RegeistModel {
    private String content;
    private String type;
    /**
     * Shown to the user unchanged as a toast whenever status is not 1.
     */
    private String message;
    /**
     * Null when the body has no data object; RegisterActivity reads it only after status has
     * matched 1.
     */
    private DataBean data;
    /**
     * Primitive, so a reply without a status key leaves 0 here. RegisterActivity treats only 1 as
     * success, so 0 or any other value falls through to showing message.
     */
    private int status;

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
     * Payload under the data key: the registered user and the session token that RegisterActivity
     * passes to AccountHelper.login.
     */
    public static class DataBean {
        /**
         * Gson reads this from a JSON key named user, taken from the field name, even though the
         * accessors are called getMbUser and setMbUser. Renaming the field changes which key is
         * read and leaves this null.
         */
        private MbUserBean user;

        /**
         * Passed as the first argument to AccountHelper.login; null if the reply has no token key.
         */
        private String token;

        public MbUserBean getMbUser() {
            return user;
        }

        public void setMbUser(MbUserBean user) {
            this.user = user;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Profile record for the account. RegisterActivity reads userid, usermobile, usersex,
         * userfrontpic and usernick from it. Gson also fills the other fields, but
         * RegisterActivity does not read them.
         */
        public static class MbUserBean {
            /**
             * Declared int, so a JSON number that is fractional or outside int range cannot be
             * stored and makes Gson's parse fail rather than truncate.
             */
            private int userid;
            private String usernick;
            private String useraccount;
            private String userpic;
            private int usersex;
            private String userage;
            private String usermobile;
            private String userpass;
            private int userlogintype;
            private String userweixinid;
            private String userweixintoken;
            private String userxinlangid;
            private String userxinlangtoken;
            private String userqqid;
            private String userqqtoken;
            private int usertype;
            /**
             * Declared long, so values above the int limit of 2147483647 still fit; an absent key
             * leaves 0.
             */
            private long userregisttime;
            private String userregisttype;
            private String usernumber;
            private String userbirthday;
            /**
             * Kept as a String, unlike userregisttime, so the server's text is stored unparsed. A
             * JSON number here is accepted and stored as its text form.
             */
            private String usercurrentlogintime;
            private String usercurrentloginip;
            private int userisdel;
            private String voicenotice;
            private String userpush;
            /**
             * Gson matches the key exactly as spelled, frobidden; a differently spelled key in the
             * reply would leave this at 0.
             */
            private int frobidden;
            private String usercompany;
            private String userposition;
            private String usermembertype;
            private String useraudittype;
            private String userfrontpic;
            private String userbackpic;
            private String companyid;
            /**
             * Also a long, like userregisttime, with 0 when the key is absent.
             */
            private long useroverduetime;
            private String userexampledownload;
            private String useraccessorydownload;
            private String userdescribe;

            /**
             * RegisterActivity appends an empty string to this to build the id text for
             * AccountHelper.login, so an id of 42 becomes "42".
             */
            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            /**
             * Passed to AccountHelper.login as the last string argument; null if the reply omits
             * usernick.
             */
            public String getUsernick() {
                return usernick;
            }

            public void setUsernick(String usernick) {
                this.usernick = usernick;
            }

            public String getUseraccount() {
                return useraccount;
            }

            public void setUseraccount(String useraccount) {
                this.useraccount = useraccount;
            }

            public String getUserpic() {
                return userpic;
            }

            public void setUserpic(String userpic) {
                this.userpic = userpic;
            }

            /**
             * Turned into text the same way as userid, so 0 becomes "0". An absent key also gives
             * "0", which cannot be told apart from a sent 0.
             */
            public int getUsersex() {
                return usersex;
            }

            public void setUsersex(int usersex) {
                this.usersex = usersex;
            }

            public String getUserage() {
                return userage;
            }

            public void setUserage(String userage) {
                this.userage = userage;
            }

            /**
             * Passed to AccountHelper.login as the mobile value. If the reply omits it, null is
             * passed; the phone typed on the form is not used in its place.
             */
            public String getUsermobile() {
                return usermobile;
            }

            public void setUsermobile(String usermobile) {
                this.usermobile = usermobile;
            }

            public String getUserpass() {
                return userpass;
            }

            public void setUserpass(String userpass) {
                this.userpass = userpass;
            }

            public int getUserlogintype() {
                return userlogintype;
            }

            public void setUserlogintype(int userlogintype) {
                this.userlogintype = userlogintype;
            }

            public String getUserweixinid() {
                return userweixinid;
            }

            public void setUserweixinid(String userweixinid) {
                this.userweixinid = userweixinid;
            }

            public String getUserweixintoken() {
                return userweixintoken;
            }

            public void setUserweixintoken(String userweixintoken) {
                this.userweixintoken = userweixintoken;
            }

            public String getUserxinlangid() {
                return userxinlangid;
            }

            public void setUserxinlangid(String userxinlangid) {
                this.userxinlangid = userxinlangid;
            }

            public String getUserxinlangtoken() {
                return userxinlangtoken;
            }

            public void setUserxinlangtoken(String userxinlangtoken) {
                this.userxinlangtoken = userxinlangtoken;
            }

            public String getUserqqid() {
                return userqqid;
            }

            public void setUserqqid(String userqqid) {
                this.userqqid = userqqid;
            }

            public String getUserqqtoken() {
                return userqqtoken;
            }

            public void setUserqqtoken(String userqqtoken) {
                this.userqqtoken = userqqtoken;
            }

            public int getUsertype() {
                return usertype;
            }

            public void setUsertype(int usertype) {
                this.usertype = usertype;
            }

            public long getUserregisttime() {
                return userregisttime;
            }

            public void setUserregisttime(long userregisttime) {
                this.userregisttime = userregisttime;
            }

            public String getUserregisttype() {
                return userregisttype;
            }

            public void setUserregisttype(String userregisttype) {
                this.userregisttype = userregisttype;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }

            public String getUserbirthday() {
                return userbirthday;
            }

            public void setUserbirthday(String userbirthday) {
                this.userbirthday = userbirthday;
            }

            public String getUsercurrentlogintime() {
                return usercurrentlogintime;
            }

            public void setUsercurrentlogintime(String usercurrentlogintime) {
                this.usercurrentlogintime = usercurrentlogintime;
            }

            public String getUsercurrentloginip() {
                return usercurrentloginip;
            }

            public void setUsercurrentloginip(String usercurrentloginip) {
                this.usercurrentloginip = usercurrentloginip;
            }

            public int getUserisdel() {
                return userisdel;
            }

            public void setUserisdel(int userisdel) {
                this.userisdel = userisdel;
            }

            public String getVoicenotice() {
                return voicenotice;
            }

            public void setVoicenotice(String voicenotice) {
                this.voicenotice = voicenotice;
            }

            public String getUserpush() {
                return userpush;
            }

            public void setUserpush(String userpush) {
                this.userpush = userpush;
            }

            public int getFrobidden() {
                return frobidden;
            }

            public void setFrobidden(int frobidden) {
                this.frobidden = frobidden;
            }

            public String getUsercompany() {
                return usercompany;
            }

            public void setUsercompany(String usercompany) {
                this.usercompany = usercompany;
            }

            public String getUserposition() {
                return userposition;
            }

            public void setUserposition(String userposition) {
                this.userposition = userposition;
            }

            public String getUsermembertype() {
                return usermembertype;
            }

            public void setUsermembertype(String usermembertype) {
                this.usermembertype = usermembertype;
            }

            public String getUseraudittype() {
                return useraudittype;
            }

            public void setUseraudittype(String useraudittype) {
                this.useraudittype = useraudittype;
            }

            /**
             * Passed to AccountHelper.login in the slot after the sex text; null when the key is
             * absent.
             */
            public String getUserfrontpic() {
                return userfrontpic;
            }

            public void setUserfrontpic(String userfrontpic) {
                this.userfrontpic = userfrontpic;
            }

            public String getUserbackpic() {
                return userbackpic;
            }

            public void setUserbackpic(String userbackpic) {
                this.userbackpic = userbackpic;
            }

            public String getCompanyid() {
                return companyid;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public long getUseroverduetime() {
                return useroverduetime;
            }

            public void setUseroverduetime(long useroverduetime) {
                this.useroverduetime = useroverduetime;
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

            public String getUserdescribe() {
                return userdescribe;
            }

            public void setUserdescribe(String userdescribe) {
                this.userdescribe = userdescribe;
            }
        }
    }
}
