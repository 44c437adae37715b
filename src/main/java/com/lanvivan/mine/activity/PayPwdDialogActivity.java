/*
 * Takes the six-digit pay password in a dialog-styled screen and submits a withdrawal for the
 * amount the caller passed in. onCreate reads the amount and card extras into fields. withDraw
 * sends the amount, and the success branch forwards the amount, card number and bank name to
 * WithDrawSuccessActivity. The grid's onInputFinish starts the request, and its callback does one
 * of three things: opens the result page, hands result 111 back to the caller, or clears the grid
 * for another try. Requests are tagged with the activity so that onDestroy can cancel them.
 */
package com.lanvivan.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Dialog-styled pay password of the old withdrawal: shows the amount and the card, and on six
 * digits submits the withdrawal (提现). Success opens the result page; a wrong password (msg "1")
 * goes back to WithDrawActivity with result code 111, which offers 重试 and 忘记密码.
 */
public class PayPwdDialogActivity extends Activity implements View.OnClickListener, GridPasswordView.OnPasswordChangedListener {
    private GridPasswordView mPayPwd;
    private String moneyNum;
    private String mBankNum;
    private String mBankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mine_pay_pwd_dialog);
        Intent intent = getIntent();
        moneyNum = intent.getStringExtra("moneynum");
        mBankNum = intent.getStringExtra("bankNum");
        // "cardname" is only shown on screen and not kept; the success page gets "bankNum" and
        // "bankName" from these fields instead.
        mBankName = intent.getStringExtra("bankName");
        ((TextView) findViewById(R.id.mine_pay_pwd_money_tv)).setText("\u00a5" + moneyNum);
        ((TextView) findViewById(R.id.mine_pay_pwd_card_tv)).setText(intent.getStringExtra("cardname"));
        ImageView close = (ImageView) findViewById(R.id.mine_pay_pwd_close);
        mPayPwd = (GridPasswordView) findViewById(R.id.mine_pay_pwd_grid);
        close.setOnClickListener(this);
        mPayPwd.setOnPasswordChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_pay_pwd_close:
                finish();
                break;
        }
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void onInputFinish(String str) {
        // Only a full six-digit entry reaches withDraw; anything shorter is ignored and stays in
        // the grid.
        if (str.length() == 6) {
            withDraw(str);
        }
    }

    /**
     * 提现
     */
    private void withDraw(String pwd) {
        // uid is the stored "unique" preference, sent as an empty string when it is absent.
        // TXAmount is the "moneynum" text exactly as received.
        OkGo.<IsRegisterInfo>post("https://shop-api.example/api/personalcenter/SubTXApply")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TXAmount", moneyNum)
                .params("payPass", pwd)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                        // Success is compared with the literal string "True", so any other value,
                        // including null, falls through to the msg checks.
                        if ("True".equals(info.getSuccess())) {
                            Intent successIntent = new Intent(PayPwdDialogActivity.this, WithDrawSuccessActivity.class);
                            successIntent.putExtra("moneynum", moneyNum);
                            successIntent.putExtra("bankNum", mBankNum);
                            successIntent.putExtra("bankName", mBankName);
                            startActivity(successIntent);
                            finish();
                        } else if ("1".equals(info.getMsg())) {
                            // 111: WithDrawActivity shows the wrong-password dialog
                            setResult(111);
                            finish();
                        } else {
                            // Clearing the grid lets the user type the password again in the same
                            // dialog, and the server's msg is shown as the reason.
                            mPayPwd.clearPassword();
                            ToastUtil.shortShowStr(PayPwdDialogActivity.this, info.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so a late response cannot start
        // activities or touch views after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
