package com.lanvivan.groupbooking_manage.bean;

/**
 * Answer to publishing one group-buy product, or all of them.
 */
public class ReleaseProductInfo {
    private String success;
    private String msg;
    /**
     * A single product. An answer about publishing all of them can still carry only one here.
     */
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

    /**
     * The published product: its ID and new state, written back into the list row.
     */
    public static class DataBean {
        /**
         * Both are text, so the list row must be matched by ID as a string. 12 and "12" are not
         * equal until one side is converted.
         */
        private String ID;
        private String ProductStates;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getProductStates() {
            return ProductStates;
        }

        public void setProductStates(String ProductStates) {
            this.ProductStates = ProductStates;
        }
    }
}
