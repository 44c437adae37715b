/*
 * Holds a response envelope made of a success string, a message, an untyped dialog, a count, a
 * timestamp and a list of DataBean records. Each DataBean carries identifier, consignee, location,
 * price and fee fields, plus nested lists of per-user detail, activity and refund records. Every
 * type is a mutable bean of private fields with getter and setter pairs. Nothing computes,
 * validates or copies anything, so the object graph is exactly what the setters were given.
 * Callers fill the beans through setters and read them back through getters, and no call order is
 * required beyond setting before reading.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves the references null, totalCount at
 * 0 and currentTime at 0L until the setters run.
 */
public class ChargeBackBean {

    /**
     * success is held as text rather than a boolean, so a caller testing it must compare strings;
     * nothing in this class reads it.
     */
    private String success;
    private String msg;
    /**
     * Declared as Object, so whatever is stored keeps its runtime type, and callers must check it
     * with instanceof before casting.
     */
    private Object dialog;
    /**
     * Nothing links totalCount to data.size(). Either can change through its own setter without
     * the other, so neither can be derived from the other here.
     */
    private int totalCount;
    private long currentTime;
    /**
     * data stays null until setData is called, so a null list and an empty list are separate
     * states that a caller may have to handle differently.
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
     * Returns the stored list reference itself, so adding or removing elements through it changes
     * this bean's contents. setData likewise keeps the caller's list rather than a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list. It is a static nested class, so it can be created without a
     * ChargeBackBean instance, unlike RespShopZKActivity further down, which is an inner class.
     */
    public static class DataBean {

        private String id;
        /**
         * The identifiers mix types: id and ordernum are String, while shopid and
         * orderserialnumber are int. An unset int reads as 0 rather than null, so it cannot be
         * told apart from a real 0.
         */
        private int shopid;
        private int orderserialnumber;
        private String ordernum;
        private String buyusertype;
        private int arrivetype;
        /**
         * adrrivetime and addtime are kept as unparsed String text, while endreceiptdate is a
         * long; the bean converts between none of them.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        private int consigneesex;
        private String deliveryaddress;
        /**
         * The coordinates are Strings, so arithmetic on them needs Double.parseDouble first, which
         * throws NumberFormatException on blank or non-numeric text.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        /**
         * productcount is stored on its own; the class does not sum buycount over the nested
         * detail lists to check it.
         */
        private int productcount;
        private String orderremark;
        private long endreceiptdate;
        /**
         * Prices and fees are binary doubles, so 0.1 is stored only approximately and 0.1 + 0.2
         * evaluates to 0.30000000000000004. No relation among originalprice, payamount and the fee
         * fields is computed or checked here.
         */
        private double originalprice;
        private double payamount;
        private double arriveamount;
        private double payfee;
        private double distance;
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        private String addtime;
        /**
         * These five are Object-typed, so their getters return whatever was stored, or null if
         * nothing was set, and the caller must cast after an instanceof check.
         */
        private Object ridername;
        private Object ridertelephone;
        private Object canceltype;
        private Object cancelorderreasom;
        private Object ordercurrentstatus;
        /**
         * The nested lists are stored and returned by reference, like data above, and each stays
         * null until its setter runs.
         */
        private List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO;
        private List<RespShopDiscountActivityListBean> respShopDiscountActivityList;
        private List<RespShopZKActivity> respShopZKActivitiesList;
        /**
         * List<?> leaves the element type unknown, so reads come back as Object and the compiler
         * allows adding only null. These two lists are effectively read-only through this type.
         */
        private List<?> respOrderRecordsList;
        private List<RefundRecordListBean> refundRecordList;
        private List<?> foodLossRecordList;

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

        public double getArriveamount() {
            return arriveamount;
        }

        public void setArriveamount(double arriveamount) {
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

        public List<RespShopZKActivity> getRespShopZKActivitiesList() {
            return respShopZKActivitiesList;
        }

        public void setRespShopZKActivitiesList(List<RespShopZKActivity> respShopZKActivitiesList) {
            this.respShopZKActivitiesList = respShopZKActivitiesList;
        }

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

        public List<?> getFoodLossRecordList() {
            return foodLossRecordList;
        }

        public void setFoodLossRecordList(List<?> foodLossRecordList) {
            this.foodLossRecordList = foodLossRecordList;
        }

        /**
         * A per-user block inside a record that groups three nested lists of its own; like the
         * outer classes, it only stores and returns references.
         */
        public static class RespShopOrderUserDetailDTOBean {

            private String orderid;
            private int buyuserid;
            private String buyusername;
            /**
             * This buyusertype is a separate field from DataBean.buyusertype. Setting one does not
             * update the other, so the two can disagree.
             */
            private String buyusertype;
            private List<ShopOrderDetailDTOBean> shopOrderDetailDTO;
            private List<ShopOrderOtherDetailDTOBean> shopOrderOtherDetailDTO;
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
             * Both fields are String, giftNum included, so any count it holds must be parsed
             * before arithmetic.
             */
            public static class BuygiftnameBean{

                private String giftNum;
                private String giftName;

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

            /**
             * Holds the same four fields, with the same names and types, as CommodityListBean, so
             * one can be filled from the other through these getters and that class's constructor.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                private int buycount;
                private double productprice;
                /**
                 * No price relation is computed. For buycount 2 at productprice 10.0, the bean
                 * neither derives a total of 20.0 nor checks priceofdiscount against it.
                 */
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
             * Like ShopOrderDetailDTOBean but with a single price and no discount field. The name
             * field is oterproductname, spelled the same way in its getter and setter.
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
        }

        /**
         * Carries activityname and discountprice like RespShopZKActivity and
         * DeliveryActivityListBean, plus an int activitytype whose values nothing in these classes
         * interprets.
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
         * recordtype is a bare int and addtime a String; the bean neither orders records by time
         * nor checks the type value.
         */
        public static class RefundRecordListBean {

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
         * Unlike its sibling nested classes, this one is not static. Every instance holds a hidden
         * reference to an enclosing DataBean and can only be created with one, as in dataBean.new
         * RespShopZKActivity().
         */
        public class RespShopZKActivity {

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
    }
}
