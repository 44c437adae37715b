/*
 * Holds a result made of nested plain objects. The outer class carries a status string, a message,
 * an untyped dialog value, a total count, a timestamp and a list of DataBean orders. Each order
 * nests lists of per-buyer item groups, two kinds of discount entry, refund records and loss
 * records. Every member is a private field with a getter that returns the stored value and a
 * setter that overwrites it, with no checks, copies or derived values. No class here declares a
 * constructor, so each starts empty and callers may fill it in any order. Lists are held by
 * reference, so changes made through a returned list show in every holder of the bean.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

public class MealCompensationBean {

    /**
     * Kept as a String rather than a boolean, so any test of it is a text comparison, and an unset
     * value reads as null, not false.
     */
    private String success;
    private String msg;
    /**
     * Declared as Object, so callers get back whatever instance was set and must check its type
     * before casting; it is null until set.
     */
    private Object dialog;
    /**
     * Defaults to 0 when never set, and nothing ties it to the size of data, so the two can
     * differ.
     */
    private int totalCount;
    /**
     * A long that defaults to 0; this class fixes no unit or starting point for it.
     */
    private long currentTime;
    /**
     * Null until set, which is not the same as an empty list; code that iterates it must handle
     * both cases.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference, so later edits the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Amounts are doubles, most times and codes are Strings, and five rider or
     * status fields are untyped Objects, so each field's declared type decides how callers must
     * read it.
     */
    public static class DataBean {

        private String id;
        private int shopid;
        private int orderserialnumber;
        private String ordernum;
        /**
         * Separate from the field of the same name on each RespShopOrderUserDetailDTOBean; neither
         * setter updates the other, so the two can disagree.
         */
        private String buyusertype;
        /**
         * An int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int arrivetype;
        /**
         * A String here, while OrderDetailsBean.DataBean holds the same name as an int, so a value
         * does not move between the two classes without conversion.
         */
        private String deliveryway;
        /**
         * Held as text; this class does no parsing or format check on it.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        /**
         * Defaults to 0 when unset; the class gives no meaning to particular values.
         */
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Longitude and latitude are kept as Strings, so numeric use needs a parse first; for
         * example, Double.parseDouble("116.3") gives 116.3, while a null value makes that call
         * throw NullPointerException.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        /**
         * Stored on its own; nothing here sums the buycount values of the item lists to check it.
         */
        private int productcount;
        private String orderremark;
        /**
         * A long, unlike addtime and platformagreetime, which are Strings, so the time fields in
         * this record need different handling when compared.
         */
        private long endreceiptdate;
        /**
         * Money values are binary doubles, so arithmetic on them carries rounding; for example,
         * 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double originalprice;
        /**
         * No relation among originalprice, payamount, payfee and the three delivery fees is
         * computed or enforced here; each is set on its own.
         */
        private double payamount;
        /**
         * A String here but a double in OrderDetailsBean.DataBean, for example the text "12.5"
         * here versus the number 12.5 there.
         */
        private String arriveamount;
        private double payfee;
        private double distance;
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        private String addtime;
        private String platformagreetime;
        /**
         * The five fields from here on are typed Object, so reads need an instanceof check or
         * toString(); each is null until set.
         */
        private Object ridername;
        private Object ridertelephone;
        private Object canceltype;
        private Object cancelorderreasom;
        private Object ordercurrentstatus;
        /**
         * Each entry groups one buyer's regular items, other items and gifts under that buyer's id
         * and name.
         */
        private List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO;
        private List<RespShopDiscountActivityListBean> respShopDiscountActivityList;
        /**
         * Holds RespShopZKActivitiesListBean entries, which lack the activitytype code that
         * RespShopDiscountActivityListBean carries.
         */
        private List<RespShopZKActivitiesListBean> respShopZKActivitiesList;
        /**
         * A wildcard list: elements read back only as Object, and through this reference the
         * compiler allows adding nothing but null.
         */
        private List<?> respOrderRecordsList;
        /**
         * Refund records carry addtime as a String, while the loss records below carry it as a
         * long.
         */
        private List<RefundRecordListBean> refundRecordList;
        private List<FoodLossRecordListBean> foodLossRecordList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public int getOrderserialnumber() {
            return orderserialnumber;
        }

        public void setOrderserialnumber(int orderserialnumber) {
            this.orderserialnumber = orderserialnumber;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getBuyusertype() {
            return buyusertype;
        }

        public void setBuyusertype(String buyusertype) {
            this.buyusertype = buyusertype;
        }

        public int getArrivetype() {
            return arrivetype;
        }

        public void setArrivetype(int arrivetype) {
            this.arrivetype = arrivetype;
        }

        public String getDeliveryway() {
            return deliveryway;
        }

        public void setDeliveryway(String deliveryway) {
            this.deliveryway = deliveryway;
        }

        public String getAdrrivetime() {
            return adrrivetime;
        }

        public void setAdrrivetime(String adrrivetime) {
            this.adrrivetime = adrrivetime;
        }

        public String getConsigneename() {
            return consigneename;
        }

        public void setConsigneename(String consigneename) {
            this.consigneename = consigneename;
        }

        public String getConsigneetel() {
            return consigneetel;
        }

        public void setConsigneetel(String consigneetel) {
            this.consigneetel = consigneetel;
        }

        public int getConsigneesex() {
            return consigneesex;
        }

        public void setConsigneesex(int consigneesex) {
            this.consigneesex = consigneesex;
        }

        public String getDeliveryaddress() {
            return deliveryaddress;
        }

        public void setDeliveryaddress(String deliveryaddress) {
            this.deliveryaddress = deliveryaddress;
        }

        public String getDeliveryaddresslon() {
            return deliveryaddresslon;
        }

        public void setDeliveryaddresslon(String deliveryaddresslon) {
            this.deliveryaddresslon = deliveryaddresslon;
        }

        public String getDeliveryaddresslat() {
            return deliveryaddresslat;
        }

        public void setDeliveryaddresslat(String deliveryaddresslat) {
            this.deliveryaddresslat = deliveryaddresslat;
        }

        public int getProductcount() {
            return productcount;
        }

        public void setProductcount(int productcount) {
            this.productcount = productcount;
        }

        public String getOrderremark() {
            return orderremark;
        }

        public void setOrderremark(String orderremark) {
            this.orderremark = orderremark;
        }

        public long getEndreceiptdate() {
            return endreceiptdate;
        }

        public void setEndreceiptdate(long endreceiptdate) {
            this.endreceiptdate = endreceiptdate;
        }

        public double getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(double originalprice) {
            this.originalprice = originalprice;
        }

        public double getPayamount() {
            return payamount;
        }

        public void setPayamount(double payamount) {
            this.payamount = payamount;
        }

        public String getArriveamount() {
            return arriveamount;
        }

        public void setArriveamount(String arriveamount) {
            this.arriveamount = arriveamount;
        }

        public double getPayfee() {
            return payfee;
        }

        public void setPayfee(double payfee) {
            this.payfee = payfee;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getUserdeliveryfee() {
            return userdeliveryfee;
        }

        public void setUserdeliveryfee(double userdeliveryfee) {
            this.userdeliveryfee = userdeliveryfee;
        }

        public double getBargainingdeliveryfee() {
            return bargainingdeliveryfee;
        }

        public void setBargainingdeliveryfee(double bargainingdeliveryfee) {
            this.bargainingdeliveryfee = bargainingdeliveryfee;
        }

        public double getShopdeliveryfee() {
            return shopdeliveryfee;
        }

        public void setShopdeliveryfee(double shopdeliveryfee) {
            this.shopdeliveryfee = shopdeliveryfee;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getPlatformagreetime() {
            return platformagreetime;
        }

        public void setPlatformagreetime(String platformagreetime) {
            this.platformagreetime = platformagreetime;
        }

        public Object getRidername() {
            return ridername;
        }

        public void setRidername(Object ridername) {
            this.ridername = ridername;
        }

        public Object getRidertelephone() {
            return ridertelephone;
        }

        public void setRidertelephone(Object ridertelephone) {
            this.ridertelephone = ridertelephone;
        }

        public Object getCanceltype() {
            return canceltype;
        }

        public void setCanceltype(Object canceltype) {
            this.canceltype = canceltype;
        }

        public Object getCancelorderreasom() {
            return cancelorderreasom;
        }

        public void setCancelorderreasom(Object cancelorderreasom) {
            this.cancelorderreasom = cancelorderreasom;
        }

        public Object getOrdercurrentstatus() {
            return ordercurrentstatus;
        }

        public void setOrdercurrentstatus(Object ordercurrentstatus) {
            this.ordercurrentstatus = ordercurrentstatus;
        }

        public List<RespShopOrderUserDetailDTOBean> getRespShopOrderUserDetailDTO() {
            return respShopOrderUserDetailDTO;
        }

        public void setRespShopOrderUserDetailDTO(List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO) {
            this.respShopOrderUserDetailDTO = respShopOrderUserDetailDTO;
        }

        public List<RespShopDiscountActivityListBean> getRespShopDiscountActivityList() {
            return respShopDiscountActivityList;
        }

        public void setRespShopDiscountActivityList(List<RespShopDiscountActivityListBean> respShopDiscountActivityList) {
            this.respShopDiscountActivityList = respShopDiscountActivityList;
        }

        public List<RespShopZKActivitiesListBean> getRespShopZKActivitiesList() {
            return respShopZKActivitiesList;
        }

        public void setRespShopZKActivitiesList(List<RespShopZKActivitiesListBean> respShopZKActivitiesList) {
            this.respShopZKActivitiesList = respShopZKActivitiesList;
        }

        /**
         * Returns the wildcard list as stored, so callers must cast its elements to use them as
         * anything but Object.
         */
        public List<?> getRespOrderRecordsList() {
            return respOrderRecordsList;
        }

        public void setRespOrderRecordsList(List<?> respOrderRecordsList) {
            this.respOrderRecordsList = respOrderRecordsList;
        }

        public List<RefundRecordListBean> getRefundRecordList() {
            return refundRecordList;
        }

        public void setRefundRecordList(List<RefundRecordListBean> refundRecordList) {
            this.refundRecordList = refundRecordList;
        }

        /**
         * Returns the stored list by reference, or null if it was never set.
         */
        public List<FoodLossRecordListBean> getFoodLossRecordList() {
            return foodLossRecordList;
        }

        public void setFoodLossRecordList(List<FoodLossRecordListBean> foodLossRecordList) {
            this.foodLossRecordList = foodLossRecordList;
        }

        /**
         * One buyer's part of an order: identity fields plus three lists. Its nested classes are
         * distinct types from the same-named ones in OrderDetailsBean, so instances cannot be
         * passed between the two even though their fields match.
         */
        public static class RespShopOrderUserDetailDTOBean {

            private int buyuserid;
            private String orderid;
            private String buyusername;
            /**
             * Set and read apart from DataBean.buyusertype; nothing copies one into the other.
             */
            private String buyusertype;
            private List<ShopOrderDetailDTOBean> shopOrderDetailDTO;
            private List<ShopOrderOtherDetailDTOBean> shopOrderOtherDetailDTO;
            /**
             * Null until set, like the two item lists above.
             */
            private List<BuygiftnameBean> buygiftname;

            public int getBuyuserid() {
                return buyuserid;
            }

            public void setBuyuserid(int buyuserid) {
                this.buyuserid = buyuserid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getBuyusername() {
                return buyusername;
            }

            public void setBuyusername(String buyusername) {
                this.buyusername = buyusername;
            }

            public String getBuyusertype() {
                return buyusertype;
            }

            public void setBuyusertype(String buyusertype) {
                this.buyusertype = buyusertype;
            }

            public List<ShopOrderDetailDTOBean> getShopOrderDetailDTO() {
                return shopOrderDetailDTO;
            }

            public void setShopOrderDetailDTO(List<ShopOrderDetailDTOBean> shopOrderDetailDTO) {
                this.shopOrderDetailDTO = shopOrderDetailDTO;
            }

            public List<ShopOrderOtherDetailDTOBean> getShopOrderOtherDetailDTO() {
                return shopOrderOtherDetailDTO;
            }

            public void setShopOrderOtherDetailDTO(List<ShopOrderOtherDetailDTOBean> shopOrderOtherDetailDTO) {
                this.shopOrderOtherDetailDTO = shopOrderOtherDetailDTO;
            }

            public List<BuygiftnameBean> getBuygiftname() {
                return buygiftname;
            }

            public void setBuygiftname(List<BuygiftnameBean> buygiftname) {
                this.buygiftname = buygiftname;
            }

            /**
             * One regular line item. buycount, productprice and priceofdiscount are stored as
             * given, and no line total is derived; a caller wanting 2 units at 12.5 must multiply
             * to get 25.0.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                private int buycount;
                private double productprice;
                private double priceofdiscount;

                public String getProductname() {
                    return productname;
                }

                public void setProductname(String productname) {
                    this.productname = productname;
                }

                public int getBuycount() {
                    return buycount;
                }

                public void setBuycount(int buycount) {
                    this.buycount = buycount;
                }

                public double getProductprice() {
                    return productprice;
                }

                public void setProductprice(double productprice) {
                    this.productprice = productprice;
                }

                public double getPriceofdiscount() {
                    return priceofdiscount;
                }

                public void setPriceofdiscount(double priceofdiscount) {
                    this.priceofdiscount = priceofdiscount;
                }
            }

            /**
             * A line item for other charges, with a single price field in place of the product and
             * discount prices above.
             */
            public static class ShopOrderOtherDetailDTOBean {

                private String oterproductname;
                private int buycount;
                private double price;

                public String getOterproductname() {
                    return oterproductname;
                }

                public void setOterproductname(String oterproductname) {
                    this.oterproductname = oterproductname;
                }

                public int getBuycount() {
                    return buycount;
                }

                public void setBuycount(int buycount) {
                    this.buycount = buycount;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }

            /**
             * Gift entry whose count is text, so arithmetic needs a parse; for example,
             * Integer.parseInt("2") gives 2, and a non-numeric value throws NumberFormatException.
             */
            public static class BuygiftnameBean {

                private String giftName;
                private String giftNum;

                public String getGiftName() {
                    return giftName;
                }

                public void setGiftName(String giftName) {
                    this.giftName = giftName;
                }

                public String getGiftNum() {
                    return giftNum;
                }

                public void setGiftNum(String giftNum) {
                    this.giftNum = giftNum;
                }
            }
        }

        /**
         * Discount entry with an int type code that defaults to 0; the class gives no meaning to
         * particular code values.
         */
        public static class RespShopDiscountActivityListBean {

            private int activitytype;
            private String activityname;
            private double discountprice;

            public int getActivitytype() {
                return activitytype;
            }

            public void setActivitytype(int activitytype) {
                this.activitytype = activitytype;
            }

            public String getActivityname() {
                return activityname;
            }

            public void setActivityname(String activityname) {
                this.activityname = activityname;
            }

            public double getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }
        }

        /**
         * Same fields as the discount entry above, minus the type code.
         */
        public static class RespShopZKActivitiesListBean {

            private String activityname;
            private double discountprice;

            public String getActivityname() {
                return activityname;
            }

            public void setActivityname(String activityname) {
                this.activityname = activityname;
            }

            public double getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }
        }

        /**
         * One refund log entry, with a type code, free text and a text timestamp.
         */
        public static class RefundRecordListBean {

            /**
             * Defaults to 0 when unset.
             */
            private int recordtype;
            private String remark;
            private String addtime;

            public int getRecordtype() {
                return recordtype;
            }

            public void setRecordtype(int recordtype) {
                this.recordtype = recordtype;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * One loss log entry. Its addtime is a long, so ordering by it is numeric, while
         * RefundRecordListBean.addtime is a String that orders by characters; as text, "9" sorts
         * after "10".
         */
        public static class FoodLossRecordListBean {

            /**
             * An int status code that defaults to 0 when unset.
             */
            private int handlestatus;
            private String remark;
            private long addtime;

            public int getHandlestatus() {
                return handlestatus;
            }

            public void setHandlestatus(int handlestatus) {
                this.handlestatus = handlestatus;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getAddtime() {
                return addtime;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }
        }
    }
}
