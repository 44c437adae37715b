/*
 * Data holder for one item and its reply thread. The outer record wraps a single DataBean, which
 * carries the item's media paths, counters as strings, coupon fields and a ReplyChild list. Each
 * ReplyChildBean holds one replier's ID, head image, nickname and time, plus a ReplyContentChild
 * list of texts each paired with a nickname, so replies nest three levels deep. Accessors only
 * read and assign, and lists start null.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

public class Details {

    /**
     * Text, not a boolean; it is null until set.
     */
    private String success;
    private String msg;
    private DataBean data;
    /**
     * An int, so it reads as 0 when absent.
     */
    private int totalCount;
    /**
     * Wildcard list, so entries are Object.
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
     * Has ScanNum and ShopLogo, which the circle beans in AdvLife and AdvShequn lack. It has no ID
     * field, so nothing in this record identifies which item it describes.
     */
    public static class DataBean {

        private String AddTime;
        /**
         * ContentType is free text; this class does not enforce which of ImgPath, VideoPath and
         * VideoImgPath is filled for a given value.
         */
        private String ContentType;
        private String ImgPath;
        private String VideoPath;
        private String VideoImgPath;
        /**
         * ScanNum and the counters after it are Strings. A value such as "15" needs parsing before
         * arithmetic, and Integer.parseInt throws on null or non-numeric text.
         */
        private String ScanNum;
        private String ThumbsCount;
        private String CollectionCount;
        private String TotalReplyCount;
        private String CouponType;
        private String CouponName;
        private String GetCouponCount;
        private String GrantCouponCount;
        private String HaveBgCount;
        private String ShopLogo;
        private String AppHeadImg;
        private String TextContent;
        private String NoReadCount;
        /**
         * Null until set; a caller looping over replies must check it, since an enhanced for over
         * null throws.
         */
        private List<ReplyChildBean> ReplyChild;

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String ContentType) {
            this.ContentType = ContentType;
        }

        public String getTextContent() {
            return TextContent;
        }

        public void setTextContent(String TextContent) {
            this.TextContent = TextContent;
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

        public String getScanNum() {
            return ScanNum;
        }

        public void setScanNum(String ScanNum) {
            this.ScanNum = ScanNum;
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

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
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

        public String getHaveBgCount() {
            return HaveBgCount;
        }

        public void setHaveBgCount(String HaveBgCount) {
            this.HaveBgCount = HaveBgCount;
        }

        public String getAppHeadImg() {
            return AppHeadImg;
        }

        public void setAppHeadImg(String AppHeadImg) {
            this.AppHeadImg = AppHeadImg;
        }

        public List<ReplyChildBean> getReplyChild() {
            return ReplyChild;
        }

        public void setReplyChild(List<ReplyChildBean> ReplyChild) {
            this.ReplyChild = ReplyChild;
        }

        /**
         * Holds one set of author fields and a list of texts. A ReplyChildBean with two texts
         * therefore has one UserID and two ReplyContentChildBean entries.
         */
        public static class ReplyChildBean {

            /**
             * Raw text, not parsed.
             */
            private String ReplyTime;
            private String UserID;
            private String AppHeadImg;
            private String AppNickName;
            /**
             * A second-level list that is also null until set, so both ReplyChild and each
             * ReplyContentChild need checking.
             */
            private List<ReplyContentChildBean> ReplyContentChild;

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public String getAppHeadImg() {
                return AppHeadImg;
            }

            public void setAppHeadImg(String AppHeadImg) {
                this.AppHeadImg = AppHeadImg;
            }

            public String getAppNickName() {
                return AppNickName;
            }

            public void setAppNickName(String AppNickName) {
                this.AppNickName = AppNickName;
            }

            public String getReplyTime() {
                return ReplyTime;
            }

            public void setReplyTime(String ReplyTime) {
                this.ReplyTime = ReplyTime;
            }

            public List<ReplyContentChildBean> getReplyContentChild() {
                return ReplyContentChild;
            }

            public void setReplyContentChild(List<ReplyContentChildBean> ReplyContentChild) {
                this.ReplyContentChild = ReplyContentChild;
            }

            /**
             * Leaf of the thread: one text with its own AppNickName. This can differ from the
             * enclosing ReplyChildBean's AppNickName, since the two fields are set independently.
             */
            public static class ReplyContentChildBean {

                private String ReplyContent;
                private String AppNickName;

                public String getAppNickName() {
                    return AppNickName;
                }

                public void setAppNickName(String AppNickName) {
                    this.AppNickName = AppNickName;
                }

                public String getReplyContent() {
                    return ReplyContent;
                }

                public void setReplyContent(String ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }
            }
        }
    }
}
