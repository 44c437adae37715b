/*
 * Response holder with a string success flag and one DataBean of three int counts. There is no msg
 * field, so a failed response carries no text to show. data is null when never set, so callers
 * check getData() before reading a count.
 */
package com.lanvivan.mine.bean;

/**
 * Counts behind the badges of the marketing home (Groupon/getGrouponProductAndHaiBaoCount).
 */
public class GroupAndShareMsgInfo {

    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counts are primitives, so a count that is never set stays 0, the same as a real
         * zero.
         */
        private int GrouponProductCount;
        private int PosterProductCount;
        private int FankuiCount;

        public int getGrouponProductCount() {
            return GrouponProductCount;
        }

        public void setGrouponProductCount(int GrouponProductCount) {
            this.GrouponProductCount = GrouponProductCount;
        }

        public int getPosterProductCount() {
            return PosterProductCount;
        }

        public void setPosterProductCount(int PosterProductCount) {
            this.PosterProductCount = PosterProductCount;
        }

        public int getFankuiCount() {
            return FankuiCount;
        }

        public void setFankuiCount(int FankuiCount) {
            this.FankuiCount = FankuiCount;
        }
    }
}
