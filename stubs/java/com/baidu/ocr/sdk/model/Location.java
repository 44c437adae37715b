// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// the box of a recognised field on the photo, in pixels.
package com.baidu.ocr.sdk.model;

public class Location {

    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
