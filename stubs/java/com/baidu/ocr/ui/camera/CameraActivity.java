// Stand-in for the camera screen of the Baidu OCR Android SDK (com.baidu.ocr.ui), whose recognition
// cloud is not available here. It shows the camera preview with 拍照 and 取消: 拍照 writes the JPEG to
// the output file path and returns RESULT_OK with the content type; 取消 or back returns
// RESULT_CANCELED. Its views are built in code. Without a camera 拍照 only says so.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";
    private static final String TAG = "CameraActivity";

    private String outputFilePath;
    private String contentType;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    private Camera camera;
    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView hint = new TextView(this);
        // Any content type other than the bank card gets the ID-card-front hint here, whereas the
        // SDK's camera screen draws a frame for the requested card and side.
        hint.setText(CONTENT_TYPE_BANK_CARD.equals(contentType) ? "请拍摄银行卡正面" : "请拍摄身份证正面");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(16);
        hint.setPadding(24, 24, 24, 24);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        // Only cancel and shutter buttons are built here, while the SDK's camera screen also
        // offers a flash toggle and picking a photo from the album.
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button take = new Button(this);
        take.setText("拍照");
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        buttons.addView(cancel);
        buttons.addView(take);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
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
            parameters.setRotation(90);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void takePicture() {
        if (camera == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        if (taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                taking = false;
                try {
                    FileOutputStream out = new FileOutputStream(outputFilePath);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    Log.w(TAG, "cannot write " + outputFilePath, e);
                    Toast.makeText(CameraActivity.this, "照片保存失败", Toast.LENGTH_SHORT).show();
                    camera.startPreview();
                    return;
                }
                // The whole photo is returned exactly as the camera took it, with no cropping
                // step, unlike the SDK's camera screen, which lets the user crop to the card
                // before returning.
                Intent result = new Intent();
                result.putExtra(KEY_CONTENT_TYPE, contentType);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
