/*
 * Shows the details of a checked coupon that arrive in the launching Intent, and lets the user
 * scan again or close the screen. onCreate reads the "come_from" extra and the serialized DataBean
 * stored under "resultInfo", then fills the views that ButterKnife bound. onClick later uses the
 * stored come_from value to choose which screen to reopen.
 */
package com.lanvivan.scan_qr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.scan_qr.ScanQRActivity;
import com.lanvivan.scan_qr.bean.ScanQrResultInfo;
import com.lanvivan.utils.StringUtils;

public class ScanResultActivity extends AppCompatActivity {

    @Bind(R.id.scan_qr_again_btn)
    TextView mScanAgain;

    @Bind(R.id.scan_result_user_name_tv)
    TextView mScanUserName;

    @Bind(R.id.scan_result_user_type_iv)
    ImageView mScanUserType;

    @Bind(R.id.scan_result_voucher_type_tv)
    TextView mScanVoucherType;

    @Bind(R.id.scan_result_voucher_name_tv)
    TextView mScanVoucherName;

    @Bind(R.id.scan_result_voucher_code_tv)
    TextView mScanVoucherCode;

    @Bind(R.id.scan_result_voucher_tiem_tv)
    TextView mCheckTime;

    @Bind(R.id.scan_result_shop_name_tv)
    TextView mShopName;

    /**
     * Kept from the Intent so that onClick can send the user back to the screen this result came
     * from.
     */
    private String mComeFrom;

    private ScanQrResultInfo.DataBean scanQrResultInfo;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView. ButterKnife.bind must come
        // after it, so that the @Bind views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan_result);
        ButterKnife.bind(this);

        intent = getIntent();
        mComeFrom = intent.getStringExtra("come_from");
        //获取扫描结果信息
        scanQrResultInfo = (ScanQrResultInfo.DataBean) intent.getSerializableExtra("resultInfo");
        // The code assumes the "resultInfo" extra is present. Nothing here checks the cast result
        // for null.
        mScanUserName.setText(scanQrResultInfo.getAPPNickName());
        mScanVoucherName.setText(scanQrResultInfo.getCouponName());

        //将券码四位加一个空格
        String couponNum = scanQrResultInfo.getCouponNum();
        String[] s = couponNum.split("");
        StringBuffer buffer = new StringBuffer(couponNum);
        // j is the number of spaces already inserted plus one, so i + j moves each insert point
        // past them. For "12345678", when s has one entry per character, i=3 inserts at 4 to give
        // "1234 5678". The bound s.length - 1 stops the loop before the last group, so no space
        // trails.
        int j = 1;
        for (int i = 0; i < s.length - 1; i++) {
            if ((i + 1) % 4 == 0) {
                buffer.insert(i + j, " ");
                j++;
            }
        }
        mScanVoucherCode.setText(new String(buffer));

        mCheckTime.setText(StringUtils.dealPayOrderTime(scanQrResultInfo.getCheckTime()));
        mShopName.setText(scanQrResultInfo.getShopName());

        //如果是好友
        if (scanQrResultInfo.getIsFriend() == 1) {
            mScanUserType.setVisibility(View.VISIBLE);
        } else {
            mScanUserType.setVisibility(View.GONE);
        }

        //类型判断
        if (scanQrResultInfo.getCouponType() == null || "".equals(scanQrResultInfo.getCouponType())) {
            mScanVoucherType.setText("商品券");
        } else {
            mScanVoucherType.setText(scanQrResultInfo.getCouponType());
        }

    }

    /**
     * 点击按钮
     */
    @OnClick({R.id.scan_qr_again_btn, R.id.close_btn_iv_scan_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_qr_again_btn:
                // "input" reopens manual entry without extras. "scan" and "goodVoucher" reopen the
                // scanner and pass the value on. Any other value, including null, opens nothing,
                // yet finish still closes this screen.
                if ("input".equals(mComeFrom)) {
                    startActivity(new Intent(ScanResultActivity.this, InputScanActivity.class));
                } else if ("scan".equals(mComeFrom) || "goodVoucher".equals(mComeFrom)) {
                    startActivity(new Intent(ScanResultActivity.this, ScanQRActivity.class).putExtra("come_from", mComeFrom));
                }
                finish();
                break;
            case R.id.close_btn_iv_scan_result:
                finish();
                break;

        }
    }
}
