/*
 * Plain data holder with no logic: every getter returns its field and every setter assigns it,
 * with no checks or copies. The outer class carries success and msg as strings, a totalCount, an
 * untyped dialog list and one DataBean. DataBean groups four lists of nested beans plus yjStatus,
 * helpInfo and ShopAddress. Fields never set keep Java defaults, so lists and strings are null and
 * ints are 0.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

public class AdvLife {

    /**
     * success is a String, not a boolean, so callers compare text rather than test a flag; nothing
     * here restricts its values.
     */
    private String success;
    private String msg;
    private DataBean data;
    /**
     * An int, so an absent value reads as 0 and cannot be told apart from a real zero.
     */
    private int totalCount;
    /**
     * The element type is a wildcard, so readers get Object entries and must cast; this class
     * never looks inside the list.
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
     * Payload record. Its four list fields start null, so callers reading getHeadInfo() and the
     * like must allow for null as well as for an empty list.
     */
    public static class DataBean {

        /**
         * Held as an int with no range check; the class gives no meaning to its values.
         */
        private int yjStatus;
        private String helpInfo;
        /**
         * The field name is capitalised while its accessors are getShopAddress and setShopAddress;
         * the capitalised fields in the nested beans follow the same pattern.
         */
        private String ShopAddress;
        /**
         * Kept as a list. A caller that reads a single entry must check the size first, since
         * get(0) on an empty list throws IndexOutOfBoundsException.
         */
        private List<HeadInfoBean> headInfo;
        private List<ZhNoReadCountBean> zhNoReadCount;
        private List<CircleInfoBean> circleInfo;
        private List<WdCountBean> wdCount;

        public int getYjStatus() {
            return yjStatus;
        }

        public void setYjStatus(int yjStatus) {
            this.yjStatus = yjStatus;
        }

        public String getHelpInfo() {
            return helpInfo;
        }

        public void setHelpInfo(String helpInfo) {
            this.helpInfo = helpInfo;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public List<HeadInfoBean> getHeadInfo() {
            return headInfo;
        }

        public void setHeadInfo(List<HeadInfoBean> headInfo) {
            this.headInfo = headInfo;
        }

        public List<ZhNoReadCountBean> getZhNoReadCount() {
            return zhNoReadCount;
        }

        public void setZhNoReadCount(List<ZhNoReadCountBean> zhNoReadCount) {
            this.zhNoReadCount = zhNoReadCount;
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
         * Counters here are ints, unlike the String counters in CircleInfoBean. EndTime is stored
         * as raw text with no date parsing.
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
         * Wraps a single int, which reads as 0 when unset.
         */
        public static class ZhNoReadCountBean {

            private int totalNoRead;

            public int getTotalNoRead() {
                return totalNoRead;
            }

            public void setTotalNoRead(int totalNoRead) {
                this.totalNoRead = totalNoRead;
            }
        }

        /**
         * Every field, counts included, is a String. A value such as ThumbsCount "12" must be
         * parsed by the caller, and Integer.parseInt throws on a null or non-numeric value.
         */
        public static class CircleInfoBean {

            private String ID;
            private String AppHeadImg;
            private String HaveBgCount;
            /**
             * ContentType is free text; nothing in this class ties it to which of ImgPath,
             * VideoPath or VideoImgPath is filled.
             */
            private String ContentType;
            private String ImgPath;
            private String VideoImgPath;
            private String VideoPath;
            private String TextContent;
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
         * Shares its name with the int it wraps, so data.getWdCount() returns the list and each
         * element's getWdCount() returns the number.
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
