/*
 * Binds delivery orders into list rows and wires each row's buttons and dialogs. Each row is
 * styled by arrival type, shows a masked customer name, rider progress, item and fee lists, and
 * the shop and delivery discount totals. Discount totals are summed during bind into three lists
 * indexed by adapter position. Click handlers capture them so the explanation dialogs show the
 * figures of the order that was bound. Network calls go through OkGo and their results feed
 * PrintUtil or the host's OnRefresh callback. Binding a row whose position+1 is a multiple of ten
 * asks the host for the next page once, until setRefresh re-arms it.
 */
package com.lanvivan.take_out.pending.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.MapLocationActivity;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.DeliveryActivityListBean;
import com.lanvivan.take_out.pending.bean.DispatchingErrorBean;
import com.lanvivan.take_out.pending.bean.OtherListBean;
import com.lanvivan.take_out.pending.bean.ShopActivityListBean;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 配送订单列表recyclerView的适配器
 */

public class DispatchingErrorRecyclerAdapter extends RecyclerView.Adapter<DispatchingErrorRecyclerViewHolder> {
    private Context mContext;
    /**
     * Passed to every view holder and used as the host of the DialogCallback for the self-delivery
     * request; mContext is used for resources, inflation and starting activities.
     */
    private Activity mActivity;
    /**
     * Stored as given, not copied, so the caller's later changes to this list are what
     * getItemCount and onBindViewHolder read.
     */
    private List<DispatchingErrorBean.DataBean> list;//数据源
    /**
     * Stays null until setOnRefresh is called. The paging check tests for null, but the
     * self-delivery success handler calls it directly, so it must be set before that request
     * returns.
     */
    private OnRefresh mOnRefresh;
    /**
     * Paging guard: set true after one page request and cleared only by setRefresh, so rebinding
     * other tenth rows does not repeat the request.
     */
    private boolean refresh = false;
    /**
     * Indexed by adapter position; each bind zeroes this position's slot through resetAt before
     * summing, so a recycled holder never shows another order's total.
     */
    private List<Double> Num_price1_list;//限时折扣/店铺活动金额专用list
    /**
     * Collects, per position, only the shop discounts whose activity type is 8, 4 or 1; it is
     * subtracted from the shop total to form the base used in the delivery-discount formula.
     */
    private List<Double> Subtract_delivery_list;//需从配送折扣计算中扣除的活动金额list
    /**
     * Per-position sum of the delivery discount amounts; its value, prefixed with "-", is shown on
     * the row and passed to the delivery dialog.
     */
    private List<Double> Num_price2_list;//配送活动金额专用list

