package com.lanvivan.take_out;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.lanvivan.R;
import com.lanvivan.take_out.activity.TakeOutActivity;

/**
 * 前台服务: keeps the app in the foreground with a notification while the take-out screens are
 * open, so that order alerts keep arriving in the background. Tapping the notification opens
 * TakeOutActivity.
 */
public class FrontService extends Service {

    /**
     * One fixed id, so each start replaces the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent open = new Intent(this, TakeOutActivity.class);
        // If TakeOutActivity is already on top, a tap reuses it instead of stacking a second copy.
        open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在接收新订单提醒")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
        // Called on every start; the ongoing notification stays until the service is destroyed.
        startForeground(NOTIFICATION_ID, notification);
        // After the system kills the service, it is restarted, possibly with a null intent, which
        // is not read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
