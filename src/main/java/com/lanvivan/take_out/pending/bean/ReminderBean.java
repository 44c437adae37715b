/*
 * Models one reminder response as a tree of plain data holders: a top-level envelope with status
 * text, a count, a timestamp and a list of orders. Each order carries its delivery, money and
 * contact fields, plus nested lists of buyers, line items, gifts, discount activities and status
 * records. Every class here only stores and returns values; none computes, validates or converts
 * anything, so any totals, parsing or formatting is up to callers. No class declares a
 * constructor, so each starts with null objects and zero numbers until its setters run, and
 * getters hand back the stored references themselves.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * The order list lives in data, while the other fields belong to the response as a whole and are
 * set one by one with no link between them.
 */
public class ReminderBean {

    /**
     * Kept as a String rather than a boolean, so callers compare text instead of testing a flag,
     * and it stays null when never set.
     */
    private String success;
    private String msg;
    /**
     * Typed as Object, so whatever is stored keeps its runtime type and a caller must check it
     * with instanceof before casting.
     */
    private Object dialog;
    /**
     * Set independently of data, so nothing ties it to data.size(); a count of 5 next to a
     * two-element list is possible, and neither value is corrected here.
     */
    private int totalCount;
    /**
     * A long, unlike the String time fields in the nested classes, so it can be compared or
     * subtracted without parsing.
     */
    private long currentTime;
    /**
     * Null until setData is called; an empty list and a null one are separate states, so iterate
     * only after a null check.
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
     * Returns the stored reference, not a copy, so adding to or removing from the result changes
     * this bean's list directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list as it is, so later changes the caller makes to that list also show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing ReminderBean and can be created on
     * its own with new ReminderBean.DataBean().
     */
    public static class DataBean {

        private String id;
        private int shopid;
        private int orderserialnumber;
        private String ordernum;
        private String buyusertype;
        private int arrivetype;
        private String deliveryway;
        /**
         * Stored as text, like addtime and platformagreetime below, so sorting or time arithmetic
         * on it needs parsing first.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        private int consigneesex;
        private String deliveryaddress;
        /**
         * This and the next field are Strings, so a caller needing numbers must parse both, for
         * example with Double.parseDouble, and handle NumberFormatException on text that is not a
         * number.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        /**
         * Stored on its own, so it is not recomputed from the buycount values in the line-item
         * lists and the two can differ.
         */
        private int productcount;
        private String orderremark;
        /**
         * A long, unlike the String addtime below, so two of these compare numerically without any
         * parsing.
         */
        private long endreceiptdate;
        /**
         * All money fields are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and results may need rounding before display. None is derived from
         * another here; payamount, for instance, is only what was set, not originalprice minus any
         * discount.
         */
        private double originalprice;
        private double payamount;
        private double arriveamount;
        private double payfee;
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        /**
         * A plain double with no unit fixed by this class; it is 0.0 until set.
         */
        private double distance;
        private String addtime;
        private String platformagreetime;
        private String ridername;
        private String ridertelephone;
        /**
         * This and cancelorderreasom, refundRecordList and foodLossRecordList are Object, so their
         * content type depends only on what sets them; cast after an instanceof check.
         */
        private Object canceltype;
        private Object cancelorderreasom;
        /**
         * Holds one status snapshot, while respOrderRecordsList holds many entries of a similar
         * shape; the two are set separately and nothing here keeps them in sync.
         */
        private OrdercurrentstatusBean ordercurrentstatus;
        private Object refundRecordList;
        private Object foodLossRecordList;
        /**
         * Each of these four lists is null until set; an order may hold several buyer entries,
         * each with its own item and gift lists.
         */
        private List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO;
        private List<RespShopDiscountActivityListBean> respShopDiscountActivityList;
        private List<RespShopZKActivitiesListBean> respShopZKActivitiesList;
        private List<RespOrderRecordsListBean> respOrderRecordsList;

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

        public String getPlatformagreetime() {
            return platformagreetime;
        }

