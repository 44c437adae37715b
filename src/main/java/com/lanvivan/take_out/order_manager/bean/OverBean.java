/*
 * Holds one response as plain mutable objects: an envelope with status strings, a count, a
 * timestamp and a list of order records, where each order record carries its own scalar fields
 * plus lists of nested records. Nothing here computes, validates or converts a value; every method
 * either returns a field or overwrites it. Every class relies on the implicit public no-argument
 * constructor. The nested classes are static, so each can be built without an enclosing instance,
 * either by a reflective mapper filling the tree top-down or by hand. Lists are shared by
 * reference: a setter stores the list it is given, and the getter returns that same list.
 */
package com.lanvivan.take_out.order_manager.bean;

import java.util.List;

/**
 * Until a setter runs, fields keep Java defaults: null for the strings, the Object and the list, 0
 * for totalCount and 0L for currentTime. An instance that was never filled therefore reads the
 * same as one filled with zeros.
 */
public class OverBean {

    /**
     * success is a String, not a boolean, so tests against it need equals() and a prior null check
     * rather than a plain condition.
     */
    private String success;
    private String msg;
    /**
     * Declared as Object with no shape, so any reader must check the runtime type with instanceof
     * and cast at the point of use.
     */
    private Object dialog;
    /**
     * Stored on its own; nothing ties it to data.size(), so a list of 10 entries can sit beside a
     * count of 250 or of 0.
     */
    private int totalCount;
    /**
     * Held as a long, so values beyond the int range fit; this class does not fix or convert its
     * unit.
     */
    private long currentTime;
    /**
     * Can be null as well as empty, so iterating callers need a null check first.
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
     * Returns the stored list itself, so adding or removing through the result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference with no copy and no null check, so later changes the caller makes to
     * that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record, created as new OverBean.DataBean() because the class is static; its scalar
     * and list fields are all independent of one another.
     */
    public static class DataBean {

        private String id;
        private int shopid;
        private int orderserialnumber;
        /**
         * id, orderserialnumber and ordernum are separate fields of different types; setting one
         * never updates the others.
         */
        private String ordernum;
        private String buyusertype;
        /**
         * arrivetype is an int and deliveryway a String; no mapping between the two exists in this
         * class.
         */
        private int arrivetype;
        private String deliveryway;
        /**
         * The accessor pair getAdrrivetime/setAdrrivetime follows this exact spelling, so any
         * mapper binding by field or property name uses it, and renaming either changes what gets
         * bound.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        /**
         * An int that defaults to 0, so a 0 read back cannot be told apart from a value that was
         * never set.
         */
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Longitude and latitude are Strings; numeric use needs Double.parseDouble, which throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        /**
         * Stored as given and not derived from the sizes or buycount values of the nested detail
         * lists.
         */
        private int productcount;
        private String orderremark;
        /**
         * A long, while addtime below is a String, so comparing the two needs a conversion done by
         * the caller.
         */
        private long endreceiptdate;
        /**
         * Money fields are doubles, so arithmetic on them follows binary floating point; for
         * example 0.1 + 0.2 evaluates to 0.30000000000000004. No method here adds, rounds or
         * checks them, and payamount is not computed from originalprice.
         */
        private double originalprice;
        private double payamount;
        private double arriveamount;
        private double payfee;
        private double distance;
        /**
         * The three delivery fee fields are held independently, and none is derived from another
         * or from distance.
         */
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        private String addtime;
        private String ridername;
        private String ridertelephone;
        /**
         * canceltype and cancelorderreasom are both untyped Objects; the accessors keep the
         * cancelorderreasom spelling, so renaming the field alone would split the property name.
         */
        private Object canceltype;
        private Object cancelorderreasom;
        /**
         * A single status object, kept apart from respOrderRecordsList; nothing keeps it equal to
         * any entry in that list.
         */
        private OrdercurrentstatusBean ordercurrentstatus;
        /**
         * Named as lists but typed Object, so iterating them takes a runtime check and a cast to a
         * collection type.
         */
        private Object refundRecordList;
        private Object foodLossRecordList;
        /**
         * The four list fields start as null and stay null unless their setters run.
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

        /**
         * Returns the live list, like the other list getters in this class, so changes made
         * through it are visible to every holder of this DataBean.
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

        public List<RespOrderRecordsListBean> getRespOrderRecordsList() {
            return respOrderRecordsList;
        }

        public void setRespOrderRecordsList(List<RespOrderRecordsListBean> respOrderRecordsList) {
            this.respOrderRecordsList = respOrderRecordsList;
        }

        /**
         * Has the same three fields as RespOrderRecordsListBean but no shared supertype, so moving
         * data between the two needs a field-by-field copy.
         */
        public static class OrdercurrentstatusBean {

            /**
             * An int that defaults to 0; a 0 from an unset field reads the same as a stored 0.
             */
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

        /**
         * Groups items under one buyer. Its buyusertype is separate from DataBean's field of the
         * same name, and nothing keeps the two in step.
         */
        public static class RespShopOrderUserDetailDTOBean {

            /**
             * buyuserid is an int while orderid is a String, so matching orderid against
             * DataBean.id is a string comparison.
             */
            private int buyuserid;
            private String orderid;
            private String buyusername;
            private String buyusertype;
            /**
             * Three nested lists, each null until set; an empty list and a null list reach callers
             * differently.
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
             * giftNum is a String, so counting gifts needs Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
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

            /**
             * No line total is stored or computed here; a caller multiplying buycount by a price
             * gets a double, e.g. 3 × 2.5 = 7.5.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                private int buycount;
                private double productprice;
                /**
                 * Held next to productprice but not computed from it or checked against it.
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
             * The accessors keep the oterproductname spelling, so a name-bound mapper expects
             * exactly that name.
             */
            public static class ShopOrderOtherDetailDTOBean {

                private String oterproductname;
                private int buycount;
                /**
                 * Carries one price field where ShopOrderDetailDTOBean carries two, so code
                 * handling both item kinds has to branch on type.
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
         * Carries activitytype as an int that defaults to 0; RespShopZKActivitiesListBean has no
         * such field.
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
         * Matches RespShopDiscountActivityListBean except for activitytype, but shares no
         * supertype with it, so summing discounts across both lists takes two loops.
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
         * Entries keep whatever order the list was filled in; nothing here sorts them by
         * orderstatus or addtime.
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

            /**
             * addtime is stored as raw text; ordering entries by time means parsing it outside
             * this class.
             */
            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
