/*
 * Shows a paged list of past settlements for the stored user, with pull-to-refresh, load-more, an
 * empty-state view and a tap that opens a detail screen for one row's date. initRecyclerView wires
 * the list, the adapter and the refresh listener. Each refresh or load-more sets page and calls
 * initListData, whose callback replaces or extends mList. The adapter shows mList and the click
 * handler indexes into it. onStart and an EventBus Integer event both start a refresh, and
 * onDestroyView unregisters from EventBus and unbinds the views.
 */
package com.lanvivan.account.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.account.activity.AccountDetailActivity;
import com.lanvivan.account.adapter.HistoryAccountAdapter;
import com.lanvivan.account.bean.HistoryAccountBean;
import com.lanvivan.app.Constant;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HistoryAccountFragment extends BaseFragment {

    private LinearLayoutManager layoutManager;
    private HistoryAccountAdapter adapter;
    private Context mContext;
    /**
     * Passed to the adapter's constructor and only changed in place here, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<HistoryAccountBean.DataBean> mList=new ArrayList<>();
    @Bind(R.id.srl_history_account)
    SmartRefreshLayout srl;
    @Bind(R.id.rv_history_account)
    RecyclerView rvHistoryAccount;
    @Bind(R.id.history_account_no_data)
    LinearLayout historyAccountNoData;
    /**
     * The 1-based page number sent as currentPage. Refresh resets it to 1, load-more raises it by
     * one, and a failed request above page 1 lowers it back.
     */
    private int page=1;

    @Override
    public void onStart() {
        super.onStart();
        // autoRefresh runs the onRefresh listener set in initRecyclerView, so returning to the
        // started state reloads from page 1.
        srl.autoRefresh();
    }

    // 555 is the event code that requests a refresh of this list
    public void onEventMainThread(Integer o){
        // Integer events with any other value are ignored.
        if(o.intValue()==Constant.REFRESH){
            srl.autoRefresh();
        }
    }
    @Override
    public void initData() {
        // This registration is matched by the isRegistered check in onDestroyView.
        EventBus.getDefault().register(this);
        initListData();
    }
    /**
     * Requests one page of ten rows, sending uid from the stored "unique" value, currentPage and
     * pageSize. The DialogCallback below, built with the hosting activity, handles the result.
     */
    private void initListData(){
        //历史账户
        OkGo.post("https://api.shop.example/api/V020702/Shop/Groupon/getHistorySettlementList")
                .params("uid",String.valueOf(SPutils.getParam(getContext(),"unique","")))
                .params("currentPage",page+"")
                .params("pageSize","10")
                .execute(new DialogCallback<HistoryAccountBean>(getActivity()) {
                    @Override
                    public void onSuccess(HistoryAccountBean historyAccountBean, Call call, Response response) {
                        // Both spinners are stopped first, whatever the outcome. srl is null once
                        // the views are unbound, so a response that arrives after onDestroyView
                        // skips every view call.
                        if (srl!=null&&srl.isRefreshing())
                            srl.finishRefresh();
                        if (srl!=null&&srl.isEnableLoadmore())
                            srl.finishLoadmore();
                        // The comparison is case-sensitive and called on the constant, so a null
                        // success value goes to the else branch instead of throwing.
                        if ("True".equals(historyAccountBean.getSuccess())){
                            if (srl==null)
                                return;
                            if (historyAccountBean.getData().size()>0){
                                historyAccountNoData.setVisibility(View.GONE);
                                srl.setVisibility(View.VISIBLE);
                                // On page 1 the old rows are replaced, and on later pages the new
                                // rows are appended. For example, after page 2 of ten rows mList
                                // holds 20 items.
                                if (page==1&&mList.size()>0){
                                    mList.clear();
                                }
                                mList.addAll(historyAccountBean.getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                // An empty page shows the no-data view only when nothing is listed
                                // yet. An empty load-more page leaves the current rows visible.
                                if (mList.size()==0){
                                    historyAccountNoData.setVisibility(View.VISIBLE);
                                    srl.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            ToastUtil.shortShowStr(mContext,historyAccountBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment from onLoadmore so the next load-more asks for the
                        // same page again. For example, a failed page 3 leaves page at 2.
                        if (page>1)
                            page--;
                        if (srl!=null&&srl.isRefreshing())
                            srl.finishRefresh();
                        if (srl!=null&&srl.isEnableLoadmore())
                            srl.finishLoadmore();
                    }
                });
    }

    @Override
    public void initListener() {
        // adapter is created in initRecyclerView, so this must run after initView or the call
        // throws a NullPointerException.
        adapter.setOnItemClickListener(new HistoryAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent i=new Intent(mContext, AccountDetailActivity.class);
                // The row's getDt value goes to AccountDetailActivity under the "date" key.
                // position indexes mList, the same list the adapter shows.
                i.putExtra("date",mList.get(position).getDt())  ;//日期
                startActivity(i);
            }
        });
    }

    @Override
    public void initView() {
        mContext=getActivity();
        //初始化RecyclerView
        initRecyclerView();
    }
    private void initRecyclerView(){
        // These default creators are static settings on SmartRefreshLayout, so they also affect
        // other refresh layouts created after this call, not only srl.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为平移，不能全局设置;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        srl.setEnableLoadmore(true);//开启加载
        // Lets load-more fire even when the rows do not fill the view, such as after a short first
        // page.
        srl.setEnableLoadmoreWhenContentNotFull(true);//开启在内容不满的情况下加载
        layoutManager= new LinearLayoutManager(getActivity()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException during layout is printed and swallowed, so that
                // layout pass does not crash the app.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryAccount.setLayoutManager(layoutManager);
        adapter = new HistoryAccountAdapter(getContext(), mList);
        rvHistoryAccount.setAdapter(adapter);
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                initListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                initListData();
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by super.onCreateView; the @Bind fields stay null until this
        // line runs.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding nulls srl and the other bound views, which the null checks in the request
        // callbacks depend on.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_history_account;
    }
}
