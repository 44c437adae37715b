/*
 * Binds meal-compensation order records into RecyclerView rows. Each bind fills the order header,
 * consignee, fees, product and extra-item lists, discount totals, and food-loss and refund
 * progress, and wires taps to dialer, map, apply, print and details screens. Discount sums live in
 * three position-indexed lists that are zeroed and rebuilt on every bind and read again when a
 * discount dialog is opened. Rows still showing the apply button get a per-holder Runnable on one
 * shared Handler that refreshes a 24-hour countdown; it is removed on rebind and calls OnRefresh
 * when time runs out. Binding a tenth row asks the host for the next page, once until setRefresh
 * rearms it.
 */
package com.lanvivan.take_out.pending.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.MapLocationActivity;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.pending.activity.ReasonForApplyActivity;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.DeliveryActivityListBean;
import com.lanvivan.take_out.pending.bean.MealCompensationBean;
import com.lanvivan.take_out.pending.bean.OtherListBean;
import com.lanvivan.take_out.pending.bean.ShopActivityListBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

@SuppressWarnings("all")
public class MealCompensationRecyclerAdapter extends RecyclerView.Adapter<MealCompensationRecyclerViewHolder> {

    /**
     * Data source held by reference as passed in; getItemCount and every bind read it directly.
     */
    private List<MealCompensationBean.DataBean> list;
    private Context mContext;
    private Activity mActivity;
    /**
     * One Handler for the countdown runnables of all rows, tied to the Looper of the thread that
     * builds the adapter, so their UI updates run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * The countdown Runnable sets this to 0 when ten or fewer minutes remain and to 1 otherwise;
     * each bind resets it to 0 just before choosing the first delay.
     */
    private int time_index;
    /**
     * Gate for the paging callback: set after onRefresh fires so later tenth rows do not request
     * again until setRefresh clears it.
     */
    private boolean refresh = false;
    /**
     * Indexed by adapter position; resetPrice pads each of these lists with zeros and zeroes the
     * slot before a bind sums into it.
     */
    private List<Double> Num_price1_list;  //店铺活动优惠金额list
    private List<Double> Num_price2_list;  //打折活动优惠金额list
    /**
     * Holds the part of the shop-activity total that comes from activity types 8, 4 and 1; the
     * discount dialog subtracts it from the matching Num_price1_list value.
     */
    private List<Double> Subtract_delivery_list;  //将配送费在店铺活动处扣除的list
    /**
     * Paging checks this for null, but the countdown calls onOrderChangeRefresh directly, so it
     * must be set before any countdown can reach zero.
     */
    private OnRefresh mOnRefresh;

    public void setOnRefresh(OnRefresh mOnRefresh) {
        this.mOnRefresh = mOnRefresh;
    }

    /**
     * onRefresh gets the page number (position + 1) / 10 when row 10, 20 and so on is bound;
     * onOrderChangeRefresh fires when a row's countdown hits 00时00分.
     */
    public interface OnRefresh{
         void onRefresh(int pageSize);
         void onOrderChangeRefresh();
    }

