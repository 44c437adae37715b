/*
 * Reply holding the base parameters. Only data carries content: EffectiveDays is a day count sent
 * as a String, so a caller must parse it before using it as a number.
 */
package com.lanvivan.helprob.bean;

import java.util.List;

/**
 * 基础参数: the shortest validity, in days, that a new coupon may have.
 */
public class BaseParamInfo {

    private String success;
    private String msg;
    private DataBean data;
    private int totalCount;
    /**
     * dialog has no element type, so its entries cannot be read as typed objects.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean {

        /**
         * Kept as text. A caller that compares or computes days has to convert it first.
         */
        private String EffectiveDays;

        public String getEffectiveDays() {
            return EffectiveDays;
        }

        public void setEffectiveDays(String EffectiveDays) {
            this.EffectiveDays = EffectiveDays;
        }
    }
}
