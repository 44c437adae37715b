package com.lanvivan.utils;

import android.content.Context;

import java.io.File;

/**
 * 拍照识别用的图片文件: one fixed file in the app's own files folder, so the camera writes and
 * the recognition reads the same file.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        // Every call gives the same path, so each new photo overwrites the last one.
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
