/*
 * Shows a paged list of daily shop data records fetched from the server, with pull-to-refresh and
 * load-more. initView sets up the toolbar, the refresh header and footer, the adapter over the
 * shared list, and the refresh and load-more listener. A refresh clears the list and loads page 1,
 * and a load-more asks for the next page. Results from the server are appended to list and shown
 * through the adapter, and every outcome ends the refresh and load-more animations. Requests
 * tagged with the activity are cancelled in onDestroy.
 */
package com.lanvivan.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.chat.adapter.NewMessageListAdapter;
import com.lanvivan.chat.bean.ShuJUBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewMessageListActivity extends BaseActivity {


    @Bind(R.id.mine_check_voucher_record_list_toolbar_tv)
    TextView mineCheckVoucherRecordListToolbarTv;
    @Bind(R.id.mine_check_voucher_record_list_toolbar)
    Toolbar mineCheckVoucherRecordListToolbar;

    @Bind(R.id.list)
    ListView noScollList;

    /**
     * Shared by reference with NewMessageListAdapter, which reads it directly, so every change
     * here must be followed by adapter.notifyDataSetChanged().
     */
    List<ShuJUBean.DataBean> list = new ArrayList<>();

    NewMessageListAdapter adapter;

    @Bind(R.id.srf)
    SmartRefreshLayout srf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Bind fields through the view binder, and they stay null until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_messagelist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // An empty title keeps the toolbar from showing a text title of its own.
        mineCheckVoucherRecordListToolbar.setTitle("");
        setSupportActionBar(mineCheckVoucherRecordListToolbar);
        mineCheckVoucherRecordListToolbar.setNavigationIcon(R.drawable.nav_back);

        // These setters are static, so they set defaults for SmartRefreshLayout as a whole rather
        // than only for srf.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.colorPrimary);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });


        srf.setEnableLoadmore(true);

        // Lets load-more trigger even when the rows loaded so far do not fill the screen.
        srf.setEnableLoadmoreWhenContentNotFull(true);
//刷新

        srf.autoRefresh();

        adapter = new NewMessageListAdapter(this, list);
        noScollList.setAdapter(adapter);




        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Advances to the next page before requesting it, and onError rolls the page back
                // if that request fails.
                num++;
                initshuju(num);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Clears the old rows and shows the empty list at once, then restarts paging at
                // page 1 so that new results are not appended after stale ones.
                list.clear();
                adapter.notifyDataSetChanged();

                num = 1;
                initshuju(num);

            }
        });

    }

    /**
     * Current page, 1-based, shared between the listener and the request callbacks.
     */
    int num = 1;

    /**
     * Posts the request for page i. With pageSize 20, currentPage 3 asks for the third block of 20
     * records.
     */
    private void initshuju(int i) {

        // The uid is read through SPutils under the key "unique" with "" as the default. tag(this)
        // lets onDestroy cancel the request.
        OkGo.post("http://api.example/api/V020702/Shop/shop/GetShopDailyData").tag(this)
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", "" + i)
                .params("pageSize", 20)

                .execute(new DialogCallback<ShuJUBean>(this) {
                    @Override
                    public void onSuccess(ShuJUBean shuJUBean, Call call, Response response) {
                        // Success is signalled by the exact string "True". Any other value leaves
                        // list unchanged but still stops the animations.
                        if ("True".equals(shuJUBean.getSuccess())) {

                            // Appends, so the pages build up in the order they arrive.
                            list.addAll(shuJUBean.getData());
                            adapter.notifyDataSetChanged();

                            // Both finishers are checked because this same callback serves both
                            // refresh and load-more.
                            if (srf.isRefreshing()) {
                                srf.finishRefresh();

                            }
                            if (srf.isEnableLoadmore()) {
                                srf.finishLoadmore();
                            }
                        } else {
                            if (srf.isRefreshing()) {
                                srf.finishRefresh();

                            }
                            if (srf.isEnableLoadmore()) {
                                srf.finishLoadmore();
                            }
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment from onLoadmore only for a load-more (i > 1) when
                        // no newer request has changed num. For example, if page 3 fails while num
                        // is 3, num returns to 2 and the next load-more asks for page 3 again.
                        if (i > 1 && num == i) {
                            num--;
                        }
                        if (srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        if (srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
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
        // Cancels pending requests tagged with this activity so their callbacks do not touch its
        // views after it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
