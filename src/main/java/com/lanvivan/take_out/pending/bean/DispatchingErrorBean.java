/*
 * Holds a tree of plain data objects for a list of orders. The top-level object carries a success
 * string, a message, a count, a time value and a list of DataBean orders. Each order nests status,
 * per-buyer item, discount and record beans. No class here has logic: every getter returns its
 * field and every setter overwrites it, with no validation, copying or derived values. Each
 * instance starts with null references and zero numbers, and nothing keeps related fields
 * consistent, such as totalCount against the size of data.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one; a fresh instance has
 * null success, msg, dialog and data, and zero totalCount and currentTime.
 */
public class DispatchingErrorBean {

    /**
     * Held as a String rather than a boolean, so any check on it is a string comparison, and it
     * stays null until set.
     */
    private String success;
    private String msg;
    /**
     * Typed as Object, so it can hold any value; a reader must test its runtime type before
     * casting, since a cast to the wrong type throws ClassCastException.
     */
    private Object dialog;
    /**
     * Stored on its own and never derived from data, so setting a list of three orders leaves this
     * at 0 until setTotalCount is called.
     */
    private int totalCount;
    /**
     * A primitive long, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private long currentTime;
    /**
     * Starts as null rather than an empty list, so looping over getData() on a fresh instance
     * throws NullPointerException.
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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits the caller makes to
     * that list show through getData(); null is accepted and stored as is.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing DispatchingErrorBean and can
     * be built alone as new DispatchingErrorBean.DataBean().
     */
    public static class DataBean {

        private String id;
        /**
         * Primitive int fields such as this one default to 0, so a missing value and a real 0 look
         * the same to readers.
         */
        private int shopid;
        private int orderserialnumber;
        private String ordernum;
        private String buyusertype;
        private int arrivetype;
        private String deliveryway;
        /**
         * Kept as a String while arrivetype is an int; nothing in this class links the two, so
         * each must be set separately.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Coordinates are stored as text; turning them into numbers with Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        private int productcount;
        private String orderremark;
        /**
         * A long, while addtime below is a String, so the two time fields need different handling
         * to compare or format.
         */
        private long endreceiptdate;
        /**
         * Money amounts are doubles, so totals built from them carry binary rounding: adding 0.1
         * and 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private double originalprice;
        private double payamount;
        private double arriveamount;
        private double payfee;
        private double distance;
        /**
         * The user, bargaining and shop delivery fees are three independent fields; none is
         * computed from the others or from payamount.
         */
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        private String addtime;
        private String ridername;
        private String ridertelephone;
        /**
         * These Object-typed fields can hold any value, and their getters hand it back uncast, so
         * callers must check the runtime type first.
         */
        private Object canceltype;
        private Object cancelorderreasom;
        /**
         * A single status object, separate from respOrderRecordsList; setting one does not update
         * the other.
         */
        private OrdercurrentstatusBean ordercurrentstatus;
        private Object refundRecordList;
        private Object foodLossRecordList;
        /**
         * Like every list here, these four start as null and their getters and setters share the
         * stored reference with the caller.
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
         * Has the same three fields as RespOrderRecordsListBean but no common supertype, so an
         * instance of one cannot be used as the other; moving data between them means copying each
         * field.
         */
        public static class OrdercurrentstatusBean {

            private int orderstatus;
            private String addtime;
            private String txtcontent;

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

        /**
         * Groups items under one buyer; its buyusertype is a separate field from the order's own
         * buyusertype, and nothing keeps the two equal.
         */
        public static class RespShopOrderUserDetailDTOBean {

            private String orderid;
            private int buyuserid;
            private String buyusername;
            private String buyusertype;
            /**
             * The three lists of regular items, other items and gifts are independent and each
             * starts as null.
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
             * One line item; no total is stored, so a caller who wants one multiplies buycount by
             * productprice, e.g. 2 × 12.5 = 25.0, and priceofdiscount is not applied to it by this
             * class.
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
             * Mirrors the line-item shape with a count and a single price field; as elsewhere, no
             * product of the two is kept.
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

            public static class BuygiftnameBean {

                private String giftName;
                /**
                 * The gift count is a String, unlike the int buycount fields, so arithmetic on it
                 * needs Integer.parseInt, which throws NumberFormatException on non-numeric text.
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
        }

        /**
         * Holds only a name and a discount amount, with no type code, unlike
         * RespShopDiscountActivityListBean below.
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
         * One entry in the order's record list; entries keep whatever order the list was given,
         * since nothing here sorts them by addtime.
         */
        public static class RespOrderRecordsListBean {

            private int orderstatus;
            private String addtime;
            private String txtcontent;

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

        /**
         * Shares activityname and discountprice with RespShopZKActivitiesListBean and adds an int
         * activitytype, which defaults to 0 when unset.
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
    }
}
