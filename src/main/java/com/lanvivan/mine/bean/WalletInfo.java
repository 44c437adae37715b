/*
 * Holds one wallet response as plain get/set objects with no logic. The top level carries a status
 * string, a message, a count, an untyped dialog list and a DataBean. DataBean gathers an account
 * list, coupon lists of several distinct shapes, a list of single-value entries and a double
 * amount, each shape in its own nested static class. Field names and capitalization follow the
 * keys of the sample response in the comments, so keep the two aligned when a key changes.
 */
package com.lanvivan.mine.bean;

import java.util.List;

/**
 * 账户钱包Bean
 */

public class WalletInfo {


    /**
     * success : true
     * msg : 获取用户钱包余额成功.
     * data : {"accInfo":[{"Balance":0,"IsHaveBankCard":"0"}],"LifeCircleCouponInfo":[],"NewGuestCouponInfo":[{"ID":"230","FullAmount":198,"GiveAmount":8,"CouponTag":"体验卷","CouponRule":"满198减8","UseStatus":0,"TermOfValidity":"2017-03-11~2017-04-15"}],"cashCouponInfo":[],"zgqInfo":[],"GJCouponInfo":[],"TXMixAmount":[{"Value":"60"}],"tyCouponInfo":[],"fyCouponInfo":[{"ID":"200","StartDate":"2017-01-01","EndDate":"2017-12-31","IsCanUse":1,"CouponRule":"满200.0减20.0"},{"ID":"201","StartDate":"2017-01-01","EndDate":"2017-12-31","IsCanUse":0,"CouponRule":"满300.0减35.0"},{"ID":"202","StartDate":"2017-01-01","EndDate":"2017-12-31","IsCanUse":1,"CouponRule":"满300.0减35.0"}],"ktxAmount":8}
     * totalCount : 0
     * dialog : []
     */

    private String success;
    /**
     * Text returned with the status; nothing here checks or transforms it.
     */
    private String msg;
    /**
     * Stays null unless setData is called, so readers of getData() must handle a response without
     * a payload.
     */
    private DataBean data;
    /**
     * Primitive int, 0 in the sample and 0 when never set; it is not tied to the size of any list
     * held here.
     */
    private int totalCount;
    /**
     * Element type is left open as List<?>, so whoever reads the entries must cast them; the
     * sample has it empty.
     */
    private List<?> dialog;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    /**
     * Groups the account and coupon lists. Every list field starts null, not empty, so readers
     * must test for null before iterating or taking an index.
     */
    public static class DataBean {
        /**
         * accInfo : [{"Balance":0,"IsHaveBankCard":"0"}]
         * LifeCircleCouponInfo : []
         * NewGuestCouponInfo : [{"ID":"230","FullAmount":198,"GiveAmount":8,"CouponTag":"体验卷","CouponRule":"满198减8","UseStatus":0,"TermOfValidity":"2017-03-11~2017-04-15"}]
         * cashCouponInfo : []
         * zgqInfo : []
         * GJCouponInfo : []
         * TXMixAmount : [{"Value":"60"}]
         * tyCouponInfo : []
         * fyCouponInfo : [{"ID":"200","StartDate":"2017-01-01","EndDate":"2017-12-31","IsCanUse":1,"CouponRule":"满200.0减20.0"},{"ID":"201","StartDate":"2017-01-01","EndDate":"2017-12-31","IsCanUse":0,"CouponRule":"满300.0减35.0"},{"ID":"202","StartDate":"2017-01-01","EndDate":"2017-12-31","IsCanUse":1,"CouponRule":"满300.0减35.0"}]
         * ktxAmount : 8.0
         */

