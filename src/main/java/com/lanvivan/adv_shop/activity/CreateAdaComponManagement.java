/*
 * Lists the shop's coupon templates page by page with pull-to-refresh, opens the first step of
 * coupon creation, and can return a chosen coupon to the calling screen as an activity result.
 * initView sets up the toolbar, registers with EventBus and configures the refresh modes, while
 * initData creates the shared list and adapter and loads page 1. The page field is shared state:
 * pull gestures change it, getData sends it, and a failed load steps it back. Two EventBus
 * handlers drive the rest: a String flag decides whether touch-down events are swallowed, and a
 * VoucherInfo of type 1 starts a request whose success ends the activity with the coupon's
 * details.
 */
package com.lanvivan.adv_shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.adv_shop.adapter.CreateNewAdvSelectVoucherAdapter;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.NoScrollListview;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.ui.popupwindow.WellfareSelectVoucherWindow;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity1;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity2;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity3;
import com.lanvivan.voucher_manager.bean.ComponMagementInfo;
import com.lanvivan.voucher_manager.bean.SendVoucherInfo;
import com.lanvivan.voucher_manager.bean.VoucherInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class CreateAdaComponManagement extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener, WellfareSelectVoucherWindow.OnItemClickListener {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.add_new_yhj)
    LinearLayout addNewYhj;
    @Bind(R.id.list_view)
    NoScrollListview listView;
    @Bind(R.id.scrollbar)
    PullToRefreshScrollView scrollView;
    private TimePickerView pvTime;
    public static int namenumber;
    /**
     * Holds the id from the last type-1 VoucherInfo event; the request itself uses the event's own
     * value.
     */
    private String voucherId;
    // 弹窗显示时拦截按下事件
    private boolean isShowPopupWindow = false;
    /**
     * 接收弹窗是否显示的事件
     *
     * @param flag
     */
    public void onEventMainThread(String flag) {
        // Any posted String other than DIAPATCH_EVENT clears the flag, so every String event
        // delivered here switches touch blocking on or off.
        if (Constant.DIAPATCH_EVENT.equals(flag))
            isShowPopupWindow = true;
        else
            isShowPopupWindow = false;
    }

    @Override
    protected void initListener() {
        addNewYhj.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // mList and mAdapter share one list object, so changes to mList appear only after
        // notifyDataSetChanged.
        mList = new ArrayList<>();
        mAdapter = new CreateNewAdvSelectVoucherAdapter(this, mList);
        listView.setAdapter(mAdapter);
        // The first load goes through getDataFirst, which does not touch the refresh header.
        getDataFirst();

    }

    /**
     * Resets page to 1 and requests 10 templates. Unlike getData, it shows no message for an empty
     * result and leaves failures to DialogCallback's own handling.
     */
    public void getDataFirst() {
        page = 1;
        OkGo.post("http://wm.shop-api.example/api/V020702/Shop/WelfarePack/GetCouponTemplateList")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<ComponMagementInfo>(this) {
                    @Override
                    public void onSuccess(ComponMagementInfo info, Call call, Response response) {
                        // Success is the exact string "True"; any other value shows the server's
                        // message instead.
                        if (info.getSuccess().equals("True")) {
                            if (info.getData().size() > 0) {
                                if (mList.size() > 0) {
                                    // Rows change only when the first returned ID differs from the
                                    // first ID already shown. For example, if page 1 returns ID 7
                                    // first and the list already starts with 7, nothing changes. A
                                    // differing result replaces the list on page 1 and is appended
                                    // on later pages.
                                    if (info.getData().get(0).getID() != mList.get(0).getID()) {
                                        if (page == 1) {
                                            mList.clear();
                                        }
                                        mList.addAll(info.getData());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();

                                }
                            }

                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
                        }

                    }
                });

    }

    /**
     * Sends the current page without changing it. Callers set page first: 1 on pull-down,
     * incremented on pull-up.
     */
    public void getData() {
        OkGo.post("http://wm.shop-api.example/api/V020702/Shop/WelfarePack/GetCouponTemplateList")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<ComponMagementInfo>(this) {
                    @Override
                    public void onSuccess(ComponMagementInfo info, Call call, Response response) {
                        if (info.getSuccess().equals("True")) {
                            if (info.getData().size() > 0) {
                                if (mList.size() > 0) {
                                    if (info.getData().get(0).getID() != mList.get(0).getID()) {
                                        if (page == 1) {
                                            mList.clear();
                                        }
                                        mList.addAll(info.getData());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();

                                }
                            } else {
                                // An empty page shows a no-more-data toast. page is not stepped
                                // back, so the next pull-up asks for the page after this one.
                                ToastUtil.shortShowStr(App.appliction, "没有更多数据了");
                            }

                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
                        }

                        // Ends the pull animation on every success, whether or not rows arrived.
                        if (scrollView.isRefreshing()) {
                            scrollView.setRefreshing(false);
                            scrollView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the pull-up increment so a retry asks for the same page; this
                        // step never takes page below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (scrollView.isRefreshing()) {
                            scrollView.setRefreshing(false);
                            scrollView.onRefreshComplete();
                        }
                    }
                });


    }

    private CreateNewAdvSelectVoucherAdapter mAdapter;
    /**
     * The rows shown by the adapter. They are replaced on a differing page 1 and appended for
     * later pages.
     */
    private ArrayList<ComponMagementInfo.DataBean> mList;

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the static fields of the CreatVoucherActivity2 and
        // CreatVoucherActivity3 steps are set to null. A creation flow started from here therefore
        // begins with those values empty.
        CreatVoucherActivity2.staticStartTime = null;
        CreatVoucherActivity2.staticEndTime = null;
        CreatVoucherActivity3.staticCustomRule = null;
        CreatVoucherActivity3.datas = null;
        CreatVoucherActivity2.staticDurTime = null;

    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        // Pairs with the unregister in onDestroy. Both onEventMainThread handlers receive events
        // only between the two calls.
        EventBus.getDefault().register(this);
        initPullToRefresh();
    }

    /**
     * Posts the coupon id with type "1". If success is "True", it adds the count, id, times, the
     * first returned data item and fixed type and source values to the intent. It then sets that
     * intent as the result under SELECT_VOUCHER_RESPONCE_CODE and finishes. Any other response
     * leaves the screen open.
     */
    private void initPopuWindow(final String voucherId, final int voucherNum, final String startTime, final String endTime) {
        OkGo.post("http://wm.shop-api.example/api/NShop/Coupon/couponSentGetCoupon")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("couponID", voucherId)
                .params("type", "1")
                .execute(new DialogCallback<SendVoucherInfo>(this) {
                    @Override
                    public void onSuccess(SendVoucherInfo info, Call call, Response response) {
                        if ("True".equals(info.getSuccess())) {
                            // getIntent reuses the intent that started this activity, so its
                            // existing extras travel back with the result.
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putInt("voucher_num", voucherNum);
                            bundle.putString("voucher_id", voucherId);
                            bundle.putString("start_time", startTime);
                            bundle.putString("end_time", endTime);
                            // Only the first element of the returned data is passed on, cast to
                            // Serializable; an empty data list makes get(0) throw.
                            bundle.putSerializable("voucher_title", (Serializable) info.getData().get(0));
                            bundle.putString("voucher_type", "1");
                            bundle.putString("fromWhere", "1");
                            intent.putExtras(bundle);
                            setResult(Constant.SELECT_VOUCHER_RESPONCE_CODE, intent);
                            finish();
                        }
                    }
                });

    }

    /**
     * The page last asked for. getDataFirst and pull-down set it to 1, pull-up raises it, and a
     * failed getData lowers it.
     */
    private int page;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // 下拉刷新
        page = 1;
        // page is reset before the one-second delay, so the delayed getData sends 1 while the
        // refresh header stays visible.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // 上拉加载
        scrollView.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The increment happens inside the delayed run, just before the request, for
                // example from 2 to 3; onError brings it back to 2.
                page++;
                getData();

            }
        }, 1000);
    }

    private void initPullToRefresh() {
        // BOTH enables pull-down to reload and pull-up to load more. The proxy arguments select
        // only the end layout, so the three labels apply to the pull-up footer.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        scrollView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        scrollView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");
        scrollView.setOnRefreshListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, cancelTag drops every request tagged with this activity, so none of
        // their callbacks reach the destroyed views.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        if (scrollView.isRefreshing()) {
            scrollView.setRefreshing(false);
            scrollView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_yhj:
                // 进入优惠券新建第一步
                Intent intent = new Intent(this, CreatVoucherActivity1.class);
                intent.putExtra("come_from",4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_compon_management;
    }

    private int mposition;

    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {


        }
    }

    private Intent intent;

    private int mComeFrom;

    public void onEventMainThread(VoucherInfo vInfo) {

        // Only type 1 starts the send request; other types are ignored.
        if (vInfo.getType() == 1) {
            // 直接投用，发送消息
            initPopuWindow(vInfo.getVoucherId(), vInfo.getVoucherNum(), vInfo.getmStartTime(), vInfo.getmEndTime());
            voucherId = vInfo.getVoucherId();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While a popup is reported as shown, ACTION_DOWN is consumed with false and never reaches
        // the views, so taps behind the popup start no gesture.
        if (isShowPopupWindow && ev.getAction() == MotionEvent.ACTION_DOWN) {

            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
