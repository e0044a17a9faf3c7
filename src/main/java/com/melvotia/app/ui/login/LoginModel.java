/*
 * Holds a sign-in answer with a status, a message and a data part of a token and a user. It
 * differs from the user in REgeistWXBean by a userfrontpic field instead of userpic, plus a long
 * useroverduetime. It is a plain data class, unrelated to the view model of the same simple name
 * in the Model package.
 */
package com.melvotia.app.ui.login;

public class LoginModel {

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

        /**
         * May be null when the sign-in fails and the answer carries no data.
         */
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private int userid;
            private String usermobile;
            private int usersex;
            private String userfrontpic;
            private String usernick;
            private long useroverduetime;

            public int getUserid() {
                return userid;
            }

            public String getUsermobile() {
                return usermobile;
            }

            public int getUsersex() {
                return usersex;
            }

            public String getUserfrontpic() {
                return userfrontpic;
            }

            public String getUsernick() {
                return usernick;
            }

            public long getUseroverduetime() {
                return useroverduetime;
            }
        }
    }
}
