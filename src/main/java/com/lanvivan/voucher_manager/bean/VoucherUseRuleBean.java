package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * Coupon usage rules offered by the server (GetCouponRulesList). The wizard and the fan-welfare
 * screen tick rules in the list; the ticked IDs go out as choseRules.
 */
public class VoucherUseRuleBean {

    private String success;
    private String msg;
    /**
     * getData hands out the same list object, so ticks made through it land on the DataBean
     * objects this bean holds.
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

    /**
     * One rule. select is the tick in the list, set on this side only.
     */
    public static class DataBean {

        private int ID;
        private String TextRule;
        /**
         * A boolean field starts false, so every rule begins unticked until the list sets it.
         */
        private boolean select;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTextRule() {
            return TextRule;
        }

        public void setTextRule(String TextRule) {
            this.TextRule = TextRule;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
