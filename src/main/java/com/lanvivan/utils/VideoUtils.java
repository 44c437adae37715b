package com.lanvivan.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 视频工具
 */
public class VideoUtils {

    /**
     * 本地视频的第一帧, or null when the path is missing or cannot be read as a video.
     */
    public static Bitmap getLocalVideoFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The release in finally runs after success and failure alike; its own errors are
                // only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