        public void setPlatformagreetime(String platformagreetime) {
            this.platformagreetime = platformagreetime;
        }

        public String getRidername() {
            return ridername;
        }

        public void setRidername(String ridername) {
            this.ridername = ridername;
        }

        public String getRidertelephone() {
            return ridertelephone;
        }

        public void setRidertelephone(String ridertelephone) {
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

        /**
         * Returns the nested object itself, so calling its setters changes the status held by this
         * order.
         */
        public OrdercurrentstatusBean getOrdercurrentstatus() {
            return ordercurrentstatus;
        }

        public void setOrdercurrentstatus(OrdercurrentstatusBean ordercurrentstatus) {
            this.ordercurrentstatus = ordercurrentstatus;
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

        public List<RespOrderRecordsListBean> getRespOrderRecordsList() {
            return respOrderRecordsList;
        }

        public void setRespOrderRecordsList(List<RespOrderRecordsListBean> respOrderRecordsList) {
            this.respOrderRecordsList = respOrderRecordsList;
        }

        /**
         * Has the same three field names as RespOrderRecordsListBean, but txtcontent is Object
         * here and String there, so one type cannot be assigned to the other.
         */
        public static class OrdercurrentstatusBean {

            /**
             * Defaults to 0 when unset, so a stored 0 cannot be told apart from a value that was
             * never provided.
             */
            private int orderstatus;
            private Object txtcontent;
            private String addtime;

            public int getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(int orderstatus) {
                this.orderstatus = orderstatus;
            }

            public Object getTxtcontent() {
                return txtcontent;
            }

            public void setTxtcontent(Object txtcontent) {
                this.txtcontent = txtcontent;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * Groups one buyer's part of an order: regular items, other items and gifts, each in its
         * own list that is null until set.
         */
        public static class RespShopOrderUserDetailDTOBean {

            private int buyuserid;
            private String orderid;
            private String buyusername;
            /**
             * DataBean has its own buyusertype; nothing here keeps the order-level value and this
             * buyer-level value equal.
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
             * Holds a count and two prices but no line total; a caller computing one, for example
             * 3 × 12.5 = 37.5, must pick which price to multiply.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                private int buycount;
                private double productprice;
                /**
                 * Stored alongside productprice without any relation enforced, so it may be
                 * higher, lower or equal.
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
             * Same field names and types as OtherListBean, so a caller can build one from it with
             * new OtherListBean(getOterproductname(), getBuycount(), getPrice()).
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
             * The quantity is a String, so numeric use needs parsing: Integer.parseInt("2") gives
             * 2, while text that is not a number throws NumberFormatException.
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
         * discountprice here is a double, unlike the int field of the same name in
         * RespShopZKActivitiesListBean, so values from the two lists need a widening step before
         * being summed together.
         */
        public static class RespShopDiscountActivityListBean {

            /**
             * An int code that is 0 when unset; this class gives no meaning to its values.
             */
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

        public static class RespShopZKActivitiesListBean {

            private String activityname;
            /**
             * An int, so it holds whole numbers only; a value like 2.5 cannot be stored, and a
             * cast such as (int) 2.5 yields 2.
             */
            private int discountprice;

            public String getActivityname() {
                return activityname;
            }

            public void setActivityname(String activityname) {
                this.activityname = activityname;
            }

            public int getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(int discountprice) {
                this.discountprice = discountprice;
            }
        }

        /**
         * One entry of the status history; the list keeps whatever order it was given and is not
         * sorted by addtime here.
         */
        public static class RespOrderRecordsListBean {

            private int orderstatus;
            /**
             * A String here, so no cast is needed, unlike the Object-typed field of the same name
             * in OrdercurrentstatusBean.
             */
            private String txtcontent;
            private String addtime;

            public int getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(int orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getTxtcontent() {
                return txtcontent;
            }

            public void setTxtcontent(String txtcontent) {
                this.txtcontent = txtcontent;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
