/*
 * Plain holder for one response: a success flag and a message, both kept as strings, and a list of
 * DataBean, each carrying only an HTML string. It has no logic. getData returns the stored list
 * itself, so changes made through it change this bean.
 */
package com.lanvivan.chat.bean;

import java.util.List;

/**
 * One article of the operations assistant (FunStreetHelper/GetFunStreetHelpDetail).
 */
public class InterestedAssitantDetailBean {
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
     * The article as HTML.
     */
    public static class DataBean {
        /**
         * Held as raw text. Nothing here parses or checks the HTML.
         */
        private String HelperContent;

        public String getHelperContent() {
            return HelperContent;
        }

        public void setHelperContent(String HelperContent) {
            this.HelperContent = HelperContent;
        }
    }
}
