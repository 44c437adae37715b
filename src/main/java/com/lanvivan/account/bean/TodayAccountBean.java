/*
 * Holds a response shaped like AccountSomeDayBean's but with its own record type. It has a status
 * string, a message, and a block of count, sum and records, plus totalCount, CurrentTime and
 * dialog fields. TodayAccountAdapter binds those records, reading avatar, nickname, product, check
 * date, buy price, service charge and settlement price.
 */
package com.lanvivan.account.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayAccountBean {

    private String success;
    private String msg;
    private DataBeanX data;
    private int totalCount;
    private String CurrentTime;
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String CurrentTime) {
        this.CurrentTime = CurrentTime;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBeanX {

        private int count;
        /**
         * Kept as a String here, unlike the double sumPrice in AccountSomeDayBean, so it carries
         * whatever text form it was given.
         */
        private String sumPrice;
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record as bound by TodayAccountAdapter into a single row.
         */
        public static class DataBean {

            @SerializedName("num") private int _$Num110;
            private int BuyUserID;
            private String APPHeadImg;
            private String APPNickName;
            private String ProductName;
            private String CouponCheckedDate;
            /**
             * A double; TodayAccountAdapter prints it twice, once after + ¥ and once after ¥.
             */
            private double SettlementPrice;
            /**
             * Whole numbers only, being an int; the adapter prints it as ¥ followed by the plain
             * number, such as ¥30.
             */
            private int BuyPrice;
            /**
             * Shown in the adapter's tv_withhold_service view after ¥, in Java's double form, so
             * 1.5 prints ¥1.5.
             */
            private double ServiceChargePrice ;

            public int get_$Num110() {
                return _$Num110;
            }

            public void set_$Num110(int _$Num110) {
                this._$Num110 = _$Num110;
            }

            public int getBuyUserID() {
                return BuyUserID;
            }

            public void setBuyUserID(int BuyUserID) {
                this.BuyUserID = BuyUserID;
            }

            public String getAPPHeadImg() {
                return APPHeadImg;
            }

            public void setAPPHeadImg(String APPHeadImg) {
                this.APPHeadImg = APPHeadImg;
            }

            public String getAPPNickName() {
                return APPNickName;
            }

            public void setAPPNickName(String APPNickName) {
                this.APPNickName = APPNickName;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getCouponCheckedDate() {
                return CouponCheckedDate;
            }

            public void setCouponCheckedDate(String CouponCheckedDate) {
                this.CouponCheckedDate = CouponCheckedDate;
            }

            public double getSettlementPrice() {
                return SettlementPrice;
            }

            public void setSettlementPrice(double SettlementPrice) {
                this.SettlementPrice = SettlementPrice;
            }

            public int getBuyPrice() {
                return BuyPrice;
            }

            public void setBuyPrice(int BuyPrice) {
                this.BuyPrice = BuyPrice;
            }

            public double getServiceChargePrice() {
                return ServiceChargePrice;
            }

            /**
             * The parameter starts lower-case, so the bare ServiceChargePrice on the left names
             * the field.
             */
            public void setServiceChargePrice(double serviceChargePrice) {
                ServiceChargePrice = serviceChargePrice;
            }
        }
    }
}
