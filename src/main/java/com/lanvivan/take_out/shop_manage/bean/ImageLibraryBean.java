/*
 * Holds one page of the picture library as plain data: success flag and message strings, the
 * overall totalCount, and a list of DataBean rows that each carry only an image path.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 图片库 (getImgLibrary): one page of the library's pictures for a product name; totalCount counts them all.
 */
public class ImageLibraryBean {

    private String success;
    private String msg;
    /**
     * Being an int, totalCount reads 0 until set, while data stays null until set.
     */
    private int totalCount;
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

    public static class DataBean {

        /**
         * The path is stored as given; nothing here resolves or checks it.
         */
        private String imgpath;

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
