/*
 * Holds a list response of specialty items: a success flag, a message, a count and a list of
 * DataBean entries, each with a name, price, review reason, label, image paths and layout numbers.
 * Both classes are Serializable, which lets a single DataBean travel between activities in intent
 * extras, as the preview screen does under "data". No accessor validates or copies anything, and
 * every getter returns the stored reference.
 */
package com.lanvivan.speciality.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecialListMoudle implements Serializable{

    private String success;
    private String msg;
    private int totalCount;
    /**
     * The element type is left open, so callers must cast entries themselves.
     */
    private List<?> dialog;
    /**
     * Declared as ArrayList rather than List, and null until it is set.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean implements Serializable{

        /**
         * Kept as text; the edit save sends it as "tid".
         */
        private String ID;
        private int ShopID;
        private String Name;
        /**
         * Price is text, not a number: the preview screen hides the price row when it is null and
         * otherwise parses it with Double.valueOf.
         */
        private String Price;
        /**
         * When null or empty, the preview hides its review-result row; when non-empty, the preview
         * shows it and both saves send it back.
         */
        private String ReReason;
        private String LabelText;
        private String AbbreviationsImgPath;
        /**
         * The preview loads this full image path with Glide in edit mode and does not read
         * AbbreviationsImgPath.
         */
        private String ImgPath;
        private int DisplayOrder;
        private String AddTime;
        private int num;

        private int Width;
        /**
         * Spelled Heigth in the field and in both accessors, so callers must use getHeigth and
         * setHeigth.
         */
        private int Heigth;
        private int TopStatus;

        public int getTopStatus() {
            return TopStatus;
        }

        public void setTopStatus(int topStatus) {
            TopStatus = topStatus;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int width) {
            Width = width;
        }

        public int getHeigth() {
            return Heigth;
        }

        public void setHeigth(int heigth) {
            Heigth = heigth;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getReReason() {
            return ReReason;
        }

        public void setReReason(String ReReason) {
            this.ReReason = ReReason;
        }

        public String getLabelText() {
            return LabelText;
        }

        public void setLabelText(String LabelText) {
            this.LabelText = LabelText;
        }

        public String getAbbreviationsImgPath() {
            return AbbreviationsImgPath;
        }

        public void setAbbreviationsImgPath(String AbbreviationsImgPath) {
            this.AbbreviationsImgPath = AbbreviationsImgPath;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
