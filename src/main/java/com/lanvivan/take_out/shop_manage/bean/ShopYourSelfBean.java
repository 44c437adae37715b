/*
 * Holds the self-pickup settings as plain data: success flag and message strings, and a DataBean
 * with the on/off status and the meal preparation time, both as strings.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 到店自提 (getShopSelftakingInfo): selftakingstatus "1" on; preparemealstime in minutes, "-1" unset.
 */
public class ShopYourSelfBean {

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
         * Being a string, the status is matched as text against "1", not as a number.
         */
        private String selftakingstatus;
        /**
         * A time such as "15" means fifteen minutes and must be parsed before any arithmetic; "-1"
         * marks it as unset.
         */
        private String preparemealstime;

        public String getSelftakingstatus() {
            return selftakingstatus;
        }

        public void setSelftakingstatus(String selftakingstatus) {
            this.selftakingstatus = selftakingstatus;
        }

        public String getPreparemealstime() {
            return preparemealstime;
        }

        public void setPreparemealstime(String preparemealstime) {
            this.preparemealstime = preparemealstime;
        }
    }
}