    /**
     * The three amount lists start empty here and grow only inside resetAt as higher positions are
     * bound.
     */
    public DispatchingErrorRecyclerAdapter(Context mContext, Activity mActivity, List<DispatchingErrorBean.DataBean> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.mContext = mContext;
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

    /**
     * Inflates the row with attachToRoot false because RecyclerView adds the view itself; the
     * holder receives the parent's context and the stored activity.
     */
    @Override
    public DispatchingErrorRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取item布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatching_recycler_item, parent, false);
        return new DispatchingErrorRecyclerViewHolder(view, parent.getContext(), mActivity);
    }

    /**
     * Holders are recycled, so every widget whose text, color or visibility varies between orders
     * must be set on each path; anything a path leaves untouched keeps what the previous order
     * showed.
     */
    @Override
    public void onBindViewHolder(final DispatchingErrorRecyclerViewHolder holder, final int position) {
        // Declared final so the click listeners created below capture this position's order rather
        // than reading the list at click time.
        final DispatchingErrorBean.DataBean dataBean = list.get(position);
        //判断是哪种订单类型  1：立即送达， 2：预约送达， 3：到店自取
        //订单号
        holder.tvNumber.setText("#" + dataBean.getOrderserialnumber());
        //更改样式
        switch (dataBean.getArrivetype()) {
            // Arrival types other than 1, 2 and 3 match no case and leave colors and visibilities
            // as the previous bind set them.
            case 1:
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                //订单类型
                holder.tvOrderType.setText("立即送达");
                //送达时间
                holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                //到店标志
                holder.ivToTheShop.setVisibility(View.GONE);
                //骑手信息
                holder.tvDeliveryPeople.setVisibility(View.VISIBLE);
                //配送情况
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            // Same visibility as case 1; only the accent color and type label differ.
            case 2:
                holder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                //订单类型
                holder.tvOrderType.setText("预约送达");
                //送达时间
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                //到店标志
                holder.ivToTheShop.setVisibility(View.GONE);
                //骑手信息
                holder.tvDeliveryPeople.setVisibility(View.VISIBLE);
                //配送情况
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            // Pick-up orders show the shop badge and hide the rider name and the status row, since
            // there is no rider.
            case 3:
                holder.tvNumber.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                //订单类型
                holder.tvOrderType.setText("到店自取");
                //送达时间
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                //到店标志
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                //骑手信息
                holder.tvDeliveryPeople.setVisibility(View.GONE);
                //配送情况
                holder.llOrderStatus.setVisibility(View.GONE);
                break;
        }
        //订单编号
        holder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        //顾客身份
        holder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");
        //送达时间
        String time = dataBean.getAdrrivetime();
        // Drops the first ten characters and the last two. For text shaped like "yyyy-MM-dd
        // HH:mm:ss" (length 19), substring(10, 17) gives " HH:mm", leading space included. Any
        // arrive time shorter than twelve characters throws.
        String dateNow = time.substring(10, dataBean.getAdrrivetime().length() - 2);
        holder.tvDeliveryTime.setText("（建议" + dateNow + "送达）");
        //客户姓名
        if (dataBean.getArrivetype() == 3) {
            // Pick-up orders hide the name completely.
            holder.tvUserName.setText("***");
        } else {
            // Only the first character of the consignee name is kept, so the name must be
            // non-empty or substring(0, 1) throws. Example: a name starting with "A" and sex 0
            // gives "A先生".
            String user_name = "";//屏蔽用户姓名
            user_name += dataBean.getConsigneename().substring(0, 1);
            // Only the value 0 maps to 先生; every other value falls to 女士.
            if (dataBean.getConsigneesex() == 0) {//先生
                holder.tvUserName.setText(user_name + "先生");
            } else {//女士
                holder.tvUserName.setText(user_name + "女士");
            }
        }
        //客户电话
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        //客户地址
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("getDeliveryaddress", "onBindViewHolder: " + dataBean.getDeliveryaddresslat() + "  " + dataBean.getDeliveryaddresslon());
                // The map screen receives the delivery coordinates under the extras "Latitude" and
                // "Longitude".
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                intent.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });
        holder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        //备注
        if (dataBean.getOrderremark().equals(""))
            holder.tvMealPs.setVisibility(View.GONE);
        else {
            // Reached only for a non-empty remark. Because equals("") is called on the remark, a
            // null remark would throw before this point.
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }
        //实际应付款
        holder.tvSumMoney.setText(dataBean.getPayamount() + "");
        //商家到手款
        holder.tvIncomeMoney.setText("¥ " + String.valueOf(dataBean.getArriveamount()));
        //配送费
        holder.tvDeliveryPrice.setText(dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee() + "");
        //下单时间
        String time2 = dataBean.getAddtime();
        // Shows the order time minus its last two characters; addtime must be at least two
        // characters long.
        holder.tvOrderTime.setText("下单时间：" + time2.substring(0, dataBean.getAddtime().length() - 2));
        //配送员信息
        if (dataBean.getDeliveryway().equals(1) || dataBean.getArrivetype() == 3) {//商家自配送/到店自取 无配送员信息
            // This check runs after the arrival-type switch, so for self-delivery (deliveryway 1)
            // or pick-up it overrides the status-row visibility that case 1 or 2 set.
            holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
            holder.llOrderStatus.setVisibility(View.GONE);
        } else {
            // With neither a rider nor a current status there is nothing to show, so both the
            // rider block and the progress row are hidden.
            if (dataBean.getRidername() == null && dataBean.getOrdercurrentstatus() == null) {
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
            } else {
                //配送员状态部分
                if (dataBean.getRidername() == null) {
                    // A status exists but no rider yet: a waiting label replaces the name, and the
                    // rider map and phone icons are hidden because there is nothing to call or
                    // locate.
                    holder.tvDeliveryPeople.setText("等待骑手接单");
                    holder.ivDeliveryPeopleAddress.setVisibility(View.GONE);
                    holder.ivDeliveryPeoplePhone.setVisibility(View.GONE);
                } else {
                    holder.tvDeliveryPeople.setText(dataBean.getRidername() + "");
                    holder.ivDeliveryPeopleAddress.setVisibility(View.VISIBLE);
                    holder.ivDeliveryPeoplePhone.setVisibility(View.VISIBLE);
                }
                // Shown here for both the waiting and the assigned case; the click handler that
                // opens the progress dialog is attached right after.
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                //订单进度
                setDeliveryPeopleInfo(holder, dataBean);
            }
        }
        // Runs for every order with a status, even when the status row was hidden above. The
        // status time is cut from the part after the first space, e.g. "yyyy-MM-dd HH:mm:ss"
        // yields "HH:mm".
        if (dataBean.getOrdercurrentstatus() != null) {
            DispatchingErrorBean.DataBean.OrdercurrentstatusBean ordercurrentstatus = dataBean.getOrdercurrentstatus();
            String timeString2 = ordercurrentstatus.getAddtime().split(" ")[1].substring(0, 5);
            switch (ordercurrentstatus.getOrderstatus()) {
                case 4://商家已接单
                    holder.tvOrderState.setText("商家已接单");
                    holder.tvDeliveryPeopleTime.setText(timeString2 + "  " + "商家已接单");
                    break;
                case 8://骑手已接单
                    holder.tvOrderState.setText("骑手已接单");
                    holder.tvDeliveryPeopleTime.setText(timeString2 + "  " + "骑手已接单");
                    break;
                case 9://骑手已到店
                    holder.tvOrderState.setText("骑手已到店");
                    holder.tvDeliveryPeopleTime.setText(timeString2 + "  " + "骑手已到店");
                    break;
                case 10://骑手配送中
                    holder.tvOrderState.setText("骑手配送中");
                    holder.tvDeliveryPeopleTime.setText(timeString2 + "  " + "骑手配送中");
                    break;
                case 11://订单已送达
                    holder.tvOrderState.setText("订单已送达");
                    holder.tvDeliveryPeopleTime.setText(timeString2 + "  " + "订单已送达");
                    break;
                // For unlisted status codes only the time is written; tvOrderState keeps whatever
                // text the recycled holder had.
                default:
                    holder.tvDeliveryPeopleTime.setText(timeString2);
                    break;
            }
        }
        //餐品列表
        List<DispatchingErrorBean.DataBean.RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO();
        // Only the first detail group is used. With no group, the item and other-fee lists and the
        // subtotal of the recycled holder are cleared.
        if (respShopOrderUserDetailDTO.size() > 0) {
            //设置商品信息
            setCommodityListData(respShopOrderUserDetailDTO.get(0).getShopOrderDetailDTO(), holder.lvMeal, respShopOrderUserDetailDTO.get(0).getBuygiftname());
            //设置其他费用列表
            setOtherListData(respShopOrderUserDetailDTO.get(0).getShopOrderOtherDetailDTO(), holder.lvOther);
            //设置价格
            double mealprice = dataBean.getOriginalprice();
            // The same numeric sum as the displayed delivery fee. Example: originalprice 30.0 with
            // fees 3.0 and 2.0 gives a subtotal of 35.0, shown as "35.0".
            double delivery_price = dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee();
            double totalPrice = mealprice + delivery_price;
            holder.tvSubtotal.setText(totalPrice + "");
        } else {
            // Removing the adapters clears the item and fee lists left over from the order this
            // holder showed before.
            holder.lvMeal.setAdapter(null);
            holder.lvOther.setAdapter(null);
            holder.tvSubtotal.setText("");
        }
        //店铺限时折扣活动
        resetAt(Num_price1_list, position);
        // Both slots are reset before the loop so the sums below start at 0.0 for this position on
        // every bind.
        resetAt(Subtract_delivery_list, position);
        // When the order has no shop activities, the row is hidden but its position entries are
        // still set to 0.0.
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);

            // Example: one type 1 activity of 5.0 and one type 2 activity of 3.0 give a shop total
            // of 8.0, with 5.0 also added to the subtract list.
            for (int i = 0; i < dataBean.getRespShopDiscountActivityList().size(); i++) {
                DispatchingErrorBean.DataBean.RespShopDiscountActivityListBean discountActivityListBean = dataBean.getRespShopDiscountActivityList().get(i);
                if (discountActivityListBean.getActivitytype() == 8 || discountActivityListBean.getActivitytype() == 4 || discountActivityListBean.getActivitytype() == 1) {
                    // Activity types 8, 4 and 1 are counted both here and in the shop total; only
                    // the difference between the two reaches the delivery formula.
                    Subtract_delivery_list.set(position, Subtract_delivery_list.get(position) + discountActivityListBean.getDiscountprice());
                }
                Num_price1_list.set(position, Num_price1_list.get(position) + discountActivityListBean.getDiscountprice());
            }
            // Built from Double.toString, e.g. a total of 8.0 becomes "-8.0".
            final String shopActivityPrice = "-" + String.valueOf(Num_price1_list.get(position));
            holder.tvShopActivityPrice.setText(shopActivityPrice);
            //点击店铺活动
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The total is taken at bind time, so it belongs to this order when the
                    // dialog opens.
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(), shopActivityPrice);
                }
            });
        }

        // Computed after the shop loop and captured as final for the delivery dialog. With the
        // example above, 8.0 - 5.0 = 3.0. With no shop activities both slots are 0.0 and the base
        // is 0.0.
        final double shopDiscountBase = Num_price1_list.get(position) - Subtract_delivery_list.get(position);
        //配送折扣活动
        resetAt(Num_price2_list, position);

        // Handled like the shop activities: the row is hidden when empty, and the slot was already
        // zeroed by resetAt.
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getRespShopZKActivitiesList().size(); i++) {//配送折扣
                // Adds each delivery activity's discount amount into this position's slot.
                Num_price2_list.set(position, Num_price2_list.get(position) + dataBean.getRespShopZKActivitiesList().get(i).getDiscountprice());
            }
            // The leading "-" is removed again by substring(1) when the dialog prints the result
            // of its formula.
            final String deliveryActivityPrice = "-" + String.valueOf(Num_price2_list.get(position));
            holder.tvDeliveryActivityPrice.setText(deliveryActivityPrice);
            //点击配送折扣
            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes originalprice and the shop base so the dialog can print the formula
                    // that produced this total.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(), deliveryActivityPrice,
                            dataBean.getOriginalprice(), shopDiscountBase);
                }
            });
        }

        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same dial intent as the customer phone, for the fixed service number.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        /**
         *
         * 打印小票
         * */
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posts this order's id. On a "True" success flag the first entry of the returned
                // data is printed, so data must be non-empty; otherwise the server message is
                // shown as a toast.
                OkGo.post("https://api.shop.example/funstreet/V030000/ShopOrder/getPrintOrderInfoByOrderId")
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

        /*
        * 转为自配送
        * */
        holder.btnSendYourself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks the server to switch this order to shop self-delivery, using a
                // DialogCallback bound to mActivity.
                OkGo.post("https://api.shop.example/funstreet/V030000/ShopOrder/ExtionOrderToShopSelfDistribution")
                        .tag(this)
                        .params("orderid", dataBean.getId())
                        .execute(new DialogCallback<SuccessBaseBean>(mActivity) {
                            @Override
                            public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                                // On success the host reloads through onOrderChangeRefresh,
                                // because the order's delivery mode has changed.
                                if (successBaseBean.getSuccess().equals("True")) {

                                    mOnRefresh.onOrderChangeRefresh();
                                    ToastUtil.shortShowStr(mContext, "转为商家自配送");

                                } else {
                                    ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                                }

                            }
                        });
            }
        });


        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the order's id under the extra "orderID".
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        // Example: binding position 19 gives (19 + 1) % 10 == 0 and requests page 2. Positions 9,
        // 29 and so on trigger nothing more until setRefresh clears the flag.
        if ((position + 1) % 10 == 0 && mOnRefresh != null && refresh == false) {
            int i = (position + 1) / 10;
            mOnRefresh.onRefresh(i);
            refresh = true;
        }
    }

    /**
     * Only attaches the click handler for the progress row; the record list is captured at bind
     * time and the dialog is built on click.
     */
    private void setDeliveryPeopleInfo(DispatchingErrorRecyclerViewHolder holder, final DispatchingErrorBean.DataBean dataBean) {
        final List<DispatchingErrorBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList = dataBean.getRespOrderRecordsList();
        holder.llOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs the current status code to color its steps, so a click does
                // nothing without one.
                if (dataBean.getOrdercurrentstatus() == null) {
                    return;
                }
                // The arrive time is cut the same way as on the row, so the dialog shows the same
                // " HH:mm" text.
                showOrderStatusDialog(respOrderRecordsList, dataBean.getOrderserialnumber(), dataBean.getRidername(), dataBean.getRidertelephone(), dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2), dataBean.getOrdercurrentstatus().getOrderstatus());
            }
        });
    }

    /**
     * Called by the host once a page has loaded, allowing the next tenth-row bind to request
     * another page.
     */
    public void setRefresh() {
        refresh = false;
    }

    /**
     * Pads the list with zeros up to the position, then zeroes that slot. Example: size 3 and
     * position 5 add three 0.0 entries (size 6), then set index 5 to 0.0.
     */
    private void resetAt(List<Double> values, int position) {
        while (values.size() <= position) {
            values.add(0.0);
        }
        values.set(position, 0.0);
    }

    /**
     * Converts each shop activity into a ShopActivityListBean, with its discount turned into text,
     * and shows them with the row's total. The confirm text cancels the dialog, and the width is
     * set to 75% of the screen after show().
     */
    private void showActivityDialog(List<DispatchingErrorBean.DataBean.RespShopDiscountActivityListBean> list, String sum_price_String) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext).setView(view).setCancelable(true).create();
        ListView listView = (ListView) view.findViewById(R.id.lv_shop_activity);
        TextView tv_sum_price = (TextView) view.findViewById(R.id.tv_sum_price);
        TextView tv_see = (TextView) view.findViewById(R.id.tv_activity_i_see);
        List<ShopActivityListBean> shopActivityListBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DispatchingErrorBean.DataBean.RespShopDiscountActivityListBean dataBean = list.get(i);
            ShopActivityListBean bean = new ShopActivityListBean(dataBean.getActivitytype(), dataBean.getActivityname(), dataBean.getDiscountprice() + "");
            shopActivityListBeanList.add(bean);
        }
        ShopActivityListAdapter adapter = new ShopActivityListAdapter(mContext, shopActivityListBeanList);
        listView.setAdapter(adapter);
        // Example: "-8.0" is shown as "-8.0元".
        tv_sum_price.setText(sum_price_String + "元");

        tv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        setDialogWidth(dialog, 0.75f);
    }

    /**
     * Lists the delivery activities and prints how the total was derived from the order price, the
     * shop base and a rate parsed out of the activity names.
     */
    private void showDeliveryActivityDialog(List<DispatchingErrorBean.DataBean.RespShopZKActivitiesListBean> list, String sum_price_String,
                                            double price, double Num_price1) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).setCancelable(true).create();
        ListView listView = (ListView) view.findViewById(R.id.lv_shop_activity);
        TextView tv_sum_price = (TextView) view.findViewById(R.id.tv_sum_price);
        TextView tv_dazhe_formula = (TextView) view.findViewById(R.id.tv_dazhe_formula);
        TextView tv_see = (TextView) view.findViewById(R.id.tv_activity_i_see);
        List<DeliveryActivityListBean> deliveryActivityListBeanList = new ArrayList<>();
        double deliverAmount = 0;
        for (int i = 0; i < list.size(); i++) {
            //从活动名称中解析折扣数值
            DispatchingErrorBean.DataBean.RespShopZKActivitiesListBean dataBean = list.get(i);
            String activity_name = dataBean.getActivityname();
            // Takes the text between "享" and the last character. Example: a name ending in "享8折"
            // yields "8". That text must parse as a double or parseDouble throws
            // NumberFormatException.
            int start = activity_name.indexOf("享");
            String substring = activity_name.substring(start + 1, activity_name.length() - 1);
            // The parsed values add up across all activities before the rate is computed.
            deliverAmount = deliverAmount + Double.parseDouble(substring);
            DeliveryActivityListBean bean = new DeliveryActivityListBean(activity_name, dataBean.getDiscountprice());
            deliveryActivityListBeanList.add(bean);
        }
        DeliveryActivityListAdapter adapter = new DeliveryActivityListAdapter(mContext, deliveryActivityListBeanList);
        listView.setAdapter(adapter);

        // Example: a parsed total of 8 gives 1 - 8 / 10 = 0.2, printed as "0.20" by the
        // two-decimal format.
        double rate = 1 - deliverAmount / 10;
        DecimalFormat df1 = new DecimalFormat("0.00");//格式化小数

        // Example: price 50.0, base 3.0, rate 0.20 and total "-9.4" print "=（50.0-3.0）*0.20 =
        // 9.4".
        tv_dazhe_formula.setText("=（" + price + "-" + Num_price1 + "）*"
                + df1.format(rate) + " = " + sum_price_String.substring(1));

        tv_sum_price.setText(sum_price_String + "元");

        tv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        setDialogWidth(dialog, 0.85f);
    }

    /**
     * Copies each extra-fee entry's name, count and price into OtherListBean rows and replaces the
     * list view's adapter.
     */
    private void setOtherListData(List<DispatchingErrorBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> orderdetailsbeans,
                                  MyListView listView) {
        List<OtherListBean> mealListData = new ArrayList<>();
        for (int i = 0; i < orderdetailsbeans.size(); i++) {
            DispatchingErrorBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean dataBean = orderdetailsbeans.get(i);
            OtherListBean bean = new OtherListBean(dataBean.getOterproductname(),
                    dataBean.getBuycount(), dataBean.getPrice());
            mealListData.add(bean);
        }
        OtherListAdapter adapter = new OtherListAdapter(mContext, mealListData);
        listView.setAdapter(adapter);
    }

    /**
     * Builds the item rows from the order details, then appends the gifts, so gifts always follow
     * the purchased items.
     */
    private void setCommodityListData(List<DispatchingErrorBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> orderdetailsbeans,
                                      MyListView listView, List<DispatchingErrorBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname) {
        List<CommodityListBean> mealListData = new ArrayList<>();
        for (int i = 0; i < orderdetailsbeans.size(); i++) {
            //设置商品数据
            DispatchingErrorBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean dataBean = orderdetailsbeans.get(i);
            CommodityListBean bean = new CommodityListBean(dataBean.getProductname(),
                    (dataBean.getBuycount()), dataBean.getProductprice(), dataBean.getPriceofdiscount());
            mealListData.add(bean);
        }

        for (int i = 0; i < buygiftname.size(); i++) {
            // Gifts carry price and discount 0; giftNum must be numeric text or Integer.parseInt
            // throws NumberFormatException.
            CommodityListBean bean = new CommodityListBean(buygiftname.get(i).getGiftName(), Integer.parseInt(buygiftname.get(i).getGiftNum()), 0, 0);
            mealListData.add(bean);
        }

        MealListAdapter adapter = new MealListAdapter(mContext, mealListData);
        listView.setAdapter(adapter);
    }

    /**
     * Fills a five-step progress view from the order records, colors each step against the current
     * status, and wires the rider phone and close buttons.
     */
    private void showOrderStatusDialog
            (List<DispatchingErrorBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList,
             int orderserialnumber, final String riderName, final String riderTel, String time, int nowStatus) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_status, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView orderNumber = (TextView) view.findViewById(R.id.tv_order_status_number);
        TextView riderNameTV = (TextView) view.findViewById(R.id.tv_delivery_name);
        TextView nowStatusTV = (TextView) view.findViewById(R.id.tv_now_status);
        TextView tvDeliveryTime = (TextView) view.findViewById(R.id.tv_delivery_time);
        ImageView rider_iv_phone = (ImageView) view.findViewById(R.id.iv_phone);

        TextView tvPredictTime = (TextView) view.findViewById(R.id.tv_order_predict_time);

        // Views are added from 5 down to 1, so record i fills the slot with suffix 5 - i. Five
        // slots exist for text, icons and times, but only four connecting lines.
        List<TextView> tvTimeList = new ArrayList<>();
        tvTimeList.add((TextView) view.findViewById(R.id.tv_order_time5));
        tvTimeList.add((TextView) view.findViewById(R.id.tv_order_time4));
        tvTimeList.add((TextView) view.findViewById(R.id.tv_order_time3));
        tvTimeList.add((TextView) view.findViewById(R.id.tv_order_time2));
        tvTimeList.add((TextView) view.findViewById(R.id.tv_order_time1));

        List<ImageView> ivList = new ArrayList<>();
        ivList.add((ImageView) view.findViewById(R.id.iv_order_progress5));
        ivList.add((ImageView) view.findViewById(R.id.iv_order_progress4));
        ivList.add((ImageView) view.findViewById(R.id.iv_order_progress3));
        ivList.add((ImageView) view.findViewById(R.id.iv_order_progress2));
        ivList.add((ImageView) view.findViewById(R.id.iv_order_progress1));

        List<View> lineList = new ArrayList<>();
        lineList.add(view.findViewById(R.id.line_order_progress4));
        lineList.add(view.findViewById(R.id.line_order_progress3));
        lineList.add(view.findViewById(R.id.line_order_progress2));
        lineList.add(view.findViewById(R.id.line_order_progress1));

        List<TextView> tvStatusTextList = new ArrayList<>();
        tvStatusTextList.add((TextView) view.findViewById(R.id.tv_order_delivery_progress5));
        tvStatusTextList.add((TextView) view.findViewById(R.id.tv_order_delivery_progress4));
        tvStatusTextList.add((TextView) view.findViewById(R.id.tv_order_delivery_progress3));
        tvStatusTextList.add((TextView) view.findViewById(R.id.tv_order_delivery_progress2));
        tvStatusTextList.add((TextView) view.findViewById(R.id.tv_order_delivery_progress1));

        for (int i = 0; i < respOrderRecordsList.size(); i++) {
            DispatchingErrorBean.DataBean.RespOrderRecordsListBean listBean = respOrderRecordsList.get(i);
            tvStatusTextList.get(i).setText(listBean.getTxtcontent());
            // A record equal to the current status is highlighted and names the current state;
            // lower codes count as done (green icon), higher codes as pending (grey icon).
            if (listBean.getOrderstatus() == nowStatus) {
                tvStatusTextList.get(i).setTextColor(mContext.getResources().getColor(R.color.textcolor));
                ivList.get(i).setImageResource(R.drawable.zhuangtai_lv);
                nowStatusTV.setText(listBean.getTxtcontent());
                // Records with status 4 leave their connecting line unchanged; every other record
                // colors its line by done or pending.
                if (listBean.getOrderstatus() != 4)//商家接单
                    lineList.get(i).setBackgroundResource(R.color.order_status_lines_ok);
            } else if (listBean.getOrderstatus() < nowStatus) {
                tvStatusTextList.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                ivList.get(i).setImageResource(R.drawable.zhuangtai_lv);
                if (listBean.getOrderstatus() != 4)//商家接单
                    lineList.get(i).setBackgroundResource(R.color.order_status_lines_ok);
            } else {
                tvStatusTextList.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                ivList.get(i).setImageResource(R.drawable.zhuangtai_hui);
                if (listBean.getOrderstatus() != 4)//商家接单
                    lineList.get(i).setBackgroundResource(R.color.order_status_lines_no);
            }
            //设置时间
            if (listBean.getAddtime() == null) {
                tvTimeList.get(i).setText("--");
            } else {
                // For "yyyy-MM-dd HH:mm:ss", characters 11 to 15 give "HH:mm".
                tvTimeList.get(i).setText(listBean.getAddtime().substring(11, 16));
            }
        }

        orderNumber.setText("#" + orderserialnumber);
        riderNameTV.setText(riderName);
        tvDeliveryTime.setText("(建议" + time + "送达)");
        // Created after the view is filled. Cancelable is left at the builder default, so the
        // close icon is not the only way out.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();

        rider_iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打骑手电话
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + riderTel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        // A transparent window background lets the inflated layout's own background define the
        // dialog's look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 解决对话框的大小
        setDialogWidth(dialog, 0.75f);
    }

    /**
     * 设置dialog尺寸
     *
     * @param alertDialog
     * @param widthScale  屏幕宽度百分比
     */
    private void setDialogWidth(AlertDialog alertDialog, float widthScale) {
        // Every caller invokes this after show(). Example: a screen 1080 pixels wide with scale
        // 0.75 gives a width of 810; the height wraps the content.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
        lp.width = (int) (outMetrics.widthPixels * widthScale);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(lp);
    }


    @Override
    public int getItemCount() {
        // The row count follows the backing list's current size.
        return list.size();
    }

    /**
     * Must be called before the self-delivery button's response arrives, since that path does not
     * test for null.
     */
    public void setOnRefresh(OnRefresh mOnRefresh) {
        this.mOnRefresh = mOnRefresh;
    }

    /**
     * Implemented by the host to load more data and to reload after an order changes.
     */
    public interface OnRefresh {

        /**
         * Receives the page number derived from the bound position, e.g. 2 for position 19.
         */
        void onRefresh(int id);

        /**
         * Called after an order is switched to self-delivery so the host can refresh its list.
         */
        void onOrderChangeRefresh();
    }
}
