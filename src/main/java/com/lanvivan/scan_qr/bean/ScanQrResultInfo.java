/*
 * Holds a scan-result response read from JSON: a success flag, a message, a count, a list of
 * coupon records and a dialog list whose element type is left open. Each DataBean carries one
 * coupon's type, name, number, check time and shop name, the user's nickname and a friend flag.
 * Field names mirror the keys in the sample comments, capitals included. Both classes are
 * Serializable so an instance can be passed whole between components.
 */
package com.lanvivan.scan_qr.bean;

import java.io.Serializable;
import java.util.List;

public class ScanQrResultInfo implements Serializable{


    /**
     * success : True
     * msg :
     * totalCount : 1
     * dialog : []
     */

    private String success;
    private String msg;
    /**
     * totalCount is a primitive int, so a missing key leaves it at 0 rather than null.
     */
    private int totalCount;
    /**
     * data stays null when the response has no data key, so callers must check it before indexing.
     */
    private List<DataBean> data;
    /**
     * The element type of dialog is unknown, so anyone reading it must cast each element
     * themselves.
     */
    private List<?> dialog;

    /**
     * The flag is text and not a boolean, so callers compare strings such as "True", and they get
     * null if the key was absent.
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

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
     * One coupon record inside data, with one field per key of a record.
     */
    public static class DataBean implements Serializable {
        /**
         * CouponType : 商品券
         * CouponName : 第一款商品
         * CouponNum : 0002000146373911
         * IsFriend : 1
         */

        private String APPNickName;
        private String CouponType;
        private String CouponName;
        private String CouponNum;
        private String CheckTime;
        private String ShopName;
        /**
         * IsFriend is an int flag. The sample shows 1, and a missing key yields 0.
         */
        private int IsFriend;

        public String getAPPNickName() {
            return APPNickName;
        }

        public void setAPPNickName(String APPNickName) {
            this.APPNickName = APPNickName;
        }

        public String getCouponType() {
            return CouponType;
        }

        public void setCouponType(String CouponType) {
            this.CouponType = CouponType;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getCouponNum() {
            return CouponNum;
        }

        public void setCouponNum(String CouponNum) {
            this.CouponNum = CouponNum;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getIsFriend() {
            return IsFriend;
        }

        public void setIsFriend(int IsFriend) {
            this.IsFriend = IsFriend;
        }
    }
}
