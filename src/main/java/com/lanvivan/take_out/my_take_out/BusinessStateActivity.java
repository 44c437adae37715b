/*
 * Shows the shop's details passed in as extras and switches the shop between open and closed. The
 * current state is kept in shopStatus. showStatus shows it as the status text and as a button
 * label that offers the opposite state. A click posts the opposite state, and shopStatus is
 * changed and redrawn only after the server answers "True". Any value other than the exact 营业中
 * string, null included, is treated as closed, so the button then offers to open the shop.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 营业状态: shows the shop's name, hours, state and delivery way as MineFragment hands them over
 * (extras shopName, shopTime, shopStatus, deliveryWay), and opens or closes the shop
 * (updateShopBusinessStatus). The state is the text the shop info carries: 营业中 or 休息中.
 */
public class BusinessStateActivity extends BaseActivity {

    /**
     * These literals are sent as dobusinessstatus and compared exactly. A status spelled any other
     * way is shown as it is but treated as closed.
     */
    private static final String OPEN = "营业中";
    private static final String CLOSED = "休息中";

    private Toolbar mToolbar;
    private TextView tvShopName;
    private TextView tvShopTime;
    private TextView tvShopStatus;
    private TextView tvDeliveryWay;
    private TextView btChangeStatus;
    private String shopID;
    /**
     * The last confirmed state. It starts from the "shopStatus" extra and changes only after a
     * successful response, never at the moment of the click.
     */
    private String shopStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_business_state;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        tvShopTime = (TextView) findViewById(R.id.tv_shop_time);
        tvShopStatus = (TextView) findViewById(R.id.tv_shop_status);
        tvDeliveryWay = (TextView) findViewById(R.id.tv_delivery_way);
        btChangeStatus = (TextView) findViewById(R.id.bt_change_status);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        tvShopName.setText(getIntent().getStringExtra("shopName"));
        tvShopTime.setText(getIntent().getStringExtra("shopTime"));
        tvDeliveryWay.setText(getIntent().getStringExtra("deliveryWay"));
        shopStatus = getIntent().getStringExtra("shopStatus");
        showStatus();
    }

    /**
     * 显示营业状态: the button offers the other state.
     */
    private void showStatus() {
        tvShopStatus.setText(shopStatus);
        // Example: with shopStatus 营业中 the button reads 暂停营业 and a click sends 休息中; with 休息中 or
        // null it reads 开始营业 and a click sends 营业中.
        btChangeStatus.setText(OPEN.equals(shopStatus) ? "暂停营业" : "开始营业");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btChangeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is worked out from the confirmed state at click time. Two quick
                // clicks before a reply therefore both send the same target.
                changeStatus(OPEN.equals(shopStatus) ? CLOSED : OPEN);
            }
        });
    }

    /**
     * 更改商家营业状态
     */
    private void changeStatus(final String status) {
        // status is final so the callback can store it once the server confirms.
        OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/updateShopBusinessStatus")
                .tag(this)
                .params("shopid", shopID)
                .params("dobusinessstatus", status)
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        if ("True".equals(bean.getSuccess())) {
                            // The new state is only kept and shown here; no result is set for the
                            // screen that opened this one.
                            shopStatus = status;
                            showStatus();
                        } else {
                            // On failure the shown state stays as it was and the server's message
                            // is toasted.
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }
}
