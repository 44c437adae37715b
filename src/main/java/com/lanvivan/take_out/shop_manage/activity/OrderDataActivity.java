/*
 * Shows the income details of one order. initData posts the order id taken from the launching
 * intent. When the reply reports success with data, setData copies header fields into the text
 * views and fills three list views: product lines and other lines from the first user-detail
 * entry, plus discount activities. Rows are appended to activity-owned lists that are then handed
 * to new adapters.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.OrderDetailsBean;
import com.lanvivan.take_out.shop_manage.adapter.DiscountsMessageListAdapter;
import com.lanvivan.take_out.shop_manage.adapter.ShopMessageListAdapter;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderDataActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.lv_shop_message)
    MyListView lvShopMessage;
    @Bind(R.id.lv_order_shop)
    MyListView lvOrderShop;
    @Bind(R.id.lv_discounts_message)
    MyListView lvDiscountsMessage;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.tv_delivery_money)
    TextView tvDeliveryMoney;
    @Bind(R.id.tv_service_money)
    TextView tvServiceMoney;
    @Bind(R.id.tv_pay_status)
    TextView tvPayStatus;
    @Bind(R.id.tv_payment_money)
    TextView tvPaymentMoney;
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
    @Bind(R.id.iv_dayin)
    ImageView ivDayin;
    @Bind(R.id.iv_lianxi)
    ImageView ivLianxi;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    /**
     * Product rows built from the first user-detail entry; each row's last constructor argument is
     * fixed at 0.00.
     */
    private List<CommodityListBean> shop_message=new ArrayList<>();
    private List<CommodityListBean> other_shop=new ArrayList<>();
    private List<OrderDetailsBean.DataBean.RespShopZKActivitiesListBean> discounts_message=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_order_data;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Precondition: the intent must carry extras with an orderID string; with no extras
        // getExtras returns null and the next line throws.
        Bundle bundle=getIntent().getExtras();
        String orderId=bundle.getString("orderID");

        // The request is tagged with this activity so OkGo can cancel it by that tag.
        OkGo.post("https://shop.example/api/V030000/ShopOrder/getOrderIncomeDetail")
                .tag(this)
                .params("orderid",orderId)
                .execute(new DialogCallback<OrderDetailsBean>(this){
                    @Override
                    public void onSuccess(OrderDetailsBean orderDetailsBean, Call call, Response response) {
                        // Success is compared as the exact string True, so any other casing takes
                        // the else branch and toasts the server message; a successful reply with
                        // null data updates nothing.
                        if(orderDetailsBean.getSuccess().equals("True")){
                            if(orderDetailsBean.getData()!=null){
                                setData(orderDetailsBean.getData());
                            }
                        }else{
                            ToastUtil.shortShowStr(App.appliction,orderDetailsBean.getMsg());
                        }
                    }
                });
    }

    private void setData(OrderDetailsBean.DataBean data) {
        tvOrderNumber.setText("#"+data.getOrderserialnumber());
        tvOrderTime.setText(data.getAddtime());
        // A null completion time clears the view; otherwise string concatenation turns the value
        // into text.
        if(data.getOrderoverdate()==null){
            tvAccomplishTime.setText("");
        }else{
            tvAccomplishTime.setText(""+data.getOrderoverdate());
        }
        tvOrderBianhao.setText(data.getOrdernum());
        // 1 shows self delivery and 2 platform delivery; any other value leaves the view's
        // previous text in place.
        switch (data.getDeliveryway()){
            case 1 :
                tvDeliveryMode.setText("自配送");
                break;
            case 2 :
                tvDeliveryMode.setText("平台配送");
                break;
        }
        // Both the order amount and the customer-paid line are built from getOriginalprice; with
        // 25.5 they read 订单金额:¥25.5 and 顾客实付  ¥25.5.
        tvOrderMoney.setText("订单金额:¥"+data.getOriginalprice());
        tvPayment.setText("顾客实付  ¥"+data.getOriginalprice());
        // Delivery fee and service fee get a leading minus, so a fee of 3 reads -3; tvPayStatus is
        // always blanked.
        tvDeliveryMoney.setText("-"+data.getBargainingdeliveryfee());
        tvServiceMoney.setText("-"+data.getPayfee());
        tvPayStatus.setText("");
        tvPaymentMoney.setText("¥"+data.getArriveamount());
        // Only the first user-detail entry is read; the list itself must be non-null, and when it
        // is empty the product and other-line lists get no adapter.
        if(data.getRespShopOrderUserDetailDTO().size()>0){
            List<OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean> mainList=data.getRespShopOrderUserDetailDTO();
            OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean main=mainList.get(0);
            List<OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopList=main.getShopOrderDetailDTO();
            for (int i=0;i<shopList.size();i++){
                OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean shopData=shopList.get(i);
                shop_message.add(new CommodityListBean(shopData.getProductname(),shopData.getBuycount(),shopData.getProductprice(),0.00));
            }
            lvShopMessage.setAdapter(new ShopMessageListAdapter(this,shop_message));


            List<OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> otherList=main.getShopOrderOtherDetailDTO();
            for (int i=0;i<otherList.size();i++){
                OrderDetailsBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean otherData=otherList.get(i);
                other_shop.add(new CommodityListBean(otherData.getOterproductname(),otherData.getBuycount(),otherData.getPrice(),0.00));
            }
            // The other lines reuse ShopMessageListAdapter with the same CommodityListBean shape,
            // taking the other-detail product name and price.
            lvOrderShop.setAdapter(new ShopMessageListAdapter(this,other_shop));
        }

        // Runs even when the user-detail list is empty; disList must be non-null because addAll
        // throws on a null collection.
        List<OrderDetailsBean.DataBean.RespShopZKActivitiesListBean> disList=data.getRespShopZKActivitiesList();
        discounts_message.addAll(disList);
        lvDiscountsMessage.setAdapter(new DiscountsMessageListAdapter(this,discounts_message));
    }

    @Override
    protected void initView() {
        // An empty title leaves the toolbar without title text; it then serves as the support
        // action bar with the back icon as navigation.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }


    /**
     * Dispatches on the clicked view's id; the generated binder routes both image views here.
     */
    @OnClick({R.id.iv_dayin, R.id.iv_lianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dayin:

                break;
            case R.id.iv_lianxi:

                break;
        }
    }
}
