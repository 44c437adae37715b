/*
 * Shows the withdraw form. It takes the balance from a string extra, fetches the shop's bank card
 * over HTTP and checks the typed amount before opening the pay-password screen. initData fills
 * mBankName, mBankNum and mBankShow from the first card in the response. onClick reads those
 * fields and balance, so a submit that arrives before the card loads is turned away by the
 * mBankNum null check. The pay-password screen is started with request code 0, and result 111
 * opens a retry/forgot dialog that resends the extras held in num and the bank fields. The request
 * is tagged with this activity and cancelled in onDestroy.
 */
package com.lanvivan.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.bean.BankCardInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class WithDrawActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.mine_wallet_with_draw_bank_name)
    TextView mineWalletWithDrawBankName;
    @Bind(R.id.mine_wallet_with_draw_bank_card_num)
    TextView mineWalletWithDrawBankCardNum;
    @Bind(R.id.mine_wallet_with_draw_card)
    LinearLayout mineWalletWithDrawChangeCard;
    @Bind(R.id.mine_wallet_with_draw_money)
    EditText mineWalletWithDrawMoney;
    @Bind(R.id.mine_wallet_with_draw_money_have)
    TextView mineWalletWithDrawMoneyHave;
    @Bind(R.id.mine_wallet_with_draw_get_all)
    TextView mineWalletWithDrawGetAll;
    @Bind(R.id.commit_btn_getmoney)
    Button commitBtnGetmoney;
    private String balance;//账户余额；
    private BankCardInfo info;//银行卡信息
    /**
     * Assigned this in initData; nothing in this class resets it.
     */
    public static WithDrawActivity withDrawActivity;//当前实例
    private String mBankShow;
    private String mBankNum;
    private String mBankName;
    /**
     * Trimmed amount from the last submit, kept as a field because the retry dialog in
     * onActivityResult sends it again.
     */
    private String num;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_wallet_with_draw;
    }

    @Override
    public void initData() {
        withDrawActivity = this;
        Intent intent = getIntent();
        // balance stays a string: it is shown as-is and parsed with Double.valueOf only when the
        // user submits.
        balance = intent.getStringExtra("balance");
        mineWalletWithDrawMoneyHave.setText(balance);
        // The stored "unique" value, with an empty-string default, is sent as the uid parameter.
        String unique = (String) SPutils.getParam(App.appliction, "unique", "");
        OkGo.<BankCardInfo>post("https://shop-api.example/api/shop/safecenter/getShopBankCard")
                .tag(this)
                .params("uid", unique)
                .execute(new DialogCallback<BankCardInfo>(this) {
                    @Override
                    public void onSuccess(BankCardInfo info, Call call, Response response) {
                        // Success means the exact string "True", and only the first card in data
                        // is used.
                        if (info.getSuccess().equals("True")) {
                            mBankName = info.getData().get(0).getShopOpenBank();
                            mBankNum = info.getData().get(0).getShopBankCode();
                            // Bank name plus the number's last four characters in full-width
                            // parentheses, e.g. name "ABC" and number "6222001234" give
                            // "ABC（1234）".
                            mBankShow = mBankName + "（" + mBankNum.substring(mBankNum.length() - 4, mBankNum.length()) + "）";
                            mineWalletWithDrawBankName.setText(mBankShow);
                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.mine_wallet_with_draw_get_all, R.id.commit_btn_getmoney})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //        全部提现
            case R.id.mine_wallet_with_draw_get_all:
                // Copies the displayed balance text into the amount field; the amount is still
                // checked on submit.
                mineWalletWithDrawMoney.setText(mineWalletWithDrawMoneyHave.getText());
                break;
            case R.id.commit_btn_getmoney:
                //校验密码
                num = mineWalletWithDrawMoney.getText().toString().trim();
                // 判断是否设置过了消费密码
                boolean isPaypaw = (boolean) SPutils.getParam(this, "is_paypaw", false);
                // Without the "is_paypaw" preference the amount is not checked at all; the user is
                // sent to set a password first.
                if (!isPaypaw) {
                    startActivity(new Intent(this, SetApplyPwdActivity.class));  // 跳转至设置密码页面
                } else {
                    if (num == null || "".equals(num)) {
                        ToastUtil.shortShowStr(this, "请输入提现金额");
                    } else {
                        // Amounts under 10 are refused; input that does not parse as a number is
                        // refused with a message.
                        double amount;
                        try {
                            amount = Double.valueOf(num);
                        } catch (NumberFormatException e) {
                            ToastUtil.shortShowStr(this, "请输入正确的提现金额");
                            break;
                        }
                        // Checks run in order: the minimum of 10, then the balance, then whether
                        // the card has loaded. With balance "15": "5" gets the minimum message,
                        // "20" gets insufficient balance, and "12" opens the dialog once mBankNum
                        // is set.
                        if (amount >= 10) {
                            if (Double.valueOf(num) > Double.valueOf(balance)) {
                                ToastUtil.shortShowStr(this, "账户余额不足，请重新输入");
                            } else if (mBankNum == null) {
                                ToastUtil.shortShowStr(this, "银行卡信息获取失败，请稍后重试");
                            } else {
                                Intent dialog = new Intent(this, PayPwdDialogActivity.class);
                                dialog.putExtra("moneynum", num);
                                dialog.putExtra("cardname", mBankShow);
                                // bankNum carries only the last four characters, while cardname
                                // carries the full display string.
                                dialog.putExtra("bankNum", mBankNum.substring(mBankNum.length() - 4));
                                dialog.putExtra("bankName", mBankName);
                                // Request code 0 is the one onActivityResult matches.
                                startActivityForResult(dialog, 0);
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, "提现金额不能小于10元");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 111 from request 0 is handled; any other result, including a cancel, leaves
        // the form as it is.
        if (requestCode == 0 && resultCode == 111) {
            final NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
            builder.setMessage("支付密码错误，请重试");
            builder.setNegativeButton("重试",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Rebuilds the same four extras as the submit path, from the values
                            // the submit stored before the first launch.
                            Intent intent = new Intent(WithDrawActivity.this, PayPwdDialogActivity.class);
                            intent.putExtra("moneynum", num);
                            intent.putExtra("cardname", mBankShow);
                            intent.putExtra("bankNum", mBankNum.substring(mBankNum.length() - 4));
                            intent.putExtra("bankName", mBankName);
                            startActivityForResult(intent, 0);
                            dialog.dismiss();
                        }
                    });

            builder.setPositiveButton("忘记密码",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // "Forgot password" passes style "0" and finishes this form, so
                            // backing out of the phone check does not return here.
                            Intent intent = new Intent(WithDrawActivity.this, CheckPhoneActivity.class);
                            intent.putExtra("style", "0");  // style 用于区分跳转的页面
                            startActivity(intent);
                            dialog.dismiss();
                            finish();
                        }
                    });
            builder.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //请求统一在此页面中停止
        OkGo.getInstance().cancelTag(this);
    }
}
