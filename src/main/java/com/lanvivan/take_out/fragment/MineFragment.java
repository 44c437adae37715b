/*
 * Shows the shop's profile tab. On each resume it posts the shop id to the shop-info endpoint;
 * initData reads that id from preferences. When the response's success flag is "True", it fills
 * the logo, name, phone numbers and business-status views. It also keeps the name, formatted
 * hours, status and delivery way for the business-state screen. Taps on the rows open settings
 * screens, open the dialer for the manager or service number shown on screen, or open the security
 * centre. A logo tap opens a picture screen with the last loaded image URL. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.lanvivan.take_out.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.activity.SecurityCenterActivity;
import com.lanvivan.mine.activity.StorePictureActivity;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.my_take_out.BusinessStateActivity;
import com.lanvivan.take_out.my_take_out.PrintSetActivity;
import com.lanvivan.take_out.my_take_out.StoreSettingActivity;
import com.lanvivan.take_out.responseBean.GetShopBaseInfoResponseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoRelativeLayout;

import okhttp3.Call;
import okhttp3.Response;

public class MineFragment extends BaseFragment {


    @Bind(R.id.im_store_pic)
    ImageView imStorePic;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.tv_go_store)
    TextView tvGoStore;
    @Bind(R.id.im_qr_code)
    ImageView imQrCode;
    @Bind(R.id.rl_store_setting)
    RelativeLayout rlStoreSetting;
    @Bind(R.id.im_jiantou_a)
    ImageView imJiantouA;
    @Bind(R.id.rl_business_state)
    RelativeLayout rlBusinessState;
    @Bind(R.id.rl_print_setting)
    RelativeLayout rlPrintSetting;
    @Bind(R.id.rl_order_setting)
    RelativeLayout rlOrderSetting;
    @Bind(R.id.im_jiantou_b)
    ImageView imJiantouB;
    @Bind(R.id.tv_mobile_manager)
    TextView tvMobileManager;
    @Bind(R.id.rl_call_manager)
    RelativeLayout rlCallManager;
    @Bind(R.id.im_jiantou_c)
    ImageView imJiantouC;
    @Bind(R.id.tv_mobile_service)
    TextView tvMobileService;
    @Bind(R.id.rl_call_service)
    RelativeLayout rlCallService;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.rl_anquan)
    AutoRelativeLayout rlAnquan;
    /**
     * Defaults to an empty string when no "shop_id" preference is stored, and that empty value is
     * still sent as the "shopid" parameter.
     */
    private String shopID;

    /**
     * Together with shopTime, shopStatus and deliveryWay, this is set by setData and passed to
     * BusinessStateActivity; all four stay null until the first successful response.
     */
    private String shopName;
    private String shopTime;
    private String shopStatus;
    private String deliveryWay;
    private String pic;
    private String notice;
    private String perPerson;
    private String shopAdd;
    private String shopTel;
    private String shopHours;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shop info is fetched again on every resume, so changes made in a screen opened from here
        // appear on return.
        getStoreInfo();
    }

    @Override
    public void initData() {
        shopID = (String) SPutils.getParam(getActivity(), "shop_id", "");
    }

    private void getStoreInfo() {
        OkGo.post("http://shop-api.example/service/V030000/ShopBase/getShopBaseInfoByShopID")//
                .tag(this)//
                .params("shopid", shopID)//
                .execute(new DialogCallback<GetShopBaseInfoResponseBean>(getActivity()) {
                    @Override
                    public void onSuccess(GetShopBaseInfoResponseBean getShopBaseInfoResponseBean, Call call, Response response) {
                        // Only the exact string "True" counts as success; any other value shows
                        // the server's message, and a success with null data changes nothing.
                        if(getShopBaseInfoResponseBean.getSuccess().equals("True")){
                            if(getShopBaseInfoResponseBean.getData()!=null){
                                setData(getShopBaseInfoResponseBean.getData());
                            }
                        }else{
                            ToastUtil.shortShowStr(App.appliction,getShopBaseInfoResponseBean.getMsg());
                        }
                    }
                });

    }

    private String shopImage;
    /**
     * Fills the views from one response and copies the values that later taps need into fields.
     */
    private void setData(GetShopBaseInfoResponseBean.DataBean data) {
        if(data.getShopLogo()!=null) {
            // A logo containing "http" anywhere is used as-is; otherwise the path is appended to
            // the service base URL, so "/upload/a.png" becomes that base plus "/upload/a.png".
            if (data.getShopLogo().contains("http")) {
                shopImage = data.getShopLogo();
            } else {
                shopImage = "http://shop-api.example/service" + data.getShopLogo();
            }
            // Saves the resolved logo URL under "user_photo" in preferences.
            SPutils.setParam(getActivity(), "user_photo", "" + shopImage);
            // Glide loads with the application context, fades in over 1000 ms, and falls back to
            // the default photo drawable if loading fails.
            Glide.with(App.appliction).load(shopImage).crossFade(1000).error(R.drawable.user_defalt_photo_icon1).into(imStorePic);
        }
        tvStoreName.setText(data.getShopName());
        tvMobileService.setText(data.getServiceTel());
        tvMobileManager.setText(data.getMarketingManagerTel());
        tvState.setText(data.getDobusinessstatus());
        shopName = data.getShopName();
        // Both times are turned into strings and formatted, so 930 and 2200 become "09:30 -
        // 22:00".
        shopTime = getShopTime(""+data.getSelltime_one_start(),""+data.getSelltime_one_end());
        shopStatus = data.getDobusinessstatus();
        deliveryWay = data.getDeliveryway();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        imStorePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StorePictureActivity.class);
                // Reads shopImage at tap time, so the picture screen gets the latest loaded logo
                // URL under "head".
                intent.putExtra("head",shopImage);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by the superclass call, so it must follow that call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The click ids tv_go_store, im_qr_code and rl_order_setting have no case below, so tapping
     * them does nothing.
     */
    @OnClick({R.id.tv_go_store, R.id.im_qr_code, R.id.rl_store_setting, R.id.rl_business_state, R.id.rl_print_setting, R.id.rl_order_setting, R.id.rl_call_manager, R.id.rl_call_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_business_state:
                //营业状态
                Intent intent = new Intent(getActivity(), BusinessStateActivity.class);
                // Passes the values stored by setData; before the first response they are null.
                intent.putExtra("shopName", shopName);
                intent.putExtra("shopTime", shopTime);
                intent.putExtra("shopStatus", shopStatus);
                intent.putExtra("deliveryWay", deliveryWay);
                startActivity(intent);
                break;
            case R.id.rl_call_manager:
                //打电话
                Intent intent1 = new Intent();
                // The dial action opens the dialer with the number filled in but does not place
                // the call; the number is whatever tvMobileManager shows, so before data loads it
                // is just "tel:".
                intent1.setAction("android.intent.action.DIAL");
                intent1.setData(Uri.parse("tel:" + tvMobileManager.getText().toString()));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.rl_call_service:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.DIAL");
                // Uses the service number currently shown in tvMobileService, in the same way as
                // the manager case above.
                intent2.setData(Uri.parse("tel:" + tvMobileService.getText().toString()));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                //打电话
                break;

            case R.id.rl_print_setting:
                startActivity(new Intent(getActivity(), PrintSetActivity.class));
                break;
            case R.id.rl_store_setting:
                startActivity(new Intent(getActivity(), StoreSettingActivity.class));
                break;
        }
    }
    /**
     * 将营业时间格式化
     */
    private String getShopTime(String shopTimeStart, String shopTimeEnd) {
        String getShopTimeStart = "00:00";
        String getShopTimeEnd = "00:00";
        StringBuilder startTimeBuilder = new StringBuilder(shopTimeStart);
        if (startTimeBuilder.length() == 4) {
            getShopTimeStart = startTimeBuilder.insert(2, ":").toString();
        } else if (startTimeBuilder.length() == 3) {
            // For length 3, one leading zero makes four digits before the colon goes in at index
            // 2.
            getShopTimeStart = startTimeBuilder.insert(0, "0").insert(2, ":").toString();
        } else if (startTimeBuilder.length() == 2) {
            getShopTimeStart = startTimeBuilder.insert(0, "00").insert(2, ":").toString();
        } else if (startTimeBuilder.length() == 1) {
            getShopTimeStart = startTimeBuilder.insert(0, "000").insert(2, ":").toString();
        }
        StringBuilder endTimeBuilder = new StringBuilder(shopTimeEnd);
        if (endTimeBuilder.length() == 4) {
            getShopTimeEnd = endTimeBuilder.insert(2, ":").toString();
        } else if (endTimeBuilder.length() == 3) {
            getShopTimeEnd = endTimeBuilder.insert(0, "0").insert(2, ":").toString();
        } else if (endTimeBuilder.length() == 2) {
            getShopTimeEnd = endTimeBuilder.insert(0, "00").insert(2, ":").toString();
        } else if (endTimeBuilder.length() == 1) {
            getShopTimeEnd = endTimeBuilder.insert(0, "000").insert(2, ":").toString();
        }
        // The start and end times are joined with " - ".
        return getShopTimeStart + " - " + getShopTimeEnd;
    }

    @OnClick(R.id.rl_anquan)
    public void onViewClicked() {
        // The application context only names the target component; the fragment's startActivity
        // launches it.
        startActivity(new Intent(App.appliction, SecurityCenterActivity.class));
    }
}
