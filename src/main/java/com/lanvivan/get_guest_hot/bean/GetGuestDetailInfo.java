/*
 * Holds one response whose data is a list of per-person DataBean rows. It also carries string
 * success and msg fields, a total count and an untyped dialog list. GetGuestDetailAdapter renders
 * each DataBean from its nickname, head image, GetTime, Distance and RPAmount. Getters and setters
 * store and return values and list references unchanged.
 */
package com.lanvivan.get_guest_hot.bean;

import java.util.List;

/**
 * 营销详情中的每天详情的数据
 */
public class GetGuestDetailInfo {

    /**
     * Kept as a String, so success has to be compared by text.
     */
    private String success;
    private String msg;
    private int totalCount;
    /**
     * The getter returns this same list, so changes made through it are visible to anyone else
     * holding it.
     */
    private List<DataBean> data;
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

    public static class DataBean {

        /**
         * ID is carried with each row but is not shown by GetGuestDetailAdapter.
         */
        private int ID;
        private String APPHeadImg;
        private String APPNickName;
        private String GetTime;
        /**
         * Distance is text, not a number: it may hold 到店, which the adapter shows as is, while
         * other values get a km suffix.
         */
        private String Distance;
        /**
         * The adapter prints RPAmount after "¥ " without rounding.
         */
        private double RPAmount;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getGetTime() {
            return GetTime;
        }

        public void setGetTime(String GetTime) {
            this.GetTime = GetTime;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public double getRPAmount() {
            return RPAmount;
        }

        public void setRPAmount(double RPAmount) {
            this.RPAmount = RPAmount;
        }
    }
}
