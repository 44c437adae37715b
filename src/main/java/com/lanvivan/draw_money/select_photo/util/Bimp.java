package com.lanvivan.draw_money.select_photo.util;

import java.util.ArrayList;

/**
 * The photos picked so far, kept between the screens that pick, show and upload them: one list
 * for the ads, coupons and specials, and one each for creating and changing a shared voucher.
 */
public class Bimp {

    /**
     * These static lists live as long as the process and are shared by every screen. Clear the
     * right one when a flow ends, or its photos carry over into the next.
     */
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
    public static ArrayList<ImageItem> sharedTempSelectBitmap = new ArrayList<ImageItem>();
    public static ArrayList<ImageItem> changeSharedTempSelectBitmap = new ArrayList<ImageItem>();
}
