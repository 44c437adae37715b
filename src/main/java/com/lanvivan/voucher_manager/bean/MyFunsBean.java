/*
 * Carries one page of fans together with the total count. The bean stores values only and does no
 * paging of its own. Because data holds just the page, its size can be smaller than totalCount, so
 * a caller that pages must not treat the two as equal. Unlike FansDetailInfo, the codes Sex,
 * JoinType and IsHaveMD are strings here.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * One page of the shop's fans (GetAllFuns, type 1 all fans, type 2 new fans) and their total.
 */
public class MyFunsBean {

    /**
     * Defaults to 0 when never set, so a missing total reads as no fans rather than as null.
     */
    private int totalCount;
    private List<DataBean> data;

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

    /**
     * Sex is "0" unknown, "1" male, "2" female; IsHaveMD "0" means the fan has not paid a bill here.
     */
    public static class DataBean {

        /**
         * The only numeric field of a fan; every code below is a String.
         */
        private int UserID;
        private String APPHeadImg;
        private String APPNickName;
        /**
         * Compared by text, for example "1".equals(getSex()), because == on strings tests
         * identity, not the code.
         */
        private String Sex;
        private String JoinType;
        /**
         * Holds text like the other codes, so a check against "0" needs equals and must also
         * handle null.
         */
        private String IsHaveMD;
        private String Adddate;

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

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getJoinType() {
            return JoinType;
        }

        public void setJoinType(String JoinType) {
            this.JoinType = JoinType;
        }

        public String getIsHaveMD() {
            return IsHaveMD;
        }

        public void setIsHaveMD(String IsHaveMD) {
            this.IsHaveMD = IsHaveMD;
        }

        public String getAdddate() {
            return Adddate;
        }

        public void setAdddate(String Adddate) {
            this.Adddate = Adddate;
        }
    }
}
