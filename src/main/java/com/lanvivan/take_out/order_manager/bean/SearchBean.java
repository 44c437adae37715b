/*
 * Holds the result of an order search as plain mutable objects. A top-level wrapper carries a
 * status string, a message, a total count, a time value and a list of orders. Each order nests its
 * current status, buyer detail with item, extra-item and gift lines, two kinds of discount
 * activity, and a status history. Every class is a holder without logic: setters store the given
 * value and getters hand it back, so nothing is checked, converted or derived here. Instances are
 * built through implicit public no-argument constructors and filled by setters. The nested classes
 * are static, so each can be created without an enclosing instance.
 */
package com.lanvivan.take_out.order_manager.bean;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. A fresh instance
 * has null in every object field, 0 in totalCount and 0L in currentTime until a setter runs.
 */
public class SearchBean {
    /**
     * success : 1
     * msg : 成功
     * dialog : null
     * totalCount : 32
     * currentTime : 1586133138153
     */

    private String success;
    private String msg;
    /**
     * Declared as Object, so it holds whatever was assigned, including null. Readers must test the
     * runtime type with instanceof before casting, or risk a ClassCastException.
     */
    private Object dialog;
    /**
     * Stored apart from data, and nothing here keeps the two equal. Loops over orders should use
     * data.size() as the bound, never totalCount. For example, a count of 32 with a list of 10
     * entries would throw IndexOutOfBoundsException at index 10 if the count were used.
     */
    private int totalCount;
    private long currentTime;
    /**
     * Stays null until setData runs. Callers should treat null and an empty list alike, because a
     * for-each over null throws NullPointerException.
     */
    private List<DataBean> data;

    /**
     * success is kept as text, so a success check must compare strings, as in
     * "1".equals(getSuccess()). Written that way, an unset null value gives false instead of
     * throwing.
     */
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
     * Stores the caller's list reference without copying, and getData returns that same reference.
     * Changes made through either side are therefore visible through the bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Its amounts, counts and times are independent values, exactly as set, and
     * are never recomputed from the item or activity lists below.
     */
    public static class DataBean {
        /**
         * id : 17849bb5-4dd7-4673-adf7-51ec15267348
         * shopid : 17
         * orderserialnumber : 707
         * ordernum : 20200406023149168002
         * buyusertype : C前台用户
         * arrivetype : 5
         * deliveryway : 不接受商家送, 1小时送
         * adrrivetime : 2020-04-06 15:22:24
         * consigneesex : 0
         * productcount : 1
         * orderremark :
         * endreceiptdate : 1586132398000
         * originalprice : 27
         * payamount : 22.5
         * arriveamount : 22.5
         * payfee : 0
         * distance : 5.324
         * userdeliveryfee : 5
         * bargainingdeliveryfee : 0
         * shopdeliveryfee : 5
         * addtime : 2020-04-06 14:31:49
         * ridername :
         * ridertelephone :
         * canceltype :
         * cancelorderreasom :
         * ordercurrentstatus : {"orderstatus":6,"addtime":"2020-04-06 15:23:23","txtcontent":null}
         * refundRecordList : null
         * foodLossRecordList : null
         * respShopDiscountActivityList : [{"activityname":"满8打9折","activitytype":1,"discountprice":2.9},
         * {"activityname":"满8送1","activitytype":3,"discountprice":5}]
         * respShopZKActivitiesList : []
         */

        private String id;
        /**
         * Primitive number fields like this one read 0 when never set, so an absent value cannot
         * be told apart from a real 0. The same holds for every int, long and double field in this
         * class.
         */
        private int shopid;
        private int orderserialnumber;
        /**
         * Kept as a String, which preserves every digit. A 20-digit order number like the sample's
         * would not fit in a long, whose maximum has 19 digits.
         */
        private String ordernum;
        private String buyusertype;
        private int arrivetype;
        private String deliveryway;
        /**
         * Time values here and in addtime are plain strings with no parsing. Comparing them as
         * text gives time order only when all follow one zero-padded, year-first pattern.
         */
        private String adrrivetime;
        private String consigneename;
        private String consigneetel;
        private int consigneesex;
        private String deliveryaddress;
        /**
         * Coordinates are strings, so arithmetic needs Double.parseDouble first. That call throws
         * NumberFormatException on empty or non-numeric text and NullPointerException on null.
         */
        private String deliveryaddresslon;
        private String deliveryaddresslat;
        /**
         * Stored on its own and not recomputed from the buycount values in the item lists, so the
         * two can differ.
         */
        private int productcount;
        private String orderremark;
        /**
         * Unlike the string time fields, this is a raw long with no unit or conversion applied; it
         * reads 0L when unset.
         */
        private long endreceiptdate;
        /**
         * Money values are doubles, which cannot hold most decimal fractions exactly. A difference
         * such as 27 - 22.5 = 4.5 is exact, but a value like 5.8 is stored only approximately.
         * Round or format to two places before showing or comparing sums.
         */
        private double originalprice;
        private double payamount;
        private double arriveamount;
        private double payfee;
        private double distance;
        /**
         * The three delivery fee fields are independent doubles; none is computed from the others
         * here.
         */
        private double userdeliveryfee;
        private double bargainingdeliveryfee;
        private double shopdeliveryfee;
        private String addtime;
        /**
         * Rider and cancellation fields are strings that are null when never set and may also hold
         * empty text. Display code should check for both.
         */
        private String ridername;
        private String ridertelephone;
        private String canceltype;
        private String cancelorderreasom;
        /**
         * Null until set. The nested status carries its own addtime, separate from this order's
         * addtime.
         */
        private OrdercurrentstatusBean ordercurrentstatus;
        /**
         * Typed Object rather than a list, so whatever was assigned is held as-is. Check the
         * runtime type before treating it as a collection; the same applies to foodLossRecordList.
         */
        private Object refundRecordList;
        private Object foodLossRecordList;
        private List<RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO;
        /**
         * Discount entries are stored apart from the totals. In the sample, the discounts sum to
         * 2.9 + 5 = 7.9 while 27 - 22.5 = 4.5, and no code here relates the two.
         */
        private List<RespShopDiscountActivityListBean> respShopDiscountActivityList;
        private List<RespShopZKActivitiesListBean> respShopZKActivitiesList;
        /**
         * History entries stay in the order they were set; nothing here sorts them by addtime.
         */
        private List<RespOrderRecordsListBean> respOrderRecordsList;

