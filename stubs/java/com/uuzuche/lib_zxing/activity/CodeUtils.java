// Stand-in for android-zxingLibrary (com.uuzuche.lib_zxing), which no registry serves: the
// scanner's settings and its result callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    /**
     * The fragment shows this layout over the camera preview.
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * Turns the torch of the camera that is scanning on or off.
     */
    public static void isLightEnable(boolean isEnable) {
        CaptureFragment.setTorch(isEnable);
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
