/*
 * Shows a paged list of fans with pull-to-refresh and load-more. onCreateView binds the views and
 * then calls initData, which attaches an adapter over the shared list and requests page 1. Each
 * ListData response appends its rows to that list and updates the total shown. Refresh clears the
 * list and starts again at page 1; load-more asks for the next page. Clicking the all-fans row
 * hands the value 1 to the Onrelpace callback, and onDestroy cancels any requests still in flight.
 */
package com.lanvivan.voucher_manager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.voucher_manager.adapter.MyFunsNewAddAdapter;
import com.lanvivan.voucher_manager.bean.MyFunsBean;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyFunsAddFragment extends BaseFragment {


    @Bind(R.id.m_list_view)
    ListView mListView;
    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;
    @Bind(R.id.rl_funs_all)
    RelativeLayout rlFunsAll;
    @Bind(R.id.tv_funs_num)
    TextView tvFunsNum;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.check_all)
    TextView checkAll;
    @Bind(R.id.cancel_check)
    TextView cancelCheck;
    @Bind(R.id.bottom_rl)
    RelativeLayout bottomRl;
    private String mComeFrom;
    /**
     * Last page requested. Refresh resets it to 1 and load-more increments it before the request
     * is sent.
     */
    int page = 1;
    /**
     * The adapter is built on this exact list, so rows added here appear after
     * notifyDataSetChanged. Replacing the reference instead of mutating it would disconnect the
     * adapter.
     */
    List<MyFunsBean.DataBean> list = new ArrayList<>();
    MyFunsNewAddAdapter adapter;

    public String typenum = "0";

    /**
     * Sets the callback used by onViewClicked. It must be called before the all-fans row can be
     * tapped, because the click uses replace without a null check.
     */
    public void getOnrelpace(Onrelpace replace) {
        this.replace = replace;
    }

    public Onrelpace replace;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myfuns_add, null);
        // Binding must come before initData, which uses refresh and mListView right away.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void initData() {


        // Turns on the load-more gesture, which is what triggers onRefreshLoadMore below.
        refresh.setLoadMore(true);

        adapter = new MyFunsNewAddAdapter(list, getActivity());
        mListView.setAdapter(adapter);

        // The first load passes 1 directly, which matches the initial value of page.
        ListData(1);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //refreshing
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                ListData(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Example: after the first load page is 1, so the first load-more sends
                // currentPage 2 and the next sends 3.
                page++;
                ListData(page);
            }
        });
    }

    public void ListData(int currentPage) {
        // Posts one page request of pageSize 10 with the stored uid and payType, which default to
        // empty strings when not saved. The tag(this) is what lets onDestroy cancel it.
        OkGo.post("http://shop.example/api/V020702/Shop/Fans/GetAllFuns")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("payType", (String) SPutils.getParam(App.appliction, "is_support_pay", ""))
                .params("type", "2")
                .params("currentPage", currentPage)
                .params("pageSize", 10)
                .execute(new DialogCallback<MyFunsBean>(getActivity()) {
                    @Override
                    public void onSuccess(MyFunsBean loginBean, Call call, Response response) {
                        // Rows are appended, not replaced. For example, page 1 plus two load-mores
                        // gives up to 30 rows.
                        list.addAll(loginBean.getData());
                        adapter.notifyDataSetChanged();
                        // The response can arrive after onDestroyView has unbound the views, which
                        // sets these fields to null; requests are cancelled only later, in
                        // onDestroy.
                        if (tvFunsNum != null) {
                            // Shows the server's total count, which can be larger than the number
                            // of rows loaded so far.
                            tvFunsNum.setText(loginBean.getTotalCount() + " 人");
                        }
                        if (refresh != null) {
                            // The same callback serves the first load, refresh and load-more, so
                            // both indicators are stopped whichever one started it.
                            refresh.finishRefresh();
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the list is left unchanged, and only the indicators stop.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishRefreshLoadMore();
                        }
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is the reason the response callbacks check them
        // for null.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.rl_funs_all)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_funs_all:

                // Passes 1 to the host through the callback that was set with getOnrelpace.
                replace.replace(1);

                break;
        }
    }

    /**
     * Stores mTag under "key" in the arguments; nothing in this class reads it back.
     */
    public static MyFunsAddFragment getFragment(String mTag) {
        MyFunsAddFragment fragment = new MyFunsAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", mTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callback through which the host is told the all-fans row was tapped, with an int value.
     */
    public interface Onrelpace {
        public void replace(int value);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment in ListData, so their callbacks don't
        // run after the fragment is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_myfuns_all;
    }
}
