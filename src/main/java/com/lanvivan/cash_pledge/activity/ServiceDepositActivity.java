/*
 * Shows a service deposit balance and drives the flow for getting it back. Each onStart posts the
 * stored user id to a deposit-info endpoint, and the reply fills the amount text and sets isCanTX,
 * isHasBank and moneyNum, which onClick later reads to choose between an add-bank dialog and the
 * withdraw screen. The add-bank path opens a full-screen pay-password popup whose keyboard feeds a
 * PasswordEditText, and a full password is checked by the server before bank binding opens.
 * EventBus is registered in initData and unregistered in onDestroy, and an integer event can
 * finish the screen.
 */
package com.lanvivan.cash_pledge.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.cash_pledge.base.ServiceDepositBaseInfo;
import com.lanvivan.draw_money.activity.BindBankActivity;
import com.lanvivan.draw_money.activity.PersonalCenterWithDrawActivity;
import com.lanvivan.draw_money.ui.PCAddBankDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

public class ServiceDepositActivity extends BaseActivity {


    @Bind(R.id.get_deposit_btn)
    TextView mGetDepositBtn;
    @Bind(R.id.service_deposit_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.service_deposit_money_tv)
    TextView mDepositMoney;

    private PopupWindow popupWindow = null;
    private PopupWindow popupWindowpwd = null;
    View popupWindow_view;
    View pwdpopview;
    private ImageView ivWalletClose;//关闭弹窗
    private PasswordEditText pet_pwd;
    private CustomerKeyboard ckb_pwd;
    private TextView pay_pwd_forget_pwd;
    private LinearLayout prb_pwd;
    private LinearLayout pwd_pwd;
    private ImageView iv1;
    private ImageView ivWalletClose1;
    private ImageView ivWalletHelp;
    private LinearLayout ll_wallet_success;
    private LinearLayout ll_wallet_name;
    private RelativeLayout rl_wallet_wait;
    private TextView tv1;
    private TextView tvWalletName;
    private TextView tvWalletIntroduce;
    private TextView tvWalletNum;
    private Button btnWalletSuccess;
    private Button btnWalletConfirm;
    /**
     * These defaults keep the button inert until getInfo succeeds: with isCanTX false onClick does
     * nothing, and moneyNum and isHasBank are overwritten from the server reply.
     */
    private boolean isCanTX = false;
    private String moneyNum = "0";
    private String isHasBank = "0";


