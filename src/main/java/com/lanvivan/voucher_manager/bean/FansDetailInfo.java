/*
 * Holds a server answer about one fan: success and msg as strings, and the profile under data as a
 * list of DataBean. The bean only stores what it is given and has no checks or logic. Sex and
 * JoinType are ints here, so callers compare them with ==, while MyFunsBean carries the same codes
 * as strings.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * A fan's profile (GetUserInformation).
 */
public class FansDetailInfo {

    /**
     * A string, not a boolean, so callers compare its text rather than test it directly.
     */
    private String success;
    private String msg;
    /**
     * The profile arrives as a list; it stays null until setData is called.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Sex 0 unknown, 1 male, 2 female; JoinType 1 joined by scanning, 2 online.
     */
    public static class DataBean {

        private String APPHeadImg;
        private String APPNickName;
        /**
         * Kept as the text received, since nothing here parses it into a date.
         */
        private String Adddate;
        private int Sex;
        private int JoinType;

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

        public String getAdddate() {
            return Adddate;
        }

        public void setAdddate(String Adddate) {
            this.Adddate = Adddate;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getJoinType() {
            return JoinType;
        }

        public void setJoinType(int JoinType) {
            this.JoinType = JoinType;
        }
    }
}
