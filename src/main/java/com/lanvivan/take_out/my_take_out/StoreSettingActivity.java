/*
 * Shows a shop's settings and opens a separate screen for a setting when its row is tapped. Each
 * onResume posts the shop id read from shared preferences to the shop-info endpoint. If the
 * reply's success flag is exactly "True" and it carries data, setData stores the raw values in
 * fields, formats the hours and the logo URL, and fills the views. onViewClicked then passes those
 * fields to the screens it starts, so they hold what the latest successful reply set, or their
 * initial values before any reply arrives.
 */
package com.lanvivan.take_out.my_take_out;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.activity.StorePictureActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.my_take_out.activity.StoreNoticeActivity;
import com.lanvivan.take_out.my_take_out.activity.StorePhoneActivity;
import com.lanvivan.take_out.responseBean.GetShopBaseInfoResponseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class StoreSettingActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.im_jiantou_a)
    ImageView imJiantouA;
    @Bind(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @Bind(R.id.rl_store_notice)
    RelativeLayout rlStoreNotice;
    @Bind(R.id.im_jiantou_b)
    ImageView imJiantouB;
    @Bind(R.id.im_store_pic)
    ImageView imStorePic;
    @Bind(R.id.rl_store_pic)
    RelativeLayout rlStorePic;
    @Bind(R.id.im_jiantou_c)
    ImageView imJiantouC;
    @Bind(R.id.tv_store_mobile)
    TextView tvStoreMobile;
    @Bind(R.id.rl_store_mobile)
    RelativeLayout rlStoreMobile;
    @Bind(R.id.im_jiantou_d)
    ImageView imJiantouD;
    @Bind(R.id.tv_store_address)
    TextView tvStoreAddress;
    @Bind(R.id.rl_store_address)
    RelativeLayout rlStoreAddress;
    @Bind(R.id.im_jiantou_e)
    ImageView imJiantouE;
    @Bind(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @Bind(R.id.rl_business_hours)
    RelativeLayout rlBusinessHours;
    @Bind(R.id.im_jiantou_f)
    ImageView imJiantouF;
    @Bind(R.id.tv_delivery_setting)
    TextView tvDeliverySetting;
    @Bind(R.id.rl_delivery_setting)
    RelativeLayout rlDeliverySetting;
    @Bind(R.id.im_jiantou_g)
    ImageView imJiantouG;
    @Bind(R.id.tv_per_person)
    TextView tvPerPerson;
    @Bind(R.id.rl_per_person)
    RelativeLayout rlPerPerson;
    /**
     * These fields hold the last loaded values for onViewClicked; until setData runs, shopPhones
     * is empty and the others are null.
     */
    private String shopID;
    private String notice;
    private String pic;
    private String shopTel;
    private String perPerson;
    private String shopAdd;
    private String shopHours;
    private String deliveryWay;
    private String shopPhones="";

    @Override
    protected int getLayout() {
        return R.layout.activity_store_setting;
    }

    @Override
    protected void initData() {
        // If no shop id is stored this falls back to an empty string, and that empty id is still
        // sent with the request.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every return to the foreground, including when a screen started from
        // onViewClicked closes, so the rows show the server's current values each time.
        getStoreInfo();
    }

    private void getStoreInfo() {
        // tag(this) marks the request with this activity, so OkGo can cancel every request
        // carrying that tag.
        PostRequest pastRequest = OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/getShopBaseInfoByShopID")
                .tag(this)
                .params("shopid", shopID);
        pastRequest.execute(new DialogCallback<GetShopBaseInfoResponseBean>(this) {

            @Override
            public void onSuccess(GetShopBaseInfoResponseBean getShopBaseInfoResponseBean, Call call, Response response) {
                // equals makes the check case-sensitive, so only the exact string "True" counts as
                // success; a successful reply with null data leaves the views unchanged and shows
                // no toast.
                if(getShopBaseInfoResponseBean.getSuccess().equals("True")) {
                    if(getShopBaseInfoResponseBean.getData()!=null){
                        StoreSettingActivity.this.setData(getShopBaseInfoResponseBean.getData());
                    }
                }else{
                    ToastUtil.shortShowStr(App.appliction,getShopBaseInfoResponseBean.getMsg());
                }
            }
        });
    }

    private void setData(GetShopBaseInfoResponseBean.DataBean data) {
        notice = data.getShopnotice();
        pic = data.getShopLogo();
        if (!TextUtils.isEmpty(pic)&&data.getShopLogo().contains("http")) {// 判断pic是否是网络数据pic
            pic = data.getShopLogo();
        } else {
            pic = "http://takeout.example/funstreet" + data.getShopLogo();
        }
        SPutils.setParam(this,"user_photo",""+pic);
        shopTel = data.getShopTel();
        // Joins the main number and any extra numbers with "#", for example "5551234" plus
        // "5559876" gives "5551234#5559876"; with no extra numbers the string keeps a trailing
        // "#".
        shopPhones=data.getShopTel()+"#";
        if(null!=data.getOtherShopTel()){
            shopPhones=shopPhones+data.getOtherShopTel();
        }
        perPerson = String.valueOf(data.getConsumeprice());
        shopAdd = data.getShopAddress();
        deliveryWay = data.getDeliveryway();

        // The opening time arrives as a number without leading zeros and is padded to four digits
        // before a colon goes after the second digit: 930 becomes "0930" and then "09:30", and 5
        // becomes "0005" and then "00:05". Any length outside 1 to 4 keeps the "00:00" default.
        StringBuilder shopStartTime0 = new StringBuilder("" + data.getSelltime_one_start());
        String shopStartTime = "00" + ":" + "00";
        if (shopStartTime0.length() == 4) {
            shopStartTime = shopStartTime0.insert(2, ":").toString();
        } else if (shopStartTime0.length() == 3) {
            shopStartTime = shopStartTime0.insert(0, "0").insert(2, ":").toString();
        } else if (shopStartTime0.length() == 2) {
            shopStartTime = shopStartTime0.insert(0, "00").insert(2, ":").toString();
        } else if (shopStartTime0.length() == 1) {
            shopStartTime = shopStartTime0.insert(0, "000").insert(2, ":").toString();
        }

        // The closing time uses the same padding, so 2200 becomes "22:00" and the row reads, for
        // example, "09:30-22:00".
        StringBuilder shopStartTime1 = new StringBuilder("" + data.getSelltime_one_end());
        String shopEndTime = "00" + ":" + "00";
        if (shopStartTime1.length() == 4) {
            shopEndTime = shopStartTime1.insert(2, ":").toString();
        } else if (shopStartTime1.length() == 3) {
            shopEndTime = shopStartTime1.insert(0, "0").insert(2, ":").toString();
        } else if (shopStartTime1.length() == 2) {
            shopEndTime = shopStartTime1.insert(0, "00").insert(2, ":").toString();
        } else if (shopStartTime1.length() == 1) {
            shopEndTime = shopStartTime1.insert(0, "000").insert(2, ":").toString();
        }
        shopHours = shopStartTime + "-" + shopEndTime;

        tvStoreAddress.setText(shopAdd);
        tvNoticeContent.setText(notice);
        tvStoreMobile.setText(shopTel);
        tvDeliverySetting.setText(deliveryWay);
        tvBusinessHours.setText(shopHours);
        tvPerPerson.setText("¥" + perPerson + "元");
        // Glide is given the application context, fades the image in over 1000 ms and shows the
        // default photo drawable if the load fails.
        Glide.with(App.appliction)
                .load(pic)
                .crossFade(1000)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(imStorePic);
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up every @Bind id in this activity's views and throws if one is missing, so
        // the layout must already be in place when it runs.
        ButterKnife.bind(this);
    }


    /**
     * Every listed row arrives here and is told apart by view id; rl_store_address has a listener
     * but no matching case, so tapping it starts nothing.
     */
    @OnClick({R.id.rl_store_notice, R.id.rl_store_pic, R.id.rl_store_mobile, R.id.rl_store_address, R.id.rl_business_hours, R.id.rl_delivery_setting, R.id.rl_per_person, R.id.rl_takeout_category, R.id.rl_business_qualification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_store_notice:
                Intent intent = new Intent(this, StoreNoticeActivity.class);
                // The notice is read from the text view rather than the notice field, so it is
                // whatever the row currently shows.
                intent.putExtra("notice", tvNoticeContent.getText().toString());
                startActivity(intent);
                break;
            case R.id.rl_store_pic:
                Intent pintent = new Intent(this, StorePictureActivity.class);
                pintent.putExtra("head", pic);
                startActivity(pintent);
                break;
            case R.id.rl_store_mobile:
                Intent intentTel = new Intent(this, StorePhoneActivity.class);
                intentTel.putExtra("phones",shopPhones);
                startActivity(intentTel);
                break;
            case R.id.rl_business_hours:
                Intent intentHours = new Intent(this, ChangeBusinessHoursActivity.class);
                intentHours.putExtra("deliveryWay", deliveryWay);
                startActivity(intentHours);
                break;
            case R.id.rl_delivery_setting:
                Intent intentDelive = new Intent(this, DeliverySettingActivity.class);
                startActivity(intentDelive);
                break;
            case R.id.rl_per_person:
                Intent person = new Intent(this, AverageConsumptionActivity.class);
                // perPerson is the string form of the consume price, or null if no reply has been
                // loaded yet.
                person.putExtra("perperson", perPerson);
                startActivity(person);
                break;
            case R.id.rl_takeout_category:
                Intent categoriesIntent = new Intent(this, TakeoutCategoryActivity.class);
                startActivity(categoriesIntent);
                break;
            case R.id.rl_business_qualification:
                Intent qualificationIntent = new Intent(this, BusinessQualificationActivity.class);
                startActivity(qualificationIntent);
                break;
        }
    }
}
