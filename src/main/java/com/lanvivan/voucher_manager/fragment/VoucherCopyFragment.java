/*
 * Lists coupon templates page by page from the shop server in a pull-to-refresh list, and lets a
 * long press delete one after confirmation. initView sets up the list, sends the first page
 * request and attaches an adapter over the shared list. Pulling down restarts at page one; pulling
 * up requests the next page until the server's total count is reached. Each successful response
 * appends to the list and advances the page index, and a confirmed delete removes the row locally
 * only after the server reports success.
 */
package com.lanvivan.voucher_manager.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.ui.PCAddBankDialog;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.adapter.VoucherCopyAdapter;
import com.lanvivan.voucher_manager.bean.VoucherTemplteBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class VoucherCopyFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemLongClickListener {

    private LayoutInflater mInflater;

    @Bind(R.id.voucher_manager_copy_lv)
    PullToRefreshListView mListView;
    /**
     * Next page to request: it starts at 1, pull-down resets it to 1, and it goes up only after a
     * successful page, so a failed request is retried at the same page.
     */
    private int index = 1;
    private String couponType = "0";
    /**
     * Total item count from the latest response; onPullUpToRefresh uses it to decide whether more
     * pages exist.
     */
    private int totalNum;
    private ArrayList<VoucherTemplteBean.DataBean> list = new ArrayList<>();
    private VoucherCopyAdapter sendAdapter;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_voucher_copy;
    }

    @Override
    public void initListener() {
        mListView.getRefreshableView().setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Overwrites the static App.NICKNAME and App.UIDS values each time this view is built,
        // leaving the uid string empty.
        App.NICKNAME = "@所有粉丝";
        App.UIDS = "";
        mInflater = LayoutInflater.from(getContext());
        initListView();
        getVoucherTemplte();

        sendAdapter = new VoucherCopyAdapter(mListView, this, list);
        mListView.setAdapter(sendAdapter);

    }

    /**
     * 分页加载优惠券模板
     */
    private void getVoucherTemplte() {
        OkGo.<VoucherTemplteBean>post("https://api.shop.example/api/V020702/Shop/Coupon/GetCouponModel").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", index + "")
                .params("PageSize", "10")
                .params("couponType", "0")
                .execute(new DialogCallback<VoucherTemplteBean>(getActivity()) {
                    @Override
                    public void onSuccess(VoucherTemplteBean voucherTemplteBean, Call call, Response response) {
                        // totalNum is stored even when the server reports failure, so the next
                        // pull-up check uses the latest count.
                        totalNum = voucherTemplteBean.getTotalCount();
                        if ("True".equals(voucherTemplteBean.getSuccess())) {
                            // On a first-page load the old rows are dropped first, so a pull-down
                            // replaces the list instead of appending a second copy of page one.
                            if (index == 1 && list.size() > 0) {
                                list.clear();
                            }
                            list.addAll(voucherTemplteBean.getData());
                            sendAdapter.notifyDataSetChanged();
                            if (mListView != null && mListView.isRefreshing()) {
                                mListView.setRefreshing(false);
                                mListView.onRefreshComplete();
                            }
                            // Because it advances only here, index is the number of pages received
                            // plus one.
                            index++;
                        } else {
                            ToastUtil.showCenterStr(getContext(), voucherTemplteBean.getMsg());
                            stopRefreshing();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        stopRefreshing();
                    }
                });
    }

    /**
     * Stops the spinner only when one is showing, with the same null guard as the success path.
     */
    private void stopRefreshing() {
        if (mListView != null && mListView.isRefreshing()) {
            mListView.setRefreshing(false);
            mListView.onRefreshComplete();
        }
    }

    /**
     * 设置listview
     */
    private void initListView() {
        // BOTH enables pull-down and pull-up; the proxy with includeStart false and includeEnd
        // true relabels only the bottom, load-more indicator.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        //设置拉动监听器
        mListView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        index = 1;
        getVoucherTemplte();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Loads more while the pages received may still fall short of the total. With totalNum 25,
        // index 3 gives 20 <= 25 and loads page 3, while index 4 gives 30 > 25 and stops.
        if (index == 1 || (index - 1) * 10 <= totalNum) {
            getVoucherTemplte();
        } else {
            // 已加载全部数据：延迟后收起加载提示
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.setRefreshing(false);
                    mListView.onRefreshComplete();
                    ToastUtil.showCenterStr(getContext(), "没有更多数据");
                }
            }, 2000);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, final long id) {
        // Asks for confirmation first; only the positive button sends the delete.
        PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(getContext());
        builder.setTitle("删除优惠券");
        builder.setMessage("是否删除该优惠券");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The row id is used both as the list index for looking up the coupon id and as
                // the position removed after success.
                deleteVoucher((int) id, list.get((int) id).getId() + "");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        return false;
    }

    /**
     * Sends the delete for one coupon template. The local row is removed only on a "True" reply;
     * otherwise the server message is shown as a toast and the list stays unchanged.
     */
    private void deleteVoucher(int position, String couponId) {
        OkGo.<IsRegisterInfo>post("https://api.shop.example/api/V020702/Shop/Coupon/DelCouponModel").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("couponID", couponId)
                .execute(new DialogCallback<IsRegisterInfo>(getActivity()) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            list.remove(position);
                            sendAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenterStr(getContext(), isRegisterInfo.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels list and delete requests still pending under this fragment's tag.
        OkGo.getInstance().cancelTag(this);
    }
}
