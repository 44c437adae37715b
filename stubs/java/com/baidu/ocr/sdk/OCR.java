// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// it recognises nothing. Every request answers onError with an OCRError on the main thread, and the
// user types the name and number by hand.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static OCR instance;

    public static synchronized OCR getInstance() {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener, "无法获取识别服务的授权");
    }

    /**
     * Without the cloud there is no token to keep.
     */
    public void initWithToken(Context context, String token) {
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener, "身份证识别服务不可用");
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        fail(listener, "银行卡识别服务不可用");
    }

    /**
     * The real SDK sends each request to its cloud; here every call ends in onError.
     */
    private void fail(final OnResultListener<?> listener, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(message));
            }
        });
    }
}
