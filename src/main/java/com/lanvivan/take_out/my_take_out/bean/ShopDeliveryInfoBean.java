/*
 * Models a response about a shop's delivery settings: an envelope of text success flag, message,
 * untyped dialog, count and timestamp around a DataBean. The DataBean holds the shop id, a
 * starting price, a delivery way, an integer delivery time and a list of distance bands. Each
 * band, a ShopConfigureListBean, carries a check status, text start and end distances, a text fee
 * and a delivery time, the same set as DeleverySettingBean plus checkstatus.
 */
package com.lanvivan.take_out.my_take_out.bean;

import java.util.List;

public class ShopDeliveryInfoBean {

    private String success;
    private String msg;
    private DataBean data;
    /**
     * Untyped, so any value can arrive here and callers must check its type before casting.
     */
    private Object dialog;
    /**
     * Reads 0 when never set, as does currentTime.
     */
    private int totalCount;
    private long currentTime;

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

    public Object getDialog() {
        return dialog;
    }

    public void setDialog(Object dialog) {
        this.dialog = dialog;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public static class DataBean {

        /**
         * Price and delivery way stay text, so any numeric use needs parsing by the caller.
         */
        private String deliverystartprice;
        private String deliveryway;
        /**
         * The only integer in DataBean; 0 when never set.
         */
        private int deliverytims;
        /**
         * Null until set; the setter keeps the passed list reference, so later edits made through
         * that list show up here.
         */
        private List<ShopConfigureListBean> shopConfigureList;
        private String shopid;

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getDeliveryway() {
            return deliveryway;
        }

        public void setDeliveryway(String deliveryway) {
            this.deliveryway = deliveryway;
        }

        public String getDeliverystartprice() {
            return deliverystartprice;
        }

        public void setDeliverystartprice(String deliverystartprice) {
            this.deliverystartprice = deliverystartprice;
        }

        public int getDeliverytims() {
            return deliverytims;
        }

        public void setDeliverytims(int deliverytims) {
            this.deliverytims = deliverytims;
        }

        public List<ShopConfigureListBean> getShopConfigureList() {
            return shopConfigureList;
        }

        public void setShopConfigureList(List<ShopConfigureListBean> shopConfigureList) {
            this.shopConfigureList = shopConfigureList;
        }

        public static class ShopConfigureListBean {

            /**
             * An int flag, 0 until set; what each value means is decided by the code that reads
             * it.
             */
            private int checkstatus;
            private String startdistance;
            private String enddistance;
            private String assumefee;
            private int delivertime;

            /**
             * Leaves the text fields null and both ints at 0, to be filled through setters.
             */
            public ShopConfigureListBean() {
            }

            /**
             * Sets all five fields at once; argument order follows field order, with checkstatus
             * first and delivertime last.
             */
            public ShopConfigureListBean(int checkstatus, String startdistance, String enddistance, String assumefee, int delivertime) {
                this.checkstatus = checkstatus;
                this.startdistance = startdistance;
                this.enddistance = enddistance;
                this.assumefee = assumefee;
                this.delivertime = delivertime;
            }

            public int getCheckstatus() {
                return checkstatus;
            }

            public void setCheckstatus(int checkstatus) {
                this.checkstatus = checkstatus;
            }

            public String getStartdistance() {
                return startdistance;
            }

            public void setStartdistance(String startdistance) {
                this.startdistance = startdistance;
            }

            public String getEnddistance() {
                return enddistance;
            }

            public void setEnddistance(String enddistance) {
                this.enddistance = enddistance;
            }

            public String getAssumefee() {
                return assumefee;
            }

            public void setAssumefee(String assumefee) {
                this.assumefee = assumefee;
            }

            public int getDelivertime() {
                return delivertime;
            }

            public void setDelivertime(int delivertime) {
                this.delivertime = delivertime;
            }
        }
    }
}
