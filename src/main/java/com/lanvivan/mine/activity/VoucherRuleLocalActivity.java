package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 使用规则 of a voucher still being made: the rules picked in the wizard arrive in "cid" as one
 * text, each rule followed by a comma and the custom rule last ("r1,r2,custom"); one row each.
 */
public class VoucherRuleLocalActivity extends BaseActivity {
    private Toolbar mToolBar;
    private ListView mRuleLv;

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
        ArrayList<String> rules = new ArrayList<>();
        String cid = getIntent().getStringExtra("cid");
        // A missing extra gives an empty list.
        if (cid != null) {
            // "r1,r2,custom" gives three rows. Blank pieces from a trailing or doubled comma are
            // dropped. Kept pieces are not trimmed.
            for (String rule : cid.split(",")) {
                if (!"".equals(rule.trim())) {
                    rules.add(rule);
                }
            }
        }
        mRuleLv.setAdapter(new ArrayAdapter<String>(this, R.layout.voucher_rule_item, R.id.voucher_rule_item_tv, rules));
    }

    @Override
    protected void initListener() {
    }
}
