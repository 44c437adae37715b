/*
 * Holds the banner answer: a success value kept as text and a list of picture entries. The
 * accessors only store and return values.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 营销活动 banner (getBannerInfo): the pictures shown above the activity tiles.
 */
public class BannerInfo {

    private String success;
    private List<DataBean> data;

    public String isSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One picture; imgpath is kept exactly as received and is not resolved here.
     */
    public static class DataBean {

        private String imgpath;

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
