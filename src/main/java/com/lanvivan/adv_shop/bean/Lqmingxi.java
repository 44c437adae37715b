/*
 * Holds a response whose data object carries a head-info list describing the coupon and a list of
 * claim rows. It also has an int totalCount and an untyped dialog list. Every value except
 * totalCount is a string or a list passed through unchecked. Callers must parse numbers and times
 * themselves, and missing parts read null.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

/**
 * 领取明细: who has claimed a post's coupon (lqInfo, one page) and the coupon itself (headInfo, first page).
 */
public class Lqmingxi {

    private String success;
    private String msg;
    private DataBean data;
    /**
     * totalCount is a primitive and reads 0 when absent, the same as a real zero.
     */
    private int totalCount;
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
         * headInfo is a list even though it describes one coupon, so read element 0 only after
         * checking for null and an empty list.
         */
        private List<HeadInfoBean> headInfo;
        private List<LqInfoBean> lqInfo;

        public List<HeadInfoBean> getHeadInfo() {
            return headInfo;
        }

        public void setHeadInfo(List<HeadInfoBean> headInfo) {
            this.headInfo = headInfo;
        }

        public List<LqInfoBean> getLqInfo() {
            return lqInfo;
        }

        public void setLqInfo(List<LqInfoBean> lqInfo) {
            this.lqInfo = lqInfo;
        }

        public static class HeadInfoBean {

            private String CouponName;
            /**
             * GetNum and GrantNum are numeric text. Showing them as a pair such as 3/10 needs no
             * parsing, but any comparison does, and Integer.parseInt throws on null or non-digit
             * text.
             */
            private String GetNum;
            private String GrantNum;
            /**
             * StartTime and EndTime are raw text; nothing here checks that the start comes before
             * the end.
             */
            private String StartTime;
            private String EndTime;

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }

            public String getGetNum() {
                return GetNum;
            }

            public void setGetNum(String GetNum) {
                this.GetNum = GetNum;
            }

            public String getGrantNum() {
                return GrantNum;
            }

            public void setGrantNum(String GrantNum) {
                this.GrantNum = GrantNum;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }

        public static class LqInfoBean {

            private String APPHeadImg;
            private String APPNickName;
            /**
             * Each claim row has the same head image, nickname and time fields as the detail rows
             * in Bgmingxi but no IsFriend. All three are raw strings.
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

            public String getBgTime() {
                return BgTime;
            }

            public void setBgTime(String BgTime) {
                this.BgTime = BgTime;
            }
        }
    }
}
