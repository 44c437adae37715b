// Stand-in for android-zxingLibrary (com.uuzuche.lib_zxing), which no registry serves: the scanner
// screen. It shows the camera preview under the layout given in CodeUtils.setFragmentArgs, decodes
// preview frames with zxing's MultiFormatReader on a background thread, and hands the first text it
// reads to the AnalyzeCallback; then it waits for restartScan(). Without a camera it shows the
// layout and never scans.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CaptureFragment";

    /**
     * The camera of the fragment that is scanning, for CodeUtils.isLightEnable.
     */
    private static Camera scanningCamera;

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    private Camera camera;
    private boolean scanning;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        SurfaceView preview = new SurfaceView(getActivity());
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        if (args != null && args.containsKey(CodeUtils.LAYOUT_ID)) {
            inflater.inflate(args.getInt(CodeUtils.LAYOUT_ID), root, true);
        }
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        scanning = true;
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        closeCamera();
        decodeThread.quit();
    }

    /**
     * Scans again after a result was handed on.
     */
    public void restartScan() {
        scanning = true;
        requestFrame();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (isResumed()) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            scanningCamera = camera;
            requestFrame();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            if (scanningCamera == camera) {
                scanningCamera = null;
            }
            camera = null;
        }
    }

    /**
     * The size closest to the screen (held by ZXingLibrary), in the camera's landscape terms.
     */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || ZXingLibrary.screenWidth == 0) {
            return null;
        }
        int wantWidth = Math.max(ZXingLibrary.screenWidth, ZXingLibrary.screenHeight);
        int wantHeight = Math.min(ZXingLibrary.screenWidth, ZXingLibrary.screenHeight);
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - wantWidth) + Math.abs(size.height - wantHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void requestFrame() {
        if (camera != null && scanning) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                decode(data, width, height);
            }
        });
    }

    private void decode(byte[] data, int width, int height) {
        final PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        final Result decoded = result;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (decoded == null) {
                    requestFrame();
                } else {
                    handleDecode(decoded, source);
                }
            }
        });
    }

    private void handleDecode(Result result, PlanarYUVLuminanceSource source) {
        if (!scanning) {
            return;
        }
        // The library plays a beep and vibrates when it reads a code; this stub only hands the
        // text to the callback.
        scanning = false;
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        if (analyzeCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(result.getText())) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            analyzeCallback.onAnalyzeSuccess(barcode, result.getText());
        }
    }

    static void setTorch(boolean on) {
        if (scanningCamera == null) {
            return;
        }
        Camera.Parameters parameters = scanningCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            scanningCamera.setParameters(parameters);
        }
    }
}
