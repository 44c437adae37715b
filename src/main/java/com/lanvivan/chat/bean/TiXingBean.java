/*
 * Plain holder for one page of reminders: success and message as strings, plus a list of DataBean.
 * No field is derived or validated. getData returns the stored list reference, which is null until
 * setData runs.
 */
package com.lanvivan.chat.bean;

import java.util.List;

/**
 * Page of the platform's reminders to the shop (MessCenter/GetMessInfo).
 */
public class TiXingBean {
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

    /**
     * One platform reminder: its text, time, kind and the logo shown beside it.
     */
    public static class DataBean {
        private String Content;
        /**
         * The time is kept as text, with no parsing or time zone handling here.
         */
        private String AddTime;
        /**
         * The kind is a bare int with no constants defined here. An unset value reads 0.
         */
        private int MessType;
        /**
         * Kept as a string and not loaded or resolved by this class.
         */
        private String MessLogo;

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getMessType() {
            return MessType;
        }

        public void setMessType(int MessType) {
            this.MessType = MessType;
        }

        public String getMessLogo() {
            return MessLogo;
        }

        public void setMessLogo(String MessLogo) {
            this.MessLogo = MessLogo;
        }
    }
}