        private double ktxAmount;
        /**
         * A list even though the sample holds one entry, so check its size before taking an
         * element.
         */
        private List<AccInfoBean> accInfo;
        /**
         * Same item shape as NewGuestCouponInfo plus CouponType and FixedAmount, held in a
         * separate class.
         */
        private List<LifeCircleCouponInfoBean> LifeCircleCouponInfo;
        private List<NewGuestCouponInfoBean> NewGuestCouponInfo;
        /**
         * cashCouponInfo, zgqInfo and GJCouponInfo are untyped and empty in the sample, so their
         * entries need casting before any field can be read.
         */
        private List<?> cashCouponInfo;
        private List<?> zgqInfo;
        private List<?> GJCouponInfo;
        /**
         * Each entry wraps one string Value; the sample has a single entry.
         */
        private List<TXMixAmountBean> TXMixAmount;
        /**
         * Empty in the sample; the item class lists the fields each entry carries.
         */
        private List<TyCouponInfoBean> tyCouponInfo;
        /**
         * Items carry separate start and end date strings and an int IsCanUse flag; the sample
         * holds three, with IsCanUse 1, 0 and 1.
         */
        private List<FyCouponInfoBean> fyCouponInfo;

        /**
         * Primitive double, 8 in the sample; it reads 0.0 if never set.
         */
        public double getKtxAmount() {
            return ktxAmount;
        }

        public void setKtxAmount(double ktxAmount) {
            this.ktxAmount = ktxAmount;
        }

        public List<AccInfoBean> getAccInfo() {
            return accInfo;
        }

        public void setAccInfo(List<AccInfoBean> accInfo) {
            this.accInfo = accInfo;
        }

        public List<LifeCircleCouponInfoBean> getLifeCircleCouponInfo() {
            return LifeCircleCouponInfo;
        }

        public void setLifeCircleCouponInfo(List<LifeCircleCouponInfoBean> LifeCircleCouponInfo) {
            this.LifeCircleCouponInfo = LifeCircleCouponInfo;
        }

        public List<NewGuestCouponInfoBean> getNewGuestCouponInfo() {
            return NewGuestCouponInfo;
        }

        public void setNewGuestCouponInfo(List<NewGuestCouponInfoBean> NewGuestCouponInfo) {
            this.NewGuestCouponInfo = NewGuestCouponInfo;
        }

        public List<?> getCashCouponInfo() {
            return cashCouponInfo;
        }

        public void setCashCouponInfo(List<?> cashCouponInfo) {
            this.cashCouponInfo = cashCouponInfo;
        }

        public List<?> getZgqInfo() {
            return zgqInfo;
        }

        public void setZgqInfo(List<?> zgqInfo) {
            this.zgqInfo = zgqInfo;
        }

        public List<?> getGJCouponInfo() {
            return GJCouponInfo;
        }

        public void setGJCouponInfo(List<?> GJCouponInfo) {
            this.GJCouponInfo = GJCouponInfo;
        }

        public List<TXMixAmountBean> getTXMixAmount() {
            return TXMixAmount;
        }

        public void setTXMixAmount(List<TXMixAmountBean> TXMixAmount) {
            this.TXMixAmount = TXMixAmount;
        }

        public List<TyCouponInfoBean> getTyCouponInfo() {
            return tyCouponInfo;
        }

        public void setTyCouponInfo(List<TyCouponInfoBean> tyCouponInfo) {
            this.tyCouponInfo = tyCouponInfo;
        }

        public List<FyCouponInfoBean> getFyCouponInfo() {
            return fyCouponInfo;
        }

        public void setFyCouponInfo(List<FyCouponInfoBean> fyCouponInfo) {
            this.fyCouponInfo = fyCouponInfo;
        }

        /**
         * One account row holding a double balance and a bank-card flag.
         */
        public static class AccInfoBean {
            /**
             * Balance : 0.0
             * IsHaveBankCard : 0
             */

            private double Balance;
            /**
             * Flag kept as a String, "0" in the sample, so compare it with equals on the string
             * rather than as a number or boolean.
             */
            private String IsHaveBankCard;

            /**
             * Primitive double, so a missing value reads as 0.0, which cannot be told apart from a
             * zero balance.
             */
            public double getBalance() {
                return Balance;
            }

            public void setBalance(double Balance) {
                this.Balance = Balance;
            }

