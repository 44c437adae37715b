// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// what to recognise on a bank card photo.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
