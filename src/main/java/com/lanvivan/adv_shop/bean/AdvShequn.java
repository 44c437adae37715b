/*
 * Same shape of data holder as AdvLife: an outer record with string success and msg, totalCount,
 * an untyped dialog list and one DataBean, all with accessors that only read and assign. DataBean
 * here drops yjStatus, ShopAddress and the ZhNoReadCountBean list, and adds an IsJH int.
 * HeadInfoBean, CircleInfoBean and WdCountBean repeat AdvLife's fields one for one. They are still
 * distinct types, so an AdvShequn.DataBean.CircleInfoBean cannot be passed where the AdvLife one
 * is expected without copying fields across.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

public class AdvShequn {

    /**
     * Text, not a boolean; it is null until set.
     */
    private String success;
    private String msg;
    private DataBean data;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int totalCount;
    /**
     * Wildcard list, so entries come back as Object.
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
     * Lists start null until set, so getCircleInfo() may return null rather than an empty list.
     */
    public static class DataBean {

        /**
         * An int with no range check, read through getIsJH rather than a boolean-style isXxx
         * accessor, so any integer is accepted.
         */
        private int IsJH;
        private String helpInfo;
        private List<HeadInfoBean> headInfo;
        private List<CircleInfoBean> circleInfo;
        private List<WdCountBean> wdCount;

        public int getIsJH() {
            return IsJH;
        }

        public void setIsJH(int IsJH) {
            this.IsJH = IsJH;
        }

        public String getHelpInfo() {
            return helpInfo;
        }

        public void setHelpInfo(String helpInfo) {
            this.helpInfo = helpInfo;
        }

        public List<HeadInfoBean> getHeadInfo() {
            return headInfo;
        }

        public void setHeadInfo(List<HeadInfoBean> headInfo) {
            this.headInfo = headInfo;
        }

        public List<CircleInfoBean> getCircleInfo() {
            return circleInfo;
        }

        public void setCircleInfo(List<CircleInfoBean> circleInfo) {
            this.circleInfo = circleInfo;
        }

        public List<WdCountBean> getWdCount() {
            return wdCount;
        }

        public void setWdCount(List<WdCountBean> wdCount) {
            this.wdCount = wdCount;
        }

        /**
         * Identical fields to AdvLife's HeadInfoBean: three int counters that read 0 when unset,
         * and EndTime kept as unparsed text.
         */
        public static class HeadInfoBean {

            private int SurplusNum;
            private int ReadCount;
            private String EndTime;
            private int pubCount;

            public int getPubCount() {
                return pubCount;
            }

            public void setPubCount(int pubCount) {
                this.pubCount = pubCount;
            }

            public int getSurplusNum() {
                return SurplusNum;
            }

            public void setSurplusNum(int SurplusNum) {
                this.SurplusNum = SurplusNum;
            }

            public int getReadCount() {
                return ReadCount;
            }

            public void setReadCount(int ReadCount) {
                this.ReadCount = ReadCount;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }

        /**
         * All seventeen fields are Strings, counts included. For example, TotalReplyCount "3"
         * needs Integer.parseInt before arithmetic, and a null value makes that call throw.
         */
        public static class CircleInfoBean {

            /**
             * ID is a String, so two entries must be compared with equals, not ==.
             */
            private String ID;
            private String AppHeadImg;
            private String HaveBgCount;
            private String ContentType;
            private String ImgPath;
            private String VideoImgPath;
            private String VideoPath;
            private String TextContent;
            /**
             * AddTime is raw text; no parsing or time zone handling happens here.
             */
            private String AddTime;
            private String CouponType;
            private String CouponName;
            private String GetCouponCount;
            private String GrantCouponCount;
            private String ThumbsCount;
            private String CollectionCount;
            private String NoReadCount;
            private String TotalReplyCount;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getAppHeadImg() {
                return AppHeadImg;
            }

            public void setAppHeadImg(String AppHeadImg) {
                this.AppHeadImg = AppHeadImg;
            }

            public String getHaveBgCount() {
                return HaveBgCount;
            }

            public void setHaveBgCount(String HaveBgCount) {
                this.HaveBgCount = HaveBgCount;
            }

            public String getContentType() {
                return ContentType;
            }

            public void setContentType(String ContentType) {
                this.ContentType = ContentType;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String ImgPath) {
                this.ImgPath = ImgPath;
            }

            public String getVideoImgPath() {
                return VideoImgPath;
            }

            public void setVideoImgPath(String VideoImgPath) {
                this.VideoImgPath = VideoImgPath;
            }

            public String getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(String VideoPath) {
                this.VideoPath = VideoPath;
            }

            public String getTextContent() {
                return TextContent;
            }

            public void setTextContent(String TextContent) {
                this.TextContent = TextContent;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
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

            public String getGetCouponCount() {
                return GetCouponCount;
            }

            public void setGetCouponCount(String GetCouponCount) {
                this.GetCouponCount = GetCouponCount;
            }

            public String getGrantCouponCount() {
                return GrantCouponCount;
            }

            public void setGrantCouponCount(String GrantCouponCount) {
                this.GrantCouponCount = GrantCouponCount;
            }

            public String getThumbsCount() {
                return ThumbsCount;
            }

            public void setThumbsCount(String ThumbsCount) {
                this.ThumbsCount = ThumbsCount;
            }

            public String getCollectionCount() {
                return CollectionCount;
            }

            public void setCollectionCount(String CollectionCount) {
                this.CollectionCount = CollectionCount;
            }

            public String getNoReadCount() {
                return NoReadCount;
            }

            public void setNoReadCount(String NoReadCount) {
                this.NoReadCount = NoReadCount;
            }

            public String getTotalReplyCount() {
                return TotalReplyCount;
            }

            public void setTotalReplyCount(String TotalReplyCount) {
                this.TotalReplyCount = TotalReplyCount;
            }
        }

        /**
         * Wraps one int that shares the list's name: data.getWdCount() gives the list and
         * element.getWdCount() gives the number.
         */
        public static class WdCountBean {

            private int wdCount;

            public int getWdCount() {
                return wdCount;
            }

            public void setWdCount(int wdCount) {
                this.wdCount = wdCount;
            }
        }
    }
}
