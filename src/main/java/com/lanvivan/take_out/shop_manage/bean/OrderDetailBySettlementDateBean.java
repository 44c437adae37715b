/*
 * Holds the orders settled on one day as plain data: success flag and message strings, and a list
 * of DataBean rows, each with an id, the settlement date, a serial number, an order type and an
 * amount. Every value is stored and returned unchanged, and the list is the same reference that
 * was set.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 一天的结算订单 (getOrderDetailBySettlementDate). orderType 1 is a take-out order.
 */
public class OrderDetailBySettlementDateBean {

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
         * id is a string while orderserialnumber is an int, so the two are kept apart and never
         * compared here.
         */
        private String id;
        private String settlementdate;
        private int orderserialnumber;
        /**
         * An unset type reads 0, which is not the take-out value 1 named in the class comment.
         */
        private int orderType;
        /**
         * settlementAount is a double and reads 0.0 when never set.
         */
        private double settlementAount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSettlementdate() {
            return settlementdate;
        }

        public void setSettlementdate(String settlementdate) {
            this.settlementdate = settlementdate;
        }

        public int getOrderserialnumber() {
            return orderserialnumber;
        }

        public void setOrderserialnumber(int orderserialnumber) {
            this.orderserialnumber = orderserialnumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public double getSettlementAount() {
            return settlementAount;
        }

        public void setSettlementAount(double settlementAount) {
            this.settlementAount = settlementAount;
        }
    }
}
