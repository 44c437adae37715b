package com.lanvivan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具: decoding a photo scaled down, reading its EXIF rotation, and writing it back upright
 * and compressed.
 */
public class BitmapUtils {

    /**
     * 按尺寸解码: the photo is sampled down by the largest power of two that still leaves it at
     * least maxWidth x maxHeight (either way round). Null when the uri cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, not the pixels.
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int longSide = Math.max(options.outWidth, options.outHeight);
            int shortSide = Math.min(options.outWidth, options.outHeight);
            int maxLong = Math.max(maxWidth, maxHeight);
            int maxShort = Math.min(maxWidth, maxHeight);
            int sampleSize = 1;
            // Example: a 4000x3000 photo with max 1080x1920 gets 2, giving 2000x1500. A value of 4
            // would leave 1000 on the long side, below 1920.
            while (longSide / (sampleSize * 2) >= maxLong && shortSide / (sampleSize * 2) >= maxShort) {
                sampleSize *= 2;
            }
            // A fresh stream is opened below because the bounds pass consumed the first one.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取照片的旋转角度 (0, 90, 180 or 270) from its EXIF orientation.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag counts as normal, and mirrored orientations also give 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An unreadable file gives 0, so the photo is left as it is.
        return 0;
    }

    /**
     * 压缩扭正照片: rotates the bitmap by degree, writes it as a JPEG to path (replacing the file
     * there) and returns the rotated bitmap.
     */
    public static Bitmap compressImage(int degree, Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap;
        // With degree 0 the given bitmap itself is written and returned.
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // Turning by 90 or 270 swaps width and height; filtering smooths the turned pixels.
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try {
            FileOutputStream out = new FileOutputStream(path);
            // Always written as a JPEG at quality 80. A failed write is only logged, and the
            // rotated bitmap is still returned.
            result.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
