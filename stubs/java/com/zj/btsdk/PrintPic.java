// Stand-in for the zj Bluetooth printer SDK (btsdk.jar, com.zj.btsdk), a printer host that is not
// rebuilt here: draws images on a white canvas and turns what was drawn into the printer's raster
// image command (GS v 0: one bit a dot, dark dots set, rows as high as the drawing).
package com.zj.btsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class PrintPic {

    private static final int MAX_HEIGHT = 2000;

    private int width;
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint;
    private int length;

    /**
     * A white canvas as wide as the paper, in dots (384 for 58 mm paper).
     */
    public void initCanvas(int width) {
        this.width = width;
        bitmap = Bitmap.createBitmap(width, MAX_HEIGHT, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        length = 0;
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    /**
     * Draws the image file at x, y; a file that is not an image draws nothing.
     */
    public void drawImage(float x, float y, String path) {
        Bitmap image = BitmapFactory.decodeFile(path);
        if (image == null) {
            return;
        }
        canvas.drawBitmap(image, x, y, paint);
        length = Math.max(length, Math.min(MAX_HEIGHT, (int) (y + image.getHeight())));
    }

    public byte[] printDraw() {
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[8 + bytesPerRow * length];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0x00;
        data[4] = (byte) (bytesPerRow & 0xFF);
        data[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        data[6] = (byte) (length & 0xFF);
        data[7] = (byte) ((length >> 8) & 0xFF);
        int[] row = new int[width];
        for (int y = 0; y < length; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                if (luminance < 128) {
                    data[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
