/*
 * Renders each in-progress order as a card in a RecyclerView and wires the card's buttons to
 * dialing, map, printing, order-detail and pop-up dialogs. onBindViewHolder copies fields from one
 * HaveInHandBean.DataBean into the holder, fills the nested meal and extra-charge lists, and adds
 * up that order's discount amounts into three position-indexed lists that its click handlers read
 * later. For orders in status 4 it starts a once-per-second countdown on a shared Handler, tracked
 * per holder so a recycled card never keeps an earlier order's timer. Binding the item at
 * positions 9, 19, 29 and so on asks the OnRefresh listener for the next page, at most once until
 * setRefresh() clears the guard.
 */
package com.lanvivan.take_out.order_manager.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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
import com.lanvivan.take_out.order_manager.bean.HaveInHandBean;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 在手订单列表的适配器
 */
public class HaveInHandOrderRecyclerAdapter extends RecyclerView.Adapter<HaveInHandOrderRecyclerViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear only once the
     * adapter is notified and rebinds; getItemCount and every bind index into it directly.
     */
    private List<HaveInHandBean.DataBean> list;
    private Context mContext;
    /**
     * new Handler() attaches to the Looper of the thread that builds the adapter, so the adapter
     * must be built on the UI thread for the countdown runnables to update views.
     */
    private Handler mHandler = new Handler();
    private OnRefresh mOnRefresh;
    /**
     * Set after onRefresh fires and cleared only by setRefresh(), so scrolling past the same
     * multiple of ten again does not ask for a page twice until the caller has loaded the previous
     * one.
     */
    private boolean refresh = false;
    /**
     * The three List<Double> fields are parallel per-position accumulators: index n holds sums for
     * the item at adapter position n, reset by resetSlot each time that position is bound.
     */
    private List<Double> Num_price1_list;//优惠总价
    private List<Double> Num_price2_list;//打折金额
    /**
     * Holds, per position, the part of the discount total coming from activity types 8, 4 and 1;
     * the discount dialog subtracts it from the discount total to get the amount it shows in its
     * formula.
     */
    private List<Double> Subtract_delivery_list;
    /**
     * Maps each holder to the countdown runnable currently posted for it, letting a rebind cancel
     * the old timer before the holder shows a different order.
     */
    private Map<HaveInHandOrderRecyclerViewHolder, Runnable> countRunnables = new HashMap<>();

    /**
     * The null checks always pass here because the fields start out null, so each accumulator list
     * is always created empty.
     */
    public HaveInHandOrderRecyclerAdapter(Context mContext, List<HaveInHandBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;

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
    public HaveInHandOrderRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the view itself with the parent's layout
        // params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.have_in_hand_order_item, parent, false);
        return new HaveInHandOrderRecyclerViewHolder(itemView, mContext);
    }

    @Override
    public void onBindViewHolder(final HaveInHandOrderRecyclerViewHolder holder, final int position) {
        // position is captured final and reused inside the click listeners, so they read the
        // accumulator slot for the position at bind time, not the holder's current adapter
        // position.
        final HaveInHandBean.DataBean dataBean = list.get(position);
        holder.tvNumber.setText("#"+dataBean.getOrderserialnumber());
        // Sets colours, the order-type label and which sections are visible by arrivetype; a value
        // other than 1, 2 or 3 changes none of these, so a recycled holder keeps whatever the
        // previous order set.
        switch (dataBean.getArrivetype()) {
            case 1:
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setText("立即送达");
                holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.ivToTheShop.setVisibility(View.GONE);
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setText("预约送达");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                holder.ivToTheShop.setVisibility(View.GONE);
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvNumber.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setText("到店自取");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
                break;
        }
        holder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        holder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");
        // Drops the first ten characters and the last two; for a 21-character value this keeps
        // characters 10 through 18.
        String adrrivetime = dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2);
        holder.tvDeliveryTime.setText("（建议" + adrrivetime + "送达）");
        if (dataBean.getArrivetype() == 3) {
            holder.tvUserName.setText("***");
        } else {
            // Shows only the first character of the consignee name followed by a title chosen by
            // consigneesex: 0 gives 先生, any other value 女士. An empty name throws
            // StringIndexOutOfBoundsException.
            String substring = dataBean.getConsigneename().substring(0, 1);
            String nickname = "";
            nickname += substring;
            if (dataBean.getConsigneesex() == 0) {
                nickname = nickname + "先生";
                holder.tvUserName.setText(nickname);
            } else {
                nickname = nickname + "女士";
                holder.tvUserName.setText(nickname);
            }
        }
        // FLAG_ACTIVITY_NEW_TASK is set because mContext may not be an Activity; ACTION_DIAL only
        // fills in the dialer, so no call permission is needed.
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);  //设置启动系统拨号。
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));//加载电话号到拨号界面。
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                intent.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });
        holder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        // An empty remark hides the line; any other text is shown with a 备注 prefix.
        if (dataBean.getOrderremark().equals("")) {
            holder.tvMealPs.setVisibility(View.GONE);
        } else {
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }
        holder.tvSumMoney.setText(dataBean.getPayamount() + "");
        holder.tvIncomeMoney.setText("¥ " + dataBean.getArriveamount());
        // The parentheses make the two fees add as numbers before the empty string turns the
        // result into text; without them the two values would be joined as text.
        holder.tvDeliveryPrice.setText((dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee()) + "");
        holder.tvOrderTime.setText("下单时间：" + dataBean.getAddtime().substring(0, dataBean.getAddtime().length() - 2));
        // Runs after the arrivetype switch and overrides it: delivery way "1" or arrivetype 3
        // hides the rider and status sections even when the switch showed them.
        if (dataBean.getDeliveryway().equals("1") || dataBean.getArrivetype() == 3) {
            holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
            holder.llOrderStatus.setVisibility(View.GONE);
        } else {
            // With neither a rider nor a current status there is nothing to show, so both sections
            // are hidden. Otherwise a missing rider shows the waiting text and hides the rider's
            // map and phone icons.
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
                setDeliveryPeopleInfo(holder, dataBean);
            }
        }
        // Read again here, outside the rider branch, because the countdown further down also needs
        // it.
        HaveInHandBean.DataBean.OrdercurrentstatusBean ordercurrentstatus = dataBean.getOrdercurrentstatus();
        if (ordercurrentstatus != null) {
            // Takes the part after the first space and keeps its first five characters, the HH:mm
            // of a yyyy-MM-dd HH:mm:ss value. The matching status text is appended, and any status
            // other than 4, 8, 9, 10 or 11 leaves only the time.
            String substring = ordercurrentstatus.getAddtime().split(" ")[1].substring(0, 5);
            switch (ordercurrentstatus.getOrderstatus()) {
                case 4:
                    holder.tvOrderState.setText("商家已接单");
                    substring += "商家已接单";
                    break;
                case 8:
                    holder.tvOrderState.setText("骑手已接单");
                    substring += "骑手已接单";
                    break;
                case 9:
                    holder.tvOrderState.setText("骑手已到店");
                    substring += "骑手已到店";
                    break;
                case 10:
                    holder.tvOrderState.setText("骑手配送中");
                    substring += "骑手配送中";
                    break;
                case 11:
                    holder.tvOrderState.setText("订单已送达");
                    substring += "订单已送达";
                    break;
                default:
                    break;
            }
            holder.tvDeliveryPeopleTime.setText(substring);
        }
        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);  //设置启动系统拨号。
                intent.setData(Uri.parse("tel:" + "4000000000"));//加载电话号到拨号界面。
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests print data for this order id; the response is parsed into AutoPrintBean
                // by JsonCallback and handled on success only.
                OkGo.post("https://shop.example/api/V030000/ShopOrder/getPrintOrderInfoByOrderId")
                        .tag(this)
                        .params("orderid", dataBean.getId())
                        .execute(new JsonCallback<AutoPrintBean>() {
                            @Override
                            public void onSuccess(AutoPrintBean autoPrintBean, Call call, Response response) {
                                // Only the exact string "True" counts as success; then the first
                                // entry of the data list is printed, otherwise the server message
                                // is shown as a toast.
                                if (autoPrintBean.getSuccess().equals("True")) {
                                    PrintUtil.getInstance(App.appliction).printTest(autoPrintBean.getData().get(0));
                                } else {
                                    ToastUtil.shortShowStr(App.appliction, autoPrintBean.getMsg());
                                }
                            }
                        });
            }
        });
        // Only the first user-detail entry is used for the meal list, the extra-charge list and
        // the subtotal; with an empty list these views keep what a recycled holder last showed.
        List<HaveInHandBean.DataBean.RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO();
        if (respShopOrderUserDetailDTO.size() > 0) {
            setCommodityListData(respShopOrderUserDetailDTO.get(0).getShopOrderDetailDTO(), holder.lvMeal, respShopOrderUserDetailDTO.get(0).getBuygiftname());
            setOtherListData(respShopOrderUserDetailDTO.get(0).getShopOrderOtherDetailDTO(), holder.lvOther);
            // Subtotal is the original price plus both delivery fees, for example 30 + 4 + 1 =
            // 35.0.
            double subtotal = dataBean.getOriginalprice()+dataBean.getUserdeliveryfee()+dataBean.getBargainingdeliveryfee();
            holder.tvSubtotal.setText(subtotal+"");
        }
        // Zeroes this position's slots first so that rebinding the same position recounts instead
        // of adding to the previous totals.
        resetSlot(Num_price1_list, position);
        resetSlot(Subtract_delivery_list, position);
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            double d;
            for (int j = 0; j < dataBean.getRespShopDiscountActivityList().size(); j++) {
                List<HaveInHandBean.DataBean.RespShopDiscountActivityListBean> respShopDiscountActivityList = dataBean.getRespShopDiscountActivityList();
                HaveInHandBean.DataBean.RespShopDiscountActivityListBean respShopDiscountActivityListBean = respShopDiscountActivityList.get(j);
                // Every activity adds its discount to Num_price1_list, while only types 8, 4 and 1
                // also add to Subtract_delivery_list. With a type-1 activity of 2 and a type-2
                // activity of 5, the slots become 7 and 2.
                if (respShopDiscountActivityListBean.getActivitytype() == 8 || respShopDiscountActivityListBean.getActivitytype() == 4||respShopDiscountActivityListBean.getActivitytype() == 1) {
                    d = Subtract_delivery_list.get(position) + respShopDiscountActivityListBean.getDiscountprice();
                    Subtract_delivery_list.set(position, d);
                }
                d = Num_price1_list.get(position) + respShopDiscountActivityListBean.getDiscountprice();
                Num_price1_list.set(position, d);
            }
            // Shown with a leading minus, for example two discounts of 5.0 and 3.0 give "-8.0".
            holder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(position)));
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the slot when clicked, so it shows whatever the last bind of this
                    // position computed.
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(), "-" + String.valueOf(Num_price1_list.get(position)));
                }
            });
        }
        // Reset separately and after the discount loop because only the 折扣 loop below writes to
        // this list.
        resetSlot(Num_price2_list, position);
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            double d;
            for (int k = 0; k < dataBean.getRespShopZKActivitiesList().size(); k++) {
                List<HaveInHandBean.DataBean.RespShopZKActivitiesListBean> respShopZKActivitiesList = dataBean.getRespShopZKActivitiesList();
                HaveInHandBean.DataBean.RespShopZKActivitiesListBean respShopZKActivitiesListBean = respShopZKActivitiesList.get(k);
                // Sums the discountprice of every 折扣 activity for this position; one activity of
                // 4.5 and one of 1.5 give 6.0, shown as "-6.0".
                d = Num_price2_list.get(position) + respShopZKActivitiesListBean.getDiscountprice();
                Num_price2_list.set(position, d);
            }
            holder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(position)));
            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last argument is the discount total minus the part from types 8, 4 and
                    // 1; with slots 7 and 2 the dialog receives 5.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(), "-" + String.valueOf(Num_price2_list.get(position)),
                                dataBean.getOriginalprice(), Num_price1_list.get(position) - Subtract_delivery_list.get(position));
                }
            });
        }
        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });
        // Cancels the runnable left by this holder's previous bind before anything new is posted;
        // otherwise a timer from an order that scrolled away would keep writing into this recycled
        // view.
        Runnable oldRunnable = countRunnables.remove(holder);
        if (oldRunnable != null) {
            mHandler.removeCallbacks(oldRunnable);
        }
        // A countdown runs only for current status 4 that has an add time; every other case hides
        // the countdown row so a recycled holder does not show a stale one.
        if (ordercurrentstatus != null && ordercurrentstatus.getOrderstatus() == 4) {
            if (ordercurrentstatus.getAddtime() != null) {
                // The countdown target is the status add time plus one minute, in the yyyy-MM-dd
                // HH:mm:ss form that compare_date parses.
                final String date = getTime(ordercurrentstatus.getAddtime());
                // 每秒刷新一次倒计时，到00:00时停止并隐藏
                Runnable countRunnable = new Runnable() {
                    @Override
                    public void run() {
                        holder.tvPrepareMealTime.setText(compare_date(date));
                        // The runnable reposts itself before checking; when the remaining time
                        // reads 00:00 the removeCallbacks below cancels that just-posted repeat,
                        // which ends the loop.
                        mHandler.postDelayed(this, 1000);
                        if (compare_date(date).equals("00:00")) {
                            mHandler.removeCallbacks(this);
                            holder.llCountDown.setVisibility(View.GONE);
                        } else {
                            holder.llCountDown.setVisibility(View.VISIBLE);
                        }
                    }
                };
                // The first tick comes one second after binding, so the countdown text is not
                // refreshed until then.
                mHandler.postDelayed(countRunnable, 1000);
                countRunnables.put(holder, countRunnable);
            } else {
                holder.llCountDown.setVisibility(View.GONE);
            }
        } else {
            holder.llCountDown.setVisibility(View.GONE);
        }
        // 绑定到第10的倍数条时回调刷新
        int nextPosition = position + 1;
        // Binding position 19 gives nextPosition 20 and asks for page 2; position 9 asks for page
        // 1.
        if (nextPosition % 10 == 0 && mOnRefresh != null) {
            if (!refresh) {
                mOnRefresh.onRefresh(nextPosition / 10);
                refresh = true;
            }

        }
    }

    /**
     * Wires the rider phone icon to the dialer and the status row to the status dialog, using the
     * same order bean that onBindViewHolder is showing.
     */
    private void setDeliveryPeopleInfo(HaveInHandOrderRecyclerViewHolder holder, final HaveInHandBean.DataBean data) {
        holder.ivDeliveryPeoplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);  //设置启动系统拨号。
                intent.setData(Uri.parse("tel:" + data.getRidertelephone()));//加载电话号到拨号界面。
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.ivDeliveryPeopleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Captured at bind time; the dialog later shows these records, not a fresher list.
        final List<HaveInHandBean.DataBean.RespOrderRecordsListBean> recordList = data.getRespOrderRecordsList();
        holder.llOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a current status there is no step to highlight, so the click does
                // nothing.
                if (data.getOrdercurrentstatus() == null) {
                    return;
                }
                showOrderStatusDialog(recordList, data.getOrderserialnumber(), data.getRidername(), data.getRidertelephone(), data.getAdrrivetime().substring(10, data.getAdrrivetime().length() - 2), data.getOrdercurrentstatus().getOrderstatus());
            }
        });
    }

    /**
     * Callers clear the guard after loading a page so the next multiple of ten can trigger
     * onRefresh again.
     */
    public void setRefresh() {
        refresh = false;
    }

    /**
     * Pads the list with zeros up to position, then zeroes that slot. Binding position 3 on an
     * empty list adds four zeros, so get(3) is always valid afterwards.
     */
    private static void resetSlot(List<Double> values, int position) {
        while (values.size() <= position) {
            values.add(0.0);
        }
        values.set(position, 0.0);
    }

    /**
     * 在给定时间上加一分钟
     */
    private String getTime(String time) {
        // Stays null if parsing fails, and null is then returned to the caller.
        String addTime = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(time);
            // 1000 * 60 is one minute in milliseconds; the int product cannot overflow.
            Date reqTime = new Date(date.getTime() + 1000 * 60);
            addTime = format.format(reqTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return addTime;

    }

    /**
     * 距给定时间的剩余时间，格式mm:ss，已过则为00:00
     */
    public static String compare_date(String DATE2) {
        // A new formatter per call keeps the static method free of shared SimpleDateFormat state.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff;
        try {
            Date d2 = df.parse(DATE2);
            // Positive diff means the target is still ahead; a parse failure sets diff to 0 so the
            // method returns 00:00.
            diff = d2.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            diff = 0;
        }
        if (diff <= 0) {
            return "00:00";
        }
        // Only minutes and seconds of the difference are formatted, so hours are not shown; a diff
        // of 90,000 ms prints 01:30.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        String date = sdf.format(new Date(diff));
        return date;
    }

    /**
     * 优惠活动详情弹窗
     */
    private void showActivityDialog(List<HaveInHandBean.DataBean.RespShopDiscountActivityListBean> list, String sum_price) {
        // The dialog view is inflated with a null root because AlertDialog supplies its own
        // container.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).setCancelable(true).create();
        ListView lvActivity = (ListView) dialogView.findViewById(R.id.lv_shop_activity);//优惠活动列表
        TextView tvSump = (TextView) dialogView.findViewById(R.id.tv_sum_price);//优惠活动总价
        TextView tvISee = (TextView) dialogView.findViewById(R.id.tv_activity_i_see);
        List<ShopActivityListBean> activityList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HaveInHandBean.DataBean.RespShopDiscountActivityListBean shopActivity = list.get(i);
            // Each discount activity becomes one row, its price passed as text for
            // ShopActivityListAdapter.
            ShopActivityListBean activityListBean = new ShopActivityListBean(shopActivity.getActivitytype(),shopActivity.getActivityname(), shopActivity.getDiscountprice() + "");
            activityList.add(activityListBean);
        }
        lvActivity.setAdapter(new ShopActivityListAdapter(mContext, activityList));
        // sum_price already carries the leading minus from the card, so the total reads like
        // "-8.0元".
        tvSump.setText(sum_price + "元");
        //知道啦
        tvISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
        // Width is set after show(), as in every caller of setDialogWidth, here to three quarters
        // of the screen width.
        setDialogWidth(dialog, (float) 0.75);
    }

    /**
     * 打折活动详情弹窗
     */
    private void showDeliveryActivityDialog(List<HaveInHandBean.DataBean.RespShopZKActivitiesListBean> list, String sump, double food_priceActivities, double number) {
        // Builds the 折扣 detail dialog: one row per activity, the summed rate and a formula line
        // ending in the total.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).setCancelable(true).create();
        ListView lvActivity = (ListView) dialogView.findViewById(R.id.lv_shop_activity);//打折活动列表
        TextView tvSump = (TextView) dialogView.findViewById(R.id.tv_sum_price);//打折活动总价
        TextView tvFolumass = (TextView) dialogView.findViewById(R.id.tv_dazhe_formula); //计算公式
        TextView tvISee = (TextView) dialogView.findViewById(R.id.tv_activity_i_see);
        List<DeliveryActivityListBean> activityList = new ArrayList<>();
        double discountSum = 0;
        for (int i = 0; i < list.size(); i++) {
            HaveInHandBean.DataBean.RespShopZKActivitiesListBean deliveryActivity = list.get(i);
            String nameStr = deliveryActivity.getActivityname();
            // Takes the text between the first 享 and the last character of the name as the rate; a
            // name ending in 享8.5折 yields "8.5". A name whose middle part is not a number throws
            // NumberFormatException.
            String zhe = nameStr.substring(nameStr.indexOf("享")+1,nameStr.length()-1);
            double shopZhekou = Double.parseDouble(zhe);
            // Rates from all activities are added together, so two activities of 8.5 and 9 give
            // 17.5.
            discountSum = discountSum + shopZhekou;
            DeliveryActivityListBean deliverylListBean = new DeliveryActivityListBean(nameStr, deliveryActivity.getDiscountprice());
            activityList.add(deliverylListBean);
        }

        lvActivity.setAdapter(new DeliveryActivityListAdapter(mContext, activityList));
        // One minus the summed rate over ten is the share taken off; a summed rate of 8.5 gives
        // 0.15, printed as 0.15 by the 0.00 format.
        double acty2 = (1.0 - (discountSum / 10));
        DecimalFormat df = new DecimalFormat("0.00");
        // Writes the formula as (original price minus the other discounts) times the share, with
        // substring(1) removing the minus from sump so the result reads as a positive amount.
        tvFolumass.setText("=（" + food_priceActivities + "-" + number + "）*" + df.format(acty2) + " = " + sump.substring(1) + "");
        tvSump.setText(sump + "元");
        //知道啦
        tvISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
        // Made wider than the other dialogs, at 0.85 of the screen width, to fit the formula line.
        setDialogWidth(dialog, (float) 0.85);
    }

    /**
     * 设置其他加价
     */
    private void setOtherListData(List<HaveInHandBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> list, MyListView lvOther) {
        // Copies name, count and price of each extra-charge entry into OtherListBean rows and
        // replaces the adapter on the holder's list.
        List<OtherListBean> otherMeal = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HaveInHandBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean otherDetailDTOBean = list.get(i);
            OtherListBean otherListBean = new OtherListBean(otherDetailDTOBean.getOterproductname(), otherDetailDTOBean.getBuycount(), otherDetailDTOBean.getPrice());
            otherMeal.add(otherListBean);
        }
        lvOther.setAdapter(new OtherListAdapter(mContext, otherMeal));
    }

    /**
     * 设置菜品信息
     */
    private void setCommodityListData(List<HaveInHandBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> list, MyListView lvMeal, List<HaveInHandBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> giftnameBeanList) {
        // Meal rows come first, followed by one row per gift with both prices set to 0.0.
        List<CommodityListBean> commodityMeal = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HaveInHandBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean mealDetailDTOBean = list.get(i);
            CommodityListBean commodityListBean = new CommodityListBean(mealDetailDTOBean.getProductname(), mealDetailDTOBean.getBuycount(), mealDetailDTOBean.getProductprice(), mealDetailDTOBean.getPriceofdiscount());
            commodityMeal.add(commodityListBean);
        }
        for (int i = 0; i < giftnameBeanList.size(); i++) {
            // The gift count is parsed from text; a non-numeric value throws NumberFormatException
            // and the bind fails.
            CommodityListBean giftBean = new CommodityListBean(giftnameBeanList.get(i).getGiftName(), Integer.parseInt(giftnameBeanList.get(i).getGiftNum()), 0.0, 0.0);
            commodityMeal.add(giftBean);
        }
        lvMeal.setAdapter(new MealListAdapter(mContext, commodityMeal));
    }


    /**
     * 弹窗:订单状态
     *
     * @param orderNumBer    订单号
     * @param deliveryName   配送员
     * @param deliveryTel    联系电话
     * @param deliveryTime   建议送达
     * @param currentOstatus 当前状态
     */
    private void showOrderStatusDialog(List<HaveInHandBean.DataBean.RespOrderRecordsListBean> list, int orderNumBer, String deliveryName, final String deliveryTel, String deliveryTime, int currentOstatus) {
        // Fills a five-step progress dialog from the order's records, marking steps up to the
        // current status and leaving later ones greyed.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_status, null);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);

        TextView tvOrderNumBer = (TextView) dialogView.findViewById(R.id.tv_order_status_number);//订单号
        TextView tvDeliveryName = (TextView) dialogView.findViewById(R.id.tv_delivery_name);//配送员
        TextView tvNowStatus = (TextView) dialogView.findViewById(R.id.tv_now_status);//当前状态
        TextView tvDeliveryTime = (TextView) dialogView.findViewById(R.id.tv_delivery_time);//建议送达
        ImageView ivPhone = (ImageView) dialogView.findViewById(R.id.iv_phone);//打电话图标

        TextView tvPredictTime = (TextView) dialogView.findViewById(R.id.tv_order_predict_time);//预计送达时间

        //时间
        List<TextView> timeList = new ArrayList<TextView>();
        // The view lists are filled from step 5 down to step 1, so record 0 goes into the step-5
        // views, record 1 into step 4 and so on.
        timeList.add((TextView) dialogView.findViewById(R.id.tv_order_time5));
        timeList.add((TextView) dialogView.findViewById(R.id.tv_order_time4));
        timeList.add((TextView) dialogView.findViewById(R.id.tv_order_time3));
        timeList.add((TextView) dialogView.findViewById(R.id.tv_order_time2));
        timeList.add((TextView) dialogView.findViewById(R.id.tv_order_time1));
        //状态进度图标
        List<ImageView> proList = new ArrayList<ImageView>();
        proList.add((ImageView) dialogView.findViewById(R.id.iv_order_progress5));
        proList.add((ImageView) dialogView.findViewById(R.id.iv_order_progress4));
        proList.add((ImageView) dialogView.findViewById(R.id.iv_order_progress3));
        proList.add((ImageView) dialogView.findViewById(R.id.iv_order_progress2));
        proList.add((ImageView) dialogView.findViewById(R.id.iv_order_progress1));
        //进度条
        List<View> lineList = new ArrayList<>();
        // Only four connecting lines exist against five steps, so lineList indexes run 0 to 3.
        lineList.add(dialogView.findViewById(R.id.line_order_progress4));
        lineList.add(dialogView.findViewById(R.id.line_order_progress3));

        lineList.add(dialogView.findViewById(R.id.line_order_progress2));
        lineList.add(dialogView.findViewById(R.id.line_order_progress1));
        //状态进度文字
        List<TextView> proTextList = new ArrayList<TextView>();

        proTextList.add((TextView) dialogView.findViewById(R.id.tv_order_delivery_progress5));
        proTextList.add((TextView) dialogView.findViewById(R.id.tv_order_delivery_progress4));
        proTextList.add((TextView) dialogView.findViewById(R.id.tv_order_delivery_progress3));
        proTextList.add((TextView) dialogView.findViewById(R.id.tv_order_delivery_progress2));
        proTextList.add((TextView) dialogView.findViewById(R.id.tv_order_delivery_progress1));
        // Record i is written into slot i of each list, so the record list may hold at most five
        // entries for the slot lookups to succeed.
        for (int i = 0; i < list.size(); i++) {
            HaveInHandBean.DataBean.RespOrderRecordsListBean recordsListBean = list.get(i);
            proTextList.get(i).setText(recordsListBean.getTxtcontent());
            // Status codes are compared as numbers: equal to the current one marks the step as
            // current and copies its text into the header, lower marks it done with the same icon,
            // higher shows it grey.
            if (recordsListBean.getOrderstatus() == currentOstatus) {
                proTextList.get(i).setTextColor(mContext.getResources().getColor(R.color.textcolor));
                proList.get(i).setImageResource(R.drawable.zhuangtai_lv);
                tvNowStatus.setText(recordsListBean.getTxtcontent());
                // A step with status 4 never changes a line's colour; every other step sets line i
                // to the done or not-done colour.
                if (recordsListBean.getOrderstatus() != 4) {
                    lineList.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else if (recordsListBean.getOrderstatus() < currentOstatus) {
                proTextList.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                proList.get(i).setImageResource(R.drawable.zhuangtai_lv);
                if (recordsListBean.getOrderstatus() != 4) {
                    lineList.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else {
                proTextList.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                proList.get(i).setImageResource(R.drawable.zhuangtai_hui);
                if (recordsListBean.getOrderstatus() != 4) {
                    lineList.get(i).setBackgroundResource(R.color.order_status_lines_no);
                }
            }
            if (recordsListBean.getAddtime() == null) {
                timeList.get(i).setText("--");
            } else {
                // Characters 11 to 15 are the HH:mm of a yyyy-MM-dd HH:mm:ss value; a step without
                // a time shows "--".
                timeList.get(i).setText(recordsListBean.getAddtime().substring(11, 16));
            }
        }
        tvOrderNumBer.setText("#" + orderNumBer);
        tvDeliveryName.setText(deliveryName);
        tvDeliveryTime.setText("(建议" + deliveryTime + "送达)");
        // Built after the views are filled, without setCancelable, so the dialog uses the
        // builder's default for back-press cancelling.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);  //设置启动系统拨号。
                intent.setData(Uri.parse("tel:" + deliveryTel));//加载电话号到拨号界面。
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.cancel();
            }
        });
        mAlertDialog.show();
        // A ColorDrawable of 0 is fully transparent, letting the layout's own background shape
        // show instead of the dialog frame.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setDialogWidth(mAlertDialog, (float) 0.75);
    }

    /**
     * 按屏幕宽度的倍数设置弹窗的宽度
     *
     * @param mAlertDialog
     */
    private void setDialogWidth(AlertDialog mAlertDialog, float Multiple) {
        // Works on the window created by show(), which is why every caller sets the width after
        // showing.
        WindowManager.LayoutParams attributes = mAlertDialog.getWindow().getAttributes();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // Width is a fraction of the screen's pixel width; 1080 px at 0.75 gives 810 px, and
        // height wraps the content.
        attributes.width = (int) (screenWidth * Multiple);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAlertDialog.getWindow().setAttributes(attributes);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty so the RecyclerView shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnRefresh(OnRefresh listener) {
        // Only one listener is kept; a later call replaces the earlier one, and passing null stops
        // the paging callbacks.
        this.mOnRefresh = listener;
    }

    /**
     * 回调接口
     */
    public interface OnRefresh {
        /**
         * page is one-based, counting groups of ten items: reaching item 10 requests page 1, item
         * 20 page 2.
         */
        void onRefresh(int page);
    }

}
