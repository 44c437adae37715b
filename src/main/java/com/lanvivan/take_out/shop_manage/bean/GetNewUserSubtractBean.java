/*
 * Holds the answer to the new-customer reduction request as plain data: an outer object with the
 * success flag and message as strings, and a nested DataBean with the campaign's start time, end
 * time and reduction text. No getter or setter checks or converts anything, so each value comes
 * back exactly as it was set, null included.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 新客立减活动 (getReduceOfNewUser).
 */
public class GetNewUserSubtractBean {

    private String success;
    private String msg;
    private DataBean data;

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

    public static class DataBean {

        /**
         * Both times are strings, so nothing here parses them or checks that the start comes
         * before the end.
         */
        private String startTime;
        private String endTime;
        private String reducecase;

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

        public String getReducecase() {
            return reducecase;
        }

        public void setReducecase(String reducecase) {
            this.reducecase = reducecase;
        }
    }
}
