package com.lanvivan.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 手机信息
 */
public class MobileMessageUtils {

    /**
     * 设备号: the IMEI, or the ANDROID_ID where the system does not hand the IMEI out.
     */
    public static String getIMEI(Context context) {
        String imei = null;
        // getDeviceId throws SecurityException without the phone-state permission; that case falls
        // through with imei still null.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // A null from either cause falls back to ANDROID_ID.
        if (imei == null) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }
}
