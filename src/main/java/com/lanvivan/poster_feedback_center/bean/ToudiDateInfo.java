/*
 * Holds one month entry, made of an ID, a selection flag, a TDMonth string and a list of ItemsBean
 * entries, each with content text, a numeric DeliveryType, an address, a person and two image
 * paths. All members are plain getter and setter pairs that store and return values unchanged.
 */
package com.lanvivan.poster_feedback_center.bean;

import java.util.List;

public class ToudiDateInfo {

    private String ID;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect(boolean), the
     * usual naming for a boolean property called select; it starts false.
     */
    private boolean isSelect;
    private String TDMonth;
    /**
     * Items is null until setItems is called, and getItems returns that same list reference.
     */
    private List<ItemsBean> Items;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTDMonth() {
        return TDMonth;
    }

    public void setTDMonth(String TDMonth) {
        this.TDMonth = TDMonth;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public static class ItemsBean {

        private String Content;
        /**
         * An int that defaults to 0; this class gives its values no meaning.
         */
        private int DeliveryType;
        private String DeliveryAddress;
        private String DeliveryPerson;
        private String ImgPath;
        private String AbbreviationImgPath;

        public int getDeliveryType() {
            return DeliveryType;
        }

        public void setDeliveryType(int DeliveryType) {
            this.DeliveryType = DeliveryType;
        }


        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }


        public String getDeliveryAddress() {
            return DeliveryAddress;
        }

        public void setDeliveryAddress(String DeliveryAddress) {
            this.DeliveryAddress = DeliveryAddress;
        }

        public String getDeliveryPerson() {
            return DeliveryPerson;
        }

        public void setDeliveryPerson(String DeliveryPerson) {
            this.DeliveryPerson = DeliveryPerson;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getAbbreviationImgPath() {
            return AbbreviationImgPath;
        }

        public void setAbbreviationImgPath(String AbbreviationImgPath) {
            this.AbbreviationImgPath = AbbreviationImgPath;
        }
    }
}
