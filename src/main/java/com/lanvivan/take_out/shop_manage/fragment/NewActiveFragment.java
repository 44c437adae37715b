/*
 * Screen for starting new shop promotions. It shows a banner image and eight entries, each of
 * which opens an editor activity. Six entries first ask the server through isCreateActivity
 * whether the shop may create another activity of that type, and only open the editor when the
 * answer is 1. The discount-goods and buy-gift entries open their editors directly. Every editor
 * is started with activityId "0". initView sets mContext and shopID, which the banner request and
 * the creation checks use.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.activity.BuyGiftActivity;
import com.lanvivan.take_out.shop_manage.activity.DeliveryCostReliefActivity;
import com.lanvivan.take_out.shop_manage.activity.DiscountGoodsCreateActivity;
import com.lanvivan.take_out.shop_manage.activity.FullGiftActivity;
import com.lanvivan.take_out.shop_manage.activity.FullReduceCreateActivity;
import com.lanvivan.take_out.shop_manage.activity.NewUserSubtractActivity;
import com.lanvivan.take_out.shop_manage.activity.OrderCouponsActivity;
import com.lanvivan.take_out.shop_manage.activity.ShopCouponCreateActivity;
import com.lanvivan.take_out.shop_manage.bean.BannerInfo;
import com.lanvivan.take_out.shop_manage.bean.CreateActivityBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 活动 新建 fragment
 */

public class NewActiveFragment extends BaseFragment {

    @Bind(R.id.iv_new_active)
    ImageView ivNewActive;
    private String shopID;
    /**
     * Host activity, set in initView; used as the Context for Glide, intents and toasts.
     */
    private Context mContext;


    public static NewActiveFragment getInstance() {
        return new NewActiveFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_active;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Posts with no parameters; the dialog callback is built on mContext, so initView must
        // already have run.
        OkGo.post("http://api.example/funstreet/V030000/Activity/getBannerInfo")
                .execute(new DialogCallback<BannerInfo>((Activity) mContext) {
                    @Override
                    public void onSuccess(BannerInfo bannerInfo,  Call request, Response response) {
                        // BannerInfo reports success as a string compared with "True", unlike the
                        // boolean check on CreateActivityBean.
                        if (bannerInfo.isSuccess().equals("True")) {
                            for (int i = 0; i < bannerInfo.getData().size(); i++) {
                                // Every image targets the same ImageView, and Glide replaces the
                                // earlier request on that target, so only the last entry's image
                                // is left showing.
                                Glide.with(mContext).load(bannerInfo.getData().get(i).getImgpath())
                                        .error(R.drawable.list_defalt_icon)
                                        .dontAnimate().
                                        into(ivNewActive);
                            }
                        }
                    }

                });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mContext = getActivity();
        shopID = (String) SPutils.getParam(mContext, "shop_id", "");
    }

    @OnClick({R.id.tv_shop_discount_coupon, R.id.tv_full_reduction, R.id.tv_delivery_cost, R.id.tv_discount_commodity, R.id.tv_order_coupons, R.id.tv_new_customer, R.id.tv_full_active, R.id.tv_buy_give_active})
    public void OnClick(View view) {
        // Ids not in the list below fall through with no action; only the eight bound views call
        // this method.
        switch (view.getId()) {
            case R.id.tv_shop_discount_coupon:  //店内领券
                isCreateActivity("http://api.example/funstreet/V030000/Activity/createShopCouponStatus", "店内领券活动", ShopCouponCreateActivity.class);
                break;
            case R.id.tv_full_reduction:        //满减
                isCreateActivity("http://api.example/funstreet/V030000/Activity/createfullReductionStatus", "满减活动", FullReduceCreateActivity.class);
                break;
            case R.id.tv_delivery_cost:        //配送减免
                isCreateActivity("http://api.example/funstreet/V030000/Activity/createReducedDeliveryFeeStatus", "配送减免活动", DeliveryCostReliefActivity.class);
                break;
            case R.id.tv_discount_commodity:        //折扣商品
                // Opens with no server check on the shop's limit.
                Intent intent4 = new Intent(mContext, DiscountGoodsCreateActivity.class);
                intent4.putExtra("activityId", "0");
                startActivity(intent4);
                break;
            case R.id.tv_order_coupons:         //下单返券
                isCreateActivity("http://api.example/funstreet/V030000/Activity/createReturnTicketOfBuyStatus", "下单返券活动", OrderCouponsActivity.class);
                break;
            case R.id.tv_new_customer:          //新用户立减
                isCreateActivity("http://api.example/funstreet/V030000/Activity/createReduceOfNewUserStatus", "新客立减活动", NewUserSubtractActivity.class);
                break;
            case R.id.tv_full_active:           //满赠活动
                isCreateActivity("http://api.example/funstreet/V030000/Activity/createFullGiftStatus", "满赠活动", FullGiftActivity.class);
                break;
            case R.id.tv_buy_give_active:       //买赠活动
                // Opens directly, like the discount-goods entry.
                Intent intent8 = new Intent(mContext, BuyGiftActivity.class);
                intent8.putExtra("activityId", "0");
                startActivity(intent8);
                break;
        }
    }

    /**
     * 判断是否满足创建条件
     *
     * @param url           创建url
     * @param activityName  活动名称
     * @param cls           活动类
     */
    private void isCreateActivity(String url, final String activityName, final Class<?> cls) {
        // Posts the shop id to the type-specific status URL; the decision is made in the callback.
        OkGo.post(url)
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CreateActivityBean>(getActivity()) {
                    @Override
                    public void onSuccess(CreateActivityBean createActivityBean,  Call request, Response response) {
                        if (createActivityBean.isSuccess()) {
                            // Any value other than 1 shows the limit message. Example: tapping
                            // full reduction with data 0 shows activityName followed by the limit
                            // suffix, and no screen opens.
                            if (createActivityBean.getData() == 1) {
                                Intent intent = new Intent(mContext, cls);
                                // The same "0" id that the two direct entries send.
                                intent.putExtra("activityId", "0");
                                startActivity(intent);
                            } else ToastUtil.shortShowStr(mContext, activityName + "数量已达上限");
                        } else {
                            // Server-side failure shows the returned message through the
                            // application context.
                            ToastUtil.shortShowStr(App.appliction, createActivityBean.getMsg());
                        }
                    }

                });
    }


}
