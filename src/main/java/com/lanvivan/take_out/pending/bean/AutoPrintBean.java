/*
 * Holds a nested, data-only record of orders: a top level with a status string, message, count,
 * time value and a list of DataBean orders, each carrying customer, fee and timing fields plus
 * lists of item details and applied activities. Every class is private fields with get/set pairs;
 * nothing computes, validates or copies, so a getter returns the exact reference last stored and
 * any list stays shared with whoever set it. Unset references read as null and unset int, long and
 * double fields as zero, so a stored zero cannot be told apart from a missing value. Object-typed
 * fields carry no type, so readers must check and cast.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * Top level of the structure; the orders are reached only through getData, which returns null
 * until setData has run.
 */
public class AutoPrintBean {
    /**
     * Text, not a boolean, so any check on it is a string comparison that must also handle null.
     */
    private String success;
    private String msg;
    /**
     * Typed Object, so whatever is stored keeps its runtime type and callers need an instanceof
     * check before using it.
     */
    private Object dialog;
    /**
     * Set separately from data, so nothing keeps it equal to data.size().
     */
    private int totalCount;
    /**
     * Stored as a long with no unit attached in this code; reads 0 until setCurrentTime runs.
     */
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
     * Declared after the other accessors but works like them; the list is held by reference, so
     * adding to the list getData returns changes this object's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to it show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so an order can be built and passed around without a parent AutoPrintBean.
     */
    public static class DataBean {
        /**
         * id is an Object while shopid and orderserialnumber are ints, so the id's actual type is
         * whatever the writer stored.
         */
        private Object id;
        private int shopid;
        /**
         * Two separate identifiers, an int and the String ordernum; nothing here links one to the
         * other.
         */
        private int orderserialnumber;
        private String ordernum;
        private Object buyusertype;
        /**
         * An int code with no named constants or range check, unlike the untyped deliveryway and
         * adrrivetime next to it.
         */
        private int arrivetype;
        private Object deliveryway;
        private Object adrrivetime;
        private String consigneename;
        private String consigneetel;
        /**
         * An int with no range check; an unset value reads as 0, the same as a stored 0.
         */
        private int consigneesex;
        /**
         * Two String fields in one declaration; each still has its own accessor pair, with
         * orderremark's placed after getProductcount's.
         */
        private String deliveryaddress, orderremark;
        /**
         * Coordinates are Object, not double, so any numeric use needs a cast or conversion
         * matched to the stored type.
         */
        private Object deliveryaddresslon;
        private Object deliveryaddresslat;
        private Object arriveamount;
        /**
         * Not derived from the item lists, so it can differ from the sum of buycount values in
         * respShopOrderUserDetailDTO.
         */
        private int productcount;
        /**
         * Eight Object fields in one declaration; refundRecordList and foodLossRecordList are
         * typed Object despite their names, so iterating them needs an instanceof check and a cast
         * to a collection type.
         */
        private Object endreceiptdate, ridername, ridertelephone, refundRecordList, cancelorderreasom, ordercurrentstatus, canceltype, foodLossRecordList;
        /**
         * Amounts held as doubles pick up binary rounding when combined, for example 0.1 + 0.2
         * gives 0.30000000000000004, so round or format before showing totals.
         */
        private double originalprice;
        private double payfee;
        /**
         * A String beside the double payfee, so comparing or adding the two needs parsing, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String payamount;
        private double distance;
        /**
         * Three separate delivery fee fields; nothing here computes one from the others or checks
         * that they agree.
         */
        private double userdeliveryfee;
        private double shopdeliveryfee;
        private double bargainingdeliveryfee;
        /**
         * Kept as plain text with no date parsing here, so its format is whatever the writer
         * stored; platformagreetime next to it is an untyped Object.
         */
        private String addtime;
        private Object platformagreetime;
        /**
         * Each entry has its own buyer fields and item lists, so reading every item of an order
         * means walking all entries and then each nested list.
         */
        private List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO;
        /**
         * Two activity lists with different element types: discount entries also carry an int
         * activitytype, while entries of respShopZKActivitiesList carry only a name and an amount.
         */
        private List<RespShopDiscountActivityListBean> respShopDiscountActivityList;
        private List<RespShopZKActivitiesListBean> respShopZKActivitiesList;
        /**
         * A List<?>, so elements read back only as Object and the setter accepts a list of any
         * element type.
         */
        private List<?> respOrderRecordsList;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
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

        public Object getBuyusertype() {
            return buyusertype;
        }

        public void setBuyusertype(Object buyusertype) {
            this.buyusertype = buyusertype;
        }

        public int getArrivetype() {
            return arrivetype;
        }

        public void setArrivetype(int arrivetype) {
            this.arrivetype = arrivetype;
        }

        public Object getDeliveryway() {
            return deliveryway;
        }

        public void setDeliveryway(Object deliveryway) {
            this.deliveryway = deliveryway;
        }

        public Object getAdrrivetime() {
            return adrrivetime;
        }

        public void setAdrrivetime(Object adrrivetime) {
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

        public Object getDeliveryaddresslon() {
            return deliveryaddresslon;
        }

        public void setDeliveryaddresslon(Object deliveryaddresslon) {
            this.deliveryaddresslon = deliveryaddresslon;
        }

        public Object getDeliveryaddresslat() {
            return deliveryaddresslat;
        }

        public void setDeliveryaddresslat(Object deliveryaddresslat) {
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

        public Object getEndreceiptdate() {
            return endreceiptdate;
        }

        public void setEndreceiptdate(Object endreceiptdate) {
            this.endreceiptdate = endreceiptdate;
        }

        public double getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(double originalprice) {
            this.originalprice = originalprice;
        }

        public String getPayamount() {
            return payamount;
        }

        public void setPayamount(String payamount) {
            this.payamount = payamount;
        }

        public Object getArriveamount() {
            return arriveamount;
        }

        public void setArriveamount(Object arriveamount) {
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

        public Object getPlatformagreetime() {
            return platformagreetime;
        }

        public void setPlatformagreetime(Object platformagreetime) {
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
         * Returns the stored list itself, null until set, so loops over it need a null check
         * first.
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

        public List<?> getRespOrderRecordsList() {
            return respOrderRecordsList;
        }

        public void setRespOrderRecordsList(List<?> respOrderRecordsList) {
            this.respOrderRecordsList = respOrderRecordsList;
        }

        /**
         * Same name and amount pair as RespShopDiscountActivityListBean but with no activitytype,
         * so code handling both kinds must not expect a type code here.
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
         * One block of buyer fields with three lists of different shapes, regular items, other
         * items and gifts; each list is null until its setter runs.
         */
        public static class RespShopOrderUserDetailDTOBean {
            private int buyuserid;
            private String orderid;
            private String buyusername;
            /**
             * A String here while DataBean's buyusertype is an Object, so the two values are not
             * directly interchangeable.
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
             * Item line with a count, a price and a separate priceofdiscount; nothing here
             * combines buycount with either price, so any line total is worked out by callers.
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
             * Item line with one price and no discount field; its name is read through
             * getOterproductname, so code listing both item kinds needs separate accessors for the
             * name.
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
             * giftNum is text, so counting gifts needs parsing: Integer.parseInt("2") gives 2, but
             * null or non-digit text throws NumberFormatException.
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
         * activitytype is a bare int with no constants or range check here and reads 0 when unset;
         * the name and amount work as in RespShopZKActivitiesListBean.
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