    /**
     * The fields are fresh here, so each null test passes and simply creates an empty list.
     */
    public MealCompensationRecyclerAdapter(Context mContext, Activity activity, List<MealCompensationBean.DataBean> list) {
        this.mContext = mContext;
        this.mActivity = activity;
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
    public MealCompensationRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_compensation_recycler_item, parent, false);
        return new MealCompensationRecyclerViewHolder(view, parent.getContext(), mActivity);
    }

    /**
     * Binds one order. The discount lists are rebuilt for this position, the food-loss list
     * decides between the apply button with its countdown and the progress views, and click
     * listeners capture dataBean and position for later taps.
     */
    @Override
    public void onBindViewHolder(final MealCompensationRecyclerViewHolder holder, final int position) {
        // A recycled holder may still have the previous order's countdown queued; removing it
        // stops that timer from writing into a row that now shows another order.
        if (holder.mRunnable != null) {
            mHandler.removeCallbacks(holder.mRunnable);
        }
        final MealCompensationBean.DataBean dataBean = list.get(position);
        holder.tvNumber.setText("#" + dataBean.getOrderserialnumber());
        // Arrival types 1, 2 and 3 set colours, label and shop icon; any other value leaves
        // whatever the recycled views last showed.
        switch (dataBean.getArrivetype()) {
            case 1:   //立即送达
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setText("立即送达");
                holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.ivToTheShop.setVisibility(View.GONE);
                break;
            case 2:   //预约送达
                holder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setText("预约送达");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                holder.ivToTheShop.setVisibility(View.GONE);
                break;
            case 3:   //到店自取
                holder.tvNumber.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setText("到店自取");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                break;
        }
        holder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        holder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");

        //建议送达时间分割
        String arriveTime = dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2);
        // arriveTime above keeps the characters from index 10 up to two before the end, dropping
        // the leading date part; a value shorter than 12 characters makes substring throw.
        holder.tvDeliveryTime.setText("（建议" + arriveTime + "送达）");

        //收货人信息

        if (dataBean.getArrivetype() == 3) {
            // Pickup orders (type 3) mask the consignee name.
            holder.tvUserName.setText("***");
        } else {
            String user_name = "";
            // Only the first character of the name is shown; an empty name throws. Sex 0 gives 先生,
            // every other value gives 女士.
            user_name = user_name + dataBean.getConsigneename().substring(0, 1);
            if (dataBean.getConsigneesex() == 0) {
                holder.tvUserName.setText(user_name + "先生");
            } else {
                holder.tvUserName.setText(user_name + "女士");
            }
        }

        //联系客户
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. NEW_TASK lets
                // mContext start it even when it is not an Activity.
                Intent phoneIntent = new Intent();
                phoneIntent.setAction(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(phoneIntent);
            }
        });

        //地理位置
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delivery coordinates are passed as extras under the keys Latitude and
                // Longitude.
                Intent addressIntent = new Intent(mContext, MapLocationActivity.class);
                addressIntent.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                addressIntent.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(addressIntent);
            }
        });

        //餐品数量,餐品备注
        holder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        // The remark is compared with equals, so a null remark would throw here; an empty one
        // hides the note view.
        if (dataBean.getOrderremark().equals("")) {
            holder.tvMealPs.setVisibility(View.GONE);
        } else {
            holder.tvMealPs.setVisibility(View.VISIBLE);
            //备注
            holder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }

        //送达金额,配送费用,合计,预计收入
        holder.tvSumMoney.setText(dataBean.getPayamount() + "");
        holder.tvIncomeMoney.setText("¥ " + dataBean.getArriveamount());
        // The shown delivery fee adds both fee fields, e.g. 3.0 + 2.0 displays "5.0".
        holder.tvDeliveryPrice.setText((dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee()) + "");
        // Drops the last two characters of the add time.
        holder.tvOrderTime.setText("下单时间：" + dataBean.getAddtime().substring(0, dataBean.getAddtime().length() - 2));


        //商品列表
        if (dataBean.getRespShopOrderUserDetailDTO().size() != 0) {
            List<MealCompensationBean.DataBean.RespShopOrderUserDetailDTOBean> orderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO();
            //商品详情
            if (orderUserDetailDTO.get(0).getShopOrderDetailDTO().size() > 0) {
                setCommodityListData(orderUserDetailDTO.get(0).getShopOrderDetailDTO(), holder.lvMeal, orderUserDetailDTO.get(0).getBuygiftname());
            } else {
                holder.lvMeal.setAdapter(null);
            }

            //其他详情
            if (orderUserDetailDTO.get(0).getShopOrderOtherDetailDTO().size() > 0) {
                setOtherListData(orderUserDetailDTO.get(0).getShopOrderOtherDetailDTO(), holder.lvOther);
                // Subtotal is original price plus both delivery fees, e.g. 30.0 + 3.0 + 2.0 shows
                // "35.0"; it is shown only when extra items exist.
                double subTotal = dataBean.getOriginalprice() + dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee();
                holder.tvSubtotal.setText(subTotal + "");
            } else {
                holder.lvOther.setAdapter(null);
                holder.tvSubtotal.setText("");
            }
        }

        //折扣信息

        resetPrice(Num_price1_list, position);
        // Both lists are zeroed for this position before summing, so rebinding the same position
        // does not add the discounts a second time.
        resetPrice(Subtract_delivery_list, position);
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            // Every discount is added to the shop total, and types 8, 4 and 1 are also added to
            // the delivery-deduction list. E.g. type 1 at 5.0 plus type 2 at 3.0 gives a total of
            // 8.0 (shown as "-8.0") and a deduction of 5.0.
            for (int i = 0; i < dataBean.getRespShopDiscountActivityList().size(); i++) {
                MealCompensationBean.DataBean.RespShopDiscountActivityListBean activityListBean = dataBean.getRespShopDiscountActivityList().get(i);
                if (activityListBean.getActivitytype() == 8 || activityListBean.getActivitytype() == 4 || activityListBean.getActivitytype() == 1) {
                    Subtract_delivery_list.set(position, Subtract_delivery_list.get(position) + activityListBean.getDiscountprice());
                }
                Num_price1_list.set(position, Num_price1_list.get(position) + activityListBean.getDiscountprice());
            }
            holder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(position)));
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the list when tapped, using the position captured at bind time.
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(), "-" + String.valueOf(Num_price1_list.get(position)));
                }
            });
        }
        // Reset after the shop-activity sums, which the discount dialog also needs.
        resetPrice(Num_price2_list, position);
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            // The discount amount is the plain sum of every ZK activity's discount price.
            for (int i = 0; i < dataBean.getRespShopZKActivitiesList().size(); i++) {
                Num_price2_list.set(position, Num_price2_list.get(position) + dataBean.getRespShopZKActivitiesList().get(i).getDiscountprice());
            }
            holder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(position)));
            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last argument is the shop total minus the type 8/4/1 part, e.g. 8.0 -
                    // 5.0 = 3.0, used in the dialog's formula.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(), "-" + String.valueOf(Num_price2_list.get(position)),
                            dataBean.getOriginalprice(), Num_price1_list.get(position) - Subtract_delivery_list.get(position));
                }
            });
        }

        //餐损
        List<MealCompensationBean.DataBean.FoodLossRecordListBean> lossRecordList = dataBean.getFoodLossRecordList();

        // A null record list means no food-loss request yet, so the apply button shows. Any
        // non-null list, even an empty one, shows the progress views, and setFoodLossData then
        // reads element 0.
        if (lossRecordList == null) {
            holder.btnMealLossTime.setVisibility(View.VISIBLE);
            holder.llMealLossApply.setVisibility(View.GONE);
            holder.llMealLossStatus1.setVisibility(View.GONE);
        } else {
            holder.btnMealLossTime.setVisibility(View.GONE);
            holder.llMealLossApply.setVisibility(View.VISIBLE);
            holder.llMealLossStatus1.setVisibility(View.VISIBLE);
            setFoodLossData(lossRecordList, holder);        //进度条顶部的信息
        }

        //退款
        if (dataBean.getRefundRecordList() != null) {
            setRefundData(dataBean.getRefundRecordList(), holder);
        }

        //申请餐损倒计时
        holder.btnMealLossTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reason screen for this order, passing its id under the key orderId.
                Intent airl = new Intent(mContext, ReasonForApplyActivity.class);
                airl.putExtra("orderId", dataBean.getId());
                mActivity.startActivity(airl);
            }
        });

        //客服
        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent phoneIntent = new Intent();
                phoneIntent.setAction(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:" + "4000000000"));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(phoneIntent);
            }
        });

        //打印按钮
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches print data for this order. When success is the string "True", the first
                // data entry goes to PrintUtil; otherwise the server message is toasted.
                OkGo.post("http://wm.example/api/V030000/ShopOrder/getPrintOrderInfoByOrderId")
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

        //点击收入金额前的问号，弹出详情界面
        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent incomeIntent = new Intent(mContext, OrderDetailsActivity.class);
                incomeIntent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(incomeIntent);
            }
        });

        //申请倒计时
        if (holder.btnMealLossTime.getVisibility() == View.VISIBLE) {
            time_index = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar end_calendar = Calendar.getInstance();
            try {
                end_calendar.setTime(sdf.parse(dataBean.getPlatformagreetime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            end_calendar.add(Calendar.HOUR_OF_DAY, 24);
            // Rebuilds the deadline as yyyy-MM-dd HH:mm:ss for compare_date; MONTH gets +1 because
            // Calendar months start at 0, and setTime zero-pads each field.
            final String time = end_calendar.get(Calendar.YEAR) + "-" + setTime(end_calendar.get(Calendar.MONTH) + 1) + "-"
                    + setTime(end_calendar.get(Calendar.DAY_OF_MONTH)) + " " + setTime(end_calendar.get(Calendar.HOUR_OF_DAY)) + ":"
                    +  setTime(end_calendar.get(Calendar.MINUTE)) + ":" + setTime(end_calendar.get(Calendar.SECOND));
            // Stored on the holder so the next bind of this holder can remove it from the shared
            // Handler.
            holder.mRunnable = new Runnable() {
                @Override
                public void run() {
                    // Returning without reposting ends the countdown once the activity is
                    // finishing.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    String compare_time = compare_date(time);
                    holder.tvMealLossTime.setText("（申请倒计时剩余" + compare_date(time) + "）");
                    // The next tick is posted before the check, so the removeCallbacks below
                    // cancels that tick when time is up.
                    mHandler.postDelayed(this, 10000);
                    // Characters 3–4 of "HH时MM分" are the minutes, e.g. "05时08分" gives 8, and 8 <=
                    // 10 sets time_index to 0. Hours are below 24, so the position is fixed.
                    if (compare_time.equals("00时00分")) {
                        mHandler.removeCallbacks(this);
                        mOnRefresh.onOrderChangeRefresh();
                    }else if (Integer.parseInt(compare_time.substring(3, 5)) <= 10) {
                        time_index = 0;
                    }else {
                        time_index = 1;
                    }
                }
            };
            // time_index was just set to 0 above, so the first tick is posted after 1 second.
            if (time_index == 0){
                mHandler.postDelayed(holder.mRunnable, 1000);
            }
            else {
                mHandler.postDelayed(holder.mRunnable,60000);
            }
        }

        // E.g. position 19 gives 20 % 10 == 0 and requests page 2; refresh then blocks further
        // requests until setRefresh.
        if ((position + 1) % 10 == 0 && mOnRefresh != null && refresh == false) {
            int mPagerSize = (position + 1) / 10;
            mOnRefresh.onRefresh(mPagerSize);
            refresh = true;
        }

    }

    //将指定位置的优惠金额置0
    private void resetPrice(List<Double> priceList, int position) {
        while (priceList.size() <= position) {
            priceList.add(0.0);
        }
        priceList.set(position, 0.0);
    }

    //倒计时补0
    private String setTime(int time) {
        String str = "" + time;
        if (time < 10) {
            str = "0" + str;
        }
        return str;
    }

    //倒计时时间转换方法1
    public static String compare_date(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = 0;
        try {
            Date date = sdf.parse(time);
            l = date.getTime() - new Date().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long hour = (l % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        String str_hour = hour < 10 ? "0" + hour : "" + hour;
        long min = (l % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000);
        String str_min = min < 10 ? "0" + min : "" + min;
        // 剩余时间已到时返回 00时00分
        return l > 0 ? str_hour + "时" + str_min + "分" : "00时00分";
    }

    /**
     * Rearms the paging request after the host has loaded a page.
     */
    public void setRefresh(){
        refresh = false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //退款布局进度条显示
    private void setRefundData(List<MealCompensationBean.DataBean.RefundRecordListBean> refundRecordList,
                               MealCompensationRecyclerViewHolder holder) {
        // Only the first record sets the status, time and remark; record types 1–7 map to labels,
        // and any other type leaves the previous text.
        holder.ivRefund.setImageResource(R.drawable.zhuangtai_lv);
        switch (refundRecordList.get(0).getRecordtype()) {
            case 1:
                holder.tvRefundStatus.setText("用户提出退款");
                break;
            case 2:
                holder.tvRefundStatus.setText("等待商户审核");
                break;
            case 3:
                holder.tvRefundStatus.setText("商户驳回");
                break;
            case 4:
                holder.tvRefundStatus.setText("商户同意退款");
                break;
            case 5:
                holder.tvRefundStatus.setText("等待平台审核");
                break;
            case 6:
                holder.tvRefundStatus.setText("平台驳回");
                break;
            case 7:
                holder.tvRefundStatus.setText("平台同意退款");
                break;
        }
        // Characters 5 to 16 of the add time are shown, so the string must be at least 16
        // characters long.
        holder.tvRefundTime.setText(refundRecordList.get(0).getAddtime().substring(5, 16));
        holder.tvRefundRemark.setText(refundRecordList.get(0).getRemark());
        // The whole record list goes to the expanded refund progress list.
        holder.lvRefund.setAdapter(new RefundListAdapter(mContext, refundRecordList));
    }

    //餐损布局进度条显示
    private void setFoodLossData(List<MealCompensationBean.DataBean.FoodLossRecordListBean> lossRecordList,
                                 MealCompensationRecyclerViewHolder holder) {

        // The unfold text 收起 marks the expanded state: this shows the full list and hides the
        // summary, overriding the VISIBLE that onBindViewHolder just set on llMealLossStatus1.
        if (holder.tvRefundUnfold.getText().toString().equals("收起")) {
            holder.llMealLossStatus1.setVisibility(View.GONE);
            holder.lvMealLossStatus.setVisibility(View.VISIBLE);
        } else {
            holder.llMealLossStatus1.setVisibility(View.VISIBLE);
            holder.lvMealLossStatus.setVisibility(View.GONE);
        }

        holder.ivMealLoss1.setImageResource(R.drawable.zhuangtai_lv);
        // Status values 1–4 write the same label to both the order-state and progress views; other
        // values leave them unchanged.
        switch (lossRecordList.get(0).getHandlestatus()) {
            case 1:
                holder.tvOrderState.setText("商家申请餐损");
                holder.tvMealLossStatus.setText("商家申请餐损");
                break;
            case 2:
                holder.tvOrderState.setText("等待平台处理");
                holder.tvMealLossStatus.setText("等待平台处理");
                break;
            case 3:
                holder.tvOrderState.setText("平台同意处理");
                holder.tvMealLossStatus.setText("平台同意处理");
                break;
            case 4:
                holder.tvOrderState.setText("平台拒绝");
                holder.tvMealLossStatus.setText("平台拒绝");
                break;
        }

        // The first record's add time is shown as MM-dd HH:mm.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        Date d = new Date(lossRecordList.get(0).getAddtime());
        holder.tvMealLoss.setText(sdf.format(d) + "");
        holder.tvMealLossRemark.setText(lossRecordList.get(0).getRemark());
        // The full record list backs the expanded progress list.
        holder.lvMealLossStatus.setAdapter(new FoodLossListAdapter(mContext, lossRecordList));
    }
    //优惠活动弹窗
    private void showActivityDialog(List<MealCompensationBean.DataBean.RespShopDiscountActivityListBean> list, String Num_price1) {
        // Lists each activity's type, name and discount as text, with the preformatted total; the
        // I-see button cancels the dialog.
        View connectView = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog show = builder.setView(connectView).setCancelable(true).create();

        ListView lvShopActivity = (ListView) connectView.findViewById(R.id.lv_shop_activity);
        TextView tvSumPrice = (TextView) connectView.findViewById(R.id.tv_sum_price);
        TextView ISee = (TextView) connectView.findViewById(R.id.tv_activity_i_see);

        List<ShopActivityListBean> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MealCompensationBean.DataBean.RespShopDiscountActivityListBean listBean = list.get(i);
            mList.add(new ShopActivityListBean(listBean.getActivitytype(), listBean.getActivityname(), listBean.getDiscountprice() + ""));
        }
        ShopActivityListAdapter adapter = new ShopActivityListAdapter(mContext, mList);
        lvShopActivity.setAdapter(adapter);
        tvSumPrice.setText(Num_price1 + "元");

        ISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.cancel();
            }
        });
        show.show();
        // Width is set after show(), to 75% of the screen width.
        setDialogWidth(show, 0.75f);
    }

    //打折活动弹窗
    private void showDeliveryActivityDialog(List<MealCompensationBean.DataBean.RespShopZKActivitiesListBean> list, String Num_price2, double originalprice, double num_price) {
        // Shows the ZK activities and a formula line for the discount: the shop-activity part net
        // of types 8/4/1 is taken from the original price and then multiplied by a factor derived
        // from the activity names.
        View connectView = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog show = builder.setView(connectView).setCancelable(true).create();

        ListView lvShopActivity = (ListView) connectView.findViewById(R.id.lv_shop_activity);
        TextView tvSumPrice = (TextView) connectView.findViewById(R.id.tv_sum_price);
        TextView tvDazheList = (TextView) connectView.findViewById(R.id.tv_dazhe_formula);
        TextView ISee = (TextView) connectView.findViewById(R.id.tv_activity_i_see);

        double num = 0.00;
        List<DeliveryActivityListBean> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MealCompensationBean.DataBean.RespShopZKActivitiesListBean listBean = list.get(i);
            String activityname = listBean.getActivityname();
            // Takes the text after 享 up to the last character as a number. E.g. a name ending 享8折
            // gives 8; without 享, indexOf returns -1 and the cut starts at 0; non-numeric text
            // throws.
            String str = activityname.substring(activityname.indexOf("享") + 1, activityname.length() - 1);
            num = num + Double.parseDouble(str);
            mList.add(new DeliveryActivityListBean(activityname, listBean.getDiscountprice()));
        }
        DeliveryActivityListAdapter adapter = new DeliveryActivityListAdapter(mContext, mList);
        lvShopActivity.setAdapter(adapter);
        // Factor is 1 - num / 10 to two decimals, and the leading minus is dropped from the total.
        // E.g. 30.0, 3.0 and num 8 give "=（30.0-3.0）*0.20 = 5.4" when Num_price2 is "-5.4".
        tvDazheList.setText("=（" + originalprice + "-" + num_price + "）*" + new DecimalFormat("0.00").format(1 - num / 10.0) + " = " + Num_price2.substring(1));
        tvSumPrice.setText(Num_price2 + "元");

        ISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.cancel();
            }
        });
        show.show();
        // Width set after show() to 85% of the screen width.
        setDialogWidth(show, 0.85f);
    }



    //其他列表
    private void setOtherListData(List<MealCompensationBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> otherList, MyListView lvOther) {
        // Maps each extra-item record to name, count and price for OtherListAdapter.
        List<OtherListBean> list = new ArrayList<>();
        for (int i = 0; i < otherList.size(); i++) {
            MealCompensationBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean dto = otherList.get(i);
            list.add(new OtherListBean(dto.getOterproductname(), dto.getBuycount(), dto.getPrice()));
        }
        OtherListAdapter otherListAdapter = new OtherListAdapter(mContext, list);
        lvOther.setAdapter(otherListAdapter);
    }

    //商品列表
    private void setCommodityListData(List<MealCompensationBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> detailList,
                                      MyListView lvMeal, List<MealCompensationBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> mealList) {

        // Products come first, then gifts are appended at price 0.00; a gift count that is not an
        // integer string throws NumberFormatException.
        List<CommodityListBean> list = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            MealCompensationBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean dto = detailList.get(i);
            list.add(new CommodityListBean(dto.getProductname(), dto.getBuycount(), dto.getProductprice(), dto.getPriceofdiscount()));
        }
        for (int i = 0; i < mealList.size(); i++) {
            list.add(new CommodityListBean(mealList.get(i).getGiftName(), Integer.parseInt(mealList.get(i).getGiftNum()), 0.00, 0.00));
        }
        MealListAdapter mealListAdapter = new MealListAdapter(mContext, list);
        lvMeal.setAdapter(mealListAdapter);
    }

    //弹窗宽度
    private void setDialogWidth(AlertDialog alertDialog, float widths) {
        // Width is the screen width times the fraction, truncated (e.g. 1080 × 0.75 = 810 px);
        // height wraps the content.
        android.view.WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        params.width = (int) (screenWidth * widths);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);
    }

}
