/*
 * Shows the details of one new-guest voucher and a paged grid of the users who received it.
 * initData reads the voucher id from the launching intent, and initView sets up the refresh layout
 * and a four-column grid backed by the shared list. onCreate installs the pull-to-refresh and
 * load-more listener. Each pull calls initxiangqing, which posts the user id, voucher id and page
 * number; on success it fills the header texts from the first voucher entry and appends the page's
 * users to list. The field number tracks the last requested page and is rolled back when a request
 * fails.
 */
package com.lanvivan.new_person_voucher.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.adv_shop.ViewHolder.MyDecoration;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.new_person_voucher.adapter.DetailedAdapter;
import com.lanvivan.new_person_voucher.bean.DetailedBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DetailedActivity extends BaseActivity {


    @Bind(R.id.create_new_adv_que)
    ImageView createNewAdvQue;
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.title_part)
    LinearLayout titlePart;
    @Bind(R.id.tv_q_name)
    TextView tvQName;
    @Bind(R.id.tv_youxiao_time)
    TextView tvYouxiaoTime;
    @Bind(R.id.bg_not_data_part)
    LinearLayout bgNotDataPart;
    @Bind(R.id.no_scoll_list)
    RecyclerView noScollList;
    @Bind(R.id.srf)
    SmartRefreshLayout srf;
    @Bind(R.id.voucher_all_num)
    TextView voucherAllNum;
    GridLayoutManager gridLayoutManager;
    DetailedAdapter newLqAdapter;
    /**
     * Backing list handed to DetailedAdapter. Refresh clears it and each successful page appends
     * to it, so it holds the users of the pages loaded so far.
     */
    List<DetailedBean.DataBean.GetCouponUserListBean> list = new ArrayList<>();
    /**
     * Page to request, starting at 1. Load-more raises it before the request, refresh resets it to
     * 1, and rollBackPage lowers it after a failure.
     */
    int number = 1;
    /**
     * Voucher id taken from the intent extra "id" and sent as nfmid; it stays null if the extra is
     * missing.
     */
    String id;
    DecimalFormat df;

    @Override
    protected int getLayout() {
        return R.layout.activity_detailed;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        srf.setEnableLoadmore(true);//是否启用上拉加载功能
        srf.setEnableLoadmoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
        srf.autoRefresh();
        srf.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));

        // Grid of four columns. The adapter works on list directly, so later additions only need
        // notifyDataSetChanged.
        gridLayoutManager = new GridLayoutManager(this, 4);
        noScollList.setLayoutManager(gridLayoutManager);
        newLqAdapter = new DetailedAdapter(list);
        noScollList.setAdapter(newLqAdapter);
        noScollList.addItemDecoration(new MyDecoration(this, 1, R.color.line_color_a));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request is made and is rolled back if the
                // request fails.
                number++;
                initxiangqing(number);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request empties the grid at once, so a refresh
                // does not show old rows mixed with page 1.
                list.clear();
                newLqAdapter.notifyDataSetChanged();
                number = 1;
                initxiangqing(number);
            }
        });

    }


    @OnClick({R.id.create_new_adv_que})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.create_new_adv_que:
                ToastUtil.showCenterStr(this, "问题按钮");
                break;
        }
    }

    /**
     * The parameter shadows the field number, so the callbacks see the page this request was made
     * for even if the field changes in the meantime. PageSize is fixed at 40, uid comes from the
     * stored "unique" preference (empty if absent), and tag(this) lets onDestroy cancel the
     * request.
     */
    private void initxiangqing(final int number) {

        OkGo.<DetailedBean>post("http://backend.example/api/V020702/Shop/Coupon/GetNewGuestCouponDetails")//
                .tag(this)//
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("nfmid", id)
                .params("currentPage", "" + number)
                .params("PageSize", "40")
                .execute(new DialogCallback<DetailedBean>(this) {
                    @Override
                    public void onSuccess(DetailedBean detailedBean, Call call, Response response) {
                        // Success means the string "True" exactly; any other value takes the
                        // failure branch and rolls the page back.
                        if ("True".equals(detailedBean.getSuccess())) {

                            // Header fields come from element 0 of NewGuestCouponInfo and are
                            // rewritten on every successful page, not just the first.
                            tvQName.setText(detailedBean.getData().getNewGuestCouponInfo().get(0).getCouponName());
                            // The "##.##" pattern drops trailing zeros and keeps up to two
                            // decimals, so 7.0 days prints "7" and 7.5 prints "7.5".
                            df=new DecimalFormat("##.##");
                            // EffectType 1 gives the same-day wording; every other value gives the
                            // next-day wording.
                            if(detailedBean.getData().getNewGuestCouponInfo().get(0).getEffectType()==1){
                                tvYouxiaoTime.setText("当日生效；领取后"+df.format(detailedBean.getData().getNewGuestCouponInfo().get(0).getLimitDays())+"天内有效");
                            }else{
                                tvYouxiaoTime.setText("次日生效；领取后"+df.format(detailedBean.getData().getNewGuestCouponInfo().get(0).getLimitDays())+"天内有效");
                            }
                            // Claimed count is granted minus remaining: for example, 100 granted
                            // with 30 left shows 70.
                            int num = detailedBean.getData().getNewGuestCouponInfo().get(0).getGrantNum() - detailedBean.getData().getNewGuestCouponInfo().get(0).getSurplusNum();

                            voucherAllNum.setText(df.format(num));
                            list.addAll(detailedBean.getData().getGetCouponUserList());
                            newLqAdapter.notifyDataSetChanged();
                            // The empty-state panel replaces the grid only while no loaded page
                            // has returned any user.
                            if (list.size() > 0) {
                                noScollList.setVisibility(View.VISIBLE);
                                bgNotDataPart.setVisibility(View.GONE);
                            } else {
                                bgNotDataPart.setVisibility(View.VISIBLE);
                                noScollList.setVisibility(View.GONE);
                            }

                            // Both finish calls run after a successful response. Load-more is
                            // enabled in initView, so finishLoadmore runs as well, ending
                            // whichever indicator is showing.
                            if (srf.isRefreshing()) {
                                srf.finishRefresh();
                            }
                            if (srf.isEnableLoadmore()) {
                                srf.finishLoadmore();
                            }
                        } else {
                            rollBackPage(number);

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
                        // The superclass callback runs first. The page is then rolled back and the
                        // indicators stopped, as in the unsuccessful-response branch.
                        super.onError(call, response, e);
                        rollBackPage(number);
                        if (srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        if (srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
                        }
                    }
                });

    }

    /**
     * Steps number back only if the failed page is above 1 and is still the current page. A failed
     * page 3 turns 3 into 2, and a failed page 1 leaves 1. If a refresh has already reset number
     * to 1, a late failure of page 3 changes nothing.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && number == failedPage) {
            number = failedPage - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests that initxiangqing tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
