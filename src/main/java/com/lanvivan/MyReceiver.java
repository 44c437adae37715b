/*
 * Handles push broadcasts from the JPush SDK for a take-out shop app. Every broadcast first parses
 * the push's extra JSON and reads its "type" string, and only the notification-received and
 * notification-opened actions do real work. On a received notification, the type's first two
 * characters pick a sound, played through the shared Constant.mPlayer. Some types also refresh
 * order lists held by fragment singletons, and a new-order push can instead accept the order on
 * the server through autoReceipt, which may in turn call autoPrint. Opening a notification leads
 * to the take-out screen or launches the app.
 */
package com.lanvivan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.fragment.ChargeBackFragment;
import com.lanvivan.take_out.pending.fragment.NewOrderFragment;
import com.lanvivan.take_out.pending.fragment.ReminderFragment;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.utils.MyActivityManager;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {


    public MyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = null;
        String typeFlag = null;
        try {
            bundle = intent.getExtras();
            // If the extra is absent or not valid JSON, this throws and the outer catch ends the
            // method, so no action branch runs for that broadcast.
            JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
            typeFlag = json.optString("type");
            OkLogger.e(typeFlag);
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                OkLogger.e("消息Id" + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                OkLogger.e("自定义的消息");
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                OkLogger.e("通知消息Id" + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
                AssetFileDescriptor fd = null;
                try {
                    // Constant.mPlayer is kept across broadcasts. reset() returns an existing
                    // player to its idle state so a new data source can be set, while a null
                    // player (first use, or after an IOException below) is created fresh.
                    if (Constant.mPlayer != null) {
                        Constant.mPlayer.reset();
                    } else {
                        Constant.mPlayer = new MediaPlayer();
                    }
                    // the first two characters of the type select the sound
                    switch (typeFlag.substring(0, 2)) {
                        case "15":
                            fd = context.getResources().openRawResourceFd(R.raw.xindingdan);
                            // Auto accept runs only when the stored flag equals "1" (default "0").
                            // For a type of "15x207" the order id passed is "207", since
                            // substring(3) drops the first three characters.
                            if (SPutils.getParam(App.appliction, Constant.IS_AUTO_RECEIPT, "0").equals("1")) {
                                autoReceipt(typeFlag.substring(3));
                            } else {
                                // Without auto accept the list is only refreshed here; with it,
                                // the refresh happens in autoReceipt once the server accepts.
                                NewOrderFragment.getInstance(App.appliction).getNewOrderInfo();
                            }
                            break;
                        case "16":
                            fd = context.getResources().openRawResourceFd(R.raw.yudingdan);
                            NewOrderFragment.getInstance(App.appliction).getNewOrderInfo();
                            break;
                        case "17":
                            fd = context.getResources().openRawResourceFd(R.raw.jiedanchaoshi);
                            break;
                        case "18":
                            fd = context.getResources().openRawResourceFd(R.raw.tuidan);
                            // A chargeback affects both the chargeback list and the new-order
                            // list, so both are refreshed.
                            ChargeBackFragment.getInstance(App.appliction).getChargeBackInfo();
                            NewOrderFragment.getInstance(App.appliction).getNewOrderInfo();
                            break;
                        case "19":
                            fd = context.getResources().openRawResourceFd(R.raw.cuidan);
                            ReminderFragment.getInstance(App.appliction).getReminderInfo();
                            break;
                        case "20":
                            fd = context.getResources().openRawResourceFd(R.raw.chaoshi);
                            break;
                        case "21":
                            fd = context.getResources().openRawResourceFd(R.raw.peisongchaoshi);
                            break;
                        default:
                            break;
                    }
                    // The raw resource sits inside the APK, so the player reads it through the
                    // descriptor using the resource's start offset and length.
                    Constant.mPlayer.setDataSource(fd.getFileDescriptor(),
                            fd.getStartOffset(), fd.getLength());
                    // setDataSource has already taken what it needs, so the descriptor is closed
                    // right away.
                    fd.close();
                    if (!Constant.mPlayer.isPlaying()) {
                        // prepare() is synchronous here, so start() can follow immediately.
                        Constant.mPlayer.prepare();
                        Constant.mPlayer.start();
                    }
                } catch (IOException e) {
                    // Dropping the player makes the next notification build a new one rather than
                    // reset this one.
                    Constant.mPlayer = null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                OkLogger.e("数量" + MyActivityManager.getActivitySize());
                MyActivityManager.getActivitySize();
                // The activity count decides the route. With activities alive, the take-out screen
                // starts and CLEAR_TASK replaces the task's existing activities. NEW_TASK is
                // needed because a receiver's context is not an Activity.
                if (MyActivityManager.getActivitySize() > 0) {
                    Intent takout = new Intent(context, TakeOutActivity.class);
                    takout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(takout);
                } else {
                    // With no activities alive, the package's launcher intent starts the app, and
                    // RESET_TASK_IF_NEEDED brings an existing task back to its launch state.
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.lanvivan");
                    launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launch.putExtra("", new Bundle());
                    context.startActivity(launch);
                }
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches printable order data by id and, when success is "True", prints the first entry of
     * the returned data list; any other reply shows the server message as a toast. tag(this)
     * groups the request under this receiver instance in OkGo.
     */
    private void autoPrint(String orderId) {
        OkGo.post("https://shop.example/api/V030000/ShopOrder/getPrintOrderInfoByOrderId")
                .tag(this)
                .params("orderid", orderId)
                .execute(new JsonCallback<AutoPrintBean>() {
                    @Override
                    public void onSuccess(AutoPrintBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            PrintUtil.getInstance(App.appliction).printTest(bean.getData().get(0));
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Accepts the order on the server, then refreshes the new-order list and, when auto print is
     * on, prints the order only if the reply is "True".
     */
    private void autoReceipt(final String orderId) {
        OkGo.post("https://shop.example/api/V030000/ShopOrder/receiveOrder")
                .tag(this)
                .params("orderid", orderId)
                .execute(new JsonCallback<SuccessBaseBean>() {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            NewOrderFragment.getInstance(App.appliction).getNewOrderInfo();
                            // Printing requires the flag to equal "1", and the default "" means an
                            // unset flag never prints. The final orderId parameter is captured so
                            // the same id reaches the print request.
                            if (SPutils.getParam(App.appliction, Constant.IS_AUTO_PRINT, "").equals("1")) {
                                autoPrint(orderId);
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a readable dump of a bundle with one line per key. The notification id is read as an
     * int, the connection flag as a boolean, and everything else as a string. The extra is
     * expanded into one line per inner JSON key.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or missing extra adds no lines at all.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    continue;
                }
                try {
                    // Malformed JSON throws here before any line is appended, so that extra
                    // contributes nothing and the loop moves on.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    // For example, an extra of {"type":"15"} yields the line key:<extra key>,
                    // value: [type - 15].
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }

            } else {
                // All other keys are read with getString.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
