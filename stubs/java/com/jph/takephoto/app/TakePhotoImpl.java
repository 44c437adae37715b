// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: picks images with the
// system's picker (ACTION_GET_CONTENT, several at once) and compresses each into a JPEG file in the
// app's cache, scaled to the config's longest side and under its byte limit, turned upright from
// its EXIF orientation when the options ask for it.
package com.jph.takephoto.app;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_PICK_MULTIPLE = 1008;
    private static final String TAG = "TakePhoto";

    private final TakePhotoActivity activity;
    private TakePhotoOptions options = new TakePhotoOptions.Builder().create();
    private CompressConfig compressConfig;
    private int limit = 1;

    TakePhotoImpl(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    /**
     * The compression runs while the result is handed back, before the screen draws again, so
     * there is no progress dialog to show.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, REQUEST_PICK_MULTIPLE);
    }

    void onPickResult(int resultCode, Intent data) {
        if (resultCode != TakePhotoActivity.RESULT_OK || data == null) {
            activity.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (int i = 0; i < uris.size() && images.size() < limit; i++) {
            try {
                images.add(new TImage(save(uris.get(i), i)));
            } catch (IOException e) {
                // An image that cannot be read is logged and left out, and the pick still ends in
                // takeSuccess, even with an empty list. The library's TakePhotoActivity also has a
                // takeFail callback for failed picks, which this stub never calls.
                Log.w(TAG, "cannot read " + uris.get(i), e);
            }
        }
        activity.takeSuccess(new TResult(images));
    }

    private String save(Uri uri, int index) throws IOException {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            if (compressConfig == null) {
                InputStream in = activity.getContentResolver().openInputStream(uri);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
            } else {
                out.write(compress(uri));
            }
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    private byte[] compress(Uri uri) throws IOException {
        int maxPixel = compressConfig.getMaxPixel();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(uri, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) {
            throw new IOException("not an image");
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (longest / (opts.inSampleSize * 2) >= maxPixel) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(uri, opts);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        Matrix matrix = new Matrix();
        float scale = (float) maxPixel / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        if (options.isCorrectImage()) {
            matrix.postRotate(readDegree(uri));
        }
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        return bytes.toByteArray();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options opts) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
    }

    /**
     * The EXIF rotation of the image; below API 24 ExifInterface reads files only.
     */
    private int readDegree(Uri uri) throws IOException {
        ExifInterface exif;
        if (Build.VERSION.SDK_INT >= 24) {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            try {
                exif = new ExifInterface(in);
            } finally {
                in.close();
            }
        } else if ("file".equals(uri.getScheme())) {
            exif = new ExifInterface(uri.getPath());
        } else {
            return 0;
        }
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
