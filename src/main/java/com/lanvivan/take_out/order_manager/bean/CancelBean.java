/*
 * Holds the data of one cancel-order response as plain mutable objects with no logic of their own:
 * a top-level bean with status fields, a list of DataBean records, and static nested beans for the
 * parts of each record. Every getter returns the stored field as-is and every setter overwrites it
 * without checks, so a value can only be changed through the setter, or through a list reference
 * handed out by a getter. No constructors are declared, so each class has only the implicit
 * no-argument constructor, and fields begin at null, 0, 0L or 0.0 until a setter runs.
 */
package com.lanvivan.take_out.order_manager.bean;

import java.util.List;

/**
 * @功能描述: 取消订单info
 */
public class CancelBean {

    /**
     * Held as a String rather than a boolean, so compare it with equals (for example
     * "true".equals(getSuccess())); a plain == on strings compares references, and a bean that was
     * never filled returns null here.
     */
    private String success;
    private String msg;
    /**
     * Declared as Object, so any value type can be stored; code reading it must check with
     * instanceof before casting, or a wrong cast throws ClassCastException at run time.
     */
    private Object dialog;
    /**
     * Nothing ties this count to the size of data: setting one never updates the other, so a count
     * of 5 can sit beside an empty or null list.
     */
    private int totalCount;
    /**
     * A long, unlike the String time fields in the nested beans, so it can be compared numerically
     * without parsing; an unfilled bean reports 0L.
     */
    private long currentTime;
    /**
     * Stays null until setData is called, so callers must null-check before iterating; an empty
     * list and a missing list are different states here.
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
     * Hands back the same list object the bean holds, not a copy, so adding or removing elements
     * through the returned list changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; null is accepted and simply clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list; being a static nested class it can be created with new
     * CancelBean.DataBean() without any CancelBean instance. Since equals and hashCode are not
     * overridden, two records with identical field values are still unequal, and collections such
     * as HashSet or List.contains match them by identity only.
     */
    public static class DataBean {

        /**
         * The id is a String while shopid below is an int, so the two need different comparison
         * and conversion code.
         */
        private String id;
        private int shopid;
        /**
         * An int that defaults to 0, so an unset serial number cannot be told apart from a real
         * value of 0.
         */
        private int orderserialnumber;
        private String ordernum;
        private String buyusertype;
        private int arrivetype;
        private String deliveryway;
        /**
         * Stored as raw text and never parsed in this class; any format checking or conversion has
         * to happen where it is read.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        /**
         * No range is enforced: the setter accepts any int, including negatives, and the default
         * is 0.
         */
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Longitude and latitude are Strings, so numeric use needs parsing:
         * Double.parseDouble("30.5") yields 30.5, while null throws NullPointerException and an
         * empty or non-numeric string throws NumberFormatException.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        private int productcount;
        private String orderremark;
        /**
         * A long, whereas addtime below is a String, so the record holds times in two different
         * forms that need different handling to compare.
         */
        private long endreceiptdate;
        /**
         * The amounts here are binary doubles, so decimal values are inexact: 0.1 + 0.2 evaluates
         * to 0.30000000000000004. Keep this in mind when summing fields or comparing them for
         * equality.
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
        private String ridername;
        private String ridertelephone;
        /**
         * Stored as a String, so any fixed set of values is not enforced by the type; comparisons
         * must use equals.
         */
        private String canceltype;
        private String cancelorderreasom;
        /**
         * A single status object, while respOrderRecordsList below is a list of a separate type
         * with the same three fields; updating one does not touch the other.
         */
        private OrdercurrentstatusBean ordercurrentstatus;
        /**
         * These two fields are plain Object, so their element type is not checked at compile time;
         * readers must test the runtime type before casting.
         */
        private Object refundRecordList;
        private Object foodLossRecordList;
        /**
         * Each of these four lists starts as null and may also be set empty, so both cases need
         * handling before looping.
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

        public String getCanceltype() {
            return canceltype;
        }

        public void setCanceltype(String canceltype) {
            this.canceltype = canceltype;
        }

        public String getCancelorderreasom() {
            return cancelorderreasom;
        }

        public void setCancelorderreasom(String cancelorderreasom) {
            this.cancelorderreasom = cancelorderreasom;
        }

        /**
         * Returns the shared status object itself, so setters called on it change this record
         * directly.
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
         * Has the same fields as RespOrderRecordsListBean, but the two are distinct types: an
         * instance of one cannot be assigned to or cast to the other, and copying between them
         * must go field by field.
         */
        public static class OrdercurrentstatusBean {

            /**
             * Any int is accepted and no allowed set of values is checked here; an unset status
             * reads as 0.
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
         * Groups three lists per buyer (detail lines, other lines and gifts), each independently
         * null until its setter is called.
         */
        public static class RespShopOrderUserDetailDTOBean {

            /**
             * An int here, while orderid below is a String; nothing in this class checks that
             * orderid matches the enclosing record's id.
             */
            private int buyuserid;
            private String orderid;
            private String buyusername;
            /**
             * Duplicates a field of the same name in DataBean; the two are stored separately and
             * setting one never updates the other.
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
             * The gift count is a String, unlike the int buycount fields elsewhere, so arithmetic
             * needs Integer.parseInt: "2" gives 2, while null or "" throws NumberFormatException.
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
             * One product line: a name, an int count and two double prices. No total is stored or
             * computed, so any line total such as 3 * 12.5 = 37.5 has to be derived by the caller.
             */
            public static class ShopOrderDetailDTOBean {

                private String productname;
                /**
                 * Defaults to 0 when unset, so a derived line total would come out as 0.0 rather
                 * than failing.
                 */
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
             * Has a count and a single price but no priceofdiscount, so code that handles both
             * line types cannot treat them alike without checking which type it holds.
             */
            public static class ShopOrderOtherDetailDTOBean {

                /**
                 * The field name is used as it stands by the getter and setter pair below,
                 * getOterproductname and setOterproductname.
                 */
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
         * Carries an int activitytype alongside the name and amount; RespShopZKActivitiesListBean
         * has the same name and amount fields but no type field.
         */
        public static class RespShopDiscountActivityListBean {

            private int activitytype;
            private String activityname;
            /**
             * A double like the other amounts, so the same binary rounding applies when summing
             * several of these entries.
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
         * Lacks the activitytype field, so converting one of these into a
         * RespShopDiscountActivityListBean leaves activitytype at its default of 0 unless it is
         * set explicitly.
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
         * Element type of respOrderRecordsList; each entry repeats the status, text and time shape
         * of OrdercurrentstatusBean, and the list's order is simply the order in which elements
         * were added.
         */
        public static class RespOrderRecordsListBean {

            private int orderstatus;
            private String txtcontent;
            /**
             * Kept as a String like the other addtime fields, so ordering entries by time needs
             * parsing, or a format in which string order matches time order.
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
    }
}