            public String getIsHaveBankCard() {
                return IsHaveBankCard;
            }

            public void setIsHaveBankCard(String IsHaveBankCard) {
                this.IsHaveBankCard = IsHaveBankCard;
            }
        }

        /**
         * Coupon item with its amounts as doubles and its validity as one string; unlike the fy
         * items it has UseStatus instead of IsCanUse.
         */
        public static class LifeCircleCouponInfoBean {
            /**
             * ID : 166
             * CouponType : 0
             * FixedAmount : null
             * FullAmount : 120.0
             * GiveAmount : 8.0
             * CouponTag : [坚持陪伴大礼包]新用户专享优惠券
             * CouponRule : 满120立减8元
             * UseStatus : 0
             * TermOfValidity : 2017-03-07~2017-03-17
             */

            private String ID;
            /**
             * Int, 0 in the sample; also 0 when never set.
             */
            private int CouponType;
            /**
             * Typed Object because the sample value is null, so nothing fixes its runtime type;
             * check it before casting.
             */
            private Object FixedAmount;
            /**
             * FullAmount and GiveAmount hold the threshold and the deduction; in the sample,
             * CouponRule repeats the same numbers, 120 and 8, as text.
             */
            private double FullAmount;
            private double GiveAmount;
            private String CouponTag;
            private String CouponRule;
            private int UseStatus;
            /**
             * Start and end in one string, joined by '~' in the sample; split on that character to
             * get both ends, unlike FyCouponInfoBean's separate fields.
             */
            private String TermOfValidity;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public int getCouponType() {
                return CouponType;
            }

            public void setCouponType(int CouponType) {
                this.CouponType = CouponType;
            }

            public Object getFixedAmount() {
                return FixedAmount;
            }

            public void setFixedAmount(Object FixedAmount) {
                this.FixedAmount = FixedAmount;
            }

            public double getFullAmount() {
                return FullAmount;
            }

            public void setFullAmount(double FullAmount) {
                this.FullAmount = FullAmount;
            }

            public double getGiveAmount() {
                return GiveAmount;
            }

            public void setGiveAmount(double GiveAmount) {
                this.GiveAmount = GiveAmount;
            }

            public String getCouponTag() {
                return CouponTag;
            }

            public void setCouponTag(String CouponTag) {
                this.CouponTag = CouponTag;
            }

            public String getCouponRule() {
                return CouponRule;
            }

            public void setCouponRule(String CouponRule) {
                this.CouponRule = CouponRule;
            }

            public int getUseStatus() {
                return UseStatus;
            }

            public void setUseStatus(int UseStatus) {
                this.UseStatus = UseStatus;
            }

            public String getTermOfValidity() {
                return TermOfValidity;
            }

            public void setTermOfValidity(String TermOfValidity) {
                this.TermOfValidity = TermOfValidity;
            }
        }

        /**
         * Same fields as LifeCircleCouponInfoBean minus CouponType and FixedAmount. The two
         * classes are not related by inheritance, so code written for one cannot take the other.
         */
        public static class NewGuestCouponInfoBean {
            /**
             * ID : 230
             * FullAmount : 198.0
             * GiveAmount : 8.0
             * CouponTag : 体验卷
             * CouponRule : 满198减8
             * UseStatus : 0
             * TermOfValidity : 2017-03-11~2017-04-15
             */

            private String ID;
            private double FullAmount;
            private double GiveAmount;
            private String CouponTag;
            private String CouponRule;
            /**
             * Int status, 0 in the sample; being primitive, an unset value also reads 0.
             */
            private int UseStatus;
            /**
             * One string holding both ends joined by '~', as in the LifeCircle item.
             */
            private String TermOfValidity;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public double getFullAmount() {
                return FullAmount;
            }

            public void setFullAmount(double FullAmount) {
                this.FullAmount = FullAmount;
            }

            public double getGiveAmount() {
                return GiveAmount;
            }

