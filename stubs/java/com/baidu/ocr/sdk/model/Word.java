// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// one recognised field: its text and where it stands on the photo.
package com.baidu.ocr.sdk.model;

public class Word {

    private String words;
    private Location location;

    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return words;
    }
}
