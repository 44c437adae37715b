/*
 * Holds a response whose data object carries two lists: head info with a count kept as text, and
 * viewer detail rows. It also has an int totalCount and an untyped dialog list. Every field is a
 * plain property with no checks, so absent parts read null and totalCount reads 0.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

/**
 * 曝光明细: who has seen a post (bgDetail, one page) and the read count (headInfo, first page).
 */
public class Bgmingxi {

    private String success;
    private String msg;
    private DataBean data;
    /**
     * totalCount is a primitive, so it cannot tell a missing count from zero.
     */
    private int totalCount;
    /**
     * The wildcard element type means callers can only read its items as Object.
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

    public static class DataBean {

        /**
         * headInfo is a list although the count is a single value, so callers reading element 0
         * must first check for null and an empty list.
         */
        private List<HeadInfoBean> headInfo;
        private List<BgDetailBean> bgDetail;

        public List<HeadInfoBean> getHeadInfo() {
            return headInfo;
        }

        public void setHeadInfo(List<HeadInfoBean> headInfo) {
            this.headInfo = headInfo;
        }

        public List<BgDetailBean> getBgDetail() {
            return bgDetail;
        }

        public void setBgDetail(List<BgDetailBean> bgDetail) {
            this.bgDetail = bgDetail;
        }

        public static class HeadInfoBean {

            /**
             * BgCount is text; converting it to a number is left to the caller.
             */
            private String BgCount;

            public String getBgCount() {
                return BgCount;
            }

            public void setBgCount(String BgCount) {
                this.BgCount = BgCount;
            }
        }

        public static class BgDetailBean {

            private String APPHeadImg;
            private String APPNickName;
            /**
             * IsFriend is a String, not a boolean, and its values are not checked here.
             */
            private String IsFriend;
            /**
             * BgTime is kept as unparsed text.
             */
            private String BgTime;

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

            public String getIsFriend() {
                return IsFriend;
            }

            public void setIsFriend(String IsFriend) {
                this.IsFriend = IsFriend;
            }

            public String getBgTime() {
                return BgTime;
            }

            public void setBgTime(String BgTime) {
                this.BgTime = BgTime;
            }
        }
    }
}
