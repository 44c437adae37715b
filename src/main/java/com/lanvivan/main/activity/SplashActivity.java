/*
 * Shows a full-screen splash image and, on API 23 and later, first asks for phone state, storage,
 * coarse location and camera permissions. After a 5 second delay it opens either LoginActivity or
 * TakeOutActivity. The choice depends on the "unique" value stored through SPutils: an empty value
 * leads to login, and any other value sets the push alias and tags and then opens the main screen.
 * The delay is posted as a Handler message, so goIndex and goGuide run on the main thread, and
 * onDestroy drops any message still pending.
 */
package com.lanvivan.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.permission.PermissionHelper;
import com.lanvivan.permission.PermissionInterface;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplashActivity extends AppCompatActivity implements PermissionInterface {

    private ImageView mAllPart;
    private PermissionHelper mPermissionHelper;
    /**
     * Filled in onCreate and again on each re-request, and handed out as an array by
     * getPermissions.
     */
    private List<String> permissions = new ArrayList<>();
    /**
     * Stays 0 below API 23 and is set to 10000 before the first request; the success and fail
     * callbacks move on only while it is 10000.
     */
    private int code = 0;
    /**
     * Tag set for the push service; initJpush adds the stored "unique" value to it.
     */
    private Set<String> set = new HashSet<>();
    /*****************************************************************************
     * GO_INDEX 用户已登录，直接进入主界面
     * GO_GUIDE 进入登录界面
     * SPLASH_DELAY_MILLIS 闪屏间隔时间
     ******************************************************************************/
    private static final long SPLASH_DELAY_MILLIS = 5000L;
    private static final int GO_INDEX = 1000;
    private static final int GO_GUIDE = 1001;

    /**
     * Receives the delayed GO_INDEX or GO_GUIDE message posted by initStartover and ignores any
     * other what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_INDEX:
                    goIndex();
                    break;
                case GO_GUIDE:
                    goGuide();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //***************************************设定全屏*****************************************//
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature and the full-screen flag are both applied before setContentView;
        // requesting a window feature after the content is set throws.
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //*****************************************************************************************//
        setContentView(R.layout.activity_splash);
        mAllPart = (ImageView) findViewById(R.id.all_view_part_ll);
        mAllPart.setBackgroundResource(R.drawable.splash1115);
        mPermissionHelper = new PermissionHelper(this, this);
        // Runtime permissions start at API 23, so on older versions navigation is scheduled at
        // once with no request.
        if (Build.VERSION.SDK_INT >= 23) {
            code = 10000;
            permissions.clear();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.CAMERA);
            mPermissionHelper.requestPermissions();
        } else {
            initStartover();
        }
    }


    /**
     * 根据本地是否保存了unique决定跳转到主页或登录界面
     */
    private void initStartover() {

        // A missing value falls back to "", which schedules the login screen; any other value
        // schedules the main screen. Both wait SPLASH_DELAY_MILLIS.
        if (TextUtils.isEmpty((String) SPutils.getParam(App.appliction, "unique", ""))) {
            mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
        } else {
            mHandler.sendEmptyMessageDelayed(GO_INDEX, SPLASH_DELAY_MILLIS);
        }
    }

    /**
     * 跳转到主页
     */
    private void goIndex() {
        String type = (String) SPutils.getParam(App.appliction, "shop_type", "");
            // The push alias and tags are set only on the path to the main screen, where a stored
            // "unique" value exists.
            initJpush();
            startActivity(new Intent(this, TakeOutActivity.class));
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * 跳转到登录界面
     */
    private void goGuide() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public int getPermissionsRequestCode() {
        return code;
    }

    @Override
    public String[] getPermissions() {
        // A sized array lets toArray fill it in place; with no permissions added the result is an
        // empty array.
        return permissions.toArray(new String[permissions.size()]);
    }

    @Override
    public void requestPermissionsSuccess() {
        // Navigation follows only from the request made in onCreate or its re-requests, which all
        // use code 10000.
        if (code == 10000) {
            initStartover();
        }
    }

    @Override
    public void requestPermissionsFail(String[] deniedPermissions) {
        // With code 10000 a denial shows a toast and asks for the same four permissions again, so
        // navigation waits until they are all granted. The else branch runs when code is not
        // 10000 or a permission can no longer be asked for.
        if (code == 10000 && canAskAgain(deniedPermissions)) {
            ToastUtil.shortShowStr(this, "需要以下权限才能正常使用");
            permissions.clear();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.CAMERA);
            mPermissionHelper.requestPermissions();
        } else {
            initStartover();
        }
    }

    /**
     * Returns false as soon as any denied permission has no rationale to show, which Android
     * reports once the user chose not to be asked again. An empty array returns true. Example:
     * READ_PHONE_STATE is denied with a rationale available and CAMERA is blocked, so the result
     * is false and the splash moves on.
     */
    private boolean canAskAgain(String[] deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clears the pending delayed message so goIndex or goGuide cannot start another activity
        // after this one is destroyed, such as when Back is pressed during the 5 second wait.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reads the stored "unique" value three times and uses it both as the push alias and as a
     * member of the tag set. Because set is a field, repeated calls keep earlier values in it.
     */
    private void initJpush() {
        set.add((String) SPutils.getParam(App.appliction, "unique", ""));
        OkLogger.e((String) SPutils.getParam(App.appliction, "unique", ""));
        JPushInterface.setAlias(this.getBaseContext(), (String) SPutils.getParam(App.appliction, "unique", ""), new TagAliasCallback() {

            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // The suffixes ...111 and ...222 tell the alias result and the tags result apart
                // in the log.
                OkLogger.e(s + "...111");
            }
        });
        JPushInterface.setTags(this.getBaseContext(), set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                OkLogger.e(s + "...222");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionHelper returns true when it recognised and handled this result; otherwise the
        // default activity handling runs.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
