/*
 * Holds the help centre's hot questions: a status, a message and DataBean pairs of question text
 * and answer text, stored exactly as set. A null list means the answer carried none.
 */
package com.lanvivan.draw_money.bean;

import java.util.List;

/**
 * Hot questions of the help centre (client/personal/getHotQuestion): each question with its answer.
 */
public class HotQuestionInfo {

    private String success;
    private String msg;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The question and its answer sit in one entry, so a list shows each answer under its own
         * question without matching by index.
         */
        private String Question;
        private String Answer;

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }
    }
}
