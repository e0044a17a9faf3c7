/*
 * Holds a user profile answer with a status, a message and a data part: nickname, account, mobile
 * number, company, position and picture. All profile fields are strings and may be null when the
 * answer leaves them out.
 */
package com.melvotia.app.ui.mine.bean;

public class UserInfoBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String usernick;
        private String useraccount;
        private String usermobile;
        private String usercompany;
        private String userposition;
        private String userpic;

        public String getUsernick() {
            return usernick;
        }

        public String getUseraccount() {
            return useraccount;
        }

        public String getUsermobile() {
            return usermobile;
        }

        public String getUsercompany() {
            return usercompany;
        }

        public String getUserposition() {
            return userposition;
        }

        public String getUserpic() {
            return userpic;
        }
    }
}
