/*
 * Screen where the user types a reason for an order and submits it as a food-loss record. A text
 * watcher checks whether the reason is at least 10 characters long, recolours the submit button
 * and sets submitFlag. The click handler reads that flag and either posts the shop id, order id
 * and reason text, or shows a toast. The order id comes from the launching intent and the shop id
 * from stored preferences, both read in initView.
 */
package com.lanvivan.take_out.pending.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class ReasonForApplyActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_reason_for_apply)
    EditText etReasonForApply;
    @Bind(R.id.btn_submit_apply)
    Button btnSubmitApply;
    private String mOrderId;
    private String mShopId;
    /**
     * Starts false, so a click before any typing shows the minimum-length toast instead of sending
     * a request.
     */
    private boolean submitFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick handler through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        etReasonForApply.addTextChangedListener(watcher);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        // The launching intent must carry extras. If the orderId key is missing, mOrderId is null.
        mOrderId = getIntent().getExtras().getString("orderId");
        // Falls back to an empty string when no shop id is stored. The cast requires any stored
        // value to be a String.
        mShopId = (String) SPutils.getParam(this, "shop_id", "");

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reason_for_apply;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_submit_apply)
    public void onViewClicked() {
        if (submitFlag) {
            // Tagging the request with this activity lets OkGo cancel it by that tag.
            OkGo.post("http://wm.shop-service.example/funstreet/V030000/ShopOrder/addFoodLossRecord")
                    .tag(this)
                    .params("shopid", mShopId)
                    .params("orderid", mOrderId)
                    .params("remark", etReasonForApply.getText().toString())
                    .execute(new DialogCallback<SuccessBaseBean>(this) {
                        @Override
                        public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                            // The comparison is case-sensitive against "True". Any other value
                            // shows the server's msg and keeps the screen open so the user can
                            // retry.
                            if (successBaseBean.getSuccess().equals("True")) {
                                showToast("申请成功");
                                finish();
                            } else {
                                // Uses the application context rather than this activity.
                                ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                            }
                        }
                    });
        } else {
            ToastUtil.shortShowStr(this, "至少输入10字");
        }
    }

    // Submission is enabled only once the reason has at least 10 characters
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's current text rather than s. For example, 9 characters gives the
            // grey background and no submit, while 10 gives green and allows submit.
            if (etReasonForApply.getText().toString().length() >= 10) {
                btnSubmitApply.setBackgroundResource(R.drawable.green_bg);
                submitFlag = true;
            } else {
                btnSubmitApply.setBackgroundResource(R.drawable.hui_bg_5);
                submitFlag = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
