/*
 * Shows the merchant marketing agreement as a numbered list of clauses fetched from the server.
 * initView sets up the toolbar and initData posts the request. On success, each clause string
 * becomes a horizontal row, a number label followed by the clause text, appended to llAgreement. A
 * failed response shows the server's message and adds no rows, and the tv_back label closes the
 * screen.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.bean.AgreementInfo;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class MerchantAgreementActivity extends BaseActivity {
    @Bind(R.id.toolbar_agreement)
    Toolbar toolbarAgreement;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.tv_back)
    TextView tvBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_agreement;
    }

    @Override
    protected void initView() {
        toolbarAgreement.setTitle("");
        setSupportActionBar(toolbarAgreement);
        toolbarAgreement.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        // No parameters are sent; the response's data is a list of clause strings.
        OkGo.post("http://takeout.example/api/V030000/Activity/getMarketingAgreement")
                .execute(new DialogCallback<AgreementInfo>(MerchantAgreementActivity.this) {
                    @Override
                    public void onSuccess(AgreementInfo agreementInfo, Call call, Response response) {
                        // isSuccess returns a string here, and only an exact "True" counts as
                        // success.
                        if (agreementInfo.isSuccess().equals("True")) {
                            // Rows are appended after whatever llAgreement already holds, keeping
                            // the server's order; for example, three clauses give rows numbered
                            // 1、, 2、 and 3、.
                            for (int i = 0; i < agreementInfo.getData().size(); i++) {
                                // Each row is full width with wrapping height, and a 10-pixel
                                // bottom margin separates consecutive clauses.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, 0, 10);
                                LinearLayout linearLayout = new LinearLayout(MerchantAgreementActivity.this);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(params);
                                TextView tvNum = new TextView(MerchantAgreementActivity.this);
                                tvNum.setText((i + 1) + "、");
                                // setTextSize with a single argument uses scaled pixels, so both
                                // labels follow the user's font size setting.
                                tvNum.setTextSize(13);
                                tvNum.setTextColor(Color.parseColor("#282828"));
                                linearLayout.addView(tvNum);
                                TextView textView = new TextView(MerchantAgreementActivity.this);
                                textView.setText(agreementInfo.getData().get(i));
                                textView.setTextSize(13);
                                textView.setTextColor(Color.parseColor("#282828"));
                                // Adds 10 pixels of extra space between the lines of a wrapped
                                // clause, with a multiplier of 1.
                                textView.setLineSpacing(10, 1);
                                linearLayout.addView(textView);
                                llAgreement.addView(linearLayout);
                            }
                        } else {
                            ToastUtil.shortShowStr(MerchantAgreementActivity.this, agreementInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // Closes the screen without setting a result.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
