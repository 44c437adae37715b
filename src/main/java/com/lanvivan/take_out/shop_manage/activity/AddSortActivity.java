/*
 * Screen with a toolbar, a list and an add button, inflated from activity_add_sort; initView makes
 * the toolbar the action bar with a back icon, and the generated binder wires the add button's
 * click to onViewClicked.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class AddSortActivity extends BaseActivity {


    @Bind(R.id.toolbar_text)
    TextView toolbarText;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.m_list_view)
    ListView mListView;
    @Bind(R.id.bt_add)
    LinearLayout btAdd;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_sort;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @Bind fields and the @OnClick handler through
        // AddSortActivity$$ViewBinder.
        ButterKnife.bind(this);

    }


    @OnClick(R.id.bt_add)
    public void onViewClicked() {
    }
}
