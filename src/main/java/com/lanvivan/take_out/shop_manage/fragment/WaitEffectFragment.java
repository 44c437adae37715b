/*
 * Lists a shop's activities with activityStatus 1, ten per page, and lets the user open an edit
 * screen for a row or delete it. Rows live in one list shared with the adapter. index is the page
 * counter: resuming, pull-to-refresh, becoming visible and a successful delete reset it to 1, and
 * the adapter's load-more callback increments it. Edit clicks pick a screen by the row's
 * activityType and pass the row id. Delete clicks record delete_index, ask for confirmation, call
 * the delete endpoint and then reload from page 1.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.activity.BuyGiftActivity;
import com.lanvivan.take_out.shop_manage.activity.DeliveryCostReliefActivity;
import com.lanvivan.take_out.shop_manage.activity.DiscountGoodsCreateActivity;
import com.lanvivan.take_out.shop_manage.activity.FullGiftActivity;
import com.lanvivan.take_out.shop_manage.activity.FullReduceCreateActivity;
import com.lanvivan.take_out.shop_manage.activity.NewUserSubtractActivity;
import com.lanvivan.take_out.shop_manage.activity.OrderCouponsActivity;
import com.lanvivan.take_out.shop_manage.activity.ShopCouponCreateActivity;
import com.lanvivan.take_out.shop_manage.adapter.WaitEffectRecyclerAdapter;
import com.lanvivan.take_out.shop_manage.bean.CreatedFragmentBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WaitEffectFragment extends BaseFragment {

    @Bind(R.id.recycler_wait_effect)
    RecyclerView recyclerWaitEffect;
    private List<CreatedFragmentBean.DataBean> list = new ArrayList<>();
    private WaitEffectRecyclerAdapter mAdapter;
    private String shopID;
    private boolean getDataInfo = false;
    private int index = 1;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Position of the row awaiting deletion, or -1 when none. It is set when the delete dialog
     * opens, and reset on cancel and on a successful delete.
     */
    private int delete_index = -1;


    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, for example after returning from an edit screen,
        // starting again from the first page.
        index = 1;
        getDataInfo();
    }

    // 设置数据
    private void setData(List<CreatedFragmentBean.DataBean> bean) {
        // Page 1 replaces the rows; later pages are appended. For example, 10 shown rows plus a
        // full page 2 gives 20.
        if (index == 1) {
            list.clear();
        }
        if (delete_index != -1) {
            if (bean.size() > 0) {
                if (list.size() > 0) {
                    // 已删除的活动仍在返回结果中时重新请求
                    for (int i = 0; i < bean.size(); i++) {
                        if (bean.get(i).getId().equals(list.get(delete_index).getId())) {
                            // The early return drops this reply's rows, so only the repeated
                            // request's reply can reach the list, and it goes through this same
                            // check again.
                            getDataInfo();
                            return;
                        }
                    }
                }
            }
        }

        // Reached when no deletion is pending, or when no returned id matches the recorded row.
        list.addAll(bean);
        mAdapter.notifyDataSetChanged();
    }

    // 获取信息
    private void getDataInfo() {

        // Status 1 selects the activities this page lists; currentPage is the current index and
        // each page holds 10 rows.
        OkGo.post("http://api.takeout.example/shop/V030000/Activity/getActivityInfo").tag(this)
                .params("shopid", shopID)
                .params("activityStatus", 1)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<CreatedFragmentBean>(getActivity()) {
                    @Override
                    public void onSuccess(CreatedFragmentBean bean, Call call, Response response) {
                        if (bean.isSuccess()) {
                            // A reply whose data is null is ignored without any message.
                            if (bean.getData() != null) {
                                // An empty later page only shows a toast and leaves the list as it
                                // was. An empty page 1 still goes to setData and clears the old
                                // rows.
                                if (bean.getData().size() == 0 && index != 1) {
                                    ToastUtil.shortShowStr(WaitEffectFragment.this.getContext(), "没有更多订单了");
                                    return;
                                }
                                setData(bean.getData());
                            }
                        } else {
                            // The failure message is shown through the application-wide context
                            // rather than the fragment's.
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void initListener() {
        // Positions come from the adapter and index straight into the shared list.
        mAdapter.setOnClick(new WaitEffectRecyclerAdapter.OnClick() {
            @Override
            public void onCompileClick(int mPosition) {
                compileActivity(mPosition);
            }

            @Override
            public void onDeleteClick(int mPosition) {
                // The position is recorded when the dialog opens and cleared again if the
                // deletion is cancelled.
                delete_index = mPosition;
                deleteDialog(mPosition);
            }
        });
        // mAdapter is created in initView, so this must run after it. index is advanced before the
        // request so currentPage asks for the following page.
        mAdapter.setOnRefresh(new WaitEffectRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh() {
                index++;
                getDataInfo();
            }
        });
    }

    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped immediately rather than when the reply arrives.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getDataInfo();
            }
        });
    }

    // 进行编辑
    private void compileActivity(int position) {

        // activityType is a string code. Each of 1 to 8 opens its own edit screen, and any other
        // code does nothing.
        switch (list.get(position).getActivityType()) {
            case "1"://优惠券
                compileStartActivity(position, ShopCouponCreateActivity.class);
                break;
            case "2"://满减
                compileStartActivity(position, FullReduceCreateActivity.class);
                break;
            case "3"://折扣
                compileStartActivity(position, DiscountGoodsCreateActivity.class);
                break;
            case "4"://下单赠券
                compileStartActivity(position, OrderCouponsActivity.class);
                break;
            case "5"://新用户立减
                compileStartActivity(position, NewUserSubtractActivity.class);
                break;
            case "6"://满赠 商品
                compileStartActivity(position, FullGiftActivity.class);
                break;
            case "7"://买赠 商品
                compileStartActivity(position, BuyGiftActivity.class);
                break;
            case "8"://配送费减免
                compileStartActivity(position, DeliveryCostReliefActivity.class);
                break;
        }
    }

    //  编辑跳转
    private void compileStartActivity(int position, Class activity) {
        Intent intent = new Intent(getContext(), activity);
        // The row's id is the only extra the edit screen receives, under the key activityId.
        intent.putExtra("activityId", list.get(position).getId());
        startActivity(intent);
    }

    // 删除活动
    private void deleteActivity(final int position) {
        // The id is read from list when the request is built, so position must still point at the
        // row the user confirmed.
        OkGo.post("http://api.takeout.example/shop/V030000/Activity/delActivity").tag(this)
                .params("activityId", list.get(position).getId())
                .execute(new DialogCallback<SuccessBaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        // Success is signalled by the exact string True, compared
                        // case-sensitively.
                        if (bean.getSuccess().equals("True")) {
                            // Reloads starting again from the first page, so the deleted
                            // position no longer points into the list.
                            index = 1;
                            delete_index = -1;
                            getDataInfo();
                            // The toast appears as soon as the reload starts, without waiting for
                            // it to finish.
                            ToastUtil.shortShowStr(WaitEffectFragment.this.getContext(), "删除成功");
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    //删除确认框
    private void deleteDialog(final int position) {
        QuitDialog.Builder builder = new QuitDialog.Builder(getContext());
        builder.setMessage("确认删除这项活动吗？");
        //设置你的操作事项
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing delete_index on cancel switches off the pending-deletion check
                        // in setData.
                        delete_index = -1;
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The position captured when the dialog was opened is passed on unchanged.
                        deleteActivity(position);
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    @Override
    public void initView() {
        // Defaults to an empty string when no shop id has been saved.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerWaitEffect.setLayoutManager(mLayoutManager);
        // The adapter keeps the same list instance that setData later clears and fills.
        mAdapter = new WaitEffectRecyclerAdapter(getContext(), list);
        recyclerWaitEffect.setAdapter(mAdapter);

        initSwipeRefresh();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
    }

    /**
     * Nothing loads here; onResume performs the first load of page 1.
     */
    @Override
    public void initData() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call, so code that touches the views must run
        // after it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is checked before the recycler field is read, and it is false while the
        // fragment has no view. A reload from page 1 therefore happens only when the page is shown
        // again with its views present.
        if (isVisibleToUser && isVisible() && recyclerWaitEffect.getVisibility() == View.VISIBLE) {
            index = 1;
            getDataInfo();
        }
        // The visibility hint can arrive before initView has created mAdapter, hence the null
        // check. cancleTime receives whether this page is now shown.
        if (mAdapter != null) {
            mAdapter.cancleTime(isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayout() {
        // Supplies the layout that holds recycler_wait_effect and swipe_refresh, which the binder
        // requires.
        return R.layout.fragment_wait_effect;
    }

}
