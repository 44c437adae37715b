/*
 * Redraws each loaded picture into a bitmap of the same size, with its corners rounded by a fixed
 * pixel radius.
 */
package com.lanvivan.ui.custom_gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the picture's corners by the given radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private int radius;

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A pooled bitmap of this size is reused when one is free; otherwise a new one is made.
        // The result keeps the source's size, not outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The clamped shader fills the rounded rectangle with the source pixels, aligned one to
        // one with the bitmap.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Putting the radius into the id keeps transformations with different radii from sharing a
        // cached result.
        return getClass().getName() + radius;
    }
}
