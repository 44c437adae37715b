/*
 * Shows a QR capture fragment and checks each decoded code against one of two coupon endpoints.
 * The "come_from" extra picks the endpoint: "goodVoucher" selects the product-coupon check, and
 * any other value or no extra selects the general one. When the server answers "True", the first
 * data item goes to ScanResultActivity and this screen finishes. Otherwise, and also when decoding
 * fails, a dialog offers to leave the screen or to scan again. A toggle switches the flashlight
 * through CodeUtils, and onDestroy cancels requests tagged with this activity.
 */
package com.lanvivan.scan_qr;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.scan_qr.activity.InputScanActivity;
import com.lanvivan.scan_qr.activity.ScanResultActivity;
import com.lanvivan.scan_qr.bean.ScanQrResultInfo;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：主要实现扫描管理。
 */
public class ScanQRActivity extends AppCompatActivity {

    @Bind(R.id.close_btn_scan_qr)
    ImageView mCloseBtn;

    @Bind(R.id.light_icon_iv)
    ImageView mLightIcon;

    @Bind(R.id.light_name_tv)
    TextView mLightName;

    private Intent intent;

    private String mComeFrom;

    /**
     * Static, so every instance of this activity shares it. The light toggle reads and flips it to
     * decide which state to switch to.
     */
    public static boolean isOpen = false;

    /**
     * Kept as a field so the failure dialog can call restartScan on the same fragment.
     */
    private CaptureFragment captureFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan_qr);
        // 注解butter
        ButterKnife.bind(this);
        // 获取二维码扫描Fragment
        captureFragment = new CaptureFragment();
        // my_camera为自定义二维码扫描界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        // analyzeCallback is a field initialised when the activity is constructed, so it is
        // already non-null when it is handed over here.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        intent = getIntent();
        // Null when the caller sent no extra. The analyze callback treats null like any value
        // other than "goodVoucher".
        mComeFrom = intent.getStringExtra("come_from");
        initView();
    }

    private void initView() {
        // This part is not bound by the view binder, so its listener is attached by hand here.
        LinearLayout mOpenLighet = (LinearLayout) findViewById(R.id.scan_qr_light_part);
        mOpenLighet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Label, icon, torch and flag change together, so the next tap always switches to
                // the opposite state.
                if (!isOpen) {
                    mLightName.setText("关闭手电筒");
                    mLightIcon.setImageResource(R.drawable.scan_qr_light_open);
                    CodeUtils.isLightEnable(true);
                    isOpen = true;
                } else {
                    mLightName.setText("打开手电筒");
                    mLightIcon.setImageResource(R.drawable.scan_qr_light_close);
                    CodeUtils.isLightEnable(false);
                    isOpen = false;
                }

            }
        });
    }

    /**
     * Also called by the view binder for the close button and the manual-input area.
     */
    @OnClick({R.id.close_btn_scan_qr, R.id.scan_qr_input_part})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_btn_scan_qr) {
            finish();
        } else if (id == R.id.scan_qr_input_part) {
            // Manual entry is always opened in product-coupon mode, whatever mComeFrom holds.
            Intent intent = new Intent(this, InputScanActivity.class);
            intent.putExtra("come_from","goodVoucher");
            startActivity(intent);
            finish();
            // Called after finish so the new screen slides in with the given animation and the old
            // one gets no exit animation.
            overridePendingTransition(R.anim.activity_translate_in, 0);
        }
    }

    /**
     * 自定义二维码解析回调
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (mComeFrom != null && "goodVoucher".equals(mComeFrom)) {
                checkGoodVoucher(result);
            } else {
                checkVoucher(result);
            }

        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode uses the same dialog as a rejected code, so the user can retry or
            // leave.
            initScanFailDialog("请扫描正确的二维码");
        }
    };

    /**
     * 商品券
     */
    private void checkGoodVoucher(String result) {
        // uid is the "unique" shared preference, or an empty string if none is set. The decoded QR
        // text is sent as "param".
        OkGo.<ScanQrResultInfo>post("https://api.shop-service.example/api/V020702/Shop/Groupon/verProductCoupon")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("param", result)
                .execute(new DialogCallback<ScanQrResultInfo>(this) {
                    @Override
                    public void onSuccess(ScanQrResultInfo scanInfo, Call call, Response response) {
                        // The success flag is compared as the exact string "True". Any other
                        // value, including null, shows the server message instead.
                        if ("True".equals(scanInfo.getSuccess())) {
                            Intent intent = new Intent(ScanQRActivity.this, ScanResultActivity.class);
                            intent.putExtra("come_from","goodVoucher");
                            // getData() must hold at least one item here. Only the first is cast
                            // to Serializable so it can travel as an Intent extra.
                            intent.putExtra("resultInfo", (Serializable) scanInfo.getData().get(0));
                            startActivity(intent);
                            finish();

                        } else {
                            initScanFailDialog(scanInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Cancel dismisses the dialog and closes the screen. Confirm dismisses it and calls
     * restartScan on the kept fragment so another code can be read.
     */
    private void initScanFailDialog(String msg) {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage(msg);
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        captureFragment.restartScan();
                    }
                });
        builder.create().show();
    }

    /**
     * 扫描通用券
     */
    private void checkVoucher(String result) {
        // Same flow as checkGoodVoucher, but it calls the general coupon endpoint and tags the
        // result "scan" for ScanResultActivity.
        OkGo.<ScanQrResultInfo>post("https://api.shop-service.example/api/V020702/Shop/Shop/QRCodeCheckCoupon")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("param", result)
                .execute(new DialogCallback<ScanQrResultInfo>(this) {
                    @Override
                    public void onSuccess(ScanQrResultInfo scanQrResultInfo, Call call, Response response) {
                        if ("True".equals(scanQrResultInfo.getSuccess())) {
                            Intent intent = new Intent(ScanQRActivity.this, ScanResultActivity.class);
                            intent.putExtra("come_from","scan");
                            intent.putExtra("resultInfo", (Serializable) scanQrResultInfo.getData().get(0));
                            startActivity(intent);
                            finish();

                        } else {
                            initScanFailDialog(scanQrResultInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTag(this) matches the tag(this) on each request, so pending callbacks do not run
        // against a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }

}
