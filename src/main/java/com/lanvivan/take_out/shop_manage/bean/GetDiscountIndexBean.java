/*
 * Holds the discount-management answer: a success value and a message as text, and one data
 * object. The data object wraps the list of tiers, and each tier is a start amount and a discount.
 * The accessors pass values through unchanged.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 折扣管理 (getDiscountIndexInfo): the shop's 满X打Y折 tiers.
 */
public class GetDiscountIndexBean {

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
         * The underscore in the name is matched as it stands by the getter and setter below.
         */
        private List<ShopJoinbuydisListBean> shop_joinbuydisList;

        public List<ShopJoinbuydisListBean> getShop_joinbuydisList() {
            return shop_joinbuydisList;
        }

        public void setShop_joinbuydisList(List<ShopJoinbuydisListBean> shop_joinbuydisList) {
            this.shop_joinbuydisList = shop_joinbuydisList;
        }

        /**
         * One tier. Both values are text, so they are parsed before any comparison or arithmetic,
         * and either is null if never set.
         */
        public static class ShopJoinbuydisListBean {

            private String startamount;
            private String discount;

            public String getStartamount() {
                return startamount;
            }

            public void setStartamount(String startamount) {
                this.startamount = startamount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }
        }
    }
}
