/*
 * Holds one response as plain mutable fields with no logic of its own: a status, a message and a
 * count, plus a list of DataBean records that each group several lists of small nested records.
 * Every getter returns the stored reference and every setter stores the given one, so lists are
 * shared with whoever set or read them rather than copied. Nothing is validated or defaulted:
 * object fields stay null and int fields stay 0 until set.
 */
package com.lanvivan.main.bean;

import java.util.List;

public class InterestStoreInfo {

    /**
     * Kept as text rather than a boolean, so any success check is a string comparison on whatever
     * value was set.
     */
    private String success;
    private String msg;
    /**
     * Defaults to 0 when never set, and is stored apart from data, so nothing here keeps it equal
     * to data.size().
     */
    private int totalCount;
    private List<DataBean> data;
    /**
     * Wildcard element type: any list can be set, and elements read back are typed only as Object,
     * so callers must cast them.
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the live list, so changes a caller makes to it are seen through this object too;
     * null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    /**
     * Static nested, so it can be created without an enclosing InterestStoreInfo instance; none of
     * its fields is checked against another.
     */
    public static class DataBean {

        private String QjContactTelephone;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int yjStatus;
        private List<ShopBaseInfoBean> shopBaseInfo;
        private List<SymdBean> symd;
        private List<SyyqBean> syyq;
        private List<FunsBean> funs;

        /**
         * Each element wraps a single String, so this is a list of one-field records rather than a
         * list of plain strings.
         */
        private List<SxDateBean> sxDate;

        public String getQjContactTelephone() {
            return QjContactTelephone;
        }

        public void setQjContactTelephone(String QjContactTelephone) {
            this.QjContactTelephone = QjContactTelephone;
        }

        public int getYjStatus() {
            return yjStatus;
        }

        public void setYjStatus(int yjStatus) {
            this.yjStatus = yjStatus;
        }

        public List<ShopBaseInfoBean> getShopBaseInfo() {
            return shopBaseInfo;
        }

        public void setShopBaseInfo(List<ShopBaseInfoBean> shopBaseInfo) {
            this.shopBaseInfo = shopBaseInfo;
        }

        public List<SymdBean> getSymd() {
            return symd;
        }

        public void setSymd(List<SymdBean> symd) {
            this.symd = symd;
        }

        public List<SyyqBean> getSyyq() {
            return syyq;
        }

        public void setSyyq(List<SyyqBean> syyq) {
            this.syyq = syyq;
        }


        public List<FunsBean> getFuns() {
            return funs;
        }

        public void setFuns(List<FunsBean> funs) {
            this.funs = funs;
        }

        public List<SxDateBean> getSxDate() {
            return sxDate;
        }

        public void setSxDate(List<SxDateBean> sxDate) {
            this.sxDate = sxDate;
        }


        /**
         * Its field shares the name of the enclosing DataBean list, but the two are separate
         * storage: this one holds one String per element.
         */
        public static class SxDateBean {

            private String sxDate;

            public String getSxDate() {
                return sxDate;
            }

            public void setSxDate(String sxDate) {
                this.sxDate = sxDate;
            }
        }

        /**
         * Fields keep their leading capitals as they stand; accessor names are get or set plus
         * that name, so getShopLogo reads ShopLogo.
         */
        public static class ShopBaseInfoBean {

            private String ShopLogo;
            private String ShopName;
            private String ShopAddress;
            /**
             * Stored as a String, not a boolean, so any flag check on it is a text comparison.
             */
            private String IsSetPayPass;
            /**
             * A primitive int, so it reads as 0 until set.
             */
            private int wdCount;

            public String getShopLogo() {
                return ShopLogo;
            }

            public void setShopLogo(String ShopLogo) {
                this.ShopLogo = ShopLogo;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getShopAddress() {
                return ShopAddress;
            }

            public void setShopAddress(String ShopAddress) {
                this.ShopAddress = ShopAddress;
            }

            public String getIsSetPayPass() {
                return IsSetPayPass;
            }

            public void setIsSetPayPass(String IsSetPayPass) {
                this.IsSetPayPass = IsSetPayPass;
            }

            public int getWdCount() {
                return wdCount;
            }

            public void setWdCount(int wdCount) {
                this.wdCount = wdCount;
            }
        }

        public static class SymdBean {
            private String APPHeadImg;
            private String APPNickName;
            /**
             * PayTime and PayAmount are plain Strings: no time or amount parsing happens here, so
             * sorting by time or summing amounts requires the caller to parse them.
             */
            private String PayTime;
            private String PayAmount;

            public String getAPPHeadImg() {
                return APPHeadImg;
            }

            public void setAPPHeadImg(String APPHeadImg) {
                this.APPHeadImg = APPHeadImg;
            }

            public String getAPPNickName() {
                return APPNickName;
            }

            public void setAPPNickName(String APPNickName) {
                this.APPNickName = APPNickName;
            }

            public String getPayTime() {
                return PayTime;
            }

            /**
             * The parameter differs from the field only in case, and Java names are
             * case-sensitive, so the unqualified PayTime on the left is the field and no this
             * prefix is needed.
             */
            public void setPayTime(String payTime) {
                PayTime = payTime;
            }

            public String getPayAmount() {
                return PayAmount;
            }

            public void setPayAmount(String payAmount) {
                PayAmount = payAmount;
            }
        }

        /**
         * Shares APPHeadImg and APPNickName with SymdBean and FunsBean by name only; the classes
         * have no common type, so code handling all of them must treat each one separately.
         */
        public static class SyyqBean {

            /**
             * A primitive int, so an unset ID reads as 0.
             */
            private int ID;
            private String APPHeadImg;
            private String APPNickName;
            private String CheckTime;
            private String CouponName;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getAPPHeadImg() {
                return APPHeadImg;
            }

            public void setAPPHeadImg(String APPHeadImg) {
                this.APPHeadImg = APPHeadImg;
            }

            public String getAPPNickName() {
                return APPNickName;
            }

            public void setAPPNickName(String APPNickName) {
                this.APPNickName = APPNickName;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }
        }

        public static class FunsBean {

            private int ID;
            private String APPHeadImg;
            private String TextContent;
            private String UserReplay;
            /**
             * NoReadCount, SendType and IsFansWelcome are ints with no range check; any value,
             * negatives included, is stored unchanged.
             */
            private int NoReadCount;
            private int SendType;
            /**
             * An identifier held as a String, unlike ID above, which is an int.
             */
            private String FunsUserID;
            private int IsFansWelcome;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getAPPHeadImg() {
                return APPHeadImg;
            }

            public void setAPPHeadImg(String APPHeadImg) {
                this.APPHeadImg = APPHeadImg;
            }

            public String getTextContent() {
                return TextContent;
            }

            public void setTextContent(String TextContent) {
                this.TextContent = TextContent;
            }

            public String getUserReplay() {
                return UserReplay;
            }

            public void setUserReplay(String UserReplay) {
                this.UserReplay = UserReplay;
            }

            public int getNoReadCount() {
                return NoReadCount;
            }

            public void setNoReadCount(int NoReadCount) {
                this.NoReadCount = NoReadCount;
            }

            public int getSendType() {
                return SendType;
            }

            public void setSendType(int SendType) {
                this.SendType = SendType;
            }

            public String getFunsUserID() {
                return FunsUserID;
            }

            public void setFunsUserID(String FunsUserID) {
                this.FunsUserID = FunsUserID;
            }

            public int getIsFansWelcome() {
                return IsFansWelcome;
            }

            public void setIsFansWelcome(int IsFansWelcome) {
                this.IsFansWelcome = IsFansWelcome;
            }
        }
    }
}
