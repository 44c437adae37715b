/*
 * Holds the buy-gift activity answer: a success value and a message as text, and one data object.
 * The data object has a time window shared by all rules and a list of rules. Each rule names a
 * product, a buy count, a gift and its count, and a stock. The accessors only store and return
 * values.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 买赠活动 (getBuyGiftActivity). inventory 999999999 means unlimited stock.
 */
public class GetBuyGiftBean {

    private String success;
    private String msg;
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

    /**
     * startTime and endTime cover every rule in buyGiftActivity together.
     */
    public static class DataBean {

        private String startTime;
        private String endTime;
        private List<BuyGiftActivityBean> buyGiftActivity;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<BuyGiftActivityBean> getBuyGiftActivity() {
            return buyGiftActivity;
        }

        public void setBuyGiftActivity(List<BuyGiftActivityBean> buyGiftActivity) {
            this.buyGiftActivity = buyGiftActivity;
        }

        /**
         * One rule: buying fullcount of product productid gives giftcount of giftname, for example
         * 2 bought and 1 given.
         */
        public static class BuyGiftActivityBean {

            /**
             * The product id is text, kept as received.
             */
            private String productid;
            private String giftname;
            private int fullcount;
            private int giftcount;
            /**
             * The unlimited value 999999999 fits an int, whose maximum is 2147483647. Because the
             * field is a primitive, an unset stock reads as 0.
             */
            private int inventory;

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getGiftname() {
                return giftname;
            }

            public void setGiftname(String giftname) {
                this.giftname = giftname;
            }

            public int getFullcount() {
                return fullcount;
            }

            public void setFullcount(int fullcount) {
                this.fullcount = fullcount;
            }

            public int getGiftcount() {
                return giftcount;
            }

            public void setGiftcount(int giftcount) {
                this.giftcount = giftcount;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }
        }
    }
}
