/*
 * Shows the user's saved bank cards in a list and reloads them from the server every time the
 * screen starts. Whether the list or the add-card row is visible depends on whether any cards came
 * back. Long-pressing a card asks for confirmation, deletes the card remotely, and removes it
 * locally only after the server reports success. Tapping the add row while no cards are loaded
 * opens a full-screen pay-password popup. Once the password is complete it is verified remotely: a
 * match opens the bind-card screen and a mismatch shows a retry dialog.
 */
package com.lanvivan.draw_money.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.adapter.PCBankInfoListAdapter;
import com.lanvivan.draw_money.bean.BankCardInfo;
import com.lanvivan.draw_money.ui.PCAddBankDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.MyfootListView;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalCenterBankInfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener {
    @Bind(R.id.toolbar_bankinfo)
    Toolbar mToolBar;
    @Bind(R.id.backinfo_lv)
    MyfootListView mBankCard;
    @Bind(R.id.add_bank_rl)
    RelativeLayout mAddBankCard;
    private PCBankInfoListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place and
     * then redrawn with notifyDataSetChanged, never replaced.
     */
    private ArrayList<BankCardInfo.DataBean> mList = new ArrayList<>();
    View pwdpopview;
    /**
     * Null means no popup has been built yet. It is set back to null when the close icon is used
     * or after a successful verify, so the next add tap builds a fresh popup.
     */
    private PopupWindow popupWindowpwd = null;
    private ImageView ivWalletClose1;
    private PasswordEditText pet_pwd;
    private LinearLayout prb_pwd;
    private LinearLayout pwd_pwd;
    private CustomerKeyboard ckb_pwd;
    private TextView pay_pwd_forget_pwd;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_bank_rl:
                // Only an empty list leads to the password popup, and -1 is passed as the index.
                // When cards are present, the tap just hides the add row.
                if (mList.size() == 0) {
                    getPwdPopupWindow(-1);
                    // After getPwdPopupWindow, popupWindowpwd is non-null: it was either just
                    // built or already existed and was dismissed. It is then shown at the bottom
                    // of the clicked view's window.
                    popupWindowpwd.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                    mAddBankCard.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initData() {
        initSystemBar(this, R.color.white);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        adapter = new PCBankInfoListAdapter(mList);
        mBankCard.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because loading happens in onStart, returning from the bind-card screen refreshes the
        // list.
        initBankCardInfo();

    }

    private void initBankCardInfo() {
        // The uid comes from the value stored under the "unique" key.
        OkGo.post("http://api.shop.example/api/V020702/Shop/MyWallet/GetBankCardByUid").tag(this).params("uid", String.valueOf(SPutils.getParam(this, "unique", ""))).execute(new DialogCallback<BankCardInfo>(PersonalCenterBankInfoActivity.this) {
            @Override
            public void onSuccess(BankCardInfo appInfoResponse, Call call, Response response) {
                // Success must be exactly the string "True". Any other value takes the else
                // branch, which hides the list and shows the add row.
                if ("True".equals(appInfoResponse.getSuccess())) {
                    mBankCard.setVisibility(View.VISIBLE);
                    if (mList != null) {
                        mList.clear();
                    }
                    // New cards replace the old contents instead of being appended, so repeated
                    // onStart loads do not duplicate entries.
                    mList.addAll(appInfoResponse.getData());
                    if (mList.size() > 0) {
                        adapter.notifyDataSetChanged();
                        mBankCard.setVisibility(View.VISIBLE);
                        mAddBankCard.setVisibility(View.GONE);
                    } else {
                        mBankCard.setVisibility(View.GONE);
                        mAddBankCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBankCard.setVisibility(View.GONE);
                    mAddBankCard.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        mAddBankCard.setOnClickListener(this);
        mBankCard.setOnItemLongClickListener(this);
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The add row stays hidden until the first load response decides which view to show.
        mAddBankCard.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_bank_info;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(this);
        builder.setTitle("删除银行卡");
        builder.setMessage("是否删除该银行卡");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteBankCard(position);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // Returning false reports the long click as not consumed.
        return false;
    }

    private void deleteBankCard(final int index) {
        // The type is fixed at "2", and bankID is the ID of the card at the given index at the
        // moment the request is built.
        OkGo.post("http://api.shop.example/api/Nshop/Common/delBankInfo").tag(this).params("type", "2").params("bankID", mList.get(index).getID() + "").execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo appInfoResponse, Call call, Response response) {
                if ("True".equals(appInfoResponse.getSuccess())) {
                    // Removal uses the position captured at long-press time, so it relies on mList
                    // keeping the same order until this response arrives.
                    mList.remove(index);
                    if (mList.size() == 0) {
                        mAddBankCard.setVisibility(View.VISIBLE);
                        mBankCard.setVisibility(View.GONE);
                    } else {
                        mAddBankCard.setVisibility(View.GONE);
                        mBankCard.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the server's message is shown as a toast and the list is left
                    // untouched.
                    ToastUtil.shortShowStr(PersonalCenterBankInfoActivity.this, appInfoResponse.getMsg());
                }
            }
        });
    }

    /**
     * If a popup already exists, this only dismisses it and returns without rebuilding. The caller
     * then shows that same instance again.
     */
    private void getPwdPopupWindow(int i) {

        if (popupWindowpwd != null) {
            popupWindowpwd.dismiss();
            return;
        } else {
            initPwdPopuptWindow(i);
        }
    }

    public void initPwdPopuptWindow(int index) {
        // The view is inflated without a parent. Its size therefore comes from the PopupWindow
        // constructor: full width and height, and focusable so it receives input.
        pwdpopview = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd, null, false);
        popupWindowpwd = new PopupWindow(pwdpopview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        PopPwdViewInit(pwdpopview, index);

    }

    public void PopPwdViewInit(View view, int index) {
        ivWalletClose1 = (ImageView) view.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) view.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) view.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) view.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd = (LinearLayout) view.findViewById(R.id.prb_pwd);
        pwd_pwd = (LinearLayout) view.findViewById(R.id.pwd_pwd);
        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing restores the input row, hides the progress row, and drops the popup
                // reference so the next open inflates a new one.
                if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                    popupWindowpwd.dismiss();
                    pwd_pwd.setVisibility(View.VISIBLE);
                    prb_pwd.setVisibility(View.GONE);
                    popupWindowpwd = null;
                }
            }
        });
        pay_pwd_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalCenterBankInfoActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);

            }
        });
        // This fires once the password field reports it is full. The progress row replaces the
        // input row while the server checks the password.
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);
                OkGo.post("https://api.shop.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                        .tag(this)
                        .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                        .params("TradePass", password)
                        .execute(new DialogCallback<IsRegisterInfo>(PersonalCenterBankInfoActivity.this) {
                            @Override
                            public void onSuccess(IsRegisterInfo LoginInfoResponseEntityResponse, Call call, Response response) {
                                // The progress row is hidden whatever the outcome.
                                prb_pwd.setVisibility(View.GONE);

                                if (LoginInfoResponseEntityResponse.getSuccess().equals("True")) {
                                    // On a match, the bind-card screen opens and the popup is
                                    // dismissed and dropped. When this activity starts again, the
                                    // card list reloads.
                                    startActivity(new Intent(PersonalCenterBankInfoActivity.this, BindBankActivity.class));
                                    if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                                        popupWindowpwd.dismiss();
                                        popupWindowpwd = null;
                                    }
                                } else {
                                    // On a mismatch the input row stays hidden until a button in
                                    // the retry dialog makes it visible again.
                                    initDialog();
                                }
                            }
                        });

            }
        });
        // The custom keyboard feeds digits into pet_pwd one at a time, and delete removes the last
        // digit. Filling the field triggers the listener above.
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

    private void initDialog() {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Retrying clears the entered digits and shows the input row again inside the
                // popup, which is still open.
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(PersonalCenterBankInfoActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                dialog.dismiss();
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                // This dismisses the popup but keeps popupWindowpwd set. The next add tap
                // therefore takes getPwdPopupWindow's dismiss branch and shows this same instance
                // again, with its digits already cleared.
                popupWindowpwd.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels pending requests tagged with this activity, meaning the card-list and
        // delete calls, so their callbacks do not touch views after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
