/*
 * Shows a paged list of fans fetched from the shop server, with pull to refresh, pull to load more
 * and a header showing the total count. initData attaches the adapter to the list field and
 * requests page one. Refresh clears that list and resets the page counter, load more advances it,
 * and every response appends to the same list and redraws. Tapping the add row hands off to the
 * Onrelpace the host registered through getOnrelpace.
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
import com.lanvivan.voucher_manager.adapter.MyFunsAllAdapter;
import com.lanvivan.voucher_manager.bean.MyFunsBean;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyFunsAllFragment extends BaseFragment {
    @Bind(R.id.m_list_view)
    ListView mListView;
    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;
    @Bind(R.id.tv_funs_num)
    TextView tvFunsNum;
    @Bind(R.id.rl_funs_add)
    RelativeLayout rlFunsAdd;
    @Bind(R.id.check_all)
    TextView checkAll;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.cancel_check)
    TextView cancelCheck;
    @Bind(R.id.bottom_rl)
    RelativeLayout bottomRl;
    private String mComeFrom;
    /**
     * Last page requested: onRefresh resets it to 1 and onRefreshLoadMore increments it before
     * each request, so after two load-mores it is 3.
     */
    int page=1;
    /**
     * Backing list handed to the adapter; it is changed in place so the adapter shows appends and
     * clears after notifyDataSetChanged.
     */
    List<MyFunsBean.DataBean> list = new ArrayList<>();
    MyFunsAllAdapter adapter;
    public Onrelpace replace;

    /**
     * Callback through which the host reacts to the add row; onViewClicked passes it position 1.
     */
    public interface Onrelpace {
        public void replace(int position);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_myfuns_all;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mComeFrom = getArguments().getString("key");
        refresh.setLoadMore(true);
        adapter = new MyFunsAllAdapter(list,getActivity());
        mListView.setAdapter(adapter);
        ListData(1);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing before the request keeps a refresh from stacking page one on top of
                // earlier pages, since onSuccess always appends.
                list.clear();
                adapter.notifyDataSetChanged();
                page=1;
                ListData(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                ListData(++page);
            }
        });
    }

    /**
     * Posts a request for one page of ten fans with the stored user id and pay setting; the
     * parameter shadows the page field, so callers pass the page they want.
     */
    public void ListData(int page) {
        OkGo.<MyFunsBean>post("https://api.shop.example/api/V020702/Shop/Fans/GetAllFuns").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("type", "1")
                .params("payType",(String) SPutils.getParam(App.appliction,"is_support_pay",""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<MyFunsBean>(getActivity()) {
                    @Override
                    public void onSuccess(MyFunsBean myFunsBean, Call call, Response response) {
                        // Appends rather than replaces; callers clear the list first when starting
                        // over.
                        list.addAll(myFunsBean.getData());
                        adapter.notifyDataSetChanged();
                        tvFunsNum.setText(myFunsBean.getTotalCount()+" 人");
                        // Both finish calls run on success and on error, so whichever gesture
                        // started the request has its indicator stopped.
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                });
    }

    @OnClick(R.id.rl_funs_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_funs_add:
                replace.replace(1);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the host callback used by onViewClicked; a later call replaces the earlier one.
     */
    public void getOnrelpace(Onrelpace replace) {
        this.replace = replace;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent and binds at once, so the @Bind fields are filled before
        // initData uses them.
        View view = inflater.inflate(R.layout.fragment_myfuns_all, null);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still in flight, then clears the bound view fields, so no callback
        // sees null views. initData starts a new request when the view is created again.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Stores the key in the arguments bundle for initData to read under "key".
     */
    public static MyFunsAllFragment getFragment(String key) {
        MyFunsAllFragment fragment = new MyFunsAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

}
