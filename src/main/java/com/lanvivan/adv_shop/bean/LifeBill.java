/*
 * Holds one page of list entries: a success flag, a message, an int totalCount and a list of rows.
 * Each row keeps its text, time, type and number as strings. No method converts or validates
 * anything, so callers compare DetailType and parse TotalNum themselves.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

/**
 * 生活广场明细: one page of publish-credit entries (DetailType 1 income, other spending).
 */
public class LifeBill {

    private String success;
    private String msg;
    /**
     * totalCount reads 0 both when the total is zero and when it was never set.
     */
    private int totalCount;
    private List<DataBean> data;
    private List<?> dialog;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean {

        private String TextContent;
        private String AddTime;
        /**
         * DetailType is text, so callers must compare it with equals against a string value, not
         * as a number.
         */
        private String DetailType;
        /**
         * TotalNum stays a string, so any sum across rows needs parsing first.
         */
        private String TotalNum;

        public String getTextContent() {
            return TextContent;
        }

        public void setTextContent(String TextContent) {
            this.TextContent = TextContent;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getDetailType() {
            return DetailType;
        }

        public void setDetailType(String DetailType) {
            this.DetailType = DetailType;
        }

        public String getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(String TotalNum) {
            this.TotalNum = TotalNum;
        }
    }
}
