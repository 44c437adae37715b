/*
 * Holds a settlement response with a status string and a message. It also holds a block of count,
 * sum and records, plus totalCount, a CurrentTime string and an untyped dialog list.
 * AccountActivityAdapter shows the records in DataBeanX.DataBean, reading their product, buyer,
 * check date, two prices and remit status.
 */
package com.lanvivan.account.bean;

import java.util.List;

public class AccountSomeDayBean {

    private String success;
    private String msg;
    /**
     * Nested block holding count, sumPrice and the record list; it stays null until set.
     */
    private DataBeanX data;
    /**
     * Count for the whole result as an int, kept apart from DataBeanX.count.
     */
    private int totalCount;
    private String CurrentTime;
    /**
     * Elements are untyped, so code reading them must cast.
     */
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

    /**
     * Summary block with a record count, a sum and the records themselves. Here sumPrice is a
     * double, while TodayAccountBean's block holds it as a String.
     */
    public static class DataBeanX {

        private int count;
        private double sumPrice;
        /**
         * The records themselves; AccountActivityAdapter takes a list of this element type and
         * indexes it by row position.
         */
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(double sumPrice) {
            this.sumPrice = sumPrice;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One checked coupon as shown in a row of AccountActivityAdapter.
         */
        public static class DataBean {
            private int BuyUserID;
            private String APPHeadImg;
            private String APPNickName;
            private String OrderID;
            private String ProductID;
            private String ProductName;
            /**
             * AccountActivityAdapter reads this and needs a T in it, followed by the time of day
             * in the next eight characters.
             */
            private String CouponCheckedDate;
            /**
             * A double, so the adapter's Double.valueOf boxes it before #.## formatting; 20.0
             * shows as ￥20.
             */
            private double SettlementPrice;
            private int Type;
            private double DirectPrice;
            /**
             * The adapter shows this as the second ￥ amount, with the same #.## format.
             */
            private double GrouponPrice;
            /**
             * The adapter treats 1 as settled; every other value is shown as pending.
             */
            private int RemitStatus;
            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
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

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String ProductID) {
                this.ProductID = ProductID;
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

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public double getDirectPrice() {
                return DirectPrice;
            }

            public void setDirectPrice(double DirectPrice) {
                this.DirectPrice = DirectPrice;
            }

            public double getGrouponPrice() {
                return GrouponPrice;
            }

            public void setGrouponPrice(double GrouponPrice) {
                this.GrouponPrice = GrouponPrice;
            }

            public int getRemitStatus() {
                return RemitStatus;
            }

            public void setRemitStatus(int RemitStatus) {
                this.RemitStatus = RemitStatus;
            }
        }
    }
}
