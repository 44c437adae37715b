/*
 * Screen for editing a short recommendation text, limited to 25 characters. initView requests the
 * current text from the server and puts it in the edit field. The TextWatcher set up in initData
 * keeps a remaining-count label up to date and removes input past 25 characters. Submitting posts
 * the trimmed text and closes the screen when the server reports success. When App.isYJ is 1, 2 or
 * 4, a toast is shown when the screen starts and when the field is tapped, and the submit button
 * shows the toast instead of saving. Tapping the field in those states also makes it unfocusable.
 * The two dialog builders lead either to the cash pledge flow or to partner management.
 */
package com.lanvivan.speciality.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.speciality.bean.RecommendBean;
import com.lanvivan.speciality.bean.SuccessBean;
import com.lanvivan.ui.CanScrollEditText;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zhy.autolayout.AutoLinearLayout;

import okhttp3.Call;
import okhttp3.Response;

public class RecommendActivity extends BaseActivity {

    @Bind(R.id.special_list_toolbar)
    Toolbar specialListToolbar;
    @Bind(R.id.create_spacial_result_et)
    CanScrollEditText mResultEt;
    @Bind(R.id.create_spacial_tv_num)
    TextView mResultNum;
    @Bind(R.id.mine_setting_name_submit)
    TextView mineSettingNameSubmit;
    @Bind(R.id.linear_edit_father)
    AutoLinearLayout linearEditFather;
    Gson gson = new Gson();
    /**
     * editStart and editEnd hold the selection captured in afterTextChanged. They are used to
     * delete the character just typed once the limit is passed.
     */
    private int editStart = 0;
    private int editEnd = 0;
    boolean isoneshow1 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        mResultEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remaining-count label is shown only while the field has text and is hidden
                // when it is empty.
                if (null != s && s.toString().length() > 0) {
                    mResultNum.setVisibility(View.VISIBLE);
                } else {
                    mResultNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                // The label is a 5-character prefix, the remaining count, then a 1-character
                // suffix. For len 10 it reads "还可以输入15字", which has length 8.
                String temp = "还可以输入" + (25 - len) + "字";
                SpannableString ss = new SpannableString(temp);
                if (len != 0) {
                    // The red span runs from index 5 to length-1, so it covers only the number.
                    // For len 10 that is indexes 5 to 7, the "15".
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 5, temp.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // When the text is empty there is no span, and the label shows 25 in the default
                // color.
                mResultNum.setText(ss);

                editStart = mResultEt.getSelectionStart();
                editEnd = mResultEt.getSelectionEnd();
                // 26 or more characters means the limit of 25 is passed. The range editStart-1 to
                // editEnd removes the character before the cursor plus any selection, so typing a
                // 26th character at the end deletes index 25.
                if (s.length() >= 26) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // setText runs this watcher again with the shortened text. tempSelection keeps
                    // the position captured before the reset, because setText moves the cursor.
                    mResultEt.setText(s);
                    mResultEt.setSelection(tempSelection);
                    ToastUtil.showCenterStr(App.appliction, "输入内容不可超过25字");
                }
            }
        });
        // A tap on the field is where the isYJ check stops editing. setFocusable(false) stays in
        // effect until a tap happens while isYJ is some other value.
        mResultEt.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // isYJ 1, 2 and 4 are handled the same way: show the
                                             // toast, drop focus and make the field unfocusable so
                                             // typing stops.
                                             if (App.isYJ == 1) {
                                                 ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                                                 mResultEt.clearFocus();
                                                 mResultEt.setFocusable(false);
                                             }else if (App.isYJ == 2) {
                                                 ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                                                 mResultEt.clearFocus();
                                                 mResultEt.setFocusable(false);
                                             }else if (App.isYJ == 4) {
                                                 ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                                                 mResultEt.clearFocus();
                                                 mResultEt.setFocusable(false);
                                             } else {
                                                 // Any other isYJ value makes the field focusable and
                                                 // shows the cursor again.
                                                 mResultEt.setCursorVisible(true);
                                                 mResultEt.setFocusable(true);
                                             }
                                         }
                                     }
        );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This toast appears each time the screen becomes visible, not only the first time.
        if (App.isYJ == 1) {
            ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
        }else if (App.isYJ == 2) {
            ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
        }else if (App.isYJ == 4) {
            ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The fetch is asynchronous, so its result can arrive after the toolbar setup below has
        // finished.
        initgain();
        specialListToolbar.setTitle("");
        setSupportActionBar(specialListToolbar);
        specialListToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend;
    }

    @OnClick({R.id.mine_setting_name_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mine_setting_name_submit:
                // In the blocked isYJ states the toast replaces the save, and nothing is sent.
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 2) {
                    ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 4) {
                    ToastUtil.shortShowStr(RecommendActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    // This length check uses the untrimmed text while initpoist sends the trimmed
                    // text. A field holding only spaces passes this check and is sent as an empty
                    // string.
                    if (mResultEt.getText().toString().length() > 0) {
                        initpoist();
                    } else {
                        ToastUtil.showCenterStr(RecommendActivity.this, "请输入推荐文字");
                    }
                }
                break;

        }

    }


    private void initgain() {
        OkGo.post("http://api.example/api/V020702/Shop/AssistActive/getShopTSTJContent")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        RecommendBean bean = gson.fromJson(s, RecommendBean.class);
                        // On success the server text replaces the field content. Setting the text
                        // also runs the watcher, which updates the count label.
                        if ("True".equals(bean.getSuccess())) {
                            mResultEt.setText(bean.getData());
                        }

                    }
                });
    }

    private void initpoist() {
        OkGo.post("http://api.example/api/V020702/Shop/AssistActive/updateShopTSTJContent")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("content", mResultEt.getText().toString().trim())
                .execute(new DialogCallback<SuccessBean>(RecommendActivity.this) {
                    @Override
                    public void onSuccess(SuccessBean bean, Call call, Response response) {
                        // The screen closes only when the response reports "True". Any other
                        // result leaves it open without a message.
                        if ("True".equals(bean.getSuccess())) {
                            ToastUtil.showCenterStr(RecommendActivity.this, "保存成功");
                            RecommendActivity.this.finish();

                        }
                    }
                });
    }

    private void initnoYj() {
        // The dialog takes its header image from a static field of HomeStoreFragment. Closing the
        // dialog only dismisses it.
        final CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
        builde.create()
                .setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The stored is_paypaw flag defaults to false. When it is true, confirming opens
                // UpCashPledgeActivity. Otherwise it opens ForgetPwdCheckPhoneActivity with
                // come_from set to "goUpCashPledge".
                if ((Boolean) SPutils.getParam(RecommendActivity.this, "is_paypaw", false)) {
                    Intent intent = new Intent();
                    intent.setClass(RecommendActivity.this, UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    intent.putExtra("come_from", "goUpCashPledge");
                    startActivity(intent);
                    dialog.dismiss();

                }
            }
        });
        builde.create().show();

    }

    private void initchongzhi1() {
        // Same builder pattern as initnoYj, but with NoCloseCashPledgeDialog. Confirming here
        // opens PartnerManagerActivity.
        final NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
        builde.create()
                .setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(App.appliction, PartnerManagerActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builde.create().show();
    }
}
