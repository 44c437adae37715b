/*
 * Holds one page of created activities. It has a boolean success, a message, and entries that give
 * type, status, order counts, apply type, cost bearing, time window and child rules. Each activity
 * nests a list of rule entries that carry only a name. The accessors pass values through
 * unchanged.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 已创建的活动 (getActivityInfo), one page of activities in one state.
 * activityType 1..8 as the create screens; activityStatus 1 待生效, 2 进行中, 3 已结束.
 */
public class CreatedFragmentBean {

    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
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
     * One created activity. Its rule lines live in activityChildList.
     */
    public static class DataBean {

        private String id;
        /**
         * Text while activityStatus is an int, so types are compared as strings "1" to "8".
         */
        private String activityType;
        /**
         * Left at 0 if never set, which is none of the states 1 to 3.
         */
        private int activityStatus;
        /**
         * Order counts are ints that default to 0.
         */
        private int yesterDayOrderNum;
        private int cumulativeOrderNum;
        private String applyType;
        private String costBearing;
        /**
         * Start and end times are kept as the received text and are not parsed here.
         */
        private String startTime;
        private String endTime;
        /**
         * Null if never set, so readers must handle a missing rule list as well as an empty one.
         */
        private List<ActivityChildListBean> activityChildList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public int getYesterDayOrderNum() {
            return yesterDayOrderNum;
        }

        public void setYesterDayOrderNum(int yesterDayOrderNum) {
            this.yesterDayOrderNum = yesterDayOrderNum;
        }

        public int getCumulativeOrderNum() {
            return cumulativeOrderNum;
        }

        public void setCumulativeOrderNum(int cumulativeOrderNum) {
            this.cumulativeOrderNum = cumulativeOrderNum;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getCostBearing() {
            return costBearing;
        }

        public void setCostBearing(String costBearing) {
            this.costBearing = costBearing;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<ActivityChildListBean> getActivityChildList() {
            return activityChildList;
        }

        public void setActivityChildList(List<ActivityChildListBean> activityChildList) {
            this.activityChildList = activityChildList;
        }

        /**
         * One rule of the activity, e.g. 满20减5.
         */
        public static class ActivityChildListBean {

            /**
             * The rule's display text, such as the 满20减5 form, kept as received.
             */
            private String activityname;

            public String getActivityname() {
                return activityname;
            }

            public void setActivityname(String activityname) {
                this.activityname = activityname;
            }
        }
    }
}
