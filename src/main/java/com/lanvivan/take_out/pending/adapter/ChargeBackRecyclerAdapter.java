/*
 * Shows a merchant's refund-request orders in a RecyclerView and connects each row's buttons to
 * refund, dial, map, print and detail actions. onBindViewHolder fills a row from one
 * ChargeBackBean.DataBean. It keeps per-position discount totals in three lists of doubles and
 * sorts the order's refund records by record type, highest first. The head record decides whether
 * the history or a six-hour countdown is shown. Refund decisions go back to the host through
 * OnClick. Page loading and order refreshes go through OnRefresh, so both callbacks should be set
 * before rows are bound or tapped.
 */
package com.lanvivan.take_out.pending.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.MapLocationActivity;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.bean.ChargeBackBean;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Binds one order per row; the three Double lists are indexed by adapter position and are rebuilt
 * for a position each time it is bound.
 */
public class ChargeBackRecyclerAdapter extends RecyclerView.Adapter<ChargeBackRecyclerViewHolder> {
    private final Context mContext;
    private List<ChargeBackBean.DataBean> list;
    /**
     * Per position, the sum of the discount prices of all shop discount activities; it is shown
     * negated.
     */
    private List<Double> Num_price1_list;
    /**
     * Per position, the sum of the discount prices of the percentage-discount (ZK) activities.
     */
    private List<Double> Num_price2_list;
    /**
     * Per position, the part of the shop activity sum that comes from activity types 8, 4 and 1
     * only; the percentage-discount dialog subtracts it from the shop activity sum.
     */
    private List<Double> Subtract_delivery_list;
    private OnClick onClick;               //退款确认  及  退款拒绝 接口回调
    /**
     * Reason chosen or typed in the reject dialog; it is reset to an empty string each time that
     * dialog opens.
     */
    private String mRefused_to_refund;
    /**
     * Posts the one-minute deadline checks on the thread that built the adapter.
     */
    private Handler mHandler;
    private OnRefresh mOnRefresh;
    private boolean refresh;               //是否允许自动刷新

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and binding read whatever
     * that list holds at the time.
     */
    public ChargeBackRecyclerAdapter(Context context, List<ChargeBackBean.DataBean> data) {
        mHandler = new Handler();
        refresh = false;
        mContext = context;
        list = data;
        // The lists start empty. Entries are reset per position during binding.
        if (Num_price1_list == null) Num_price1_list = new ArrayList<>();
        if (Num_price2_list == null) Num_price2_list = new ArrayList<>();
        if (Subtract_delivery_list == null) Subtract_delivery_list = new ArrayList<>();
    }

