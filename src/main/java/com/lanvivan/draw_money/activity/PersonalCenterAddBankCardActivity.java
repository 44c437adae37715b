/*
 * A form screen that collects a card number, bank name, holder name and holder phone, then posts
 * them to a server. Four text watchers keep a copy of each field's text and turn the submit button
 * green once the phone and card number pass RegularUtils checks and the other two fields have been
 * edited. Pressing submit checks the trimmed fields again and sends them with the user id stored
 * under "unique". On success, the next screen depends on the stored "is_paypaw" flag and on
 * whether a "balance" extra came in. Requests are tagged with the activity and cancelled in
 * onDestroy.
 */
package com.lanvivan.draw_money.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.PersonalCenterSetApplyPwdActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.RegularUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalCenterAddBankCardActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar_addcard)
    Toolbar mToolBar;
    @Bind(R.id.card_num_et_add)
    EditText mCardNum;//卡号
    @Bind(R.id.address_et_add)
    EditText mOpenBank;//开户行
    @Bind(R.id.commit_btn_card)
    Button mAddCommit;//添加提交
    @Bind(R.id.username_et_add)
    EditText mBankUserName;//持卡人
    @Bind(R.id.userphone_et_add)
    EditText mBankUserPhone;//持卡人电话

    /**
     * This and the next three fields hold the last text seen by the watchers. Each stays null
     * until its field is first edited, which keeps the button grey until then.
     */
    private String bankNum;
    private String userName;
    private String bankName;
    private String userPhone;
    /**
     * Read from the "balance" extra in initData. It is null when the caller passed none, and that
     * decides which screen follows a successful add.
     */
    private String balance;
    private Intent intent;

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_add_bank_card;
    }

    @Override
    public void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    public void initData() {
        intent = getIntent();
        balance = intent.getStringExtra("balance");
    }

    @Override
    public void initListener() {
        mAddCommit.setOnClickListener(this);
        mBankUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userPhone = s.toString();
                // The same condition appears in all four watchers. The phone and card number must
                // pass their RegularUtils checks, and the bank and holder name only need to have
                // been edited once; an emptied field is still non-null. For example, typing a
                // valid phone while the card field was never touched leaves bankNum null, so the
                // button stays grey.
                if (userPhone != null && RegularUtils.isMobileNO(userPhone) && bankName != null && userName != null && bankNum != null
                        && RegularUtils.isBankCardNum(bankNum)) {
                    mAddCommit.setBackgroundResource(R.drawable.green_bg);
                    // Clickability is only ever set here. The grey branch changes just the
                    // background, so the final validation rests on addBankCard.
                    mAddCommit.setClickable(true);
                } else {
                    mAddCommit.setBackgroundResource(R.drawable.gray_rect_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This stores the untrimmed text, while addBankCard trims before its own checks,
                // so surrounding spaces can make the two results differ.
                bankNum = s.toString();
                if (userPhone != null && RegularUtils.isMobileNO(userPhone) && bankName != null && userName != null && bankNum != null
                        && RegularUtils.isBankCardNum(bankNum)) {
                    mAddCommit.setBackgroundResource(R.drawable.green_bg);
                    mAddCommit.setClickable(true);
                } else {
                    mAddCommit.setBackgroundResource(R.drawable.gray_rect_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mOpenBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit makes bankName non-null, even clearing the field back to empty.
                bankName = s.toString();
                if (userPhone != null && RegularUtils.isMobileNO(userPhone) && bankName != null && userName != null && bankNum != null
                        && RegularUtils.isBankCardNum(bankNum)) {
                    mAddCommit.setBackgroundResource(R.drawable.green_bg);
                    mAddCommit.setClickable(true);
                } else {
                    mAddCommit.setBackgroundResource(R.drawable.gray_rect_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBankUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with bankName, only a never-edited field keeps userName null.
                userName = s.toString();
                if (userPhone != null && RegularUtils.isMobileNO(userPhone) && bankName != null && userName != null && bankNum != null
                        && RegularUtils.isBankCardNum(bankNum)) {
                    mAddCommit.setBackgroundResource(R.drawable.green_bg);
                    mAddCommit.setClickable(true);
                } else {
                    mAddCommit.setBackgroundResource(R.drawable.gray_rect_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener in initListener.
        switch (v.getId()) {
            case R.id.commit_btn_card:
                addBankCard();
                break;
        }
    }

    private void addBankCard() {
        // The checks run in form order (card number, bank name, holder name, phone) and stop at
        // the first failure, so at most one toast is shown per press.
        String cardNum = mCardNum.getText().toString().trim();
        if ("".equals(cardNum) || cardNum == null || !RegularUtils.isBankCardNum(cardNum)) {
            ToastUtil.shortShowStr(this, "请输入正确的银行卡号");
            return;
        }
        String openBankName = mOpenBank.getText().toString().trim();
        if ("".equals(openBankName) || openBankName == null) {
            ToastUtil.shortShowStr(this, "请输入银行名称");
            return;
        }
        String holderName = mBankUserName.getText().toString().trim();
        if ("".equals(holderName) || holderName == null) {
            ToastUtil.shortShowStr(this, "请输入持卡人姓名");
            return;
        }
        String holderPhone = mBankUserPhone.getText().toString().trim();
        if ("".equals(holderPhone) || holderPhone == null || !RegularUtils.isMobileNO(holderPhone)) {
            ToastUtil.shortShowStr(this, "请输入正确的手机号码");
            return;
        }
        // This is reached only after all four trimmed values pass, and these trimmed values are
        // what get sent.
        addCardToManager(cardNum, openBankName, holderName, holderPhone);
    }

    private void addCardToManager(String cardNum, String openBankName, String holderName, String holderPhone) {
        // The request is tagged with this activity so onDestroy can cancel it. uid comes from the
        // "unique" preference and is an empty string if nothing was stored.
        OkGo.post("http://api.shop.example/api/client/personal/addBankCard")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("bankName", openBankName)
                .params("cardNum", cardNum)
                .params("cardholder", holderName)
                .params("cardholderTel", holderPhone)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        // Only the exact string "True" counts as success. Any other value falls
                        // through to a toast with the server's message.
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            // When the "is_paypaw" preference is true, the screen closes if no
                            // balance extra came in. Otherwise it opens
                            // PersonalCenterWithDrawActivity and passes the balance on.
                            if ((Boolean) SPutils.getParam(PersonalCenterAddBankCardActivity.this, "is_paypaw", false)) {
                                if (balance == null) {
                                    finish();
                                } else {
                                    Intent intent = new Intent(PersonalCenterAddBankCardActivity.this, PersonalCenterWithDrawActivity.class);
                                    // Prepending "" turns the value into a String for the extra.
                                    intent.putExtra("balance", "" + balance);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // The flag is read again here before opening the password-setting
                                // screen and closing this one.
                                if (!(Boolean) SPutils.getParam(PersonalCenterAddBankCardActivity.this, "is_paypaw", false)) {
                                    startActivity(new Intent(PersonalCenterAddBankCardActivity.this, PersonalCenterSetApplyPwdActivity.class));
                                    PersonalCenterAddBankCardActivity.this.finish();
                                }
                                return;
                            }
                            return;
                        }
                        ToastUtil.shortShowStr(PersonalCenterAddBankCardActivity.this, isRegisterInfo.getMsg());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under the tag set in addCardToManager.
        OkGo.getInstance().cancelTag(this);
    }
}
