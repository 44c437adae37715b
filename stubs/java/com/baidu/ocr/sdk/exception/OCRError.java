// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// why a request failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
