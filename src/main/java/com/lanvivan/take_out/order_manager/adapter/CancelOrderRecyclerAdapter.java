/*
 * Binds each cancelled take-out order into a RecyclerView card showing the order header, customer
 * and rider details, item and fee lists, cancel type and reason, and discount totals.
 * onBindViewHolder does the work and calls private helpers that build nested list adapters and
 * pop-up dialogs. Its click handlers dial numbers, open the map or order detail screens, request a
 * print job, or explain the discounts. Three per-position lists of doubles are filled during
 * binding and read later by click handlers, so each dialog shows the totals computed at bind time.
 * A refresh flag, cleared only through setRefresh, lets a bind at every tenth position request one
 * further page from the OnRefresh listener.
 */
package com.lanvivan.take_out.order_manager.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.MapLocationActivity;
import com.lanvivan.take_out.order_manager.bean.CancelBean;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.pending.adapter.DeliveryActivityListAdapter;
import com.lanvivan.take_out.pending.adapter.MealListAdapter;
import com.lanvivan.take_out.pending.adapter.OtherListAdapter;
import com.lanvivan.take_out.pending.adapter.ShopActivityListAdapter;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.DeliveryActivityListBean;
import com.lanvivan.take_out.pending.bean.OtherListBean;
import com.lanvivan.take_out.pending.bean.ShopActivityListBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The adapter only reads the list passed to the constructor and never changes it, so the owner
 * must call the usual notify methods after changing it.
 */
public class CancelOrderRecyclerAdapter extends RecyclerView.Adapter<CancelOrderRecyclerViewHolder> {
    private Context mContext;
    private List<CancelBean.DataBean> list;
    /**
     * Holds, for each adapter position, the sum of discountprice over all shop discount activities
     * of that order; the index is the adapter position.
     */
    private List<Double> Num_price1_list;
    /**
     * Holds, for each adapter position, the sum of discountprice over the order's ZK activities.
     */
    private List<Double> Num_price2_list;
    /**
     * Holds, for each adapter position, only the discounts from shop activities of type 8, 4 or 1;
     * the ZK dialog subtracts it from Num_price1_list to get the amount already taken off.
     */
    private List<Double> Subtract_delivery_list;//活动中的配送费

    private OnRefresh mOnRefresh;
    /**
     * Becomes true once a page request has been sent, and blocks further requests until the page
     * owner calls setRefresh.
     */
    private boolean refresh = false;

    /**
     * Receives a page index derived from the bound position: binding position 9 requests page 1,
     * and position 19 requests page 2.
     */
    public interface OnRefresh {
        void onRefresh(int page);
    }

    public CancelOrderRecyclerAdapter(Context mContext, List<CancelBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;

        // The fields are always null here, so these checks always create the lists; resetAt grows
        // them as positions are bound.
        if (Num_price1_list == null) {
            Num_price1_list = new ArrayList<>();
        }
        if (Num_price2_list == null) {
            Num_price2_list = new ArrayList<>();
        }
        if (Subtract_delivery_list == null) {
            Subtract_delivery_list = new ArrayList<>();
        }
    }

