/*
 * Loads the signed-in user's bank cards into a list and lets the user pick one or start adding a
 * new one. Tapping a row marks its radio button, posts a BankCardPosition event on the EventBus,
 * and closes the screen. The event carries Constant.CHANGE_CARD and the row position. Adding a
 * card first opens a full-screen pay-password popup, where the custom keypad feeds digits into the
 * password field. A full password is checked by the wallet service, and BindBankActivity opens
 * only when that check succeeds. Requests are tagged with this activity so onDestroy can cancel
 * any that are still pending.
 */
package com.lanvivan.draw_money.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.adapter.PCChooseCardAdapter;
import com.lanvivan.draw_money.bean.BankCardInfo;
import com.lanvivan.draw_money.bean.BankCardPosition;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalCenterChangeBankCardActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * ButterKnife fills these three views during ButterKnife.bind in onCreate; they are null
     * before that call.
     */
    @Bind(R.id.choose_bank_card_lv)
    ListView mBankCardLV;
    @Bind(R.id.pop_close)
    ImageView mCloseIV;
    @Bind(R.id.add_bank_card_tv)
    TextView mAddBankCard;
    private PCChooseCardAdapter mAdapter;

    private ImageView ivWalletClose1;
    private PopupWindow popupWindowpwd = null;
    /**
     * Backing list shared with mAdapter; getBankCardInfo fills it in place, so the adapter shows
     * the new rows once notifyDataSetChanged runs.
     */
    private ArrayList<BankCardInfo.DataBean> mData = new ArrayList<>();
    private PasswordEditText pet_pwd;
    private CustomerKeyboard ckb_pwd;
    private TextView pay_pwd_forget_pwd;
    private LinearLayout prb_pwd;
    private LinearLayout pwd_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before the content view is set, because Android
        // rejects window features requested after setContentView.
        setContentView(R.layout.activity_p_c_change_bank_card);
        // Binding must follow setContentView so the views exist, and must precede initData and
        // initListener, which use the bound fields.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        // The adapter wraps the still-empty list, so the ListView shows no rows until the card
        // request answers.
        mAdapter = new PCChooseCardAdapter(this, mData);
        mBankCardLV.setAdapter(mAdapter);
        getBankCardInfo();
    }

    private void getBankCardInfo() {
        // Posts type "2" and the uid stored under "unique" in preferences, with an empty string
        // passed as the default.
        OkGo.post("http://api.merchant.example/api/V020702/Shop/MyWallet/GetBankCardByUid")
                .tag(this)
                .params("type", "2")
                .params("uid", (String) SPutils.getParam(App.appliction,"unique",""))
                .execute(new DialogCallback<BankCardInfo>(this) {
                    @Override
                    public void onSuccess(BankCardInfo bankCardInfo, Call call, Response response) {
                        // Success is the exact string "True". Rows are appended rather than
                        // replaced, so each successful call adds its cards after any already in
                        // the list.
                        if (bankCardInfo.getSuccess().equals("True")) {
                            mData.addAll(bankCardInfo.getData());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showCenterStr(PersonalCenterChangeBankCardActivity.this,bankCardInfo.getMsg());
                        }
                    }
                });
    }

    private void initListener() {
        mCloseIV.setOnClickListener(this);
        mAddBankCard.setOnClickListener(this);
        mBankCardLV.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_close:
                finish();
                break;
            case R.id.add_bank_card_tv:
                getPwdPopupWindow();
                // getPwdPopupWindow leaves popupWindowpwd set either way: it builds a new popup
                // when the field is null, or dismisses the existing one so it is shown again here.
                popupWindowpwd.showAtLocation(mAddBankCard, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Root view of the password popup, inflated in initPwdPopuptWindow.
     */
    View pwdpopview;

    /**
     * Position of the row last marked checked; it starts at 0, so the first tap unchecks the radio
     * in child 0.
     */
    private int index = 0;

    /**
     * The position i is what subscribers receive: tapping the third card posts position 2, then
     * finish closes the list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //把index的checkbox设置为false
        ((RadioButton) adapterView.getChildAt(index).findViewById(R.id.choose_cb)).setChecked(false);
        //把点击的checkbox设置为true
        ((RadioButton) view.findViewById(R.id.choose_cb)).setChecked(true);
        //把点击的position赋值给index
        index = i;
        //发通知告知选中的银行卡位置，同时关闭此界面
        EventBus.getDefault().post(new BankCardPosition(Constant.CHANGE_CARD, i));
        finish();
    }

    /**
     * When a popup already exists, its views and any typed digits are kept, because it is only
     * dismissed before onClick shows it again.
     */
    private void getPwdPopupWindow() {
        if (null != popupWindowpwd) {
            popupWindowpwd.dismiss();
        } else {
            initPwdPopuptWindow();
        }
    }

    public void initPwdPopuptWindow() {
        // 获取自定义布局文件pop_mine_bank_pwd.xml的视图
        pwdpopview = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd, null, false);
        // The popup is full-screen in both directions and focusable, so it takes input over the
        // list. With clipping disabled it may also extend past the screen bounds.
        popupWindowpwd = new PopupWindow(pwdpopview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindowpwd.setClippingEnabled(false);

        PopPwdViewInit(pwdpopview);
    }

    /**
     * prb_pwd and pwd_pwd swap visibility: pwd_pwd is shown while the user types, and prb_pwd
     * while the password is being verified.
     */
    public void PopPwdViewInit(View view) {
        ivWalletClose1 = (ImageView) view.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) view.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) view.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) view.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd = (LinearLayout) view.findViewById(R.id.prb_pwd);
        pwd_pwd = (LinearLayout) view.findViewById(R.id.pwd_pwd);

        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing restores the typing state and nulls the field, so the next add-card tap
                // builds a fresh popup.
                if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                    popupWindowpwd.dismiss();
                    pwd_pwd.setVisibility(View.VISIBLE);
                    prb_pwd.setVisibility(View.GONE);
                    popupWindowpwd = null;
                }
            }
        });
        //忘记密码
        pay_pwd_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterChangeBankCardActivity.this,ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
            }
        });
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                // The entry area is hidden and the progress area shown before the request goes
                // out.
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);
                OkGo.post("https://api.merchant.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                        .tag(PersonalCenterChangeBankCardActivity.this)
                        .params("uid",(String) SPutils.getParam(App.appliction,"unique",""))
                        .params("TradePass",password)
                        .execute(new DialogCallback<IsRegisterInfo>(PersonalCenterChangeBankCardActivity.this) {
                            @Override
                            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                                // The progress area is hidden whatever the outcome.
                                prb_pwd.setVisibility(View.GONE);
                                if (isRegisterInfo.getSuccess().equals("True")){
                                    Intent intent = new Intent(PersonalCenterChangeBankCardActivity.this,BindBankActivity.class);
                                    startActivity(intent);
                                    // The screen finishes first, then the popup is dismissed and
                                    // nulled so it does not outlive the activity's window.
                                    finish();
                                    if (popupWindowpwd != null) {
                                        popupWindowpwd.dismiss();
                                        popupWindowpwd = null;
                                    }
                                }else{
                                    // On a rejected password the typed digits are cleared and the
                                    // entry area shown again, so the user can retry.
                                    pet_pwd.clearPassword();
                                    pwd_pwd.setVisibility(View.VISIBLE);
                                    ToastUtil.longShowStr(PersonalCenterChangeBankCardActivity.this,isRegisterInfo.getMsg());
                                }
                            }
                        });
            }
        });
        // Each keypad digit is appended to pet_pwd and delete removes the last one. Reaching full
        // length fires passwordFull above.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cancel also covers the verify request, which is tagged with this activity, so its
        // callback does not touch views after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
