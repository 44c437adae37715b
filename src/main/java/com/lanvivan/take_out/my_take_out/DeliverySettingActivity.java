/*
 * Lets a shop choose between platform delivery and self delivery, and save the start price, the
 * delivery time and the distance-fee tiers for that choice. Loading runs as a chain: initData
 * fetches the platform's tiers into platformDataList, and only on success does getShopInfo fetch
 * the shop's saved setting, which setData applies on top of that list. The isPlatformDelivery flag
 * decides which list and rows setDeliveryData shows and which branch saveDelivery takes. Leaving
 * by the toolbar arrow or the back key asks for confirmation first, and a successful save closes
 * the screen.
 */
package com.lanvivan.take_out.my_take_out;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.my_take_out.adapter.PlatformDeliveryListAdapter;
import com.lanvivan.take_out.my_take_out.adapter.SelfDistanceListAdapter;
import com.lanvivan.take_out.my_take_out.bean.DeleverySettingBean;
import com.lanvivan.take_out.my_take_out.bean.ShopBasicInfoBean;
import com.lanvivan.take_out.my_take_out.bean.ShopDeliveryInfoBean;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DeliverySettingActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.im_self_delivery)
    ImageView imSelfDelivery;
    @Bind(R.id.im_platform_delivery)
    ImageView imPlatformDelivery;
    @Bind(R.id.edit_delivery_amount)
    EditText editDeliveryAmount;
    @Bind(R.id.ll_title_delivery_time)
    LinearLayout llTitleDeliveryTime;
    @Bind(R.id.edit_delivery_time)
    EditText editDeliveryTime;
    @Bind(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;
    @Bind(R.id.ll_add_delivery_method)
    LinearLayout llAddDeliveryMethod;
    @Bind(R.id.lv_set_delivery_distance)
    MyListView lvSetDeliveryDistance;
    @Bind(R.id.lv_set_platform_delivery)
    com.lanvivan.ui.MyListView lvSetPlatformDelivery;
    @Bind(R.id.bt_keep)
    TextView btKeep;
    /**
     * 配送类型，默认平台
     */
    private boolean isPlatformDelivery = true;
    /**
     * Adapter over selfDataList for the editable self-delivery tiers. It also adds rows and turns
     * the rows' input into JSON for saving.
     */
    private SelfDistanceListAdapter selfAdapter;
    /**
     * Shop id read in initView and sent both when loading the shop's setting and when saving.
     */
    private String shopID;
    /**
     * Self-delivery tiers. selfAdapter is given this same list object, so the list is changed in
     * place and never replaced.
     */
    private List<ShopDeliveryInfoBean.DataBean.ShopConfigureListBean> selfDataList = new ArrayList<ShopDeliveryInfoBean.DataBean.ShopConfigureListBean>();
    private PlatformDeliveryListAdapter platformAdapter;
    /**
     * Platform tiers filled by initData. Entries with checkstatus 1 are the ones saved in platform
     * mode, and the listener keeps the user from toggling index 0.
     */
    private List<ShopBasicInfoBean.DataBean> platformDataList = new ArrayList<>();

    @Override
    protected void initView() {
        // The empty title keeps the toolbar from showing title text. setSupportActionBar then
        // makes it the action bar, and the icon set after that is the back arrow handled in
        // initListener.
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        // An empty string is the default passed when no shop id is stored, and whatever comes back
        // is later sent as shopid.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // Both adapters wrap the field lists themselves. The lists start empty and are filled
        // later by the network callbacks.
        platformAdapter = new PlatformDeliveryListAdapter(this, platformDataList);
        lvSetPlatformDelivery.setAdapter(platformAdapter);
        selfAdapter = new SelfDistanceListAdapter(this, selfDataList);
        lvSetDeliveryDistance.setAdapter(selfAdapter);
    }

    @Override
    protected void initListener() {
        platformAdapter.setOnClick(new PlatformDeliveryListAdapter.OnClick() {
            @Override
            public void OnClickChecked(int position, boolean isChecked) {
                // The first platform tier stays selected, so tapping it only shows a toast saying
                // it is selected by default and cannot be changed.
                if (position == 0) {
                    ToastUtil.shortShowStr(DeliverySettingActivity.this,"默认选中，不可更改");
                } else {
                    ShopBasicInfoBean.DataBean bean = platformDataList.get(position);
                    // Sets checkstatus to 0 when isChecked is true and to 1 otherwise.
                    // saveDelivery later sends only the entries whose checkstatus is 1.
                    if (isChecked) {
                        bean.setCheckstatus(0);
                        platformDataList.set(position, bean);
                    } else {
                        bean.setCheckstatus(1);
                        platformDataList.set(position, bean);
                    }
                }
            }
        });
        // The toolbar back arrow asks whether to leave and warns that unsaved changes will be
        // lost. Confirm finishes the activity; cancel only closes the dialog.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuitDialog.Builder builder = new QuitDialog.Builder(DeliverySettingActivity.this);
                builder.setMessage("退出后修改内容将不被保存，是否退出？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    @OnClick({R.id.im_self_delivery, R.id.im_platform_delivery, R.id.ll_add_delivery_method, R.id.bt_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching delivery type clears the start price, so a value loaded or typed for one
            // type is not carried over to the other.
            case R.id.im_self_delivery:
                isPlatformDelivery = false;
                editDeliveryAmount.setText("");
                setDeliveryData();
                break;
            case R.id.im_platform_delivery:
                isPlatformDelivery = true;
                editDeliveryAmount.setText("");
                setDeliveryData();
                break;
            case R.id.ll_add_delivery_method:
                // addData returns the self-tier count after adding a row. Once that count reaches
                // 5 the add row is hidden; for example, going from 4 to 5 hides it.
                int selfCount = selfAdapter.addData();
                if (selfCount >= 5) {
                    llAddDeliveryMethod.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_keep:
                saveDelivery();
                break;
        }
    }

    @Override
    protected void initData() {
        // Loads the platform tiers first, and getShopInfo is called only after they are in
        // platformDataList, because setPlatformCheck indexes into that list.
        OkGo.post("http://takeout.example/api/V030000/ShopBase/getPlatformDeliveryInfoByShop")//
                .tag(this)
                .execute(new DialogCallback<ShopBasicInfoBean>(this) {

                    @Override
                    public void onSuccess(ShopBasicInfoBean bean, Call call, Response response) {
                        // Success is a string flag compared with "True". On any other value the
                        // server's message is shown and the shop setting is not loaded.
                        if (bean.getSuccess().equals("True")) {
                            platformDataList.addAll(bean.getData());
                            getShopInfo();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    private void getShopInfo() {
        OkGo.post("http://takeout.example/api/V030000/ShopBase/getShopDeliveryInfo")//
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<ShopDeliveryInfoBean>(this) {

                    @Override
                    public void onSuccess(ShopDeliveryInfoBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            // A null deliveryway means the shop has no saved setting, so the
                            // screen just renders the default platform mode with empty fields.
                            if (bean.getData().getDeliveryway() != null) {
                                setData(bean.getData());
                            } else {
                                setDeliveryData();
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置商家数据信息
     */
    private void setData(ShopDeliveryInfoBean.DataBean data) {
        // Deliveryway "1" is self delivery, and its tiers go into the editable list. Any other
        // value is treated as platform delivery, where the saved tiers only decide which platform
        // entries are checked.
        if (data.getDeliveryway().equals("1")) {
            isPlatformDelivery = false;
            selfDataList.addAll(data.getShopConfigureList());
            selfAdapter.notifyDataSetChanged();
        } else {
            isPlatformDelivery = true;
            setPlatformCheck(data.getShopConfigureList());
        }
        // Concatenating with an empty string turns the numeric price and time into text.
        // setDeliveryData runs last so the visible rows match the flag set above.
        editDeliveryAmount.setText(data.getDeliverystartprice() + "");
        editDeliveryTime.setText(data.getDeliverytims() + "");
        setDeliveryData();
    }

    /**
     * 设置平台配送显示
     */
    private void setPlatformCheck(List<ShopDeliveryInfoBean.DataBean.ShopConfigureListBean> shopConfigureList) {
        // Only the number of saved tiers is used. Exactly two saved tiers marks the second
        // platform entry as checked, while one or three leave the list as loaded. This needs
        // platformDataList to hold at least two entries.
        if (shopConfigureList.size() == 2) {
            ShopBasicInfoBean.DataBean bean = platformDataList.get(1);
            bean.setCheckstatus(1);
            platformDataList.set(1, bean);
        }
        platformAdapter.notifyDataSetChanged();
    }

    /**
     * 设置配送状态
     */
    private void setDeliveryData() {
        // Platform mode hides both delivery-time rows and the add row, and shows the platform list
        // in place of the self list.
        if (isPlatformDelivery) {
            imSelfDelivery.setImageResource(R.drawable.a_weixuanzhong_shangjiapeisong);
            imPlatformDelivery.setImageResource(R.drawable.a_xuanzhong_pingtaipeisong);
            llTitleDeliveryTime.setVisibility(View.GONE);
            llDeliveryTime.setVisibility(View.GONE);
            lvSetPlatformDelivery.setVisibility(View.VISIBLE);
            lvSetDeliveryDistance.setVisibility(View.GONE);
            llAddDeliveryMethod.setVisibility(View.GONE);
            platformAdapter.notifyDataSetChanged();
            lvSetPlatformDelivery.notifyChange();
        } else {
            imSelfDelivery.setImageResource(R.drawable.a_xuanzhong_shangjiapeisong);
            imPlatformDelivery.setImageResource(R.drawable.a_weixuanzhong_pingtaipeisong);
            lvSetPlatformDelivery.setVisibility(View.GONE);
            lvSetDeliveryDistance.setVisibility(View.VISIBLE);
            // The add row shows while there are five or fewer self tiers. For example, 3 loaded
            // tiers show it and 6 hide it.
            if (selfDataList.size() > 5) {
                llAddDeliveryMethod.setVisibility(View.GONE);
            } else {
                llAddDeliveryMethod.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 保存配送信息
     */
    private void saveDelivery() {
        // deliveryWay is sent as 1 for self delivery and 2 for platform delivery. setData reads
        // "1" back as self delivery and anything else as platform delivery.
        int deliveryWay;
        boolean isAllSet = true;
        String paramJson = "";//配送设置参数json
        if (!isPlatformDelivery) {
            deliveryWay = 1;
            // getEditString returns the rows as JSON, or null. On null the save stops here with no
            // message from this method.
            paramJson = selfAdapter.getEditString();
            if (paramJson == null) {
                return;
            }
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DeleverySettingBean>>() {
            }.getType();
            // The JSON is parsed back into beans only to check that each row has its start
            // distance, end distance and fee filled in. Any empty value clears isAllSet, but the
            // JSON string itself is what gets sent.
            List<DeleverySettingBean> data = gson.fromJson(paramJson, listType);
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.isEmpty(data.get(i).getAssumefee()) || TextUtils.isEmpty(data.get(i).getEnddistance())
                        || TextUtils.isEmpty(data.get(i).getStartdistance()) || TextUtils.isEmpty(data.get(i).getDelivertime() + "")) {
                    isAllSet = false;
                }
            }
        } else {
            deliveryWay = 2;
            // Builds one bean per checked platform entry, with a delivery time of 0. For example,
            // three entries with checkstatus 1, 0, 1 give a two-element JSON array.
            List<DeleverySettingBean> list = new ArrayList<>();
            for (int i = 0; i < platformDataList.size(); i++) {
                if (platformDataList.get(i).getCheckstatus() == 1) {
                    ShopBasicInfoBean.DataBean data = platformDataList.get(i);
                    list.add(new DeleverySettingBean(data.getStartdistance() + "", data.getEnddistance() + "", data.getAssumefee() + "", 0));
                }
            }
            Gson gson = new Gson();
            paramJson = gson.toJson(list);
        }
        // An empty time field becomes 0. Any other text goes through Integer.parseInt, which
        // throws NumberFormatException for text that is not an integer.
        int deliveryTime = (editDeliveryTime.getText().toString().equals("")
                ? 0 : Integer.parseInt(editDeliveryTime.getText().toString()));//配送时间
        // The start price is checked before tier completeness, so if both are missing only the
        // price prompt appears.
        if (TextUtils.isEmpty(editDeliveryAmount.getText().toString())) {
            ToastUtil.showCenterStr(this, "请设置起送金额");
            return;
        }
        if (isAllSet == false) {
            ToastUtil.showCenterStr(this, "请完善配送设置");
            return;
        }
        String param = paramJson;
        String deliveryStartPrice = editDeliveryAmount.getText().toString();//商家起送金额
        // All five values go as request parameters, and the tiers travel as one JSON string in
        // paramjson.
        OkGo.post("http://takeout.example/api/V030000/ShopBase/addDeliveryfeeShopconfigure")//
                .tag(this)
                .params("shopid", shopID)
                .params("deliveryway", deliveryWay)
                .params("deliverystartprice", deliveryStartPrice)
                .params("deliverytims", deliveryTime)
                .params("paramjson", param)
                .execute(new DialogCallback<SuccessBaseBean>(this) {

                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        // Only a "True" success closes the screen. Otherwise the server's message
                        // is shown and the edits stay on screen.
                        if (bean.getSuccess().equals("True")) {
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same leave confirmation as the toolbar arrow. Returning true
        // consumes the key, so the activity does not close before the user answers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(this);
            builder.setMessage("退出后修改内容将不被保存，是否退出？");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.create().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler, so this must run before any of
        // those fields is used.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // The layout must contain every id bound above, or binding fails.
        return R.layout.activity_delivery_setting;
    }
}