            public void setGiveAmount(double GiveAmount) {
                this.GiveAmount = GiveAmount;
            }

            public String getCouponTag() {
                return CouponTag;
            }

            public void setCouponTag(String CouponTag) {
                this.CouponTag = CouponTag;
            }

            public String getCouponRule() {
                return CouponRule;
            }

            public void setCouponRule(String CouponRule) {
                this.CouponRule = CouponRule;
            }

            public int getUseStatus() {
                return UseStatus;
            }

            public void setUseStatus(int UseStatus) {
                this.UseStatus = UseStatus;
            }

            public String getTermOfValidity() {
                return TermOfValidity;
            }

            public void setTermOfValidity(String TermOfValidity) {
                this.TermOfValidity = TermOfValidity;
            }
        }

        /**
         * Wraps a single string Value.
         */
        public static class TXMixAmountBean {
            /**
             * Value : 60
             */

            private String Value;

            /**
             * Numeric in the sample ("60") but returned as a String, so parse it before any
             * comparison or arithmetic, and expect null if it was never set.
             */
            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        /**
         * Coupon item whose rule field is named CouponRules, plural, unlike CouponRule in the
         * other coupon classes, so look it up by that name.
         */
        public static class TyCouponInfoBean {

            /**
             * ID : 1001584
             * ServiceDays : 500
             * LifeCircleNum : 19
             * IsCanUse : 1
             * StartDate : 2017-03-10
             * EndDate : 2017-04-16
             * CouponRules : 满20减10
             * tyType : 3
             */

            private String ID;
            /**
             * ServiceDays and LifeCircleNum are ints, 500 and 19 in the sample, and read 0 when
             * never set.
             */
            private int ServiceDays;
            private int LifeCircleNum;
            /**
             * Int flag, 1 in the sample, held the same way as in FyCouponInfoBean.
             */
            private int IsCanUse;
            private String StartDate;
            private String EndDate;
            private String CouponRules;
            /**
             * Held as a String even though the sample shows a bare 3, so compare it with the
             * string "3", not the int.
             */
            private String tyType;

            public String getTyType() {
                return tyType;
            }

            public void setTyType(String tyType) {
                this.tyType = tyType;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public int getServiceDays() {
                return ServiceDays;
            }

            /**
             * These setters assign without "this" because the lower-cased parameter names differ
             * from the capitalized fields.
             */
            public void setServiceDays(int serviceDays) {
                ServiceDays = serviceDays;
            }

            public int getLifeCircleNum() {
                return LifeCircleNum;
            }

            public void setLifeCircleNum(int lifeCircleNum) {
                LifeCircleNum = lifeCircleNum;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String startDate) {
                StartDate = startDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String endDate) {
                EndDate = endDate;
            }

            public int getIsCanUse() {
                return IsCanUse;
            }

            public void setIsCanUse(int isCanUse) {
                IsCanUse = isCanUse;
            }

            public String getCouponRules() {
                return CouponRules;
            }

            public void setCouponRules(String couponRules) {
                CouponRules = couponRules;
            }
        }

        /**
         * Coupon item with start and end dates as separate strings, an int usability flag and rule
         * text. It has no amount fields, so any threshold exists only inside CouponRule.
         */
        public static class FyCouponInfoBean {
            /**
             * ID : 200
             * StartDate : 2017-01-01
             * EndDate : 2017-12-31
             * IsCanUse : 1
             * CouponRule : 满200.0减20.0
             */

            private String ID;
            private String StartDate;
            private String EndDate;
            /**
             * Int flag; the sample holds 1 and 0, so test it by value rather than treating it as a
             * boolean.
             */
            private int IsCanUse;
            private String CouponRule;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public int getIsCanUse() {
                return IsCanUse;
            }

            public void setIsCanUse(int IsCanUse) {
                this.IsCanUse = IsCanUse;
            }

            public String getCouponRule() {
                return CouponRule;
            }

            public void setCouponRule(String CouponRule) {
                this.CouponRule = CouponRule;
            }
        }
    }
}
