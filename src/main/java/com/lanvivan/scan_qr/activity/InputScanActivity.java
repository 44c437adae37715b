/*
 * Lets the user type a coupon code on an in-app CustomerKeyboard instead of the system keyboard,
 * capped at 12 characters. Confirm needs at least 12 trimmed characters. It then posts the code to
 * the product or general by-number check, chosen by the "come_from" extra. On a "True" answer the
 * first result goes to ScanResultActivity and this screen finishes; otherwise the server message
 * is shown as a toast. The scan button returns to ScanQRActivity with the same extra, and
 * onDestroy cancels requests tagged with this activity.
 */
package com.lanvivan.scan_qr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.scan_qr.ScanQRActivity;
import com.lanvivan.scan_qr.bean.ScanQrResultInfo;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

public class InputScanActivity extends AppCompatActivity implements CustomerKeyboard.CustomerKeyboardClickListener {

    @Bind(R.id.input_qr_et)
    EditText mInputQR;

    @Bind(R.id.input_confirm_btn)
    TextView mCheckBtn;

    @Bind(R.id.input_qr_kb)
    CustomerKeyboard customerKeyboard;

    private Intent intent;

    /**
     * Null when no extra was sent. Only "goodVoucher" selects the product check, and the value is
     * forwarded unchanged when switching back to scanning.
     */
    private String mComefrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_input_scan);
        // 注解butter
        ButterKnife.bind(this);
        intent = getIntent();
        mComefrom = intent.getStringExtra("come_from");
        initData();
    }

    private void initData() {
        //设置键盘点击监听
        customerKeyboard.setOnCustomerKeyboardClickListener(this);
        // Hides the system keyboard whenever the field gains focus, so only the custom keyboard is
        // used for input.
        mInputQR.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    KeyboardUtil.closeKeybord(mInputQR, InputScanActivity.this);
                }
            }
        });
        // Also hides it on tap, because tapping a field that already has focus does not fire a
        // focus change.
        mInputQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.closeKeybord(mInputQR, InputScanActivity.this);
            }
        });
        mInputQR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any character counts here, spaces included, while confirm trims first. For
                // example, "   " turns the button green, but confirm sees an empty code and shows
                // the empty-input toast.
                if (charSequence.toString().length() > 0) {
                    mCheckBtn.setBackgroundResource(R.drawable.green_bg_round);
                    mCheckBtn.setTextColor(Color.WHITE);
                } else {
                    mCheckBtn.setBackgroundResource(R.drawable.gray_bg_round_cececc);
                    mCheckBtn.setTextColor(0xff717171);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.close_btn_iv, R.id.go_to_scan_qr_btn, R.id.input_confirm_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_btn_iv) {
            finish();
        } else if (id == R.id.go_to_scan_qr_btn) {
            // Passes mComefrom through even when it is null; ScanQRActivity then uses the general
            // check.
            Intent intent = new Intent(this, ScanQRActivity.class);
            intent.putExtra("come_from", mComefrom);
            startActivity(intent);
            finish();
        } else if (id == R.id.input_confirm_btn) {
            // Under 12 trimmed characters the code is rejected locally. Empty text gets one
            // message and, for example, 11 digits get the other. Since click caps input at 12,
            // keyboard entry reaches the server only at exactly 12.
            if (mInputQR.getText().toString().trim().length() < 12) {
                if ("".equals(mInputQR.getText().toString().trim())) {
                    ToastUtil.showCenterStr(this, "请输入券码");
                } else {
                    ToastUtil.showCenterStr(this, "请输入正确的券码");
                }
            } else {
                if ("goodVoucher".equals(mComefrom)) {
                    checkGoodVoucher();
                } else {
                    checkVoucher();
                }

            }
        }

    }

    /**
     * 验核商品券
     */
    private void checkGoodVoucher() {
        // Sends the trimmed field text as couponNum, together with the stored "unique" uid.
        OkGo.<ScanQrResultInfo>post("https://api.shop-service.example/api/V020702/Shop/Groupon/verProductCouponByNumber")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("couponNum", mInputQR.getText().toString().trim())
                .execute(new DialogCallback<ScanQrResultInfo>(this) {
                    @Override
                    public void onSuccess(ScanQrResultInfo scanInfo, Call call, Response response) {
                        if ("True".equals(scanInfo.getSuccess())) {
                            Intent intent = new Intent(InputScanActivity.this, ScanResultActivity.class);
                            // Tells ScanResultActivity the result is a product coupon. getData()
                            // must hold at least one item for get(0).
                            intent.putExtra("come_from", "goodVoucher");
                            intent.putExtra("resultInfo", (Serializable) scanInfo.getData().get(0));
                            startActivity(intent);
                            finish();

                        } else {
                            ToastUtil.showCenterStr(InputScanActivity.this, scanInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * 验核通用券
     */
    private void checkVoucher() {
        // Same flow as checkGoodVoucher, but it calls the general by-number endpoint and tags the
        // result "input".
        OkGo.<ScanQrResultInfo>post("https://api.shop-service.example/api/V020702/Shop/Shop/CouponNumCheckCoupon")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("couponNum", mInputQR.getText().toString().trim())
                .execute(new DialogCallback<ScanQrResultInfo>(this) {
                    @Override
                    public void onSuccess(ScanQrResultInfo scanQrResultInfo, Call call, Response response) {
                        if ("True".equals(scanQrResultInfo.getSuccess())) {
                            Intent intent = new Intent(InputScanActivity.this, ScanResultActivity.class);
                            intent.putExtra("come_from", "input");
                            intent.putExtra("resultInfo", (Serializable) scanQrResultInfo.getData().get(0));
                            startActivity(intent);
                            finish();

                        } else {
                            ToastUtil.showCenterStr(InputScanActivity.this, scanQrResultInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * 点击键盘，最多输入12位
     */
    @Override
    public void click(String key) {
        // Inserting at the cursor rather than appending lets the user edit the middle of the code.
        int index = mInputQR.getSelectionStart();
        Editable editable = mInputQR.getText();
        // At 12 characters further keys are ignored, so the field never grows past the length
        // confirm expects.
        if (editable.toString().length() < 12) {
            editable.insert(index, key);
        }
    }


    @Override
    public void delete() {
        int index = mInputQR.getSelectionStart();
        // Removes the character left of the cursor, like backspace. For example, "1234" with the
        // cursor at 2 becomes "134". At index 0 there is nothing to the left, so nothing happens.
        if (index > 0) {
            mInputQR.getText().delete(index - 1, index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity so its callback cannot start
        // ScanResultActivity or show a toast after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
