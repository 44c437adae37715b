/*
 * Holds the withdrawal limits answer: a status string and one DataBean with the lowest amount, the
 * fee rate and the lowest fee. All three arrive as strings, so a caller must parse them before
 * comparing or computing a fee, and must handle null or text that does not parse.
 */
package com.lanvivan.draw_money.bean;

/**
 * Withdrawal limits (Shop/TXLimitData): the lowest amount, the fee rate and the lowest fee, in yuan.
 */
public class GetMoneyLimitInfo {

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

        private String PersonLimit;
        /**
         * The rate and the lowest fee are kept apart; combining them into one fee is left to the
         * caller.
         */
        private String PersonTXFee;
        private String PersonTXFeeLimit;

        public String getPersonLimit() {
            return PersonLimit;
        }

        public void setPersonLimit(String PersonLimit) {
            this.PersonLimit = PersonLimit;
        }

        public String getPersonTXFee() {
            return PersonTXFee;
        }

        public void setPersonTXFee(String PersonTXFee) {
            this.PersonTXFee = PersonTXFee;
        }

        public String getPersonTXFeeLimit() {
            return PersonTXFeeLimit;
        }

        public void setPersonTXFeeLimit(String PersonTXFeeLimit) {
            this.PersonTXFeeLimit = PersonTXFeeLimit;
        }
    }
}
