/*
 * Holds one response envelope for a request about orders: a success marker, a message, an untyped
 * dialog value, a total count, a timestamp and a list of order records. Each order record nests
 * per-buyer groups, which in turn nest product lines, extra lines and gifts, next to two lists of
 * price reductions. Every class only stores and returns values through getter and setter pairs,
 * and none computes, validates or cross-checks anything, so totals, counts and prices stay exactly
 * as assigned. Objects are mutable and start with null references and zero numbers until a setter
 * runs.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * Description:请求接受订单所有信息
 */
public class ShopOrdeInfoBean {

    /**
     * Kept as text rather than a boolean, so callers test it by string comparison. A null here is
     * distinct from any text value, and calling equals() on it throws NullPointerException.
     */
    private String success;
    private String msg;
    /**
     * Declared as Object, so whatever was assigned comes back with no compile-time type. Code
     * reading it needs an instanceof check or a cast, and a wrong cast fails with
     * ClassCastException at run time.
     */
    private Object dialog;
    /**
     * Stored independently of data, and no code ties it to data.size(), so a value of 20 next to a
     * list of 10 records is kept as is. Left unset, it reads 0, which cannot be told apart from an
     * explicit zero.
     */
    private int totalCount;
    /**
     * A raw long with no unit conversion here; whatever epoch or unit the producer used passes
     * through unchanged.
     */
    private long currentTime;
    /**
     * Null until setData is called, so callers must check before iterating.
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
     * Returns the stored reference itself, so adding or removing records through the returned list
     * changes this bean. The same holds for every list getter below, and each list setter keeps
     * the caller's list rather than a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replacing the list drops the previous reference, and totalCount is not updated alongside it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. It is declared static, so it can be created without an enclosing
     * ShopOrdeInfoBean instance, and the same applies to every nested class below.
     */
    public static class DataBean {

        /**
         * The record id is text while shopid and orderserialnumber are ints, so comparisons use
         * equals() for id and == for the two numbers.
         */
        private String id;
        private int shopid;
        private int orderserialnumber;
        private String ordernum;
        private String buyusertype;
        /**
         * A bare int with no constants defined here, so its meaning is not encoded in this class;
         * an unset value reads 0.
         */
        private int arrivetype;
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Coordinates are kept as strings, so arithmetic on them requires parsing first.
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        private int productcount;
        private String orderremark;
        /**
         * A long, while addtime below is a String, so the two times need different handling before
         * they can be compared.
         */
        private long endreceiptdate;
        //原价
        private double originalprice;
        //实付款
        private double payamount;
        /**
         * None of the money fields is derived from another. With originalprice 30.0 and one
         * discount of 5.0, payamount still holds only what its setter received, not 25.0. Each
         * unset double reads 0.0, which looks the same as a real zero amount.
         */
        private double arriveamount;
        private double payfee;
        private double distance;
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        //商家配送费
        private double shopdeliveryfee;
        private String addtime;
        /**
         * These eight fields are typed Object, so their getters give no type information and a
         * caller must inspect the runtime class before use.
         */
        private Object ridername;
        private Object ridertelephone;
        private Object canceltype;
        private Object cancelorderreasom;
        private Object ordercurrentstatus;
        private Object respOrderRecordsList;
        private Object refundRecordList;
        private Object foodLossRecordList;
        /**
         * Groups the order's contents per buyer. Each element carries its own product, extra and
         * gift lists, so listing every item means walking each group's lists in turn.
         */
        private List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO;
        /**
         * There are two separate reduction lists. Entries in the first carry an activitytype,
         * while entries in the second have only a name and an amount, and nothing here merges or
         * sums them.
         */
        private List<RespShopDiscountActivityListBean> respShopDiscountActivityList;
        private List<RespShopZKActivitiesListBean> respShopZKActivitiesList;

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

        public Object getRespOrderRecordsList() {
            return respOrderRecordsList;
        }

        public void setRespOrderRecordsList(Object respOrderRecordsList) {
            this.respOrderRecordsList = respOrderRecordsList;
        }

        public Object getRefundRecordList() {
            return refundRecordList;
        }

        public void setRefundRecordList(Object refundRecordList) {
            this.refundRecordList = refundRecordList;
        }

        public Object getFoodLossRecordList() {
            return foodLossRecordList;
        }

        public void setFoodLossRecordList(Object foodLossRecordList) {
            this.foodLossRecordList = foodLossRecordList;
        }

        /**
         * Returns the live list, so changes made through it show up in this record.
         */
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
         * One buyer group inside an order. Its buyusertype is stored separately from the
         * order-level buyusertype, and nothing keeps the two equal.
         */
        public static class RespShopOrderUserDetailDTOBean {

            private int buyuserid;
            private String orderid;
            private String buyusername;
            private String buyusertype;
            /**
             * Each of these three lists is null until set, and an empty list and a null one stay
             * distinct, so code that iterates needs a null check.
             */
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
             * One gift entry with a name and a count, both held as text.
             */
            public static class BuygiftnameBean {

                private String giftName;
                /**
                 * Because this is a String, using it as a quantity means parsing, and non-numeric
                 * text makes Integer.parseInt throw NumberFormatException.
                 */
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

            /**
             * A priced product line. No line total is stored: for buycount 3 and priceofdiscount
             * 12.5 a caller must multiply to get 37.5, and nothing here chooses between
             * productprice and priceofdiscount.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                /**
                 * An int count that reads 0 when unset, so a missing count and an explicit zero
                 * look the same.
                 */
                private int buycount;
                //原价
                private double productprice;
                //折扣价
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
           * An extra line with one price field only, without the original and discounted split of
           * ShopOrderDetailDTOBean; its buycount reads 0 when unset.
           */
          public static class ShopOrderOtherDetailDTOBean {
                private String oterproductname;
                private int buycount;
                /**
                 * A single amount with no count applied: buycount 2 at price 1.5 still stores 1.5,
                 * not 3.0.
                 */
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
         * One reduction entry with a numeric activitytype, and no mapping from that number to a
         * meaning exists in this class.
         */
        public static class RespShopDiscountActivityListBean {

            private int activitytype;
            private String activityname;
            /**
             * Holds the amount exactly as set; nothing here subtracts it from originalprice or
             * payamount.
             */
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
         * @Description :此部分代表折扣部分
         **/
        public static class RespShopZKActivitiesListBean {

            /**
             * Mirrors the two value fields of RespShopDiscountActivityListBean without
             * activitytype. Because the classes are unrelated, entries of the two lists cannot
             * share one typed list without conversion.
             */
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

            /**
             * Like every setter here, this accepts any value, including negative or NaN amounts,
             * with no check.
             */
            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }
        }
    }
}