    /**
     * Built in initData, so getInfo's success callback relies on initData having run first.
     */
    private DecimalFormat df;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_deposit;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the request in onStart rather than once means the balance and button state
        // refresh every time the screen becomes visible again, for example on return from the
        // withdraw or bank-binding screens.
        getInfo();
    }

    @Override
    protected void initData() {

        EventBus.getDefault().register(this);
        // At most two fraction digits and no forced zeros, so a balance of 3.456 shows as "3.46"
        // and 100.0 as "100".
        df = new DecimalFormat("##.##");
    }

    @Override
    protected void initListener() {

    }

    /**
     * eventBus接受消息，关闭服务保证金页面
     */
    public void onEventMainThread(Integer id) {
        // Only the FINISH_ACTIVITY value closes the screen; any other Integer posted on the bus is
        // ignored here.
        if (id == Constant.FINISH_ACTIVITY) {
            finish();
        }
    }

    /**
     * 网络请求
     */
    private void getInfo() {
        // The uid comes from the "unique" preference, with an empty string sent when none is
        // stored.
        OkGo.<ServiceDepositBaseInfo>post("https://wm.service.example/api/V020702/Shop/CoManage/GetFWDepositInfo")
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))

                .execute(new DialogCallback<ServiceDepositBaseInfo>(this) {
                    @Override
                    public void onSuccess(ServiceDepositBaseInfo serviceDepositBaseInfo, Call call, Response response) {
                        // Any reply other than "True" leaves the text, flags and button untouched,
                        // so the defaults or the previous result stay in force.
                        if ("True".equals(serviceDepositBaseInfo.getSuccess())) {
                            mDepositMoney.setText("¥" + df.format(serviceDepositBaseInfo.getData().getBalanceAmount()));
                            isHasBank = serviceDepositBaseInfo.getData().getIsHaveBankCard();
                            // moneyNum uses the same formatting as the visible amount but without
                            // the ¥ sign, so the withdraw screen receives the number as displayed.
                            moneyNum = df.format(serviceDepositBaseInfo.getData().getBalanceAmount());
                            // "1" enables the button in green, "2" greys it out and disables the
                            // action; any other value leaves the button text, background and
                            // isCanTX as they were.
                            if ("1".equals(serviceDepositBaseInfo.getData().getIsCanTX())) {
                                mGetDepositBtn.setText("退回保证金");
                                isCanTX = true;
                                mGetDepositBtn.setBackgroundResource(R.drawable.green_bg_10);

                            } else if ("2".equals(serviceDepositBaseInfo.getData().getIsCanTX())) {
                                mGetDepositBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                                mGetDepositBtn.setText("服务到期，即可保证金退回");
                                isCanTX = false;
                            }

                        }
                    }

                });
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }


    @OnClick({R.id.get_deposit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_deposit_btn:
                // Three gates in turn: isCanTX must be true, then isHasBank "1" opens the add-bank
                // dialog and "2" opens the withdraw screen; any other isHasBank value does
                // nothing.
                if (isCanTX) {
                if ("1".equals(isHasBank)) {
                    initDialog();
                } else if ("2".equals(isHasBank)) {
                    Intent intent = new Intent(ServiceDepositActivity.this, PersonalCenterWithDrawActivity.class);
                    // Passes the origin marker and the formatted balance as extras under the keys
                    // "come_from" and "balance".
                    intent.putExtra("come_from", "from_service_positen");
                    intent.putExtra("balance", moneyNum);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 如果银行卡未添加，添加提示dialog
     */
    private void initDialog() {
        PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(this);
        builder.setTitle("添加银行卡");
        builder.setMessage("使用提现功能需添加一张借记卡");
        builder.setPositiveButton("去添加", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // showAtLocation on the next line needs popupWindowpwd to be non-null, which
                // getPwdPopupWindow provides either by building a new popup or by leaving the
                // existing one in place.
                getPwdPopupWindow(0);
                popupWindowpwd.showAtLocation(findViewById(R.id.activity_service_deposit), Gravity.BOTTOM, 0, 0);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void getPwdPopupWindow(int popup_id) {
        // When a popup instance already exists it is only dismissed and kept; a new one is built
        // only while the field is null, which the close and success paths restore by nulling it.
        if (null != popupWindowpwd) {
            popupWindowpwd.dismiss();
            return;
        } else {
            initPwdPopuptWindow(popup_id);
        }
    }

    /**
     * 输入支付密码
     */
    public void initPwdPopuptWindow(int popup_id) {
        pwdpopview = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd,
                null, false);
        // 创建PopupWindow实例,宽度和高度均为MATCH_PARENT
        popupWindowpwd = new PopupWindow(pwdpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        PopPwdViewInit(pwdpopview, popup_id);
    }

    public void PopPwdViewInit(View view, int popup_id) {
        ivWalletClose1 = (ImageView) view.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) view.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) view.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) view.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd= (LinearLayout) view.findViewById(R.id.prb_pwd);
        pwd_pwd= (LinearLayout) view.findViewById(R.id.pwd_pwd);
        //点击关闭
        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only a showing popup and then nulls the field, so the next add-bank
                // confirmation inflates a fresh popup with an empty password.
                if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                    popupWindowpwd.dismiss();
                    if (ll_wallet_name != null) {
                        ll_wallet_name.setVisibility(View.VISIBLE);
                    }
                    popupWindowpwd = null;
                }
            }
        });
        pay_pwd_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ServiceDepositActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
            }
        });
        // The callback fires once the PasswordEditText holds a complete password; the whole
        // password is then sent for server verification together with the uid.
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                // Swaps the password area for the progress area while the request is pending; the
                // success callback hides the progress again before either branch runs.
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);
                OkGo.<IsRegisterInfo>post("https://wm.service.example/api/V020702/Shop/MyWallet/VerifyPayPass").tag(this)
                        .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                        .params("TradePass", password)
                        .execute(new DialogCallback<IsRegisterInfo>(ServiceDepositActivity.this) {
                            @Override
                            public void onSuccess(IsRegisterInfo message, Call call, Response response) {
                                prb_pwd.setVisibility(View.GONE);
                                // On "True" bank binding opens and the popup is closed and nulled;
                                // otherwise the entry is cleared, the password area comes back and
                                // the wrong-password dialog offers retry or reset.
                                if (message.getSuccess().equals("True")) {

                                    Intent intent = new Intent(ServiceDepositActivity.this, BindBankActivity.class);
                                    startActivity(intent);

                                    if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                                        popupWindowpwd.dismiss();
                                        popupWindowpwd = null;
                                    }
                                } else {
                                    pet_pwd.clearPassword();
                                    pwd_pwd.setVisibility(View.VISIBLE);
                                    initForgetDialog();
                                }
                            }
                        });
            }
        });
        // Digits reach pet_pwd only through this custom keyboard: each key appends one character
        // and delete removes the last one.
        ckb_pwd.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                pet_pwd.addPassword(number);
            }

            @Override
            public void delete() {
                pet_pwd.deleteLastPassword();
            }
        });
    }

    /**
     * 密码错误是提示是否忘记密码
     */
    private void initForgetDialog() {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("支付密码错误，请重试");
        // Retry only closes the dialog, leaving the password popup open with the entry already
        // cleared by the failure branch.
        builder.setNegativeButton("重试",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ServiceDepositActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                // Posts CLOSE_WINDOW for other EventBus subscribers; this class's own handler
                // reacts only to FINISH_ACTIVITY, so this screen stays open.
                EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity, so their callbacks do not touch
        // views after destruction.
        OkGo.getInstance().cancelTag(this);
        // The guard makes sure unregister runs only when the registration from initData actually
        // took effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
