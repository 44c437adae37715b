/*
 * Searches a shop's take-out orders by the typed text and shows the matches ten at a time. Typing
 * a non-empty term starts again from page 1, and clearing the text empties the list. The index
 * field carries the page number from whichever path starts a request into that request's callback.
 * Pull-to-refresh and typing set index to 1, while the adapter's OnRefresh asks for the page after
 * the one it reports. setData replaces the shared list on page 1 and appends to it otherwise, then
 * notifies the adapter. initListener uses recyclerAdapter, which initView creates.
 */
package com.lanvivan.take_out.order_manager.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.order_manager.adapter.SearchRecyclerAdapter;
import com.lanvivan.take_out.order_manager.bean.SearchBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 外卖订单搜索页面
 */
public class SearchOrderActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_search_order)
    EditText etSearchOrder;
    @Bind(R.id.iv_del_search)
    ImageView ivDelSearch;
    @Bind(R.id.recycler_search_order)
    RecyclerView recyclerSearchOrder;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private SearchRecyclerAdapter recyclerAdapter;
    /**
     * The adapter was constructed with this instance, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    private List<SearchBean.DataBean> list = new ArrayList<>();
    private String shopID;
    /**
     * 1-based page number sent as currentPage. It is read again in the callback and in setData, so
     * it must be set before getSearchInfo runs.
     */
    private int index = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        etSearchOrder.addTextChangedListener(mTextWatcher);
        recyclerAdapter.setOnRefresh(new SearchRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int page) {
                // For example, if the adapter reports page 2, index becomes 3 and the current text
                // is searched again.
                index = page + 1;
                getSearchInfo(etSearchOrder.getText().toString());
            }
        });
    }


    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty box sends no request and just clears the shown results.
            if (s.length() > 0) {
                ivDelSearch.setVisibility(View.VISIBLE);
                // a new search term always starts from the first page
                index = 1;
                getSearchInfo(s.toString());
            } else {
                ivDelSearch.setVisibility(View.GONE);
                list.clear();
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 搜索订单接口
     */
    private void getSearchInfo(String content) {
        OkGo.post("http://wm.takeout.example/funstreet/V030000/ShopOrder/getShopOrderBySearch")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .params("searchContent", content)
                .execute(new DialogCallback<SearchBean>(this) {
                    @Override
                    public void onSuccess(SearchBean o, Call call, Response response) {
                        // Only the exact string "True" counts as success; any other value shows
                        // the server's msg as a toast and leaves the list untouched.
                        if (o.getSuccess().equals("True")) {
                            if (o.getData() != null) {
                                // A null data list changes nothing. setRefresh is called only for
                                // a first-page result, before the new rows go in.
                                if (index == 1) {
                                    recyclerAdapter.setRefresh();
                                }
                                setData(o.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, o.getMsg());
                        }
                    }
                });
    }

    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the response.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getSearchInfo(etSearchOrder.getText().toString());
            }
        });
    }

    private void setData(List<SearchBean.DataBean> data) {
        // With index 1 the old rows are replaced. With index 3 the new rows are appended after the
        // 20 already loaded by pages 1 and 2.
        if (index == 1) {
            list.clear();
        }
        list.addAll(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back);

        // Saved shop id, with "" when none is stored, sent as the shopid parameter of every
        // search.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        LinearLayoutManager manager = new LinearLayoutManager(SearchOrderActivity.this);
        recyclerSearchOrder.setLayoutManager(manager);
        recyclerAdapter = new SearchRecyclerAdapter(SearchOrderActivity.this, list);
        recyclerSearchOrder.setAdapter(recyclerAdapter);

        initSwipeRefresh();
    }


    @OnClick(R.id.iv_del_search)
    public void onViewClicked() {
        // Setting empty text fires afterTextChanged, which hides this icon and clears the list.
        etSearchOrder.setText("");
    }
}
