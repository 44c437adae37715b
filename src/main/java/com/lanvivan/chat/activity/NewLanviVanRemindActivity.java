/*
 * Shows a paged message list from the MessCenter GetMessInfo endpoint in a ListView inside a
 * SmartRefreshLayout. initView styles the toolbar, header and footer, starts an automatic refresh
 * and wires the listener: refresh empties mlist and requests page 1, and load-more requests the
 * next page. inittixing posts the request, appends rows only for a "True" response and ends the
 * refresh or load-more animation on every outcome. The field num tracks the page last requested.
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
import com.lanvivan.chat.adapter.NewFunstreeBusinessAdapter;
import com.lanvivan.chat.bean.TiXingBean;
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

public class NewLanviVanRemindActivity extends BaseActivity {
    @Bind(R.id.mine_check_voucher_record_list_toolbar_tv)
    TextView mineCheckVoucherRecordListToolbarTv;
    @Bind(R.id.mine_check_voucher_record_list_toolbar)
    Toolbar mineCheckVoucherRecordListToolbar;
    @Bind(R.id.no_scoll_list)
    ListView list;
    @Bind(R.id.srf)
    SmartRefreshLayout srf;

    NewFunstreeBusinessAdapter adapter;

    /**
     * Rows shown by adapter. inittixing only appends to it, and onRefresh empties it.
     */
    List<TiXingBean.DataBean> mlist = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1. The listener changes it, and a failed
     * request lowers it again.
     */
    int num = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_newfunstreebusiness;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mineCheckVoucherRecordListToolbar.setTitle("");
        setSupportActionBar(mineCheckVoucherRecordListToolbar);
        mineCheckVoucherRecordListToolbar.setNavigationIcon(R.drawable.nav_back);


        //设置 Header 为经典风格
        srf.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Header background is white, with colorPrimary as the accent color.
                layout.setPrimaryColorsId(R.color.white, R.color.colorPrimary);
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //设置 Footer 为经典风格
        srf.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        srf.setEnableLoadmore(true);
        // Load-more is allowed even when the rows do not fill the screen, so a short first page
        // can still be followed by page 2.
        srf.setEnableLoadmoreWhenContentNotFull(true);
        srf.autoRefresh();
        adapter = new NewFunstreeBusinessAdapter(this, mlist);
        list.setAdapter(adapter);
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request and rolled back only in onError, so a
                // "not True" page is skipped on the next load-more.
                num++;
                inittixing(num);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes the page-1 rows replace the previous list
                // rather than join it.
                mlist.clear();
                adapter.notifyDataSetChanged();
                num = 1;
                inittixing(num);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The num parameter is the page for this request and shadows the field. currentPage is sent as
     * a string, and pageSize is 20.
     */
    private void inittixing(int num) {
        OkGo.post("http://wm.shop-api.example/api/V020702/Shop/MessCenter/GetMessInfo")
                .tag(this)
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", "" + num)
                .params("pageSize", 20)
                .execute(new DialogCallback<TiXingBean>(this) {
                    @Override
                    public void onSuccess(TiXingBean tiXingBean, Call call, Response response) {
                        if ("True".equals(tiXingBean.getSuccess())) {
                            // Rows are only appended here, and page 1 starts fresh because
                            // onRefresh has already emptied mlist.
                            mlist.addAll(tiXingBean.getData());
                            adapter.notifyDataSetChanged();
                            if (srf.isRefreshing()) {
                                srf.finishRefresh();
                            }
                            // No shown code disables load-more after initView, so finishLoadmore
                            // runs after every response, including refreshes.
                            if (srf.isEnableLoadmore()) {
                                srf.finishLoadmore();
                            }
                        } else {
                            // A non-"True" response adds nothing but still ends both animations,
                            // so no spinner is left running.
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
                        // Lowers the field only for a later page whose number the field still
                        // holds, so a refresh that reset num to 1 in the meantime is not undone.
                        // For example, a failure of page 3 turns num from 3 into 2, and the next
                        // load-more asks for 3 again.
                        if (num > 1 && NewLanviVanRemindActivity.this.num == num) {
                            NewLanviVanRemindActivity.this.num--;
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests tagged with this activity so their callbacks do not run
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
