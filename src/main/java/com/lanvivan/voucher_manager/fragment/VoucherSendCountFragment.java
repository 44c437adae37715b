/*
 * Shows coupon issuance statistics for one coupon type: three summary counts at the top, then a
 * paged, pull-to-refresh list of coupon rows that can be deleted with a long press. The type comes
 * from the arguments set by getInstance and is read in initView, which also sets up the list,
 * requests the summary counts and attaches an adapter over the shared list. onStart loads page
 * data. index (next page to request) and totalNum (server total) are updated by the page callback
 * and read by the pull handlers. Every request is tagged with the fragment so onDestroy can cancel
 * them together.
 */
package com.lanvivan.voucher_manager.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.ui.PCAddBankDialog;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.adapter.VoucherSendAdapter;
import com.lanvivan.voucher_manager.bean.StatictesNumBean;
import com.lanvivan.voucher_manager.bean.VoucherStatictesBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;

public class VoucherSendCountFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemLongClickListener {


    @Bind(R.id.voucher_manager_send_count_lv)
    PullToRefreshListView mListView;
    @Bind(R.id.check_num_voucher)
    TextView mCheckNum;
    @Bind(R.id.send_num_voucher)
    TextView mSendNum;
    @Bind(R.id.get_num_voucher)
    TextView mGetNum;
    @Bind(R.id.send_example_part)
    RelativeLayout mSendExamplePart;
    @Bind(R.id.has_data_part)
    LinearLayout mHasDataPart;
    private LayoutInflater mInflater;
    /**
     * Rows shown by sendAdapter. The adapter wraps this same instance, so it is changed in place
     * and never reassigned.
     */
    private ArrayList<VoucherStatictesBean.DataBean> list = new ArrayList<>();
    /**
     * One-based number of the next page to fetch. Pull-down resets it to 1, and each successful
     * page load moves it up by one.
     */
    private int index = 1;
    /**
     * Total row count from the last page response. It decides whether pull-up fetches more and
     * whether the data part or the example part is shown.
     */
    private int totalNum;
    private VoucherSendAdapter sendAdapter;
    /**
     * Sent as couponType with both the count request and the page request.
     */
    private String mtype;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Needs the fragment to be made through getInstance; without arguments, getArguments
        // returns null and this line throws.
        mtype = getArguments().getString("type");
        mInflater = LayoutInflater.from(getContext());
        initListView();
        getStatisticNum();
        // Because the adapter holds list itself, later clear, addAll and remove calls on list
        // followed by notifyDataSetChanged update the rows.
        sendAdapter = new VoucherSendAdapter(getActivity(), list);
        mListView.setAdapter(sendAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // index is not reset here, so a later start asks for the page after the last one loaded
        // instead of page 1.
        loadSendStatistic();
    }

