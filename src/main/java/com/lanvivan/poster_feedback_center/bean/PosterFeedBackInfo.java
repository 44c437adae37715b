/*
 * Holds a server result: a success value and message as text, a total count, a current time
 * string, a list of DataBean rows and an untyped dialog list. Each field is reached only through a
 * plain getter and setter pair with no checks or conversion, so whatever a caller stores, null
 * included, comes back unchanged. DataBean is a static nested class, so rows can be created
 * without an outer instance.
 */
package com.lanvivan.poster_feedback_center.bean;

import java.util.List;

/**
 * The suppression covers the whole class, nested DataBean included.
 */
@SuppressWarnings("ALL")
public class PosterFeedBackInfo {

    /**
     * success is a String, not a boolean, so callers compare its text; the fragments here read a
     * success key from raw JSON and accept only the exact text "True".
     */
    private String success;
    private String msg;
    /**
     * A primitive int, so it reads 0 until set instead of null.
     */
    private int totalCount;
    /**
     * Unlike its neighbours the field starts with a capital letter, but the accessors are still
     * getCurrentTime and setCurrentTime, so only the field name differs.
     */
    private String CurrentTime;
    /**
     * null until setData is called; getData returns the stored reference, so changes made to that
     * list are seen by this object.
     */
    private List<DataBean> data;
    /**
     * The wildcard element type means readers get elements as Object and must cast them, and
     * nothing but null can be added through a List<?> reference.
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String CurrentTime) {
        this.CurrentTime = CurrentTime;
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

    /**
     * One row of data; its int fields start at 0 and its booleans at false, so an unset row cannot
     * be told apart from one set to those values.
     */
    public static class DataBean {

        private int Num;
        private int Type;
        private String HBTemplateID;
        private String PosterName;
        private String PosterNumber;
        private String ProductName;
        /**
         * Both prices are ints, so a fractional amount cannot be held; the unit is not fixed by
         * this class.
         */
        private int OriginalPrice;
        private int GrouponPrice;
        private String HBTemplateNum;
        private int PrintingNum;
        private int PrintingMonthCount;
        /**
         * The three IsHaveFK flags are independent, and each getter repeats the whole field name
         * after "is", giving names such as isGJIsHaveFK.
         */
        private boolean GJIsHaveFK;
        private boolean CPIsHaveFK;
        private boolean TDIsHaveFK;

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getHBTemplateID() {
            return HBTemplateID;
        }

        public void setHBTemplateID(String HBTemplateID) {
            this.HBTemplateID = HBTemplateID;
        }

        public String getPosterName() {
            return PosterName;
        }

        public void setPosterName(String PosterName) {
            this.PosterName = PosterName;
        }

        public String getPosterNumber() {
            return PosterNumber;
        }

        public void setPosterNumber(String PosterNumber) {
            this.PosterNumber = PosterNumber;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public int getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(int OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public int getGrouponPrice() {
            return GrouponPrice;
        }

        public void setGrouponPrice(int GrouponPrice) {
            this.GrouponPrice = GrouponPrice;
        }

        public String getHBTemplateNum() {
            return HBTemplateNum;
        }

        public void setHBTemplateNum(String HBTemplateNum) {
            this.HBTemplateNum = HBTemplateNum;
        }

        public int getPrintingNum() {
            return PrintingNum;
        }

        public void setPrintingNum(int PrintingNum) {
            this.PrintingNum = PrintingNum;
        }

        public int getPrintingMonthCount() {
            return PrintingMonthCount;
        }

        public void setPrintingMonthCount(int PrintingMonthCount) {
            this.PrintingMonthCount = PrintingMonthCount;
        }

        public boolean isGJIsHaveFK() {
            return GJIsHaveFK;
        }

        public void setGJIsHaveFK(boolean GJIsHaveFK) {
            this.GJIsHaveFK = GJIsHaveFK;
        }

        public boolean isCPIsHaveFK() {
            return CPIsHaveFK;
        }

        public void setCPIsHaveFK(boolean CPIsHaveFK) {
            this.CPIsHaveFK = CPIsHaveFK;
        }

        public boolean isTDIsHaveFK() {
            return TDIsHaveFK;
        }

        public void setTDIsHaveFK(boolean TDIsHaveFK) {
            this.TDIsHaveFK = TDIsHaveFK;
        }
    }
}
