/*
 * Loads the shop's categories from getCategory and lets the user reorder them on the device, then
 * posts the new order back to orderCategroy. initView reads the shop id from SPutils and builds
 * the adapter over the list field. onResume calls getData every time, which refills that same list
 * in place. The sorting flag decides what the ll_sort button and row taps do. When sorting is
 * false, the button enters sort mode. When it is true, each row tap swaps that row with the one
 * above, and the next button press calls doSort.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.CommoditySortManagagerListAdapter;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftResponseBean;
import com.lanvivan.take_out.shop_manage.bean.DeletSortResponseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分类管理: the shop's categories, each with 编辑 (CommoditySortCreateActivity) and 添加商品; at the
 * bottom 分类排序 and 新建分类. While sorting, a tapped category moves up one place, and 完成 saves
 * the order.
 */
public class CommoditySortMannagerActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private ListView lvSort;
    private TextView tvSort;

    private String shopID;
    /**
     * Shared with mAdapter, which is built over this same object in initView. getData therefore
     * clears and refills it instead of assigning a new list.
     */
    private List<CommodityLeftResponseBean.DataBean> list = new ArrayList<>();
    private CommoditySortManagagerListAdapter mAdapter;
    /**
     * Set by the first ll_sort press. It is cleared only by a successful doSort response, and
     * while it is true the row-tap listener reorders the list.
     */
    private boolean sorting = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_sort_manager;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        lvSort = (ListView) findViewById(R.id.lv_sort);
        tvSort = (TextView) findViewById(R.id.tv_sort);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // Falls back to "" when no shop_id is stored. The value is sent as shopid in both the load
        // request and the save request.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        mAdapter = new CommoditySortManagagerListAdapter(this, list);
        lvSort.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloaded on every return, so categories created, renamed or deleted show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        OkGo.<CommodityLeftResponseBean>post("http://takeout.example/funstreet/V030000/product/getCategory")
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CommodityLeftResponseBean>(this) {
                    @Override
                    public void onSuccess(CommodityLeftResponseBean responseBean, Call call, Response response) {
                        // Only the exact string "True" counts as success. Any other value shows
                        // the server's msg and leaves the current rows untouched.
                        if (responseBean.getSuccess().equals("True")) {
                            // Clearing before addAll keeps a reload on each resume from
                            // duplicating rows.
                            list.clear();
                            list.addAll(responseBean.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_sort).setOnClickListener(this);
        findViewById(R.id.ll_create).setOnClickListener(this);
        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //排序中：上移一位
                if (sorting && position > 0) {
                    Collections.swap(list, position, position - 1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort://分类排序
                // Runs before either branch, so doSort is never reached with an empty list. Its
                // substring call needs at least one id and a trailing comma to cut.
                if (list.size() <= 0) {
                    ToastUtil.showCenterStr(this, "请先创建分类");
                    return;
                }
                // A second press saves. sorting stays true until the server confirms, so after a
                // failed save the user is still in sort mode and can press again.
                if (sorting) {
                    doSort();
                } else {
                    sorting = true;
                    tvSort.setText("完成");
                    ToastUtil.showCenterStr(this, "点击分类上移一位");
                }
                break;
            case R.id.ll_create://新建分类
                startActivity(new Intent(this, CommoditySortCreateActivity.class));
                break;
        }
    }

    /**
     * 保存分类顺序
     */
    private void doSort() {
        // Joins the ids in their current list order, each followed by a comma, and then drops the
        // last comma. For example, ids 5, 3 and 9 build "5,3,9," and are sent as "5,3,9".
        String string = "";
        for (int a = 0; a < list.size(); a++) {
            string = string + list.get(a).getId() + ",";
        }
        OkGo.<DeletSortResponseBean>post("http://takeout.example/funstreet/V030000/product/orderCategroy")
                .tag(this)
                .params("categoryid", string.substring(0, string.length() - 1))
                .params("shopid", shopID)
                .execute(new DialogCallback<DeletSortResponseBean>(this) {
                    @Override
                    public void onSuccess(DeletSortResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            // Sort mode ends and the button label is restored only after the
                            // server accepts the order.
                            sorting = false;
                            tvSort.setText("分类排序");
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }
}
