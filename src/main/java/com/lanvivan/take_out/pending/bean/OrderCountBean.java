/*
 * Response holder for the waiting-order counts. The success text and message sit beside a list
 * whose entries each carry all four counts as ints.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * 未处理订单数量: the counts shown as badges on the 新订单, 配送异常, 催单 and 退单 tabs.
 */
public class OrderCountBean {

    private String success;
    private String msg;
    /**
     * The counts come wrapped in a list even though one entry already holds all four.
     */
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
         * Plain ints with no bounds check. A count that is never set stays 0, which reads the same
         * as nothing waiting.
         */
        private int newordercount;
        private int deliveryexcount;
        /**
         * Kept apart from newordercount, so one order can show up in more than one count.
         */
        private int remindercount;
        private int refundcount;

        public int getNewordercount() {
            return newordercount;
        }

        public void setNewordercount(int newordercount) {
            this.newordercount = newordercount;
        }

        public int getDeliveryexcount() {
            return deliveryexcount;
        }

        public void setDeliveryexcount(int deliveryexcount) {
            this.deliveryexcount = deliveryexcount;
        }

        public int getRemindercount() {
            return remindercount;
        }

        public void setRemindercount(int remindercount) {
            this.remindercount = remindercount;
        }

        public int getRefundcount() {
            return refundcount;
        }

        public void setRefundcount(int refundcount) {
            this.refundcount = refundcount;
        }
    }
}
