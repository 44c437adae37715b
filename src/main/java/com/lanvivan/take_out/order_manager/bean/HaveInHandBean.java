/*
 * Holds one response that lists orders as plain data objects, with every nested part of an order
 * declared as a static nested class. HaveInHandBean carries the response-level fields and a list
 * of DataBean. Each DataBean carries one current-status object and lists of buyer details,
 * discount activities and status records. Each buyer entry in turn holds its own lists of items,
 * other items and gifts. Every class is only private fields with paired getters and setters, so no
 * method calls another and no call order is required.
 */
package com.lanvivan.take_out.order_manager.bean;

import java.util.List;

/**
 * Nothing checks that the fields agree with each other. After the no-arg constructor, strings,
 * Object fields and lists are null and the numeric fields are zero until a setter runs, so readers
 * must treat null and zero as "not set".
 */
public class HaveInHandBean {

    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing a
     * flag, and it is null when never set.
     */
    private String success;
    private String msg;
    /**
     * Typed as Object, so the shape of this value is known only at runtime; a reader must check
     * its class with instanceof before casting, or a ClassCastException follows.
     */
    private Object dialog;
    /**
     * Stored independently of data and never derived from it. For example, totalCount could read
     * 20 while data holds 10 entries, and nothing in this class reconciles the two.
     */
    private int totalCount;
    /**
     * A long that reads 0 until setCurrentTime is called, so a zero here cannot be told apart from
     * a value that was never supplied.
     */
    private long currentTime;
    /**
     * Null until setData runs, so loops over getData() need a null check first; an empty list and
     * a missing list are different states here.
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself rather than a copy. Later adds or removes on that
     * list show up through getData(), and changes made through getData() reach the caller's list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry. Scalar fields give identity, customer, delivery and money values. The list
     * fields hold the nested buyer, discount and status-record objects.
     */
    public static class DataBean {

        private String id;
        /**
         * Primitive numeric fields in this class default to 0, so an order whose shopid was never
         * set reads as shop 0 rather than failing.
         */
        private int shopid;
        private int orderserialnumber;
        private String ordernum;
        private String buyusertype;
        private int arrivetype;
        private String deliveryway;
        /**
         * Held as a String, while endreceiptdate is a long. Comparing the two requires converting
         * one into the other's form first.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Longitude and latitude are kept as text, so numeric use needs parsing.
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException when the field is still null.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        private int productcount;
        private String orderremark;
        private long endreceiptdate;
        /**
         * The money fields are doubles, so arithmetic on them follows binary floating-point
         * rounding; for example, 0.1 + 0.2 yields 0.30000000000000004. Totals need rounding or
         * formatting before they are shown.
         */
        private double originalprice;
        private double payamount;
        private double arriveamount;
        private double payfee;
        private double distance;
        /**
         * The user, bargaining and shop delivery fees are three separate values. No method here
         * derives one from the others or checks that they sum to anything.
         */
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        private String addtime;
        private String ridername;
        private String ridertelephone;
        /**
         * Both cancel fields are typed Object, so their contents must be inspected at runtime
         * before use, and they stay null for orders that never had them set.
         */
        private Object canceltype;
        private Object cancelorderreasom;
        /**
         * The single status object stands apart from respOrderRecordsList. Setting one does not
         * update the other, so they can disagree unless the caller keeps them aligned.
         */
        private OrdercurrentstatusBean ordercurrentstatus;
        /**
         * Despite their names, these two fields are declared as Object rather than as typed lists.
         * Iterating them requires a runtime check and cast.
         */
        private Object refundRecordList;
        private Object foodLossRecordList;
        /**
         * Each of these four typed lists is null until its setter runs, and each setter keeps the
         * passed reference, so the list is shared with the code that supplied it.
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

        /**
         * Returns the stored instance, so setters called on the returned object change this
         * order's status directly.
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
         * Has the same three fields as RespOrderRecordsListBean but is a distinct type. An
         * instance of one cannot be assigned to the other, so moving a value across means copying
         * each field.
         */
        public static class OrdercurrentstatusBean {

            private int orderstatus;
            private String txtcontent;
            /**
             * This addtime is independent of DataBean.addtime. Changing the order's addtime leaves
             * the status entry's time unchanged.
             */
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

        /**
         * One entry of an order's buyer list, with its own item, other-item and gift lists. Its
         * buyusertype is a separate copy from DataBean.buyusertype, and setting one leaves the
         * other as it was.
         */
        public static class RespShopOrderUserDetailDTOBean {

            private String orderid;
            private int buyuserid;
            private String buyusername;
            private String buyusertype;
            /**
             * All three lists start null and are stored by reference, like the lists in DataBean.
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
             * One purchased product line. No line total is computed here: for example, buycount 2
             * at productprice 12.5 gives 25.0 only if a caller multiplies the two.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                private int buycount;
                private double productprice;
                /**
                 * Stored next to productprice without any method relating them, so the class does
                 * not enforce that the discounted price is lower than the product price.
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
             * A line for an additional item with its own count and price. The field name
             * oterproductname is used as it stands by both of its accessors.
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
                 * The gift count is a String, so counting needs Integer.parseInt, which throws
                 * NumberFormatException on non-numeric text.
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
         * One discount activity on the order. activitytype is an int whose values are not
         * interpreted anywhere in these classes, and discountprice is a double subject to the same
         * rounding as the order's money fields.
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
         * Carries the same name and discount fields as RespShopDiscountActivityListBean minus
         * activitytype. The two are separate types and cannot be mixed in one typed list.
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
         * One entry of the order's status history. The list keeps whatever order the setter
         * received, and nothing here sorts it by addtime or orderstatus.
         */
        public static class RespOrderRecordsListBean {

            private int orderstatus;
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
