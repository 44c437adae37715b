// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// the token of the recognition cloud (the stand-in never has one).
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