    @Override
    public CancelOrderRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent for its layout params but not attached, which
        // RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cancle_order_item, parent, false);
        return new CancelOrderRecyclerViewHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(final CancelOrderRecyclerViewHolder holder, final int position) {
        final CancelBean.DataBean dataBean = list.get(position);

        holder.tvNumber.setText("#" + dataBean.getOrderserialnumber());
        // Only the values 1, 2 and 3 set the label; any other value leaves the text and icon a
        // recycled holder already had.
        int arrivetype = dataBean.getArrivetype();
        switch (arrivetype) {
            case 1:
                holder.tvOrderType.setText("立即送达");
                holder.ivToTheShop.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvOrderType.setText("预约送达");
                holder.ivToTheShop.setVisibility(View.GONE);
                break;
            // Pickup orders hide the rider row and the status row; the deliveryway check further
            // down hides them again for type 3.
            case 3:
                holder.tvOrderType.setText("到店自取");
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
                break;
        }
        holder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        holder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");
        String adrrivetime = dataBean.getAdrrivetime();
        // Drops the first ten and the last two characters of the arrival time; a string shorter
        // than twelve characters makes substring throw StringIndexOutOfBoundsException.
        String substring = dataBean.getAdrrivetime().substring(10, adrrivetime.length() - 2);
        holder.tvDeliveryTime.setText("（建议" + substring + "送达）");
        // Pickup orders mask the name; other orders show the consignee's first character plus an
        // honorific, the first one for sex 0 and the second for any other value.
        if (dataBean.getArrivetype() == 3) {
            holder.tvUserName.setText("***");
        } else {
            // An empty consignee name makes substring(0, 1) throw.
            String s = "" + dataBean.getConsigneename().substring(0, 1);
            if (dataBean.getConsigneesex() == 0) {
                holder.tvUserName.setText(s + "先生");
            } else {
                holder.tvUserName.setText(s + "女士");
            }
        }

        //点击订单联系电话
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                // FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity, such as the
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        //点击用户地址
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intend = new Intent(mContext, MapLocationActivity.class);
                intend.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                intend.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(intend);
            }
        });
        //商品数量
        holder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        // A null remark throws NullPointerException here, because equals is called on the remark
        // itself.
        if (dataBean.getOrderremark().equals("")) {
            holder.tvMealPs.setVisibility(View.GONE);
        } else {
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }
        //总金额
        holder.tvSumMoney.setText(dataBean.getPayamount() + "");
        //实际入账金额
        holder.tvIncomeMoney.setText("¥ " + dataBean.getArriveamount());
        //配送费
        holder.tvDeliveryPrice.setText(dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee() + "");

        //下单时间
        holder.tvOrderTime.setText("下单时间：" + dataBean.getAddtime().substring(0, dataBean.getAddtime().length() - 2));
        //配送员的信息 及 派单状态
        if (dataBean.getDeliveryway().equals("1") || dataBean.getArrivetype() == 3) {
            holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
            holder.llOrderStatus.setVisibility(View.GONE);
        } else {
            if (dataBean.getRidername() == null && dataBean.getOrdercurrentstatus() == null) {
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
            } else {
                if (dataBean.getRidername() == null) {
                    holder.tvDeliveryPeople.setText("等待骑手接单");
                    holder.ivDeliveryPeopleAddress.setVisibility(View.GONE);
                    holder.ivDeliveryPeoplePhone.setVisibility(View.GONE);
                } else {
                    holder.tvDeliveryPeople.setText("" + dataBean.getRidername());
                    holder.ivDeliveryPeopleAddress.setVisibility(View.VISIBLE);
                    holder.ivDeliveryPeoplePhone.setVisibility(View.VISIBLE);
                }
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                // Listeners for the rider buttons and the status row are set only when the panel
                // is visible.
                setDeliveryPeopleInfo(holder, dataBean);
            }
        }
        // The time is the text after the first space, cut to its first five characters. Status
        // codes 4, 8, 9, 10 and 11 append a label, and any other code shows only the time.
        if (dataBean.getOrdercurrentstatus() != null) {
            CancelBean.DataBean.OrdercurrentstatusBean ordercurrentstatus = dataBean.getOrdercurrentstatus();
            // An add time with no space makes index [1] throw ArrayIndexOutOfBoundsException.
            String deliveryPeopleTime = ordercurrentstatus.getAddtime().split(" ")[1];
            String result = deliveryPeopleTime.substring(0, 5);
            switch (ordercurrentstatus.getOrderstatus()) {
                case 4:
                    result += "  商家已接单";
                    break;
                case 8:
                    result += "  骑手已接单";
                    break;
                case 9:
                    result += "  骑手已到店";
                    break;
                case 10:
                    result += "  骑手配送中";
                    break;
                case 11:
                    result += "  订单已送达";
                    break;
            }
            holder.tvDeliveryPeopleTime.setText(result);
        }
        // The cancel type string is mapped to 0 through 3 and then to a label. An unknown value
        // keeps -1 and leaves the recycled label unchanged, and a null string makes the string
        // switch throw NullPointerException.
        String canceltype = dataBean.getCanceltype();
        int cancelType = -1;
        switch (canceltype) {
            case "1"://用户取消
                cancelType = 0;
                break;
            case "2"://商户拒单
                cancelType = 1;
                break;
            case "3"://未在有效期内接单
                cancelType = 2;
                break;
            case "4"://配送异常
                cancelType = 3;
                break;
        }

        switch (cancelType) {
            case 0:
                holder.tvCancelType.setText("用户取消：");
                break;
            case 1:
                holder.tvCancelType.setText("商户拒单：");
                break;
            case 2:
                holder.tvCancelType.setText("未在有效期内接单：");
                break;
            case 3:
                holder.tvCancelType.setText("配送异常：");
                break;
        }
        // The text is cleared when the reason is null, so a recycled holder does not show the
        // reason from another order.
        if (dataBean.getCancelorderreasom() != null) {
            holder.tvCancelReason.setText(dataBean.getCancelorderreasom());
        } else {
            holder.tvCancelReason.setText("");
        }
        //点击客服电话
        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        //点击打印图标
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the order id. On success, if the success field equals "True", the first
                // element of data goes to PrintUtil; otherwise the server message is shown as a
                // toast. Only onSuccess is overridden, so nothing is shown when the request fails.
                OkGo.post("http://orders.example/app/V030000/ShopOrder/getPrintOrderInfoByOrderId")
                        .tag(this)
                        .params("orderid", dataBean.getId())
                        .execute(new JsonCallback<AutoPrintBean>() {
                            @Override
                            public void onSuccess(AutoPrintBean autoPrintBean, Call call, Response response) {
                                if (autoPrintBean.getSuccess().equals("True")) {
                                    PrintUtil.getInstance(App.appliction).printTest(autoPrintBean.getData().get(0));
                                } else {
                                    ToastUtil.shortShowStr(App.appliction, autoPrintBean.getMsg());
                                }
                            }
                        });
            }
        });
        //商品信息
        final List<CancelBean.DataBean.RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO();
        //菜品
        setCommodityListData(respShopOrderUserDetailDTO.get(0).getShopOrderDetailDTO(), holder.lvMeal, respShopOrderUserDetailDTO.get(0).getBuygiftname());
        //其他费用
        setOtherListData(respShopOrderUserDetailDTO.get(0).getShopOrderOtherDetailDTO(), holder.lvOther);
        //小计（原价+配送费）
        double subtotal = dataBean.getOriginalprice() + dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee();
        holder.tvSubtotal.setText(subtotal + "");

        //商家优惠
        resetAt(Num_price1_list, position);
        resetAt(Subtract_delivery_list, position);
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getRespShopDiscountActivityList().size(); i++) {
                //得到活动
                CancelBean.DataBean.RespShopDiscountActivityListBean activityListBean = dataBean.getRespShopDiscountActivityList().get(i);
                // Every activity adds to Num_price1_list, but only types 8, 4 and 1 also add to
                // Subtract_delivery_list. For example, a type-1 activity of 2.0 and a type-2
                // activity of 5.0 give 7.0 and 2.0.
                if (activityListBean.getActivitytype() == 8 || activityListBean.getActivitytype() == 4 || activityListBean.getActivitytype() == 1) {
                    Subtract_delivery_list.set(position, Subtract_delivery_list.get(position) + activityListBean.getDiscountprice());
                }
                Num_price1_list.set(position, Num_price1_list.get(position) + activityListBean.getDiscountprice());
            }
            holder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(position)));
            //点击了解详情
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is used to read the totals when the user
                    // clicks.
                    String sum_price = "-" + String.valueOf(Num_price1_list.get(position));
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(), sum_price);
                }
            });
        }
        //配送打折活动
        resetAt(Num_price2_list, position);
        // A null activity list would throw NullPointerException on size(); an empty list hides the
        // row.
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            //先循环活动记录，累计折扣金额
            for (int i = 0; i < dataBean.getRespShopZKActivitiesList().size(); i++) {
                CancelBean.DataBean.RespShopZKActivitiesListBean activitiesListBean = dataBean.getRespShopZKActivitiesList().get(i);
                Num_price2_list.set(position, Num_price2_list.get(position) + activitiesListBean.getDiscountprice());
            }
            holder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(position)));
            //点击了解详情
            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sum_price = "-" + String.valueOf(Num_price2_list.get(position));
                    // The last argument is all shop discounts minus those of types 8, 4 and 1;
                    // with the totals above it is 7.0 - 2.0 = 5.0.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(), sum_price, dataBean.getOriginalprice(), Num_price1_list.get(position) - Subtract_delivery_list.get(position));
                }
            });
        }

        //点击了解图标
        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        //滑动刷新
        if ((position + 1) % 10 == 0) {
            if (mOnRefresh != null && !refresh) {
                int pageIndex = (position + 1) / 10;
                mOnRefresh.onRefresh(pageIndex);
                refresh = true;
            }
        }
    }

    /**
     * Pads the list with 0.0 until the index exists, then zeroes it. For size 3 and position 5 it
     * adds three zeros at indices 3, 4 and 5 and then sets index 5 to 0.0.
     */
    private void resetAt(List<Double> values, int position) {
        while (values.size() <= position) {
            values.add(0.0);
        }
        values.set(position, 0.0);
    }

    /*
	 * 配送员的信息
	 */
    private void setDeliveryPeopleInfo(CancelOrderRecyclerViewHolder holder, final CancelBean.DataBean dataBean) {
        holder.ivDeliveryPeoplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getRidertelephone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.ivDeliveryPeopleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The record list is read once here and passed to the status dialog whenever the row is
        // clicked.
        final List<CancelBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList = dataBean.getRespOrderRecordsList();
        holder.llOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads getOrdercurrentstatus() on click. The binding code only calls here
                // when the rider name or the current status is non-null, so with a rider present
                // the status may be null, and the click then does nothing.
                if (dataBean.getOrdercurrentstatus() == null) {
                    return;
                }
                showOrderStatusDialog(respOrderRecordsList, dataBean.getOrderserialnumber(), dataBean.getRidername(), dataBean.getRidertelephone(),
                        dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2), dataBean.getOrdercurrentstatus().getOrderstatus());
            }
        });
    }

    /*
	 * 开放给外部，页面可以重新进行请求
	 */
    public void setRefresh() {
        // The page owner calls this after it has loaded a page, so the next tenth position can
        // request again.
        this.refresh = false;
    }

    /*
	 * 得到商店优惠活动的，加载dialog
	 */
    private void showActivityDialog(List<CancelBean.DataBean.RespShopDiscountActivityListBean> shopActivityList, String sumPrice) {
        // The view is inflated with a null root because the dialog supplies its own window as the
        // parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setCancelable(true)
                .create();
        ListView lv_shop = view.findViewById(R.id.lv_shop_activity);
        TextView tv_sum_price = view.findViewById(R.id.tv_sum_price);
        TextView tv_iSee = view.findViewById(R.id.tv_activity_i_see);

        // Each activity is copied into a ShopActivityListBean, with its discountprice turned into
        // a string.
        List<ShopActivityListBean> shopActivityListBeans = new ArrayList<>();
        for (int i = 0; i < shopActivityList.size(); i++) {
            CancelBean.DataBean.RespShopDiscountActivityListBean activityListBean = shopActivityList.get(i);
            shopActivityListBeans.add(new ShopActivityListBean(activityListBean.getActivitytype(), activityListBean.getActivityname(), activityListBean.getDiscountprice() + ""));
        }
        ShopActivityListAdapter shopActivityListAdapter = new ShopActivityListAdapter(mContext, shopActivityListBeans);
        lv_shop.setAdapter(shopActivityListAdapter);
        tv_sum_price.setText(sumPrice + "元");
        tv_iSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
        // Sizes the window to 75 percent of the screen width once the dialog is shown.
        setDialogWidth(alertDialog, 0.75f);
    }

	/*
	 * 配送打折活动的dialog
	 */

    private void showDeliveryActivityDialog(List<CancelBean.DataBean.RespShopZKActivitiesListBean> respShopZKActivitiesList,
                                            String sumPrice, double orginalPrice, double yiBackPrice) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setCancelable(true)
                .create();
        ListView lv_dazhe = view.findViewById(R.id.lv_shop_activity);
        TextView tv_sum_price = view.findViewById(R.id.tv_sum_price);
        TextView tv_dazhe_formula = view.findViewById(R.id.tv_dazhe_formula);
        TextView tv_iSee = view.findViewById(R.id.tv_activity_i_see);

        List<DeliveryActivityListBean> deliveryActivityListBeans = new ArrayList<>();
        // Sums the number taken from each activity name; the formula uses this sum.
        double ZKSum = 0;
        for (int i = 0; i < respShopZKActivitiesList.size(); i++) {
            CancelBean.DataBean.RespShopZKActivitiesListBean activitiesListBean = respShopZKActivitiesList.get(i);
            String activityname = activitiesListBean.getActivityname();
            // Takes the text between the first "享" and the name's last character and parses it. A
            // name ending "享8折" gives 8. A name without "享" gives indexOf -1, so the text starts
            // at index 0, and text that is not a number throws NumberFormatException.
            String substring = activityname.substring(activityname.indexOf("享") + 1, activityname.length() - 1);
            double zkNum = Double.parseDouble(substring);
            ZKSum += zkNum;
            deliveryActivityListBeans.add(new DeliveryActivityListBean(activityname, activitiesListBean.getDiscountprice()));
        }
        DeliveryActivityListAdapter shopActivityListAdapter = new DeliveryActivityListAdapter(mContext, deliveryActivityListBeans);
        lv_dazhe.setAdapter(shopActivityListAdapter);
        // Builds the formula as (original price - yiBackPrice) × (1 - ZKSum / 10), followed by the
        // sum without its leading minus sign. With 30.0, 5.0 and ZKSum 8 it reads
        // "=（30.0-5.0）*0.20 = " plus the total.
        tv_dazhe_formula.setText("=（" + orginalPrice + "-" + yiBackPrice + "）*" + new DecimalFormat("0.00").format(1 - ZKSum / 10) + " = " + sumPrice.substring(1));
        tv_sum_price.setText(sumPrice + "元");

        tv_iSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
        // This dialog is wider than the others, at 85 percent of the screen width.
        setDialogWidth(alertDialog, 0.85f);
    }

    /**
     * Turns each other-fee entry into an OtherListBean with its name, count and price, and sets a
     * new OtherListAdapter on the nested list.
     */
    private void setOtherListData(List<CancelBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> shopOrderOtherDetailDTO, MyListView lvOther) {
        List<OtherListBean> otherListBeans = new ArrayList<>();
        for (int i = 0; i < shopOrderOtherDetailDTO.size(); i++) {
            CancelBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean shopDetailDTO = shopOrderOtherDetailDTO.get(i);
            otherListBeans.add(new OtherListBean(shopDetailDTO.getOterproductname(), shopDetailDTO.getBuycount(), shopDetailDTO.getPrice()));
        }
        OtherListAdapter otherListAdapter = new OtherListAdapter(mContext, otherListBeans);
        lvOther.setAdapter(otherListAdapter);
    }

    //商品列表（含赠品）
    private void setCommodityListData(List<CancelBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopDetailDTO, MyListView lv_meal, List<CancelBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftnameBeans) {
        List<CommodityListBean> commoditys = new ArrayList<>();
        for (int i = 0; i < shopDetailDTO.size(); i++) {
            CancelBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean shopOderDetailDTOBean = shopDetailDTO.get(i);
            commoditys.add(new CommodityListBean(shopOderDetailDTOBean.getProductname(), shopOderDetailDTOBean.getBuycount(), shopOderDetailDTOBean.getProductprice(), shopOderDetailDTOBean.getPriceofdiscount()));
        }
        for (int i = 0; i < buygiftnameBeans.size(); i++) {
            // Each gift's count is parsed from a string and its price and discount are 0.00; a
            // count that is not a number throws NumberFormatException.
            commoditys.add(new CommodityListBean(buygiftnameBeans.get(i).getGiftName(), Integer.parseInt(buygiftnameBeans.get(i).getGiftNum()), 0.00, 0.00));
        }
        MealListAdapter adapter = new MealListAdapter(mContext, commoditys);
        lv_meal.setAdapter(adapter);
    }

	/*
	 * 骑手的订单状态dialog
	 */

    private void showOrderStatusDialog(List<CancelBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList,
                                       int orderserialnumber, String ridername, final String ridertelephone, String adrrivetime, int orderstatus) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_status, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_number = view.findViewById(R.id.tv_order_status_number);
        TextView tv_delivery_name = view.findViewById(R.id.tv_delivery_name);
        TextView tv_status = view.findViewById(R.id.tv_now_status);
        TextView tv_delivery_time = view.findViewById(R.id.tv_delivery_time);
        ImageView iv_phone = view.findViewById(R.id.iv_phone);
        //            status_times
        List<TextView> status_times = new ArrayList<>();
        // Widgets are added from 5 down to 1, so record 0 fills the widgets numbered 5 and record
        // 4 fills those numbered 1.
        status_times.add((TextView) view.findViewById(R.id.tv_order_time5));
        status_times.add((TextView) view.findViewById(R.id.tv_order_time4));
        status_times.add((TextView) view.findViewById(R.id.tv_order_time3));
        status_times.add((TextView) view.findViewById(R.id.tv_order_time2));
        status_times.add((TextView) view.findViewById(R.id.tv_order_time1));
        //            orderStatus_iv
        List<ImageView> orderStatus_iv = new ArrayList<>();
        orderStatus_iv.add((ImageView) view.findViewById(R.id.iv_order_progress5));
        orderStatus_iv.add((ImageView) view.findViewById(R.id.iv_order_progress4));
        orderStatus_iv.add((ImageView) view.findViewById(R.id.iv_order_progress3));
        orderStatus_iv.add((ImageView) view.findViewById(R.id.iv_order_progress2));
        orderStatus_iv.add((ImageView) view.findViewById(R.id.iv_order_progress1));
        //            orderStatus_lines
        List<View> orderStatus_lines = new ArrayList<>();
        orderStatus_lines.add(view.findViewById(R.id.line_order_progress4));
        orderStatus_lines.add(view.findViewById(R.id.line_order_progress3));
        orderStatus_lines.add(view.findViewById(R.id.line_order_progress2));
        orderStatus_lines.add(view.findViewById(R.id.line_order_progress1));
        //            orderStatus
        List<TextView> orderStatus = new ArrayList<>();
        orderStatus.add((TextView) view.findViewById(R.id.tv_order_delivery_progress5));
        orderStatus.add((TextView) view.findViewById(R.id.tv_order_delivery_progress4));
        orderStatus.add((TextView) view.findViewById(R.id.tv_order_delivery_progress3));
        orderStatus.add((TextView) view.findViewById(R.id.tv_order_delivery_progress2));
        orderStatus.add((TextView) view.findViewById(R.id.tv_order_delivery_progress1));
        CancelBean.DataBean.RespOrderRecordsListBean orderRecordsListBean;
        for (int i = 0; i < respOrderRecordsList.size(); i++) {
            orderRecordsListBean = respOrderRecordsList.get(i);
            orderStatus.get(i).setText(orderRecordsListBean.getTxtcontent());
            // The record whose status equals the current one gets the highlight color, the green
            // icon and its text as the headline. Records with a lower status get the green icon
            // and a finished line. Records with a higher status get the grey icon and an
            // unfinished line.
            if (orderRecordsListBean.getOrderstatus() == orderstatus) {
                orderStatus.get(i).setTextColor(mContext.getResources().getColor(R.color.textcolor));
                orderStatus_iv.get(i).setImageResource(R.drawable.zhuangtai_lv);
                tv_status.setText(orderRecordsListBean.getTxtcontent());
                if (orderRecordsListBean.getOrderstatus() != 4) {
                    orderStatus_lines.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else {
                if (orderRecordsListBean.getOrderstatus() < orderstatus) {
                    orderStatus.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                    orderStatus_iv.get(i).setImageResource(R.drawable.zhuangtai_lv);
                    if (orderRecordsListBean.getOrderstatus() != 4) {
                        orderStatus_lines.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                    }
                } else {
                    orderStatus.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                    orderStatus_iv.get(i).setImageResource(R.drawable.zhuangtai_hui);
                    if (orderRecordsListBean.getOrderstatus() != 4) {
                        orderStatus_lines.get(i).setBackgroundResource(R.color.order_status_lines_no);
                    }
                }
            }
            if (orderRecordsListBean.getAddtime() == null) {
                status_times.get(i).setText("--");
            } else {
                // Shows characters 11 to 15 of the record time, or "--" when the time is null.
                status_times.get(i).setText(orderRecordsListBean.getAddtime().substring(11, 16));
            }
        }
        tv_number.setText("#" + orderserialnumber);
        tv_delivery_name.setText(ridername);
        tv_delivery_time.setText("(建议" + adrrivetime + "送达)");
        // This dialog is created without setCancelable, so it keeps the builder's default.
        final AlertDialog alerdialog = new AlertDialog.Builder(mContext).setView(view).create();
        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + ridertelephone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerdialog.cancel();
            }
        });
        alerdialog.show();
        // The window background is set to a transparent ColorDrawable, so only the layout's own
        // background shows.
        alerdialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setDialogWidth(alerdialog, 0.75f);
    }

    /**
     * 设置弹出框宽度
     */
    private void setDialogWidth(AlertDialog alerdialog, float factor) {
        WindowManager.LayoutParams layoutParams = alerdialog.getWindow().getAttributes();
        // The width is the screen width in pixels times factor, truncated to an int; 1080 × 0.75
        // gives 810.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * factor);
        // The height stays WRAP_CONTENT, so the dialog fits its content.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alerdialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Returns zero when no list was supplied, so an adapter built with null shows an empty
        // view.
        return list == null ? 0 : list.size();
    }

    /**
     * Without a listener, reaching a tenth position never requests another page.
     */
    public void setOnRefresh(OnRefresh onRefresh) {
        this.mOnRefresh = onRefresh;
    }
}
