/*
 * Holds a success flag and one data object with a balance as a double and two flags kept as
 * strings. Unlike most responses in this set, it has no msg field.
 */
package com.lanvivan.cash_pledge.base;

/**
 * Service deposit of the shop (CoManage/GetFWDepositInfo): IsHaveBankCard "1" no card / "2" has one; IsCanTX "1" can be withdrawn / "2" not yet.
 */
public class ServiceDepositBaseInfo {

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
         * BalanceAmount is a double, so arithmetic on it can carry binary rounding; for example,
         * 0.1 + 0.2 gives 0.30000000000000004. Format it for display rather than printing the raw
         * value.
         */
        private double BalanceAmount;
        private String IsHaveBankCard;
        private String IsCanTX;

        public double getBalanceAmount() {
            return BalanceAmount;
        }

        public void setBalanceAmount(double BalanceAmount) {
            this.BalanceAmount = BalanceAmount;
        }

        public String getIsHaveBankCard() {
            return IsHaveBankCard;
        }

        public void setIsHaveBankCard(String IsHaveBankCard) {
            this.IsHaveBankCard = IsHaveBankCard;
        }

        public String getIsCanTX() {
            return IsCanTX;
        }

        public void setIsCanTX(String IsCanTX) {
            this.IsCanTX = IsCanTX;
        }
    }
}