    @Override
    public ChargeBackRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { //加载自定义订单 RecyclerView_Item 布局
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chargeback_recycler_item, parent, false);
        return new ChargeBackRecyclerViewHolder(inflateView, parent.getContext());
    }

    /**
     * Fills every view of the row each time, because holders are recycled and any view left unset
     * would show the previous order.
     */
    @Override
    public void onBindViewHolder(final ChargeBackRecyclerViewHolder holder, final int position) {
        final ChargeBackBean.DataBean dataBean = list.get(position);

        holder.tvNumber.setText("#" + dataBean.getOrderserialnumber());      //赋值
        // Only arrive types 1, 2 and 3 are handled; any other value keeps the colors, type label
        // and shop icon of the recycled row.
        switch (dataBean.getArrivetype()) {
            case 1:    //立即送达类型
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setText("立即送达");
                holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.ivToTheShop.setVisibility(View.GONE);
                break;
            case 2:    //预约送达类型
                holder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setText("预约送达");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                holder.ivToTheShop.setVisibility(View.GONE);
                break;
            case 3:    //到店自取类型
                holder.tvNumber.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setText("到店自取");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                break;
        }
        holder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        holder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");
        // Keeps the characters from index 10 up to two before the end, so the arrive time string
        // must be at least 12 characters long or substring throws.
        String JS = dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2);
        holder.tvDeliveryTime.setText("（建议" + JS + "送达）");
        // Self-pickup orders (type 3) hide the customer name; other orders show the first
        // character of the name with a title.
        if (dataBean.getArrivetype() == 3) {
            holder.tvUserName.setText("***");
        } else {
            String UN = dataBean.getConsigneename().substring(0, 1) + "";
            // Sex 0 gets the male title; every other value gets the female title.
            if (dataBean.getConsigneesex() == 0) {
                holder.tvUserName.setText(UN + "先生");
            } else {
                holder.tvUserName.setText(UN + "女士");
            }
        }
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {  //给用户手机按钮设置监听
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                // NEW_TASK lets the dial screen start even when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() { //给用户位置按钮设置监听
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                intent.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });
        holder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        // The remark must not be null, since equals is called on it; an empty remark hides the
        // remark view.
        if (dataBean.getOrderremark().equals("")) {   //如果备注是空的 则隐藏
            holder.tvMealPs.setVisibility(View.GONE);
        } else {
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }
        holder.tvSumMoney.setText(dataBean.getPayamount() + ""); //用户实付合计
        holder.tvIncomeMoney.setText("¥" + dataBean.getArriveamount()); //商户收入合计
        // The shown delivery fee is the user fee plus the bargaining fee, for example 3.0 + 2.0
        // shows "5.0".
        double userdeliveryfee = dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee(); //配送费
        holder.tvDeliveryPrice.setText(userdeliveryfee + "");
        // Drops the last two characters of the add time.
        holder.tvOrderTime.setText("下单时间：" + dataBean.getAddtime().substring(0, dataBean.getAddtime().length() - 2));
        List<ChargeBackBean.DataBean.RespShopOrderUserDetailDTOBean> dataBeanList = dataBean.getRespShopOrderUserDetailDTO();
        // The item lists and the subtotal are set only when a detail entry exists. Otherwise the
        // recycled row's lists and subtotal are cleared.
        if (dataBeanList.size() != 0) {
            setCommodityListData(dataBeanList.get(0).getShopOrderDetailDTO(), holder.lvMeal, dataBeanList.get(0).getBuygiftname()); //设置商品列表
            setOtherListData(dataBeanList.get(0).getShopOrderOtherDetailDTO(), holder.lvOther); //设置餐厅服务列表
            // Subtotal is the original price plus both delivery fees, for example 30.0 + 3.0 + 2.0
            // shows "35.0".
            double SumORIDP = dataBean.getOriginalprice() + dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee(); //商品总价+配送费
            holder.tvSubtotal.setText(SumORIDP + "");
        } else {
            holder.lvMeal.setAdapter(null);
            holder.lvOther.setAdapter(null);
            holder.tvSubtotal.setText("");
        }

        /**商铺活动*/
        resetTotal(Num_price1_list, position);      //Num_price1_list 里面填充的是商铺活动价格 包含满减及配送减免
        resetTotal(Subtract_delivery_list, position);//Subtract_delivery_list 里面填充的是商铺活动满减及配送减免
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getRespShopDiscountActivityList().size(); i++) {
                ChargeBackBean.DataBean.RespShopDiscountActivityListBean discountActivityBean = dataBean.getRespShopDiscountActivityList().get(i);
                // For example, a type 1 activity of 5.0 and a type 2 activity of 3.0 give a shop
                // total of 8.0 shown as "-8.0" and a types 8/4/1 total of 5.0.
                if (discountActivityBean.getActivitytype() == 8 || discountActivityBean.getActivitytype() == 4 || discountActivityBean.getActivitytype() == 1) {
                    double SumSD = Subtract_delivery_list.get(position) + discountActivityBean.getDiscountprice();
                    Subtract_delivery_list.set(position, SumSD);//商铺活动满减及配送减免总额
                }
                double SumPR1 = Num_price1_list.get(position) + discountActivityBean.getDiscountprice();
                Num_price1_list.set(position, SumPR1); //商铺活动总额
            }
            holder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(position)));//商铺活动总额
            // The listener reads the total for this position when tapped, so it shows the value
            // from the latest bind of that position.
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {     //给优惠券加监听
                @Override
                public void onClick(View v) {
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(), "-" + String.valueOf(Num_price1_list.get(position)));//商铺活动总额
                }
            });
        }
        // Reset the same way as the shop totals so that rebinding does not add the same discounts
        // twice.
        resetTotal(Num_price2_list, position);   //Num_price2_list 里面填充的是折扣总价
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getRespShopZKActivitiesList().size(); i++) {
                ChargeBackBean.DataBean.RespShopZKActivity respShopZKActivity = dataBean.getRespShopZKActivitiesList().get(i);
                double SumPR2 = Num_price2_list.get(position) + respShopZKActivity.getDiscountprice();
                Num_price2_list.set(position, SumPR2);     //折扣活动总额
            }
            holder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(position))); //折扣活动总额
            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() { //给折扣活动加监听
                @Override
                public void onClick(View v) {
                    // The last argument is the shop total minus its types 8/4/1 part, for example
                    // 8.0 - 5.0 = 3.0, and is passed with the original price for the formula text.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(), "-" + String.valueOf(Num_price2_list.get(position)), dataBean.getOriginalprice(), Num_price1_list.get(position) - Subtract_delivery_list.get(position));//折扣活动总额
                }
            });
        }
        List<ChargeBackBean.DataBean.RefundRecordListBean> dataList = dataBean.getRefundRecordList();
        if (dataList != null && !dataList.isEmpty()) {
            // Sorts the bean's own list in place, highest record type first; with a null or empty
            // list the refund views keep their recycled state.
            Collections.sort(dataList, new refundRecord());
            setRefundRecordDataList(dataList, holder); //设置退款记录列表
        }

        holder.btnRefundOk.setOnClickListener(new View.OnClickListener() { //给退款确认按钮加监听
            @Override
            public void onClick(View v) {
                // onClick must have been set through setOnClick, since it is called without a
                // check.
                onClick.refundOKClick(dataBean.getId());
            }
        });

        holder.btnRefundNo.setOnClickListener(new View.OnClickListener() {  //给拒绝退款按钮加监听
            @Override
            public void onClick(View v) {
                showRefusedToRefundDialog(dataBean.getId());
            }
        });
        holder.ivKefu.setOnClickListener(new View.OnClickListener() {  //给客服按钮加监听
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {  //给立即打印按钮加监听
            @Override
            public void onClick(View v) {
                // Asks the server for this order's print data; on a "True" success flag the first
                // data entry is sent to the printer, otherwise the server message is shown as a
                // toast.
                OkGo.post("http://shop-api.example/funstreet/V030000/ShopOrder/getPrintOrderInfoByOrderId")
                        .tag(this)
                        .params("orderid", dataBean.getId())
                        .execute(new JsonCallback<AutoPrintBean>() {
                            @Override
                            public void onSuccess(AutoPrintBean modelAutoPrintBean, Call call, Response response) {
                                if (modelAutoPrintBean.getSuccess().equals("True")) {
                                    PrintUtil.getInstance(App.appliction).printTest(modelAutoPrintBean.getData().get(0));
                                } else {
                                    ToastUtil.shortShowStr(App.appliction, modelAutoPrintBean.getMsg());
                                }
                            }
                        });
            }
        });
        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() { //给商户收入详情按钮加监听
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        // This layout is visible only when the newest record was type 2, which was set just above
        // in the same bind. The deadline is the addtime of the last record plus 6 hours.
        // For example, 10:30:00 becomes 16:30:00, and it rolls over to the next day when needed.
        if (dataList != null && !dataList.isEmpty() && holder.llRefundStatus2.getVisibility() == View.VISIBLE) {
            String time = null;
            // The pattern must match the record add time; a parse failure leaves the calendar at
            // the current time, so the deadline becomes six hours from now.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(df.parse(dataList.get(dataList.size() - 1).getAddtime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.add(Calendar.HOUR_OF_DAY, 6);
            // Calendar.MONTH counts from 0, hence the +1; setTime pads each field to at least two
            // digits.
            time = setTime(calendar.get(Calendar.YEAR)) + "-" + setTime(calendar.get(Calendar.MONTH) + 1) + "-" + setTime(calendar.get(Calendar.DAY_OF_MONTH))
                    + " " + setTime(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + setTime(calendar.get(Calendar.MINUTE)) + ":" + setTime(calendar.get(Calendar.SECOND));
            final String finalTime = time;
            holder.tvRefund21.setText(time);
            // Runs once, one minute after the bind; if the current time is no longer strictly
            // before the deadline it asks the host to reload orders.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    boolean isFuture = false;
                    // compareDate is true only while now is strictly earlier than the deadline, so
                    // reaching the exact deadline second also triggers the refresh.
                    if (compareDate(df.format(new Date()), finalTime)) {
                        isFuture = true;
                    }
                    //判断判断是否达到刷新的时间
                    if (!isFuture) {
                        mOnRefresh.onOrderChangeRefresh();
                        // Drops any still-pending post of this same runnable; other rows' checks
                        // are separate runnables and stay queued.
                        mHandler.removeCallbacks(this);
                    }

                }
            };
            // Each bind of a row in countdown state posts another check, so a row bound several
            // times within a minute queues several checks.
            mHandler.postDelayed(runnable, 1000 * 60);
        }
        // Every tenth position asks for the next page, for example position 19 requests page 2;
        // the flag blocks further requests until setRefresh clears it.
        if ((position + 1) % 10 == 0 && mOnRefresh != null) {
            if (!refresh) {
                mOnRefresh.onRefresh((position + 1) / 10);
                refresh = true;
            }

        }
    }

    /**
     * 每次整个列表滚动完毕后，调用这个方法,允许自动刷新自动刷新
     */
    public void setRefresh() {
        // Lets the next tenth-position bind request a page again.
        refresh = false;
    }

    private void showRefusedToRefundDialog(final String orderID) {  //拒绝退款理由
        // Cleared so a reason from an earlier dialog is never sent for this order.
        mRefused_to_refund = "";
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_refused_to_refund, null);
        final AlertDialog refused_dialog = new AlertDialog.Builder(mContext)
                .setView(view1)
                .setCancelable(true)
                .create();
        TextView tvCancelReject = view1.findViewById(R.id.tv_cancel_reject);
        TextView tvRefusedToRefund = view1.findViewById(R.id.tv_refused_to_refund);
        final RadioGroup rg = view1.findViewById(R.id.rg_refused_to_refund);
        final EditText et_refused_to_refund = view1.findViewById(R.id.et_refused_to_refund);

        // The first two buttons set fixed reasons and clear the text field; the third changes
        // nothing, and its text is read only on confirm.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { //RadioGroup 监听事件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {  //获选处理
                    case R.id.rb1_refused_to_refund:
                        et_refused_to_refund.setText("");
                        mRefused_to_refund = "餐点已经送达，无法退款";
                        break;
                    case R.id.rb2_refused_to_refund:
                        et_refused_to_refund.setText("");
                        mRefused_to_refund = "骑手已经在路上，请见谅";
                        break;
                    case R.id.rb3_refused_to_refund:
                        break;
                }
            }
        });

        tvCancelReject.setOnClickListener(new View.OnClickListener() { //取消拒绝退款事件
            @Override
            public void onClick(View v) {
                refused_dialog.cancel();
            }
        });
        tvRefusedToRefund.setOnClickListener(new View.OnClickListener() { //确认拒绝退款事件
            @Override
            public void onClick(View v) {
                // With the third button checked the typed text replaces any earlier fixed reason;
                // an empty result keeps the dialog open with a toast.
                int checkedRBID = rg.getCheckedRadioButtonId();
                if (checkedRBID == R.id.rb3_refused_to_refund) {
                    mRefused_to_refund = et_refused_to_refund.getText().toString(); //获取输入框内的数据
                }
                if (mRefused_to_refund.equals("")) {
                    ToastUtil.shortShowStr(mContext, "请选择或输入拒绝退款理由");
                } else { //执行拒绝订单
                    onClick.refundNoClick(orderID, mRefused_to_refund);
                    refused_dialog.cancel();
                }
            }
        });
        refused_dialog.show();                    //显示dialog
        setDialogWidth(refused_dialog, 0.85f);     //设置dialog的宽度
    }


    /**
     * Orders records by record type, highest first; for types 1 and 4 the type 4 record comes
     * first, and equal types keep their order because the sort is stable.
     */
    private class refundRecord implements Comparator<ChargeBackBean.DataBean.RefundRecordListBean> {
        @Override
        public int compare(ChargeBackBean.DataBean.RefundRecordListBean s1, ChargeBackBean.DataBean.RefundRecordListBean s2) {
            return s2.getRecordtype() - s1.getRecordtype();
        }
    }

    //日期比较
    public static boolean compareDate(String s1, String s2) {
        // Returns true only when s1 is strictly earlier than s2; equal or later gives false, and
        // both strings must parse with this pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = df.parse(s1);
            dt2 = df.parse(s2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() <= dt2.getTime()) {
            // Under the outer check dt1 is not after dt2, so this condition holds exactly when the
            // two times differ.
            if (dt1.getTime() < dt2.getTime() || dt1.getTime() != dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list directly.
        return list.size();
    }

    /**
     * Pads single digits with one zero, so 7 becomes "07" and 12 stays "12".
     */
    private String setTime(int i) {
        String value = i + "";
        if (i < 10) {
            value = "0" + i;
        }
        return value;
    }

    /**
     * Grows the list with zeros until it has an index for position, then zeroes that slot; for
     * example size 1 and position 3 adds three zeros.
     */
    private void resetTotal(List<Double> totals, int position) {
        while (totals.size() <= position) {
            totals.add(0d);
        }
        totals.set(position, 0d);
    }

    /**
     * 设置退款记录列表
     */
    private void setRefundRecordDataList(List<ChargeBackBean.DataBean.RefundRecordListBean> data, ChargeBackRecyclerViewHolder holder) {
        // A head record of type 2 means the order is waiting for the merchant. That record is
        // left out of a copy, so it is not listed in the record history, and the countdown layout
        // is shown instead of the latest-status layout.
        if (data.get(0).getRecordtype() == 2) {
            // The removal works on a copy, so the sorted list in the bean, which the deadline code
            // reads afterwards, is left whole.
            data = new ArrayList<>(data);
            data.remove(0);
            holder.tvOrderState.setText("等待商户审核");
            holder.llRefundStatus2.setVisibility(View.VISIBLE);
            holder.llRefundStatus1.setVisibility(View.GONE);
        } else {
            // For other head types the unfold label decides the mode: when it reads "收起" the full
            // history list is shown, otherwise the single latest-status summary.
            holder.llRefundStatus2.setVisibility(View.GONE);
            if (holder.tvRefundUnfold.getText().toString().equals("收起")) {
                holder.llRefundStatus1.setVisibility(View.GONE);
                holder.lvRefundRecord.setVisibility(View.VISIBLE);
            } else {
                holder.llRefundStatus1.setVisibility(View.VISIBLE);
                holder.lvRefundRecord.setVisibility(View.GONE);
            }
            holder.ivRefund1.setImageResource(R.drawable.zhuangtai_lv);
            // Types 1 to 11 each set the same label on the order state and the summary; any other
            // type leaves both labels as the recycled row had them.
            switch (data.get(0).getRecordtype()) {
                case 1:
                    holder.tvOrderState.setText("用户提出退款");
                    holder.tvRefund11.setText("用户提出退款");
                    break;
                case 2:
                    holder.tvOrderState.setText("等待商户审核");
                    holder.tvRefund11.setText("等待商户审核");
                    break;
                case 3:
                    holder.tvOrderState.setText("商户驳回");
                    holder.tvRefund11.setText("商户驳回");
                    break;
                case 4:
                    holder.tvOrderState.setText("商户同意退款");
                    holder.tvRefund11.setText("商户同意退款");
                    break;
                case 5:
                    holder.tvOrderState.setText("等待平台审核");
                    holder.tvRefund11.setText("等待平台审核");
                    break;
                case 6:
                    holder.tvOrderState.setText("平台驳回");
                    holder.tvRefund11.setText("平台驳回");
                    break;
                case 7:
                    holder.tvOrderState.setText("平台同意退款");
                    holder.tvRefund11.setText("平台同意退款");
                    break;
                case 8:
                    holder.tvOrderState.setText("云闪付受理退款");
                    holder.tvRefund11.setText("云闪付受理退款");
                    break;
                case 9:
                    holder.tvOrderState.setText("云闪付入账中");
                    holder.tvRefund11.setText("云闪付入账中");
                    break;
                case 10:
                    holder.tvOrderState.setText("退款成功");
                    holder.tvRefund11.setText("退款成功");
                    break;
                case 11:
                    holder.tvOrderState.setText("退款失败");
                    holder.tvRefund11.setText("退款失败");
                    break;
            }
            // With the yyyy-MM-dd HH:mm:ss add time format this keeps month, day, hour and minute,
            // dropping the year and the seconds.
            holder.tvRefund12.setText(data.get(0).getAddtime().substring(5, 16));
            holder.tvRefund13.setText(data.get(0).getRemark());
        }
        // The history list receives either the copy without the type 2 head or the full sorted
        // list.
        holder.lvRefundRecord.setAdapter(new RefundRecordListAdapter(mContext, data));
    }

    /**
     * Lists each shop discount activity with its type, name and discount, plus the already negated
     * total passed in by the caller.
     */
    private void showActivityDialog(List<ChargeBackBean.DataBean.RespShopDiscountActivityListBean> data, String sumPrice) {//活动对话框
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        final AlertDialog DayinQuestion = new AlertDialog.Builder(mContext)
                .setView(view1)
                .setCancelable(true)
                .create();

        ListView ShopActivity1 = (ListView) view1.findViewById(R.id.lv_shop_activity); //活动列表
        TextView tv_sum_price = (TextView) view1.findViewById(R.id.tv_sum_price); //活动合计
        TextView tv_activity_i_see = (TextView) view1.findViewById(R.id.tv_activity_i_see); //活动已知晓
        //  活动数据
        List<ShopActivityListBean> dataList = new ArrayList<>();
        // The discount price is turned into text for the list bean.
        for (int i = 0; i < data.size(); i++) {
            ChargeBackBean.DataBean.RespShopDiscountActivityListBean respMemberDiscount = data.get(i);
            dataList.add(new ShopActivityListBean(respMemberDiscount.getActivitytype(), respMemberDiscount.getActivityname(), respMemberDiscount.getDiscountprice() + ""));
        }
        ShopActivity1.setAdapter(new ShopActivityListAdapter(mContext, dataList));  //设置活动优惠
        tv_sum_price.setText(sumPrice + "元"); //设置活动合计
        tv_activity_i_see.setOnClickListener(new View.OnClickListener() {  //给活动按钮加监听
            @Override
            public void onClick(View v) {
                DayinQuestion.cancel();
            }
        });

        DayinQuestion.show();
        // Sets the width to 75% of the screen once the dialog is showing.
        setDialogWidth(DayinQuestion, 0.75f);
    }


    /**
     * Lists the percentage-discount activities and shows how their total is derived from the
     * original price and the shop discount sum.
     */
    private void showDeliveryActivityDialog(List<ChargeBackBean.DataBean.RespShopZKActivity> data, String sumPrice, double priceofdiscount, double Num_price1) {//活动对话框
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog DayinQuestion = new AlertDialog.Builder(mContext)
                .setView(view1)
                .setCancelable(true)
                .create();

        ListView ShopActivity1 = (ListView) view1.findViewById(R.id.lv_shop_activity); //活动列表
        TextView tv_sum_price = (TextView) view1.findViewById(R.id.tv_sum_price); //活动合计
        TextView tv_dazhe_formula = (TextView) view1.findViewById(R.id.tv_dazhe_formula); //折扣计算公式
        TextView tv_activity_i_see = (TextView) view1.findViewById(R.id.tv_activity_i_see); //活动已知晓

        //  活动数据
        List<DeliveryActivityListBean> dataList = new ArrayList<>();
        double SumZKP = 0;
        for (int i = 0; i < data.size(); i++) {
            ChargeBackBean.DataBean.RespShopZKActivity zkActivity = data.get(i);
            String activityname = zkActivity.getActivityname();
            // Takes the text between "享" and the last character of the name, so "全场享8折" yields
            // "8"; text that is not a number throws NumberFormatException.
            String substring = activityname.substring(activityname.indexOf("享") + 1, activityname.length() - 1);
            SumZKP = SumZKP + Double.parseDouble(substring);
            dataList.add(new DeliveryActivityListBean(activityname, zkActivity.getDiscountprice()));
        }
        ShopActivity1.setAdapter(new DeliveryActivityListAdapter(mContext, dataList));  //设置活动优惠
        // Turns the summed value into the deducted fraction, for example a sum of 8 gives 1 - 0.8
        // = 0.20.
        double Format = 1 - (SumZKP / 10);
        DecimalFormat fnum = new DecimalFormat("0.00");
        // Builds "=（original - shop discounts）*fraction = total", with substring(1) dropping the
        // leading minus sign of the total.
        String tv_dazhe_formulax1 = "=（" + priceofdiscount + "-" + Num_price1 + "）*" + fnum.format(Format) + " = " + sumPrice.substring(1);
        tv_dazhe_formula.setText(tv_dazhe_formulax1);
        tv_sum_price.setText(sumPrice + "元"); //设置活动合计
        tv_activity_i_see.setOnClickListener(new View.OnClickListener() {  //给活动按钮加监听
            @Override
            public void onClick(View v) {
                DayinQuestion.cancel();
            }
        });

        DayinQuestion.show();
        setDialogWidth(DayinQuestion, 0.8f);
    }

    /**
     * Copies each extra-service entry's name, count and price into a list bean and gives the list
     * its own new adapter.
     */
    private void setOtherListData(List<ChargeBackBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> dataList, MyListView lvOther) { //设置其他服务列表
        List<OtherListBean> data = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ChargeBackBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean shopOrderOtherDetailDTOBean = dataList.get(i);
            data.add(new OtherListBean(shopOrderOtherDetailDTOBean.getOterproductname(), shopOrderOtherDetailDTOBean.getBuycount(), shopOrderOtherDetailDTOBean.getPrice()));
        }
        OtherListAdapter otherListAdapter = new OtherListAdapter(mContext, data);
        lvOther.setAdapter(otherListAdapter);
    }

    /**
     * Puts the ordered products first and the gifts after them, each gift at a price of 0.00.
     */
    private void setCommodityListData(List<ChargeBackBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> dataList, MyListView lvMeal, List<ChargeBackBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname) {
        List<CommodityListBean> data = new ArrayList<>();
        // 商品列表
        for (int i = 0; i < dataList.size(); i++) {
            ChargeBackBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean shopOrderDetailDTOBean = dataList.get(i);
            data.add(new CommodityListBean(shopOrderDetailDTOBean.getProductname(), shopOrderDetailDTOBean.getBuycount(), shopOrderDetailDTOBean.getProductprice(), shopOrderDetailDTOBean.getPriceofdiscount())); //商品列表
        }
        //赠品列表
        for (int j = 0; j < buygiftname.size(); j++) {
            // The gift count arrives as text and must parse as an int, or this throws
            // NumberFormatException.
            data.add(new CommodityListBean(buygiftname.get(j).getGiftName(), Integer.parseInt(buygiftname.get(j).getGiftNum()), 0.00, 0.00)); //赠品列表
        }
        MealListAdapter mealListAdapter = new MealListAdapter(mContext, data); //将数据源赋值给适配器
        lvMeal.setAdapter(mealListAdapter);                                   //展示商品列表
    }


    /**
     * Width is a fraction of the screen width, for example 0.85 of 1080 pixels gives 918; the
     * height wraps the content.
     */
    private void setDialogWidth(AlertDialog dialog, float set) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * set);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Must be set before a refund button is tapped, because the row listeners call it without a
     * null check.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * refundOKClick gets the order id; refundNoClick gets the order id and the non-empty rejection
     * reason.
     */
    public interface OnClick {
        void refundOKClick(String Data);

        void refundNoClick(String Data, String Data1);
    }

    /**
     * Must be set before a countdown check runs, since the posted runnable calls it without a null
     * check.
     */
    public void setOnRefresh(OnRefresh _onRefresh) {
        this.mOnRefresh = _onRefresh;
    }

    /**
     * onRefresh receives the page number from the tenth-position rule; onOrderChangeRefresh is
     * called when a refund deadline has passed.
     */
    public interface OnRefresh {
        void onRefresh(int page);

        void onOrderChangeRefresh();
    }
}
