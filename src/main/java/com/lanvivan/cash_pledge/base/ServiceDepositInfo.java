/*
 * Holds a success flag and a data object with the deposit amount as a double and a list of voucher
 * rows, each carrying only an id. There is no msg field, and the list may be null, so check it
 * before iterating.
 */
package com.lanvivan.cash_pledge.base;

import java.util.List;

/**
 * Deposit to pay (CoManage/GetDepositRechargeBaseInfo) and the service vouchers (MyqInfo) that can pay it.
 */
public class ServiceDepositInfo {

    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * DepositAmount defaults to 0.0 when absent, which cannot be told apart from a real zero.
         */
        private double DepositAmount;
        private List<MyqInfoBean> MyqInfo;

        public double getDepositAmount() {
            return DepositAmount;
        }

        public void setDepositAmount(double DepositAmount) {
            this.DepositAmount = DepositAmount;
        }

        public List<MyqInfoBean> getMyqInfo() {
            return MyqInfo;
        }

        public void setMyqInfo(List<MyqInfoBean> MyqInfo) {
            this.MyqInfo = MyqInfo;
        }

        public static class MyqInfoBean {

            private String ID;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }
        }
    }
}