        /**
         * id is a String, so equality checks need equals rather than ==.
         */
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

        /**
         * A bare int code with no mapping here.
         */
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

        /**
         * Like every list setter in this file, it stores the given reference without copying.
         */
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
         * Snapshot of an order's current status. Here txtcontent is an Object, while
         * RespOrderRecordsListBean types the same-named field as String. Moving text between the
         * two needs a type check or cast.
         */
        public static class OrdercurrentstatusBean {
            /**
             * orderstatus : 6
             * addtime : 2020-04-06 15:23:23
             * txtcontent : null
             */

            private int orderstatus;
            private String addtime;
            private Object txtcontent;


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
         * Buyer-level detail for an order. It groups regular item lines, extra items and gifts
         * into three separate lists, each null if never set.
         */
        public static class RespShopOrderUserDetailDTOBean {
            /**
             * orderid : 17849bb5-4dd7-4673-adf7-51ec15267348
             * buyusertype : 普通客户
             * shopOrderDetailDTO : [{"productname":"韩式泡菜豆腐杯","buycount":1,"productprice":5.8,"priceofdiscount":5},
             * {"productname":"夏威夷","buycount":1,"productprice":5.8,"priceofdiscount":5},{"productname":"韩式泡菜豆腐杯",
             * "buycount":1,"productprice":5.8,"priceofdiscount":5},{"productname":"韩式泡菜豆腐杯","buycount":1,"productprice":5.8,
             * "priceofdiscount":5}]
             * shopOrderOtherDetailDTO : [{"oterproductname":"其他商品","price":5.8,"buycount":1}]
             * buygiftname : []
             */

            private int buyuserid;
            /**
             * Separate from the enclosing order's id; nothing here checks that the two match.
             */
            private String orderid;
            private String buyusername;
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
             * One regular item line. A line total such as buycount × priceofdiscount (1 × 5 = 5 in
             * the sample) is left to the caller to compute in double arithmetic.
             */
            public static class ShopOrderDetailDTOBean {
                /**
                 * productname : 韩式泡菜豆腐杯
                 * buycount : 1
                 * productprice : 5.8
                 * priceofdiscount : 5
                 */

                private String productname;
                private int buycount;
                private double productprice;
                /**
                 * Stored beside productprice, not derived from it. A 0 here is indistinguishable
                 * from a value never set.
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
             * An extra item line with a name, unit price and count. Unlike ShopOrderDetailDTOBean,
             * it has no discounted price.
             */
            public static class ShopOrderOtherDetailDTOBean {
                /**
                 * oterproductname : 其他商品
                 * price : 5.8
                 * buycount : 1
                 */

                private String oterproductname;
                private double price;
                private int buycount;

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
             * Both fields are strings. giftNum must be parsed, for example with Integer.parseInt,
             * before use as a count, and that throws NumberFormatException on empty or non-numeric
             * text.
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
         * Discount activity entry. activitytype is an int code with no mapping here, and
         * discountprice is the recorded amount as a double.
         */
        public static class RespShopDiscountActivityListBean {
            /**
             * activityname : 满8打9折
             * activitytype : 1
             * discountprice : 2.9
             */

            private String activityname;
            private int activitytype;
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
         * Holds the same name and discountprice pair as RespShopDiscountActivityListBean but has
         * no activitytype. The two lists therefore use different element types and must be read
         * separately.
         */
        public static class RespShopZKActivitiesListBean {
            /**
             * activityname : xxx
             * discountprice : 15.5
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

            public void setDiscountprice(double discountprice) {
                this.discountprice = discountprice;
            }
        }

        /**
         * One entry in the order's status history. Here txtcontent is a String, so it can be used
         * as text without a cast.
         */
        public static class RespOrderRecordsListBean {
            /**
             * orderstatus : 1
             * txtcontent : 通知客户，您的订单已经生成，请稍等!
             * addtime : 2020-04-06 14:31:50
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
    }
}
