/*
 * Binds searched take-out orders from a list of SearchBean.DataBean into RecyclerView cards. Each
 * card gets its order header, customer, goods, fees, discounts, rider progress and cancellation
 * sections, and taps are wired to dial, map, print, details and explanation dialogs.
 * onBindViewHolder drives everything: it recomputes per-position discount totals into three shared
 * lists, fills nested ListViews through the set*ListData helpers, and opens the three dialog
 * builders, which all size themselves through setDialogWidth. Paging is pushed to the owner
 * through OnRefresh. The adapter asks for a page when a bound row closes a block of ten, then
 * stays silent until setRefresh clears its flag.
 */
package com.lanvivan.take_out.order_manager.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanvivan.take_out.order_manager.bean.SearchBean;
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
import com.lzy.okgo.utils.OkLogger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Adapter with a single view type, the search_order_item card; besides the data list it keeps
 * per-position price sums and a paging flag.
 */
public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerViewHolder> {
    /**
     * Context used for colors, for inflating dialogs and for starting the dial, map and detail
     * activities.
     */
    private Context mContext;
    /**
     * Orders shown, held by reference, so getItemCount and binding see whatever the owner adds to
     * or removes from this same list object.
     */
    private List<SearchBean.DataBean> list;
    /**
     * Paging latch: set true right after onRefresh fires and cleared only by setRefresh, so at
     * most one page request is outstanding at a time.
     */
    private boolean refresh = false;
    /**
     * Per-position sum of every shop discount activity's discountprice, shown as the store
     * promotion total.
     */
    private List<Double> Num_price1_list;
    /**
     * Per-position sum of the discount-rate (ZK) activities' discountprice.
     */
    private List<Double> Num_price2_list;
    /**
     * Per-position sum of only the discount activities of type 1, 4 or 8; the rate dialog
     * subtracts it from the store promotion sum.
     */
    private List<Double> Subtract_delivery_list;
    /**
     * Owner callback that loads the next page; while it is null no page request is made.
     */
    private OnRefresh mOnRefresh;


    /**
     * The price lists start empty; resetPrice grows them to cover each bound position, so no size
     * has to be known up front.
     */
    public SearchRecyclerAdapter(Context context, List<SearchBean.DataBean> list) {
        mContext = context;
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
    public SearchRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // holder also receives the parent's context.
        return new SearchRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_order_item, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(final SearchRecyclerViewHolder holder, final int position) {
        // Each binding rebuilds the whole card from this bean, since holders are recycled and may
        // still carry views set for a previous order.
        final SearchBean.DataBean dataBean = list.get(position);
        //订单编号
        holder.tvNumber.setText("#" + dataBean.getOrderserialnumber());
        //arrivetype字段，1表示立即送达，2表示预约送达，3表示到店自取
        switch (dataBean.getArrivetype()) {
            // Colors and visibility set here are provisional: the delivery-way block further down
            // and the cancel block can override them.
            case 1:
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setText("立即送达");
                holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                //自取的字段
                holder.ivToTheShop.setVisibility(View.GONE);
                //配送员字段
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setText("预约送达");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                //自取的字段
                holder.ivToTheShop.setVisibility(View.GONE);
                //配送员字段
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvNumber.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setText("到店自取");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                //自取的字段
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                //配送员字段
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
                break;
        }

        //灰色区域内容
        holder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        // Buyer type is wrapped in full-width parentheses.
        holder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");
        //建议送达时间，去掉日期部分和末尾两位
        if (dataBean.getAdrrivetime() != null) {
            // Drops the first ten characters and the last two; for example, a 21-character value
            // keeps indexes 10 through 18.
            String time = dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2);
            holder.tvDeliveryTime.setText("（建议" + time + "送达）");
        }
        //用户称呼
        if (dataBean.getArrivetype() == 3) {
            // Self-pickup orders mask the customer name entirely; only delivery orders show one.
            holder.tvUserName.setText("***");
        } else {
            int start = 0;
            String userName;
            // Keeps only the first character of the consignee name; an empty name makes substring
            // throw StringIndexOutOfBoundsException.
            userName = "" + dataBean.getConsigneename().substring(start, start + 1);
            // Sex code 0 picks the first honorific; every other value, including unknown codes,
            // picks the second.
            if (dataBean.getConsigneesex() == 0) {
                holder.tvUserName.setText(userName + "先生");
            } else {
                holder.tvUserName.setText(userName + "女士");
            }
        }
        //用户电话
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number prefilled instead of placing the
                // call, so no call permission is involved.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        //查看用户地址
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the delivery coordinates as extras keyed "Latitude" and "Longitude" for
                // the map screen to read.
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                intent.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });
        //商品数量
        holder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        //商品备注
        if (dataBean.getOrderremark().equals("")) {
            holder.tvMealPs.setVisibility(View.GONE);
        } else {
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }
        //实付
        holder.tvSumMoney.setText("" + dataBean.getPayamount());
        //预计收入
        holder.tvIncomeMoney.setText("¥" + dataBean.getArriveamount());
        //配送费
        holder.tvDeliveryPrice.setText("" + (dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee()));

        //订单时间
        holder.tvOrderTime.setText("下单时间：" + dataBean.getAddtime().substring(0, dataBean.getAddtime().length() - 2));
        //配送员信息，自取没有配送员的字段，自取没有订单跟踪所以没有查看物流
        if (!dataBean.getDeliveryway().equals("1")) {
            if (dataBean.getArrivetype() != 3) {
                if (dataBean.getRidername() == null && dataBean.getOrdercurrentstatus() == null) {
                    holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                    holder.llOrderStatus.setVisibility(View.GONE);
                } else {
                    // A status without a rider means no rider has taken the order yet, so the
                    // rider map and phone icons are hidden.
                    if (dataBean.getRidername() == null) {
                        holder.tvDeliveryPeople.setText("等待骑手接单");
                        holder.ivDeliveryPeopleAddress.setVisibility(View.GONE);
                        holder.ivDeliveryPeoplePhone.setVisibility(View.GONE);
                    } else {
                        holder.tvDeliveryPeople.setText(dataBean.getRidername() + ""); //配送人名字
                        holder.ivDeliveryPeopleAddress.setVisibility(View.VISIBLE);
                        holder.ivDeliveryPeoplePhone.setVisibility(View.VISIBLE);
                    }
                    holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                    holder.llOrderStatus.setVisibility(View.VISIBLE);
                    //配送员信息
                    setDeliveryPeopleInfo(holder, dataBean);
                }
            } else {
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
            }
        } else {
            holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
            holder.llOrderStatus.setVisibility(View.GONE);
        }

        // This runs regardless of the visibility checks above, so the status text is filled in
        // even while its row is hidden.
        if (dataBean.getOrdercurrentstatus() != null) {
            SearchBean.DataBean.OrdercurrentstatusBean ordercurrentstatusBean = dataBean.getOrdercurrentstatus();
            String status = ordercurrentstatusBean.getAddtime();
            if (status == null) {
                holder.tvDeliveryPeopleTime.setText("");
            } else {
                // Keeps characters 0–4 of the text after the first space, for example "12:34" from
                // "... 12:34:56"; an addtime with no space throws ArrayIndexOutOfBoundsException.
                String statusTime = status.split(" ")[1].substring(0, 5);
                // Codes 4 and 8 through 11 append a progress label; any other code appends nothing
                // and leaves tvOrderState as it was.
                switch (ordercurrentstatusBean.getOrderstatus()) {
                    case 4:
                        statusTime = statusTime + " 商家已接单";
                        holder.tvOrderState.setText("商家已接单");
                        break;
                    case 8:
                        statusTime = statusTime + " 骑手已接单";
                        holder.tvOrderState.setText("骑手已接单");
                        break;
                    case 9:
                        statusTime = statusTime + " 骑手已到店";
                        holder.tvOrderState.setText("骑手已到店");
                        break;
                    case 10:
                        statusTime = statusTime + " 骑手配送中";
                        holder.tvOrderState.setText("骑手配送中");
                        break;
                    case 11:
                        statusTime = statusTime + " 订单已送达";
                        holder.tvOrderState.setText("订单已送达");
                        break;
                }
                holder.tvDeliveryPeopleTime.setText(statusTime);
            }
        }

        //点击打开客服电话
        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dial pattern as the customer phone, using a fixed service number.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        /**
         * 餐品的列表数据
         */
        List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO();
        // Logs the detail count; the list must be non-null or size() throws here.
        OkLogger.e(respShopOrderUserDetailDTO.size() + "-------");
        // Only the first detail entry is read; any further entries are not used.
        if (respShopOrderUserDetailDTO.size() > 0) {
            /**
             * 商品列表
             */
            List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopOrderDetailDTO = respShopOrderUserDetailDTO.get(0).getShopOrderDetailDTO();
            List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname = respShopOrderUserDetailDTO.get(0).getBuygiftname();
            // Gifts are merged into the same meal list after the products.
            setCommodityListData(shopOrderDetailDTO, holder.lvMeal, buygiftname);
            /**
             * 其他费用商品列表
             */
            List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> shopOrderOtherDetailDTO = respShopOrderUserDetailDTO.get(0).getShopOrderOtherDetailDTO();
            setOtherListData(shopOrderOtherDetailDTO, holder.lvOther);

            //餐费小计
            //餐费原价+配送费
            double shopActivityPrice = (dataBean.getOriginalprice()
                    + dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee());
            // The subtotal is the original food price plus both delivery fees; for example, 40.0 +
            // 3.0 + 2.0 shows "45.0". It is set only when detail entries exist.
            holder.tvSubtotal.setText("" + shopActivityPrice);
        }
        //门店促销
        resetPrice(Num_price1_list, position);
        //活动类型为1、4、8的优惠合计
        resetPrice(Subtract_delivery_list, position);
        // size() on the activity list requires the list to be non-null.
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getRespShopDiscountActivityList().size(); i++) {
                SearchBean.DataBean.RespShopDiscountActivityListBean respShopDiscountActivityListBean = dataBean.getRespShopDiscountActivityList().get(i);
                if (respShopDiscountActivityListBean.getActivitytype() == 8 ||
                        respShopDiscountActivityListBean.getActivitytype() == 4 || respShopDiscountActivityListBean.getActivitytype() == 1) {
                    // Example: activities of type 1 at 5.0 and type 2 at 3.0 give
                    // Subtract_delivery_list 5.0 and Num_price1_list 8.0. The rate dialog later
                    // receives 8.0 − 5.0 = 3.0.
                    Subtract_delivery_list.set(position, Subtract_delivery_list.get(position) + respShopDiscountActivityListBean.getDiscountprice());
                }
                Num_price1_list.set(position, Num_price1_list.get(position) + respShopDiscountActivityListBean.getDiscountprice());
            }
            // Displayed as a negative amount, for example "-8.0".
            holder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(position)));
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The total is read from the list at tap time, so it reflects the latest
                    // binding of this position.
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(), "-" + String.valueOf(Num_price1_list.get(position)));
                }
            });
        }
        //门店打折优惠
        resetPrice(Num_price2_list, position);
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getRespShopZKActivitiesList().size(); i++) {
                Num_price2_list.set(position, Num_price2_list.get(position) + dataBean.getRespShopZKActivitiesList().get(i).getDiscountprice());
            }
            holder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(position)));
            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the original price and the store discounts not of type 1, 4 or 8
                    // (Num_price1 minus Subtract) as the amount taken off before the rate applies.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(), "-" + String.valueOf(Num_price2_list.get(position)), dataBean.getOriginalprice(), Num_price1_list.get(position) - Subtract_delivery_list.get(position));
                }
            });
        }

        //打印按钮
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches printable order data by id; the request is tagged with this click
                // listener instance, which OkGo can use to cancel requests by tag.
                OkGo.post("http://takeout.example/V030000/ShopOrder/getPrintOrderInfoByOrderId")//请求接口
                        .tag(this)
                        .params("orderid", dataBean.getId())
                        .execute(new JsonCallback<AutoPrintBean>() {
                            @Override
                            public void onSuccess(AutoPrintBean autoPrintBean, Call call, Response response) {
                                // The success flag is compared as the string "True". On success
                                // only the first returned record is printed, through the
                                // application context rather than mContext.
                                if (autoPrintBean.getSuccess().equals("True")) {
                                    PrintUtil.getInstance(App.appliction).printTest(autoPrintBean.getData().get(0));
                                } else {
                                    ToastUtil.shortShowStr(App.appliction, autoPrintBean.getMsg());
                                }
                            }
                        });
            }
        });
        // The income question icon opens the order details screen for this order id.
        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });
        // Cancellation is handled after the status switch, so its label replaces any progress text
        // in tvOrderState and the grey color replaces the arrive-type colors.
        if (dataBean.getCanceltype() != null) {
            holder.llCancel.setVisibility(View.VISIBLE);
            //          取消来源：1-用户取消 2-商家拒单 3-未在有效期内接单 4-配送异常
            String type = dataBean.getCanceltype();
            // Codes outside 1–4 keep the cancel panel visible but leave the type label unchanged.
            switch (type) {
                case "1":
                    holder.tvCancelType.setText("用户取消");
                    break;
                case "2":
                    holder.tvCancelType.setText("商户拒单");
                    break;
                case "3":
                    holder.tvCancelType.setText("未在有效期内接单");
                    break;
                case "4":
                    holder.tvCancelType.setText("配送异常");
                    break;
            }
            // A null reason is cleared explicitly, so a recycled holder does not keep showing
            // another order's reason.
            if (dataBean.getCancelorderreasom() != null) {
                holder.tvCancelReason.setText(dataBean.getCancelorderreasom());
            } else {
                holder.tvCancelReason.setText("");
            }
            holder.tvOrderState.setText("订单取消");
            holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
            holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
            holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
            holder.tvIncomeMoney.setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
        } else {
            holder.llCancel.setVisibility(View.GONE);
        }

        //每满一页（10条）请求下一页
        int data = 10;
        int nextPosition = position + 1;
        // Binding position 9 requests page 1 and position 19 requests page 2; while the latch is
        // set, later boundaries are skipped until setRefresh.
        if (nextPosition % data == 0 && mOnRefresh != null) {
            if (!refresh) {
                mOnRefresh.onRefresh(nextPosition / data);
                refresh = true;
            }
        }
    }

    /**
     * Wires the rider phone, rider map icon and progress row for one order; it is called only on
     * the branch that shows the rider rows.
     */
    private void setDeliveryPeopleInfo(final SearchRecyclerViewHolder holder, final SearchBean.DataBean dataBean) {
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
        // The records are captured at bind time, while the current status is read again when the
        // row is tapped.
        final List<SearchBean.DataBean.RespOrderRecordsListBean> orderRecordsList = dataBean.getRespOrderRecordsList();
        holder.llOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no current status there is nothing to highlight, so the tap is ignored.
                if (dataBean.getOrdercurrentstatus() == null) {
                    return;
                }
                // Same trimming as the card's suggested time; a null arrival time becomes an empty
                // string.
                String arriveTime = dataBean.getAdrrivetime() == null ? "" : dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2);
                showOrderStatusDialog(orderRecordsList, dataBean.getOrderserialnumber(), dataBean.getRidername(),
                        dataBean.getRidertelephone(), arriveTime, dataBean.getOrdercurrentstatus().getOrderstatus());
            }
        });
    }

    /**
     * The owner calls this after handling a requested page, which re-arms the next page request.
     */
    public void setRefresh() {
        refresh = false;
    }

    /**
     * Pads with zeros until the index exists, then zeroes it; for example, an empty list and
     * position 2 yield [0.0, 0.0, 0.0].
     */
    private void resetPrice(List<Double> prices, int position) {
        while (prices.size() <= position) {
            prices.add(0d);
        }
        prices.set(position, 0d);
    }

    /**
     * Builds a cancelable explanation dialog listing each discount activity's type, name and
     * price, with the total passed in as price.
     */
    private void showActivityDialog(List<SearchBean.DataBean.RespShopDiscountActivityListBean> discountActivityList, String price) {
        View dialogLay = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogLay)
                .setCancelable(true)
                .create();
        ListView lvActivity = dialogLay.findViewById(R.id.lv_shop_activity);
        TextView tvPrice = dialogLay.findViewById(R.id.tv_sum_price);
        TextView tvActivityISee = dialogLay.findViewById(R.id.tv_activity_i_see);
        ArrayList<ShopActivityListBean> youHuidDataList = new ArrayList<>();
        for (int i = 0; i < discountActivityList.size(); i++) {
            SearchBean.DataBean.RespShopDiscountActivityListBean respShopDiscountActivityListBean = discountActivityList.get(i);
            youHuidDataList.add(new ShopActivityListBean(respShopDiscountActivityListBean.getActivitytype(), respShopDiscountActivityListBean.getActivityname(), "" + respShopDiscountActivityListBean.getDiscountprice()));
        }
        lvActivity.setAdapter(new ShopActivityListAdapter(mContext, youHuidDataList));
        // The total is shown with the yuan suffix, for example "-8.0元".
        tvPrice.setText(price + "元");
        tvActivityISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        // Dialog width is 75% of the screen width.
        setDialogWidth(dialog, 0.75f);
    }

    /**
     * i is the store discount amount taken off the original price before the rate applies.
     */
    private void showDeliveryActivityDialog(List<SearchBean.DataBean.RespShopZKActivitiesListBean> zKActivitiesList, String price, double
            original_price, double i) {
        View dialogLay = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogLay)
                .setCancelable(true)
                .create();
        ListView lvActivity = dialogLay.findViewById(R.id.lv_shop_activity);
        TextView tvPrice = dialogLay.findViewById(R.id.tv_sum_price);
        TextView tv_result = dialogLay.findViewById(R.id.tv_dazhe_formula);
        TextView tvActivityISee = dialogLay.findViewById(R.id.tv_activity_i_see);
        ArrayList<DeliveryActivityListBean> deliveryActivityListBeans = new ArrayList<>();
        double sum = 0;
        for (int p = 0; p < zKActivitiesList.size(); p++) {
            SearchBean.DataBean.RespShopZKActivitiesListBean respShopZKActivitiesListBean = zKActivitiesList.get(p);
            String activityname = respShopZKActivitiesListBean.getActivityname();
            //取活动名称中“享”之后、末字之前的数字
            int start = activityname.indexOf("享") + 1;
            String substring = activityname.substring(start, activityname.length() - 1);
            double v = Double.parseDouble(substring);
            sum = sum + v;
            deliveryActivityListBeans.add(new DeliveryActivityListBean(respShopZKActivitiesListBean.getActivityname(), respShopZKActivitiesListBean.getDiscountprice()));
        }
        lvActivity.setAdapter(new DeliveryActivityListAdapter(mContext, deliveryActivityListBeans));
        DecimalFormat x = new DecimalFormat("0.00");
        // Rates parsed from all activities are added, then turned into a multiplier; for example,
        // a parsed total of 2 gives (10 − 2) / 10 = 0.8, formatted "0.80".
        String result = x.format((10 - sum) / 10);
        // The line reads (original − store discount) * multiplier = rate discount, and
        // substring(1) drops the leading minus from price. The right-hand value is the summed
        // discountprice, not computed from the multiplier.
        tv_result.setText("=（" + original_price + "-" + i + "）*" + result + " = " + price.substring(1));
        tvPrice.setText(price + "元");
        tvActivityISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        // Wider than the other dialogs: 85% of screen width, for example 1080 px → 918 px.
        setDialogWidth(dialog, 0.85f);
    }


    /**
     * Converts extra-fee items to OtherListBean rows (name, count, price) and sets a fresh adapter
     * on each bind.
     */
    private void setOtherListData(List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> otherList, MyListView lvOther) {
        ArrayList<OtherListBean> otherListBeans = new ArrayList<>();
        for (int i = 0; i < otherList.size(); i++) {
            SearchBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean shopOrderOtherDetailDTOBean = otherList.get(i);
            otherListBeans.add(new OtherListBean(shopOrderOtherDetailDTOBean.getOterproductname(), shopOrderOtherDetailDTOBean.getBuycount(), shopOrderOtherDetailDTOBean.getPrice()));
        }
        OtherListAdapter otherListAdapter = new OtherListAdapter(mContext, otherListBeans);
        lvOther.setAdapter(otherListAdapter);
    }

    /**
     * 食品和礼物数据
     *
     * @param shopOrderDetailDTO 普通商品订单
     * @param lvMeal             listView
     * @param buygiftname        礼品列表
     */
    private void setCommodityListData(List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopOrderDetailDTO,
                                      MyListView lvMeal, List<SearchBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname) {
        ArrayList<CommodityListBean> commodityListBeans = new ArrayList<>();
        for (int i = 0; i < shopOrderDetailDTO.size(); i++) {
            SearchBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean shopOrderDetailDTOBean = shopOrderDetailDTO.get(i);
            commodityListBeans.add(new CommodityListBean(shopOrderDetailDTOBean.getProductname(), shopOrderDetailDTOBean.getBuycount(), shopOrderDetailDTOBean.getProductprice(), shopOrderDetailDTOBean.getPriceofdiscount()));
        }
        for (int j = 0; j < buygiftname.size(); j++) {
            // Gifts are added with price and discount 0; the gift count arrives as a string, and a
            // non-numeric value throws NumberFormatException.
            commodityListBeans.add(new CommodityListBean(buygiftname.get(j).getGiftName(), Integer.parseInt(buygiftname.get(j).getGiftNum()), 0, 0));
        }
        MealListAdapter mealListAdapter = new MealListAdapter(mContext, commodityListBeans);
        lvMeal.setAdapter(mealListAdapter);
    }

    /**
     * 订单配送进度的dialog
     */
    private void showOrderStatusDialog(List<SearchBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList, int orderserialnumber,
                                       String ridername, String ridertelephone, String adrrivetime, int orderstatus) {
        // Each view list below runs from step 5 down to step 1, so record i drives the views at
        // index i, i.e. step 5 − i.
        View dialogLay = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_status, null);
        ImageView iv_close = dialogLay.findViewById(R.id.iv_close);
        TextView tv_order_status_number = dialogLay.findViewById(R.id.tv_order_status_number);
        TextView tv_delivery_name = dialogLay.findViewById(R.id.tv_delivery_name);
        TextView tv_now_status = dialogLay.findViewById(R.id.tv_now_status);
        TextView tv_delivery_time = dialogLay.findViewById(R.id.tv_delivery_time);
        ImageView iv_phone = dialogLay.findViewById(R.id.iv_phone);

        List<TextView> timeText = new ArrayList<>();
        TextView tv_order_predict_time = dialogLay.findViewById(R.id.tv_order_predict_time);
        //时间
        TextView tv_order_time_peisong = dialogLay.findViewById(R.id.tv_order_time5);
        TextView tv_order_time_peidao = dialogLay.findViewById(R.id.tv_order_time4);
        TextView tv_order_time_peijian = dialogLay.findViewById(R.id.tv_order_time3);
        TextView tv_order_time_dijian = dialogLay.findViewById(R.id.tv_order_time2);
        TextView tv_order_time_dingdan = dialogLay.findViewById(R.id.tv_order_time1);
        timeText.add(tv_order_time_peisong);
        timeText.add(tv_order_time_peidao);
        timeText.add(tv_order_time_peijian);
        timeText.add(tv_order_time_dijian);
        timeText.add(tv_order_time_dingdan);
        //小圆点
        List<ImageView> imageViews = new ArrayList<>();
        ImageView eggspeisong = dialogLay.findViewById(R.id.iv_order_progress5);
        ImageView egg_peidao = dialogLay.findViewById(R.id.iv_order_progress4);
        ImageView egg_peijian = dialogLay.findViewById(R.id.iv_order_progress3);
        ImageView egg_dijian = dialogLay.findViewById(R.id.iv_order_progress2);
        ImageView egg_dingdan = dialogLay.findViewById(R.id.iv_order_progress1);
        imageViews.add(eggspeisong);
        imageViews.add(egg_peidao);
        imageViews.add(egg_peijian);
        imageViews.add(egg_dijian);
        imageViews.add(egg_dingdan);
        //线
        List<View> viewLayouts = new ArrayList<>();
        View line_peidao = dialogLay.findViewById(R.id.line_order_progress4);
        View line_peijian = dialogLay.findViewById(R.id.line_order_progress3);
        View line_dijian = dialogLay.findViewById(R.id.line_order_progress2);
        View line_dingdan = dialogLay.findViewById(R.id.line_order_progress1);
        viewLayouts.add(line_peidao);
        viewLayouts.add(line_peijian);
        viewLayouts.add(line_dijian);
        viewLayouts.add(line_dingdan);
        //文字
        List<TextView> textViews = new ArrayList<>();
        TextView tv_order_peisong = dialogLay.findViewById(R.id.tv_order_delivery_progress5);
        TextView tv_order_peidao = dialogLay.findViewById(R.id.tv_order_delivery_progress4);
        TextView tv_order_peijian = dialogLay.findViewById(R.id.tv_order_delivery_progress3);
        TextView tv_order_dijian = dialogLay.findViewById(R.id.tv_order_delivery_progress2);
        TextView tv_order_dingdan = dialogLay.findViewById(R.id.tv_order_delivery_progress1);
        textViews.add(tv_order_peisong);
        textViews.add(tv_order_peidao);
        textViews.add(tv_order_peijian);
        textViews.add(tv_order_dijian);
        textViews.add(tv_order_dingdan);
        // Each record is compared with the current status. An equal status marks it current
        // (highlight text, green dot, header text), a lower one marks it done (grey text, green
        // dot), and a higher one marks it pending (grey dot).
        for (int i = 0; i < respOrderRecordsList.size(); i++) {
            SearchBean.DataBean.RespOrderRecordsListBean bean = respOrderRecordsList.get(i);
            textViews.get(i).setText(bean.getTxtcontent());
            if (bean.getOrderstatus() == orderstatus) {
                textViews.get(i).setTextColor(mContext.getResources().getColor(R.color.textcolor));
                imageViews.get(i).setImageResource(R.drawable.zhuangtai_lv);
                tv_now_status.setText(bean.getTxtcontent());
                // Records with status 4 never touch a line. Since viewLayouts has four entries, a
                // fifth record avoids an index error only if its status is 4.
                if (bean.getOrderstatus() != 4) {
                    viewLayouts.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else if (bean.getOrderstatus() < orderstatus) {
                textViews.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                imageViews.get(i).setImageResource(R.drawable.zhuangtai_lv);
                if (bean.getOrderstatus() != 4) {
                    viewLayouts.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else {
                textViews.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                imageViews.get(i).setImageResource(R.drawable.zhuangtai_hui);
                if (bean.getOrderstatus() != 4) {
                    viewLayouts.get(i).setBackgroundResource(R.color.order_status_lines_no);
                }
            }
            if (bean.getAddtime() == null) {
                timeText.get(i).setText("--");
            } else {
                // Takes characters 11 to 15, the same five characters the card extracts after the
                // first space when ten characters and a space precede the time.
                timeText.get(i).setText(bean.getAddtime().substring(11, 16));
            }
        }
        tv_order_status_number.setText("#" + orderserialnumber);
        tv_delivery_name.setText(ridername);
        tv_delivery_time.setText("(建议" + adrrivetime + "送达)");
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogLay)
                .create();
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
                dialog.cancel();
            }
        });
        dialog.show();
        // Replaces the default window background with a transparent one, so only the inflated
        // layout's drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogWidth(dialog, 0.75f);
    }

    /**
     * Width is a fraction of the display width, truncated to int; for example, 1080 × 0.75 = 810
     * px. Height wraps content, and every caller invokes this after show().
     */
    private void setDialogWidth(AlertDialog dialog, float i) {
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        attributes.width = (int) (widthPixels * i);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
    }

    @Override
    public int getItemCount() {
        // Item count is the size of the data list.
        return list.size();
    }

    /**
     * Implemented by the owner to load page n (1-based, 10 rows per page) when a bound position
     * reaches a page boundary.
     */
    public interface OnRefresh {
        void onRefresh(int page);
    }

    /**
     * Without a listener, the boundary check in onBindViewHolder never requests more data.
     */
    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }

}
