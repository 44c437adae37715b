package com.lanvivan.draw_money.select_photo.util;

import android.graphics.Bitmap;

/**
 * One picked photo: its file (imagePath), a thumbnail file if there is one, and the decoded
 * bitmap the grids show. An item with empty paths is the grid's "add photo" tile.
 */
public class ImageItem {

    private String imageId;
    private String thumbnailPath;
    /**
     * An empty imagePath with a non-empty thumbnailPath is a photo already on the server, stored
     * as its address. A non-empty imagePath is a local file still to upload.
     */
    private String imagePath;
    /**
     * Null for items built from a server address, so anything that draws it must allow for that.
     */
    private Bitmap bitmap;
    private boolean isSelected;

    public ImageItem() {
    }

    public ImageItem(String imageId, String thumbnailPath, String imagePath, Bitmap bitmap, boolean isSelected) {
        this.imageId = imageId;
        this.thumbnailPath = thumbnailPath;
        this.imagePath = imagePath;
        this.bitmap = bitmap;
        this.isSelected = isSelected;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
