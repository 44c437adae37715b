/*
 * Static helpers that show money amounts rounded half-up to two decimals, plus separate utilities
 * for a Word-viewing intent, the status bar height, saving a bitmap and deleting files. The
 * helpers share no state, so they can be called in any order.
 */
package com.lanvivan.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class ConvertDouble {
    /**
     * "3.456" rounds to 3.46 and prints as "3.46"; "5" becomes 5.00, then the double 5.0, whose
     * single "0" gets a second zero to give "5.00". Text that BigDecimal can't parse throws
     * NumberFormatException.
     */
    public static String getString(String inval) {
        BigDecimal bd = new BigDecimal(inval);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double d = bd.doubleValue();
        String[] items = String.valueOf(d).split("\\.");
        if (items[1].length() < 2) {
            items[1] = items[1] + "0";
        }
        return items[0] + "." + items[1];
    }

    /**
     * Rounds like getString but then drops trailing zeros: 2.0 gives "2", 2.5 gives "2.5" and 2.45
     * gives "2.45". BigDecimal.valueOf goes through the double's decimal string, so 1.005 rounds
     * to 1.01.
     */
    public static String getDouble(double inval) {
        BigDecimal bd = BigDecimal.valueOf(inval);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        inval = bd.doubleValue();
        String[] checkleiam = String.valueOf(inval).split("\\.");
        String ynum = null;
        if (checkleiam.length > 1) {
            if (checkleiam[1].length() < 2) {
                if (Double.valueOf(checkleiam[1])  > 0) {
                    ynum = checkleiam[1];
                }
            } else {
                if (Double.valueOf(checkleiam[1])> 0) {
                    // For 2.05 the fraction is "05": the 5 is kept, and the zero first digit is
                    // put back as "0" only because a later digit exists, giving "2.05".
                    String xaio1 = checkleiam[1].substring(1, 2);//第二位小数
                    String xiao2 = checkleiam[1].substring(0, 1);//第一位小数
                    int xiao1num = Double.valueOf(xaio1)>0 ? Integer.valueOf(xaio1) : 0;
                    int xiao2num = Double.valueOf(xiao2)>0 ? Integer.valueOf(xiao2) : 0;
                    if (xiao1num > 0) {
                        xaio1 = String.valueOf(xiao1num);
                    } else {
                        xaio1 = "";
                    }
                    if (xiao2num > 0) {
                        xiao2 = String.valueOf(xiao2num);
                    } else {
                        if (!xaio1.equals("")) {
                            xiao2 = "0";
                        } else {
                            xiao2 = "";
                        }
                    }
                    ynum = xiao2 + xaio1;
                }
            }
            if (ynum != null && !ynum.equals("")) {
                ynum = checkleiam[0] + "." + ynum;
            } else {
                ynum = checkleiam[0];
            }
        }
        return ynum;
    }
    /**
     * 打开Word文档
     *
     * @param strPath
     * @return
     */
    public static Intent getWordFileIntent(String strPath) {
        File file = new File(strPath);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }
    /**
     * 获取系统状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusHeight(Context context) {

        // -1 comes back when the internal R$dimen class or its status_bar_height field can't be
        // reached by reflection.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * Writes the bitmap as PNG, a lossless format that ignores the quality of 100, into a fixed
     * folder that is created first, and returns the file's path.
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File("/data/user/0/com.lanvivan/work/");
        if (!f.exists()) {
            f.mkdirs();
        }
        f = new File("/data/user/0/com.lanvivan/work/" + bitName + ".jpg");
        try {
            f.createNewFile();
        } catch (IOException e1) {
            System.out.println("在保存图片时出错：" + e1.toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If opening the stream failed, fOut is null, compress throws, and "create_bitmap_error"
        // is returned instead of the path.
        try {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "/data/user/0/com.lanvivan/work/" + bitName + ".jpg";
    }

    /**
     * 删除文件，目录则递归删除其中的文件
     */
    public static void deleteFile(File file) {
        // Only files are deleted: subdirectories are emptied but kept, and so is the top
        // directory. listFiles returns null for an unreadable directory, and the loop then throws
        // NullPointerException.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }
}
