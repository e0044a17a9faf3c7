/*
 * Holds a list of comments from a server answer. Each comment has an id, a text, a time, the
 * author's nickname and picture, an optional attachment name and URL, and a nested list of
 * replies. Each reply carries its own text, time, nickname and picture. The fields are only read
 * through getters.
 */
package com.melvotia.app.ui.homepage.bean;

import java.util.List;

public class AnswerQuestionBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int commentid;
        private String commentcontent;
        private long commenttime;
        private String usernick;
        private String userpic;
        private String accessoryname;
        private String accessoryurl;
        /**
         * May be null when the answer leaves it out.
         */
        private List<ReplyListBean> replyList;

        public int getCommentid() {
            return commentid;
        }

        public String getCommentcontent() {
            return commentcontent;
        }

        public long getCommenttime() {
            return commenttime;
        }

        public String getUsernick() {
            return usernick;
        }

        public String getUserpic() {
            return userpic;
        }

        public String getAccessoryname() {
            return accessoryname;
        }

        public String getAccessoryurl() {
            return accessoryurl;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class ReplyListBean {

            private String commentcontent;
            private long commenttime;
            private String zhuiwennick;
            private String zhuiwenpic;

            public String getCommentcontent() {
                return commentcontent;
            }

            public long getCommenttime() {
                return commenttime;
            }

            public String getZhuiwennick() {
                return zhuiwennick;
            }

            public String getZhuiwenpic() {
                return zhuiwenpic;
            }
        }
    }
}
