/*
 * Shows the income breakdown for one takeout order. initView reads the orderID extra and sets up
 * the toolbar. initData posts that id to the income-detail endpoint, and a successful reply goes
 * to setData, which fills the labels and the three item lists. initView uses the @Bind fields, so
 * they must already be bound, and it must store mOrderID before initData sends it. The user can
 * close the screen or toggle the item list.
 */
package com.lanvivan.take_out.pending.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.pending.adapter.MealListAdapter;
import com.lanvivan.take_out.pending.adapter.OrderDetailsShopActivityAdapter;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.OrderDetailsBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderDetailsActivity extends BaseActivity {

    @Bind(R.id.m_toolbar_order_derails)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.tv_commodity_price)
    TextView tvCommodityPrice;//商品价格
    @Bind(R.id.tv_open_detail)
    TextView tvOpenDetail;//点击展开查看
    @Bind(R.id.lv_open_detail)
    MyListView lvOpenDetail;//商品明细ListView

    /**
     * Shows the summed shop-activity discounts; lvShopActivity lists the individual entries and is
     * hidden when that sum is zero.
     */
    @Bind(R.id.tv_shop_activity_disburse)
    TextView tvShopActivityDisburse;
    @Bind(R.id.lv_shop_activity)
    MyListView lvShopActivity;
    /**
     * Shows the summed discount-activity (ZK) amounts; lvDiscount lists them and is hidden when
     * the sum is zero.
     */
    @Bind(R.id.tv_first_order_reduction)
    TextView tvFirstOrderReduction;
    @Bind(R.id.lv_discount)
    MyListView lvDiscount;
    @Bind(R.id.tv_replace_delivery)
    TextView tvReplaceDelivery;
    @Bind(R.id.tv_user_distance)
    TextView tvUserDistance;
    @Bind(R.id.tv_user_distance_money)
    TextView tvUserDistanceMoney;
    @Bind(R.id.tv_replace_pay)
    TextView tvReplacePay;
    @Bind(R.id.tv_predict_earnings)
    TextView tvPredictEarnings;

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_accomplish_time)
    TextView tvAccomplishTime;
    @Bind(R.id.tv_order_bianhao)
    TextView tvOrderBianhao;
    @Bind(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    @Bind(R.id.tv_income_formula)
    TextView tvIncomeFormula;
    /**
     * Read from the orderID extra in initView and sent as the orderid parameter.
     */
    private String mOrderID;

    /**
     * Item rows shown in lvOpenDetail; setData appends to this list and never clears it.
     */
    private List<CommodityListBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // The toolbar's back arrow closes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // tag(this) labels the request with this activity, so OkGo can cancel requests by that
        // tag.
        PostRequest request = OkGo.post("http://wm.takeout.example/funstreet/V030000/ShopOrder/getOrderIncomeDetail")
                .tag(this)
                .params("orderid", mOrderID);
        request.execute(new DialogCallback<OrderDetailsBean>(this) {
            @Override
            public void onSuccess(OrderDetailsBean orderDetailsBean, Call call, Response response) {
                // Success is the success field compared case-sensitively with the string True; any
                // other value shows the server's msg in a short toast instead.
                if (orderDetailsBean.getSuccess().equals("True")) {
                    setData(orderDetailsBean.getData());
                } else {
                    ToastUtil.shortShowStr(App.appliction, orderDetailsBean.getMsg());
                }
            }
        });
    }

    private void setData(OrderDetailsBean.DataBean data) {
        // Order amount and predicted earnings both come from arriveamount, so the two labels
        // always show the same figure.
        tvOrderMoney.setText("订单金额:¥" + data.getArriveamount());
        tvCommodityPrice.setText("¥" + data.getOriginalprice());
        tvPredictEarnings.setText("+ ¥" + data.getArriveamount());
        tvOrderNumber.setText("#" + data.getOrderserialnumber());
        // Shows addtime without its last two characters; an addtime shorter than two characters
        // makes substring throw StringIndexOutOfBoundsException.
        tvOrderTime.setText(data.getAddtime().substring(0, data.getAddtime().length() - 2));
        // A null overdate leaves the label empty; otherwise concatenating with "" turns the value
        // into text.
        if (data.getOrderoverdate() == null) {
            tvAccomplishTime.setText("");
        } else {
            tvAccomplishTime.setText(data.getOrderoverdate() + "");
        }

        tvOrderBianhao.setText(data.getOrdernum());
        // Distances below 1 are multiplied by 1000 and shown with m, so 0.5 is shown as 500
        // metres; 1 and above are shown unchanged with KM.
        if (data.getDistance() < 1) {

            tvUserDistance.setText("用户距离本店" + data.getDistance() * 1000 + "m");
        } else {
            tvUserDistance.setText("用户距离本店" + data.getDistance() + "KM");
        }
        // payfee is shown as a deduction.
        tvReplacePay.setText("-" + data.getPayfee());

        // deliveryway 1 credits the user's delivery fee to the shop and deliveryway 2 deducts the
        // shop's fee. Any other value matches no case, so the mode, fee and formula labels keep
        // their layout text.
        switch (data.getDeliveryway()) {
            case 1:
                // arrivetype 3 is in-store pick-up, so the user fee is shown without a plus sign;
                // other arrive types are self-delivery and show it with a plus sign.
                if (data.getArrivetype() == 3) {
                    tvDeliveryMode.setText("到店自取");
                    tvReplaceDelivery.setText(data.getUserdeliveryfee() + "");
                    tvUserDistanceMoney.setText("" + data.getUserdeliveryfee());
                } else {
                    tvDeliveryMode.setText("自配送");
                    tvReplaceDelivery.setText("+" + data.getUserdeliveryfee());
                    tvUserDistanceMoney.setText("+" + data.getUserdeliveryfee());
                }
                tvIncomeFormula.setText(R.string.tv_anticipated_income1);
                break;
            case 2:
                // Platform delivery: the shop's delivery fee is shown as a minus in both fee
                // labels, and the second income formula string is used.
                tvDeliveryMode.setText("平台配送");
                tvIncomeFormula.setText(R.string.tv_anticipated_income2);
                tvReplaceDelivery.setText("-" + data.getShopdeliveryfee());
                tvUserDistanceMoney.setText("-" + data.getShopdeliveryfee());
                break;
        }

        // Only the first entry of RespShopOrderUserDetailDTO supplies item rows. When that list is
        // empty, lvOpenDetail gets no adapter.
        if (data.getRespShopOrderUserDetailDTO().size() > 0) {
            List<OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopOrderDetailDTO = data.getRespShopOrderUserDetailDTO().get(0).getShopOrderDetailDTO();
            for (int i = 0; i < shopOrderDetailDTO.size(); i++) {
                OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean dtoBean = shopOrderDetailDTO.get(i);
                // The (int) cast drops any fraction of priceofdiscount when it is a floating
                // value, so 12.9 becomes 12.
                mList.add(new CommodityListBean(dtoBean.getProductname(), dtoBean.getBuycount(), dtoBean.getProductprice(), (int) dtoBean.getPriceofdiscount()));
            }
            lvOpenDetail.setAdapter(new MealListAdapter(this, mList));
        }
        List<OrderDetailsBean.DataBean.RespShopDiscountActivityListBean> respShopDiscountActivityList = data.getRespShopDiscountActivityList();
        lvShopActivity.setAdapter(new OrderDetailsShopActivityAdapter(this, respShopDiscountActivityList));
        // Sums every shop activity's discountprice; for example, 3 and 2 give 5.0, which is shown
        // as -5.0.
        double totalPay = 0;
        for (int i = 0; i < data.getRespShopDiscountActivityList().size(); i++) {
            totalPay += data.getRespShopDiscountActivityList().get(i).getDiscountprice();
        }
        // Only an exact zero sum shows the fixed text -0.00 and hides the list; any other sum is
        // shown through Java's default double text.
        if (totalPay == 0) {
            tvShopActivityDisburse.setText("-0.00");
            lvShopActivity.setVisibility(View.GONE);
        } else {
            tvShopActivityDisburse.setText("-" + totalPay);
            lvShopActivity.setVisibility(View.VISIBLE);
        }

        List<OrderDetailsBean.DataBean.RespShopZKActivitiesListBean> respShopZKActivities = data.getRespShopZKActivitiesList();
        // ZK activities are rebuilt as RespShopDiscountActivityListBean objects, with 0 as the
        // first constructor argument, so the same OrderDetailsShopActivityAdapter can display
        // them.
        List<OrderDetailsBean.DataBean.RespShopDiscountActivityListBean> discount = new ArrayList<>();
        for (int i = 0; i < respShopZKActivities.size(); i++) {
            OrderDetailsBean.DataBean.RespShopZKActivitiesListBean respShopZKActivitiesListBean = respShopZKActivities.get(i);
            discount.add(new OrderDetailsBean.DataBean.RespShopDiscountActivityListBean(0, respShopZKActivitiesListBean.getActivityname(), respShopZKActivitiesListBean.getDiscountprice()));
        }
        lvDiscount.setAdapter(new OrderDetailsShopActivityAdapter(this, discount));
        // Same summing and zero rule as totalPay, applied to the ZK discounts and the first-order
        // reduction label.
        double total = 0;
        for (int i = 0; i < data.getRespShopZKActivitiesList().size(); i++) {
            total += data.getRespShopZKActivitiesList().get(i).getDiscountprice();
        }
        if (total == 0) {
            tvFirstOrderReduction.setText("-0.00");
            lvDiscount.setVisibility(View.GONE);
        } else {
            tvFirstOrderReduction.setText("-" + total);
            lvDiscount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // An empty title is set before setSupportActionBar so the action bar shows no title text.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // The launching intent must carry extras, because getExtras can return null; getString
        // yields null when the orderID key is absent.
        Bundle bundle = getIntent().getExtras();
        mOrderID = bundle.getString("orderID");
        // setFlags replaces all of the paint's flags with underline only, which is why
        // anti-aliasing is switched back on in the next line.
        tvOpenDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvOpenDetail.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @OnClick(R.id.ll_open_detail)
    public void onViewClicked() {
        // Toggles the item list's visibility and swaps the hint text to match, whether or not an
        // adapter was set.
        if (lvOpenDetail.getVisibility() == View.VISIBLE) {
            lvOpenDetail.setVisibility(View.GONE);
            tvOpenDetail.setText("点击展开查看明细");
        } else {
            lvOpenDetail.setVisibility(View.VISIBLE);
            tvOpenDetail.setText("收起商品明细");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen, and the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
