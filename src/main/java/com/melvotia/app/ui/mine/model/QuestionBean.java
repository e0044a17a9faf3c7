/*
 * Read-only holder for a list of questions, each with an id, a headline, a state code and a
 * waiting deadline; the class declares getters and no setters.
 */
package com.melvotia.app.ui.mine.model;

import java.util.List;

public class QuestionBean {

    /**
     * Stays null when nothing sets it, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int questionid;
        private String questionheadline;
        /**
         * 0 waiting for a lawyer, 1 answered, 2 ended.
         */
        private int questiontype;
        /**
         * The waiting deadline in milliseconds.
         */
        private long questionedtime;

        public int getQuestionid() {
            return questionid;
        }

        public String getQuestionheadline() {
            return questionheadline;
        }

        public int getQuestiontype() {
            return questiontype;
        }

        public long getQuestionedtime() {
            return questionedtime;
        }
    }
}
