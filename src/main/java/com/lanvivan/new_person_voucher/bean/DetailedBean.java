/*
 * Holds one parsed server response with a text success flag, a message, a total count, an untyped
 * dialog list and a nested data object. The data object carries two lists: coupon entries and
 * users who received a coupon. The fields only store values, and callers read them through plain
 * getters and setters. Field names are spelled exactly as written, capitals included, because a
 * name-based mapper such as Gson matches JSON keys to field names by exact spelling.
 */
package com.lanvivan.new_person_voucher.bean;

import java.util.List;

public class DetailedBean {

    /**
     * Kept as text rather than a boolean, so callers must compare strings to test it.
     */
    private String success;
    private String msg;
    private DataBean data;
    /**
     * A primitive int, so it stays 0 when the response omits it.
     */
    private int totalCount;
    /**
     * Declared with a wildcard, so elements can only be read back as Object and carry no declared
     * element type.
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
     * Groups the two lists under the response's data key; either list stays null if its key is
     * absent.
     */
    public static class DataBean {
        /**
         * The capitalised field name is what maps the key, so renaming it to lower camel case
         * would stop a name-based mapper from filling it.
         */
        private List<NewGuestCouponInfoBean> NewGuestCouponInfo;
        private List<GetCouponUserListBean> GetCouponUserList;

        public List<NewGuestCouponInfoBean> getNewGuestCouponInfo() {
            return NewGuestCouponInfo;
        }

        public void setNewGuestCouponInfo(List<NewGuestCouponInfoBean> NewGuestCouponInfo) {
            this.NewGuestCouponInfo = NewGuestCouponInfo;
        }

        public List<GetCouponUserListBean> getGetCouponUserList() {
            return GetCouponUserList;
        }

        public void setGetCouponUserList(List<GetCouponUserListBean> GetCouponUserList) {
            this.GetCouponUserList = GetCouponUserList;
        }

        /**
         * One coupon entry; the counts are primitive ints and default to 0 when missing.
         */
        public static class NewGuestCouponInfoBean {
            private String ID;
            private int CouponType;
            private int EffectType;
            /**
             * Typed as Object, so any JSON value is accepted here and callers must check its
             * runtime type before using it as a number or text.
             */
            private Object LimitDays;
            private int GrantNum;
            /**
             * Stored independently of GrantNum; nothing in this class keeps the two consistent.
             */
            private int SurplusNum;
            private String CouponName;
            /**
             * Kept as the raw string from the response; no date parsing happens here.
             */
            private String AddTime;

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

            public int getEffectType() {
                return EffectType;
            }

            public void setEffectType(int EffectType) {
                this.EffectType = EffectType;
            }

            public Object getLimitDays() {
                return LimitDays;
            }

            public void setLimitDays(Object LimitDays) {
                this.LimitDays = LimitDays;
            }

            public int getGrantNum() {
                return GrantNum;
            }

            public void setGrantNum(int GrantNum) {
                this.GrantNum = GrantNum;
            }

            public int getSurplusNum() {
                return SurplusNum;
            }

            public void setSurplusNum(int SurplusNum) {
                this.SurplusNum = SurplusNum;
            }

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }

        /**
         * One user who received a coupon, with an image reference, a nickname and the time as
         * text.
         */
        public static class GetCouponUserListBean {
            /**
             * An int here, while the coupon entry's ID is a String, so the two kinds of identifier
             * are not interchangeable.
             */
            private int UserID;
            private String APPHeadImg;
            private String APPNickName;
            private String AddTime;

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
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

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }
    }
}
