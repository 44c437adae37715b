/*
 * Shows today's shop income and order count, plus rows that open the shop management screens. The
 * shop id is read from saved preferences in initView and again in onResume. getData posts that id
 * to the backend. On a success reply the two totals are written into the bound text views;
 * otherwise the server's message is shown as a toast. The figures are fetched from initData and
 * again on every resume, so coming back from a sub-screen refreshes them.
 */
package com.lanvivan.take_out.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.activity.ActiveConfigActivity;
import com.lanvivan.take_out.shop_manage.activity.DiscountActivity;
import com.lanvivan.take_out.shop_manage.activity.FinancialReconciliationActivity;
import com.lanvivan.take_out.shop_manage.activity.MerchandiseControlActivity;
import com.lanvivan.take_out.shop_manage.activity.ShopYourSelfActivity;
import com.lanvivan.take_out.shop_manage.bean.CurrentIncomeResponseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  店铺界面
 */
public class ShopManagementFragment extends BaseFragment {

    @Bind(R.id.income_today)
    TextView incomeToday;
    @Bind(R.id.orders_count_today)
    TextView ordersCountToday;
    @Bind(R.id.ll_goods_manager)
    LinearLayout llGoodsManager;
    @Bind(R.id.ll_finance_manager)
    LinearLayout llFinanceManager;
    @Bind(R.id.ll_activity_setting)
    LinearLayout llActivitySetting;
    @Bind(R.id.ll_discount)
    LinearLayout llDiscount;
    /**
     * Shop id sent with each income request. It is re-read from preferences before each fetch made
     * in onResume.
     */
    private String shopID;

    private void getData() {
        String url = "http://wm.shop-backend.example/funstreet/V030000/ShopSettlement/getCurrentDayIncome";//接口
        // Posts the shop id. Tagging the request with this fragment lets OkGo find or cancel it by
        // that tag.
        OkGo.post(url)
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CurrentIncomeResponseBean>(getActivity()) {
            // Called with the parsed reply. Only a success string exactly equal to True updates
            // the figures, and only when data is present; otherwise the previous figures stay on
            // screen. Any other success value shows the server's msg instead.
            @Override
            public void onSuccess(CurrentIncomeResponseBean currentIncomeResponseBean, Call call, Response response) {

                //刷新
                if (currentIncomeResponseBean.getSuccess().equals("True")) {
                    //刷新
                    if (currentIncomeResponseBean.getData() != null) {
                        // Concatenating with an empty string turns whatever the getters return
                        // into text. For example, a count of 12 shows as 12.
                        incomeToday.setText(currentIncomeResponseBean.getData().getCurrentDayOrderTatolAmount() + "");
                        ordersCountToday.setText(currentIncomeResponseBean.getData().getCurrentDayOrderCount() + "");

                    }
                } else {
                    ToastUtil.shortShowStr(
                            App.appliction,
                            currentIncomeResponseBean.getMsg()
                    );

                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_management;

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The cast assumes the stored shop_id value is a String.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and the click listeners onto the view produced by the base class's
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }




    @OnClick({R.id.ll_goods_manager, R.id.ll_finance_manager, R.id.ll_activity_setting, R.id.ll_discount, R.id.ll_shop_yourself, R.id.ll_branch_management})
    public void onViewClicked(View view) {
        // Dispatches on the clicked row's id and starts the matching management activity from the
        // host activity.
        switch (view.getId()) {
            case R.id.ll_goods_manager:
                //商品管理
                Intent sellIntent = new Intent(getActivity(), MerchandiseControlActivity.class);
                startActivity(sellIntent);

                break;
            case R.id.ll_finance_manager:
                //财务管理
                Intent finanicalManager = new Intent(getActivity(), FinancialReconciliationActivity.class);
                startActivity(finanicalManager);
                break;
            case R.id.ll_activity_setting:
                //营销活动
                Intent active = new Intent(getActivity(), ActiveConfigActivity.class);
                startActivity(active);
                break;
            case R.id.ll_discount:
                //折扣管理
                Intent discount = new Intent(getActivity(), DiscountActivity.class);
                startActivity(discount);
                break;
            case R.id.ll_shop_yourself:
                Intent shopSelf = new Intent(getActivity(), ShopYourSelfActivity.class);
                startActivity(shopSelf);

                break;
            case R.id.ll_branch_management:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that a shop id saved while the user was away is used by the
        // next request.
        shopID = (String) SPutils.getParam(getActivity(), "shop_id", "");
        //获取当前信息
        getData();
    }
}
