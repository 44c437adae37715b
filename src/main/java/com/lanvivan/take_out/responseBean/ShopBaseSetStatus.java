/*
 * Response holder for the shop's setup checklist. The success text and message sit beside a single
 * DataBean of int flags. Five flags report whether each setting has been made, and autoreceipt is
 * a separate switch rather than a checklist item.
 */
package com.lanvivan.take_out.responseBean;

/**
 * 店铺基础设置状态: for each setting of the first-time checklist 1 when it is set, 0 when not
 * (外卖品类, 营业时间, 配送设置, 人均消费, 到店自提); autoreceipt 1 when orders are accepted
 * automatically.
 */
public class ShopBaseSetStatus {

    private String success;
    private String msg;
    /**
     * One object per response, not a list.
     */
    private DataBean data;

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

    public static class DataBean {
        /**
         * The five checklist flags use 1 for set and 0 for not set. An int that is never assigned
         * stays 0, so a missing flag reads as not set.
         */
        private int categorystatus;
        private int businessstatus;
        private int deliverystatus;
        private int consumepricestatus;
        private int selftakingstatus;
        /**
         * Not part of the checklist; 1 means orders are accepted without a manual step.
         */
        private int autoreceipt;

        public int getCategorystatus() {
            return categorystatus;
        }

        public void setCategorystatus(int categorystatus) {
            this.categorystatus = categorystatus;
        }

        public int getBusinessstatus() {
            return businessstatus;
        }

        public void setBusinessstatus(int businessstatus) {
            this.businessstatus = businessstatus;
        }

        public int getDeliverystatus() {
            return deliverystatus;
        }

        public void setDeliverystatus(int deliverystatus) {
            this.deliverystatus = deliverystatus;
        }

        public int getConsumepricestatus() {
            return consumepricestatus;
        }

        public void setConsumepricestatus(int consumepricestatus) {
            this.consumepricestatus = consumepricestatus;
        }

        public int getSelftakingstatus() {
            return selftakingstatus;
        }

        public void setSelftakingstatus(int selftakingstatus) {
            this.selftakingstatus = selftakingstatus;
        }

        public int getAutoreceipt() {
            return autoreceipt;
        }

        public void setAutoreceipt(int autoreceipt) {
            this.autoreceipt = autoreceipt;
        }
    }
}
