package com.lanvivan.ui.simageview;

import android.content.Context;

/**
 * 图片加载的全局设置; App sets, at start, which picture strings are network URLs.
 */
public class ImageLoader {

    private static ImageLoader instance;

    private String picUrlRegex;

    /**
     * The context is not used. Every call returns the same instance, created once under the class
     * lock.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * 网络图片地址的正则
     */
    public void setPicUrlRegex(String picUrlRegex) {
        // Setting it again replaces the earlier pattern.
        this.picUrlRegex = picUrlRegex;
    }
}
