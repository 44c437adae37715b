/*
 * Fetches the use rules of one voucher and lists them as plain text rows. The adapter is built
 * over mRules before the request, so the list starts empty and the callback only refills mRules
 * and notifies the adapter. Both request parameters come straight from the intent extras, and the
 * request is cancelled by its tag in onDestroy.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 使用规则 of a voucher that exists: the rules of voucher "cid" (of the kind "voucher_type", 2 or
 * 3 as its callers send it) from the server (获取代金券规则), shown as a list without ticks.
 */
public class VoucherRuleWithoutSelectActivity extends BaseActivity {
    private Toolbar mToolBar;
    private ListView mRuleLv;
    /**
     * Backing list shared with mAdapter. It must be changed in place rather than replaced, or the
     * adapter keeps showing the old list.
     */
    private ArrayList<String> mRules = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_voucher_rule;
    }

    @Override
    protected void initView() {
        mToolBar = (Toolbar) findViewById(R.id.voucher_rule_toolbar);
        mRuleLv = (ListView) findViewById(R.id.voucher_rule_lv);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        mAdapter = new ArrayAdapter<String>(this, R.layout.voucher_rule_item, R.id.voucher_rule_item_tv, mRules);
        mRuleLv.setAdapter(mAdapter);
        OkGo.<VoucherUseRuleBean>post("https://shop-api.example/api/V020702/Shop/Coupon/GetCouponRules")
                .tag(this)
                .params("cid", getIntent().getStringExtra("cid"))
                .params("type", getIntent().getStringExtra("voucher_type"))
                .execute(new DialogCallback<VoucherUseRuleBean>(this) {
                    @Override
                    public void onSuccess(VoucherUseRuleBean ruleBean, Call call, Response response) {
                        if ("True".equals(ruleBean.getSuccess())) {
                            // Cleared first so that a repeated response replaces the rows instead
                            // of adding to them. Each rule adds its getTextRule text in the order
                            // the server sends.
                            mRules.clear();
                            for (VoucherUseRuleBean.DataBean rule : ruleBean.getData()) {
                                mRules.add(rule.getTextRule());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // On failure the list keeps what it had, which is empty on the first
                            // load, and the server's message is toasted.
                            ToastUtil.shortShowStr(VoucherRuleWithoutSelectActivity.this, ruleBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
