/*
 * Collects a six-digit payment password in a dialog-styled screen and submits a withdrawal with
 * it. onCreate binds the views, copies the withdrawal details from the launching Intent into
 * fields, and registers the close icon and the password grid. When the grid completes, the
 * "come_from" extra chooses between two routes. One route verifies the password and then sends a
 * deposit withdrawal. The other sends a single cash withdrawal that carries the password. On
 * success, each route posts BALANCE_NUM on EventBus and opens the success screen with bank and
 * amount extras. A rejected password opens a retry or forgot-password dialog.
 */
package com.lanvivan.draw_money.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.cash_pledge.base.GetServiceMoneyInfo;
import com.lanvivan.draw_money.ui.PCPWDWrongDialog;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.dialog.LoadingDialog2;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalCenterPayPwdDialogActivity extends Activity implements View.OnClickListener, GridPasswordView.OnPasswordChangedListener {

    @Bind(R.id.dialog_finish)
    ImageView mClose;
    @Bind(R.id.get_pwd)
    GridPasswordView mPayPwd;
    @Bind(R.id.money_num_tv_getmoney)
    TextView mMoneyNum;
    @Bind(R.id.all_part_input_pwd_ll)
    LinearLayout mAllPart;
    @Bind(R.id.money_service_charge_tv)
    TextView moneyServiceChargeTv;

    /**
     * Only "from_service_positen" selects the verify-then-deposit route; any other value,
     * including null, selects getMoney.
     */
    private String mComeFrom;
    /**
     * Shown after a ¥ sign, sent as DZAmount and passed on to the success screen; null or empty
     * aborts once the password is entered.
     */
    private String moneyNum;
    private String mBandCardId;
    private String mBandCardNameAndNum;
    private String mBankNum;
    private String mBankName;
    /**
     * Sent only as TXAmount in getMoney.
     */
    private String mTxMoneyNum;
    private LoadingDialog2 loadingDialog;
    /**
     * Defaults to 0 when the extra is absent; a value above 0 shows the fee line and is sent as
     * TXFees.
     */
    private double mServiceChargeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_p_c_pay_pwd_dialog);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        loadingDialog = new LoadingDialog2.Builde(PersonalCenterPayPwdDialogActivity.this).create();
        Intent intent = getIntent();
        mComeFrom = intent.getStringExtra("come_from");
        moneyNum = intent.getStringExtra("moneynum");
        mMoneyNum.setText("\u00a5" + moneyNum);
        mBandCardId = intent.getStringExtra("cardId");
        mBandCardNameAndNum = intent.getStringExtra("cardname");
        mBankNum = intent.getStringExtra("bankNum");
        mBankName = intent.getStringExtra("bankName");
        mTxMoneyNum = intent.getStringExtra("txmoneynum");
        // For example, 2.5 shows "额外扣除￥2.5手续费". A missing extra gives 0, which hides the line.
        mServiceChargeNum = intent.getDoubleExtra("need_pay_service_charge", 0);

        if (mServiceChargeNum > 0) {

            moneyServiceChargeTv.setVisibility(View.VISIBLE);
            moneyServiceChargeTv.setText("额外扣除￥" + mServiceChargeNum + "手续费");
        } else {

            moneyServiceChargeTv.setVisibility(View.GONE);
        }

    }

    private void initListener() {
        mClose.setOnClickListener(this);
        mPayPwd.setOnPasswordChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered here, so finishing abandons the withdrawal without
        // sending any request.
        switch (v.getId()) {
            case R.id.dialog_finish:
                finish();
                break;
        }
    }

    /**
     * Individual keystrokes are ignored; only the completed input in onInputFinish triggers a
     * request.
     */
    @Override
    public void onTextChanged(String str) {
    }

    /**
     * @param str 回调内容
     */
    @Override
    public void onInputFinish(String str) {
        // Input shorter than six characters does nothing, so the user keeps typing.
        if (str.length() == 6) {
            // The amount is checked only after the password is entered; a missing amount shows a
            // toast and closes the screen.
            if (moneyNum == null || "".equals(moneyNum)) {
                ToastUtil.shortShowStr(PersonalCenterPayPwdDialogActivity.this, "请输入提现金额");
                finish();
            } else if ("from_service_positen".equals(mComeFrom)) {
                checkPwd(str);
            } else {
                getMoney(str);
            }
        }
    }

    /**
     * Runs only after checkPwd succeeds, and sends just the stored uid. On success it also sets
     * App.isYJ to 2. On failure it toasts the server message and leaves the dialog open.
     */
    private void getServiceDepaint() {
        PostRequest request = OkGo.post("https://api.example/api/V020702/Shop/CoManage/DepositWithdrawals")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")));

        request.execute(new DialogCallback<GetServiceMoneyInfo>(PersonalCenterPayPwdDialogActivity.this) {
            @Override
            public void onSuccess(GetServiceMoneyInfo getServiceMoneyInfo, Call call, Response response) {
                // Only the exact string "True" counts as success; other casing or a null flag
                // falls to the else branch.
                if ("True".equals(getServiceMoneyInfo.getSuccess()))               //返回成功
                {
                    EventBus.getDefault().post(Constant.BALANCE_NUM);
                    App.isYJ = 2;
                    ToastUtil.shortShowStr(PersonalCenterPayPwdDialogActivity.this, "提现申请成功");
                    Intent successIntent = new Intent(PersonalCenterPayPwdDialogActivity.this, PersonalCenterWithDrawSuccessActivity.class);
                    successIntent.putExtra("bankNum", mBankNum);
                    successIntent.putExtra("bankName", mBankName);
                    successIntent.putExtra("moneynum", moneyNum);
                    startActivity(successIntent);
                    finish();
                } else {
                    ToastUtil.shortShowStr(PersonalCenterPayPwdDialogActivity.this, getServiceMoneyInfo.getMsg());
                }
            }
        });
    }

    /**
     * Any reply other than "True" shows the wrong-password dialog, whatever the message says.
     */
    private void checkPwd(String pwd) {
        PostRequest request = OkGo.post("https://api.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TradePass", pwd);

        request.execute(new DialogCallback<IsRegisterInfo>(PersonalCenterPayPwdDialogActivity.this) {
            @Override
            public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                if ("True".equals(info.getSuccess())) {
                    getServiceDepaint();
                    return;
                }
                initDialog();
            }
        });
    }

    /**
     * 提现
     */
    private void getMoney(String pwd) {
        // A single request carries the card, both amounts, the fee and the password, so no
        // separate verification call is made.
        PostRequest request = OkGo.post("https://api.example/api/V020702/Shop/Shop/WithdrawCash")
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("bankID", mBandCardId)
                .params("TXAmount", mTxMoneyNum)
                .params("DZAmount", moneyNum)
                .params("TXFees", mServiceChargeNum + "")
                .params("payPass", pwd);

        request.execute(new DialogCallback<IsRegisterInfo>(PersonalCenterPayPwdDialogActivity.this) {
            @Override
            public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                if ("True".equals(info.getSuccess()))               //返回成功
                {
                    EventBus.getDefault().post(Constant.BALANCE_NUM);
                    Intent successIntent = new Intent(PersonalCenterPayPwdDialogActivity.this, PersonalCenterWithDrawSuccessActivity.class);
                    successIntent.putExtra("bankNum", mBankNum);
                    successIntent.putExtra("bankName", mBankName);
                    successIntent.putExtra("moneynum", moneyNum);
                    startActivity(successIntent);
                    finish();
                } else {

                    // A message of "1" is handled as a wrong password: the input area is hidden
                    // and the retry dialog is shown. Any other message is shown as a toast.
                    if (info.getMsg().equals("1")) {

                        mAllPart.setVisibility(View.GONE);
                        initDialog();
                    } else {
                        ToastUtil.shortShowStr(PersonalCenterPayPwdDialogActivity.this, info.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Retry clears the grid, so a fresh six-digit entry fires onInputFinish again, and restores
     * the input area. Forgot-password opens the reset flow and closes this screen, so the
     * withdrawal has to be started again afterwards.
     */
    private void initDialog() {
        PCPWDWrongDialog.Builder builder = new PCPWDWrongDialog.Builder(this);
        builder.setMessage("支付密码输入错误，请重试");

        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mPayPwd.clearPassword();
                mAllPart.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(PersonalCenterPayPwdDialogActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.create().show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity; the deposit and password-check
        // requests carry that tag.
        OkGo.getInstance().cancelTag(this);
    }
}
