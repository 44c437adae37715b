/*
 * Loads the wallet balance each time the screen starts and routes taps to the wallet's
 * sub-screens. getBalance fills two fields from the first account entry of the response. balance
 * is formatted for display and handed to the withdrawal screen. isHaveBankCard decides whether a
 * withdrawal tap opens PersonalCenterWithDrawActivity or the add-card dialog. Until a load
 * succeeds with at least one account entry, both fields stay null and the withdrawal button does
 * nothing. The other rows open their screens directly, and requests are tagged with the activity
 * and cancelled in onDestroy.
 */
package com.lanvivan.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.activity.PersonalCenterBankInfoActivity;
import com.lanvivan.draw_money.activity.PersonalCenterBillDetailActivity;
import com.lanvivan.draw_money.activity.PersonalCenterCheckPhoneActivity;
import com.lanvivan.draw_money.activity.PersonalCenterWithDrawActivity;
import com.lanvivan.draw_money.ui.PCAddBankDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.bean.WalletInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的钱包: the balance (查询余额) and the way to the wallet's screens: withdrawal (with a bank card;
 * without one, to the bank cards first), bank cards, the bill, the voucher account records, the
 * verification records, the fans' payments and the pay password.
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar mToolBar;
    private TextView mBalanceTv;
    /**
     * Built in initData with pattern "##.##", which keeps at most two decimals and drops trailing
     * zeros: 12.50 becomes "12.5" and 3.0 becomes "3".
     */
    private DecimalFormat df;
    /**
     * The balance as shown, e.g. "12.5"; the withdrawal parses it.
     */
    private String balance;
    /**
     * "1" when the shop has a bank card; null until the balance is loaded.
     */
    private String isHaveBankCard;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected void initView() {
        mToolBar = (Toolbar) findViewById(R.id.wallet_toolbar);
        mBalanceTv = (TextView) findViewById(R.id.wallet_balance_tv);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        df = new DecimalFormat("##.##");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.wallet_with_draw).setOnClickListener(this);
        findViewById(R.id.wallet_bank_card).setOnClickListener(this);
        findViewById(R.id.wallet_bill_detail).setOnClickListener(this);
        findViewById(R.id.wallet_account_record).setOnClickListener(this);
        findViewById(R.id.wallet_check_voucher_record).setOnClickListener(this);
        findViewById(R.id.wallet_pay_bill_record).setOnClickListener(this);
        findViewById(R.id.wallet_forget_pwd).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every return, so a withdrawal or a new card shows at once.
        getBalance();
    }

    private void getBalance() {
        // uid is the stored "unique" value, or empty when absent.
        OkGo.<WalletInfo>post("https://shop-api.example/api/V020702/Shop/MyWallet/GetUserBalance")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new DialogCallback<WalletInfo>(this) {
                    @Override
                    public void onSuccess(WalletInfo walletInfo, Call call, Response response) {
                        if ("True".equals(walletInfo.getSuccess())) {
                            // An empty account list leaves the previous balance, card flag and
                            // displayed text untouched. Only the first entry is ever read.
                            if (walletInfo.getData().getAccInfo().size() > 0) {
                                WalletInfo.DataBean.AccInfoBean accInfo = walletInfo.getData().getAccInfo().get(0);
                                balance = df.format(accInfo.getBalance());
                                isHaveBankCard = accInfo.getIsHaveBankCard();
                                mBalanceTv.setText("¥" + balance);
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, walletInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_with_draw:
                //提现
                if (balance == null) {
                    // Nothing has been loaded yet, so the tap is ignored instead of opening the
                    // withdrawal without a balance to pass.
                    return;
                }
                // Any value other than "1", including null, counts as no card and shows the
                // dialog.
                if ("1".equals(isHaveBankCard)) {
                    Intent intent = new Intent(this, PersonalCenterWithDrawActivity.class);
                    intent.putExtra("balance", balance);
                    startActivity(intent);
                } else {
                    initAddBankDialog();
                }
                break;
            case R.id.wallet_bank_card:
                startActivity(new Intent(this, PersonalCenterBankInfoActivity.class));
                break;
            case R.id.wallet_bill_detail:
                //账单明细
                startActivity(new Intent(this, PersonalCenterBillDetailActivity.class));
                break;
            case R.id.wallet_account_record:
                //智购减免券记录
                startActivity(new Intent(this, BillDetailActivity.class));
                break;
            case R.id.wallet_check_voucher_record:
                //校验记录
                startActivity(new Intent(this, CheckVoucherRecordActivity.class));
                break;
            case R.id.wallet_pay_bill_record:
                //支付记录
                startActivity(new Intent(this, PayBillRecordActivity.class));
                break;
            case R.id.wallet_forget_pwd:
                //忘记支付密码
                startActivity(new Intent(this, PersonalCenterCheckPhoneActivity.class));
                break;
        }
    }

    /**
     * 如果银行卡未添加，添加提示dialog
     */
    private void initAddBankDialog() {
        // The positive button opens the same bank card screen as the bank card row. Both buttons
        // dismiss the dialog themselves.
        PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(this);
        builder.setTitle("添加银行卡");
        builder.setMessage("使用提现功能需添加一张借记卡");
        builder.setPositiveButton("去添加", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(WalletActivity.this, PersonalCenterBankInfoActivity.class));
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the balance request if it is still pending, so its callback does not update a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