    /**
     * 获取上面的统计数据
     */
    private void getStatisticNum() {
        OkGo.post("http://api.example/api/V020702/Shop/Coupon/ShopCouponCount")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("couponType", mtype)
                .execute(new JsonCallback<StatictesNumBean>() {
                    @Override
                    public void onSuccess(StatictesNumBean response, Call call, okhttp3.Response response2) {
                        if ("True".equals(response.getSuccess())) {
                            // Only the first entry is read; an empty data list leaves the three
                            // counters as they were.
                            if (response.getData().size() > 0) {
                                // The views may already be unbound by the time the response
                                // arrives.
                                if (mSendNum != null) {
                                    mSendNum.setText("" + response.getData().get(0).getFfTotal());
                                }
                                if (mGetNum != null) {
                                    mGetNum.setText("" + response.getData().get(0).getYzCount());
                                }
                                if (mCheckNum != null) {
                                    mCheckNum.setText("" + response.getData().get(0).getYxwyCount());
                                }
                            }
                        } else {
                            ToastUtil.showCenterStr(getContext(), "" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载发放优惠券统计
     */
    private void loadSendStatistic() {
        OkGo.post("http://api.example/api/V020702/Shop/Coupon/GetCouponCount")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", index + "")
                .params("PageSize", "10")
                .params("couponType", mtype)
                .execute(new JsonCallback<VoucherStatictesBean>() {
                    @Override
                    public void onSuccess(VoucherStatictesBean response, Call call, okhttp3.Response response2) {

                        // Taken even when the response reports failure.
                        totalNum = response.getTotalCount();
                        if ("True".equals(response.getSuccess())) {
                            /*index 为1的时候需要清空一下集合防止重复*/
                            if (index == 1 && list.size() > 0) {
                                list.clear();
                            }
                            list.addAll(response.getData());
                            sendAdapter.notifyDataSetChanged();
                            if (mListView != null && mListView.isRefreshing()) {
                                mListView.setRefreshing(false);
                                mListView.onRefreshComplete();
                            }
                            // index moves up only on success, so a failed page is requested again
                            // on the next pull-up.
                            index++;
                            // With a total of 0, the example part replaces the list area; with any
                            // rows, the list area is shown.
                            if (totalNum > 0 && mSendExamplePart != null) {
                                mSendExamplePart.setVisibility(View.GONE);
                                if (mHasDataPart != null) {
                                    mHasDataPart.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mHasDataPart != null) {
                                    mHasDataPart.setVisibility(View.GONE);
                                }
                                if (mSendExamplePart != null) {
                                    mSendExamplePart.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.showCenterStr(getContext(), response.getMsg());
                            // Without this, a failed pull would leave the loading indicator
                            // spinning.
                            stopRefreshing();
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        stopRefreshing();
                    }
                });
    }

    /**
     * Ends the pull indicator only while it is active; called from both failure paths of the page
     * request.
     */
    private void stopRefreshing() {
        if (mListView != null && mListView.isRefreshing()) {
            mListView.setRefreshing(false);
            mListView.onRefreshComplete();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_voucher_send_count;
    }

    @Override
    public void initListener() {
        mListView.getRefreshableView().setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {


    }

    private void initListView() {
        // BOTH routes a pull-down to onPullDownToRefresh and a pull-up to onPullUpToRefresh.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);// 两端刷新
        // The proxy with includeStart false and includeEnd true changes only the footer labels,
        // leaving the header at its defaults.
        mListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));// 刚上拉时，显示的提示
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));// 刷新时
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));// 上拉达到一定距离时，显示的提示
        mListView.setOnRefreshListener(this);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, final long id) {
        PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(getContext());
        builder.setTitle("删除优惠券");
        builder.setMessage("是否删除该优惠券");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteVoucher((int) id, list.get((int) id).getID() + "");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * On success the row at position is removed locally with no reload, so index and totalNum keep
     * their old values.
     */
    private void deleteVoucher(final int position, String s) {
        OkGo.post("http://api.example/api/V020702/Shop/Coupon/DelCouponModel")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("couponID", s)
                .execute(new DialogCallback<IsRegisterInfo>(getActivity()) {
                    @Override
                    public void onSuccess(IsRegisterInfo response, Call call, okhttp3.Response response2) {
                        if ("True".equals(response.getSuccess())) {
                            list.remove(position);
                            sendAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenterStr(getContext(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * type goes into the arguments Bundle, which Android keeps when it recreates the fragment, and
     * initView reads it back.
     */
    public static VoucherSendCountFragment getInstance(String type) {
        VoucherSendCountFragment sendCountFragment = new VoucherSendCountFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        sendCountFragment.setArguments(arguments);
        return sendCountFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Starting again at page 1 makes the page callback clear list before adding the fresh
        // rows.
        index = 1;
        loadSendStatistic();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        // Pages hold 10 rows, so (index - 1) * 10 is the number of rows already requested. Example
        // with totalNum 25: after two pages index is 3 and 20 <= 25, so page 3 loads; then index
        // is 4 and 30 > 25, so loading stops. With totalNum exactly 20, one more request is still
        // made.
        if (index == 1 || (index - 1) * 10 <= totalNum) {
            loadSendStatistic();
        } else {
            if (mListView != null) {
                // No request runs in this branch to end the refresh, so this closes the footer
                // itself after 2000 ms and shows the no-more-data message.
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every in-flight request tagged with this fragment, so their callbacks do not run
        // against a destroyed fragment.
        OkGo.getInstance().cancelTag(this);
    }
}
