/*
 * Turns each pending-order record of type ReminderBean.DataBean into a RecyclerView card. Each
 * card shows the order number and arrival-type styling, the masked customer name, item and
 * extra-item sub-lists, discount totals, rider progress, and buttons that dial, open a map or
 * detail screen, request a print, or open explanation dialogs. onBindViewHolder does the work: it
 * fills one row, sums that row's discounts into three lists indexed by adapter position, and
 * passes sub-lists to helpers that build ListView adapters or dialogs. Paging is driven by
 * binding: a bind at every tenth position calls OnRefresh once, and no further call is made until
 * setRefresh clears the flag. Each dialog helper ends with setDialogWidth, which runs after
 * show().
 */
package com.lanvivan.take_out.pending.adapter;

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
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.DeliveryActivityListBean;
import com.lanvivan.take_out.pending.bean.OtherListBean;
import com.lanvivan.take_out.pending.bean.ReminderBean;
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
 * Keeps the caller's list object itself, not a copy, so changes the caller makes to it appear on
 * the next bind or notify.
 */
public class ReminderRecyclerAdapter extends RecyclerView.Adapter<ReminderRecyclerViewHolder> {

    /**
     * Used for inflating dialogs, reading colors and display metrics, and starting activities;
     * dial intents add FLAG_ACTIVITY_NEW_TASK before starting from it.
     */
    private Context mContext;
    private List<ReminderBean.DataBean> list;
    /**
     * Per adapter position: the sum of every discount activity's discountprice for that order.
     * Slot i belongs to position i and is rebuilt on each bind.
     */
    private List<Double> Num_price1_list;
    /**
     * Per adapter position: the sum of discountprice over the order's RespShopZKActivitiesList
     * entries.
     */
    private List<Double> Num_price2_list;
    /**
     * Per adapter position: the part of the discount-activity sum that comes only from activity
     * types 8, 4 and 1.
     */
    private List<Double> Subtract_delivery_list;

    public ReminderRecyclerAdapter(Context mContext, List<ReminderBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        // The fields have no initializer, so these checks always pass and all three lists start
        // empty; resetSlot grows them on demand.
        if (Num_price1_list == null) {
            Num_price1_list = new ArrayList<Double>();
        }
        if (Num_price2_list == null) {
            Num_price2_list = new ArrayList<Double>();
        }
        if (Subtract_delivery_list == null) {
            Subtract_delivery_list = new ArrayList<Double>();
        }
    }

    @Override
    public ReminderRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reminder_recycler_item, viewGroup, false);
        ReminderRecyclerViewHolder holder = new ReminderRecyclerViewHolder(view, viewGroup.getContext());
        return holder;
    }

    @Override
    public void onBindViewHolder(ReminderRecyclerViewHolder myViewHolder, final int i) {

        // Declared final so the click listeners created below capture this order rather than
        // reading the list again at tap time.
        final ReminderBean.DataBean dataBean = list.get(i);

        myViewHolder.tvNumber.setText("#" + dataBean.getOrderserialnumber());
        // Only arrivetype values 1, 2 and 3 set color, label and visibility; any other value
        // leaves whatever a recycled holder last showed.
        switch (dataBean.getArrivetype()) {
            case 1:
                myViewHolder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                myViewHolder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                myViewHolder.tvOrderType.setText("立即送达");
                myViewHolder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                myViewHolder.ivToTheShop.setVisibility(View.GONE);
                myViewHolder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                myViewHolder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            case 2:
                myViewHolder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                myViewHolder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                myViewHolder.tvOrderType.setText("预约送达");
                myViewHolder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                myViewHolder.ivToTheShop.setVisibility(View.GONE);
                myViewHolder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                myViewHolder.llOrderStatus.setVisibility(View.VISIBLE);
                break;
            // Type 3 is the only case that shows ivToTheShop and hides the rider and status rows.
            case 3:
                myViewHolder.tvNumber.setTextColor(Color.parseColor("#064397"));
                myViewHolder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                myViewHolder.tvOrderType.setText("到店自取");
                myViewHolder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                myViewHolder.ivToTheShop.setVisibility(View.VISIBLE);
                myViewHolder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                myViewHolder.llOrderStatus.setVisibility(View.GONE);
                break;
        }
        myViewHolder.tvOrderNumber.setText("订单编号：" + dataBean.getOrdernum());
        myViewHolder.tvUserState.setText("（" + dataBean.getBuyusertype() + "）");

        // Keeps characters from index 10 up to two before the end. For a 21-character value, that
        // is indices 10 through 18. The value must be at least 12 characters long.
        if (dataBean.getAdrrivetime() != null) {
            String deliveryTime = dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2);
            myViewHolder.tvDeliveryTime.setText("（建议" + deliveryTime + "送达）");
        }
        // For arrivetype 3 the name is masked. Otherwise, consigneename must be non-empty, because
        // only its first character is shown.
        if (dataBean.getArrivetype() == 3) {
            myViewHolder.tvUserName.setText("***");
        } else {
            String userName = dataBean.getConsigneename().substring(0, 1);
            // consigneesex 0 picks one suffix; every other value picks the other.
            if (dataBean.getConsigneesex() == 0) {
                myViewHolder.tvUserName.setText(userName + "先生");
            } else {
                myViewHolder.tvUserName.setText(userName + "女士");
            }
        }

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        myViewHolder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        myViewHolder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                // The coordinates travel as extras under the keys "Latitude" and "Longitude".
                intent.putExtra("Latitude", dataBean.getDeliveryaddresslat());
                intent.putExtra("Longitude", dataBean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });

        myViewHolder.tvMealNumber.setText(dataBean.getProductcount() + "件商品");
        // orderremark must be non-null. An empty string hides the remark line; anything else is
        // shown with a prefix.
        if (dataBean.getOrderremark().equals("")) {
            myViewHolder.tvMealPs.setVisibility(View.GONE);
        } else {
            myViewHolder.tvMealPs.setVisibility(View.VISIBLE);
            myViewHolder.tvMealPs.setText("备注:" + dataBean.getOrderremark());
        }

        myViewHolder.tvSumMoney.setText("" + dataBean.getPayamount());
        myViewHolder.tvIncomeMoney.setText("¥" + dataBean.getArriveamount());
        // Shown fee = user fee + bargaining fee. For example, 3.0 + 2.0 displays as "5.0" because
        // the double is concatenated directly.
        double DeliverPrice = dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee();
        myViewHolder.tvDeliveryPrice.setText(DeliverPrice + "");

        // Drops the last two characters of addtime; addtime must be at least two characters long.
        String addtime = dataBean.getAddtime().substring(0, dataBean.getAddtime().length() - 2);
        myViewHolder.tvOrderTime.setText("下单时间：" + addtime);


        // Runs after the arrivetype switch, so for deliveryway "1" it overrides the rows that
        // cases 1 and 2 made visible.
        if (dataBean.getDeliveryway().equals("1") || dataBean.getArrivetype() == 3) {
            myViewHolder.llDeliveryPeopleMessage.setVisibility(View.GONE);
            myViewHolder.llOrderStatus.setVisibility(View.GONE);
        } else {
            // With neither a rider nor a current status there is nothing to show, so both rider
            // rows are hidden and no listeners are set.
            if (dataBean.getRidername() == null && dataBean.getOrdercurrentstatus() == null) {
                myViewHolder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                myViewHolder.llOrderStatus.setVisibility(View.GONE);
            } else {
                // A status without a rider shows the waiting text and hides the rider's map and
                // phone icons.
                if (dataBean.getRidername() == null) {
                    myViewHolder.tvDeliveryPeople.setText("等待骑手接单");
                    myViewHolder.ivDeliveryPeopleAddress.setVisibility(View.GONE);
                    myViewHolder.ivDeliveryPeoplePhone.setVisibility(View.GONE);
                } else {
                    myViewHolder.tvDeliveryPeople.setText("" + dataBean.getRidername());
                    myViewHolder.ivDeliveryPeopleAddress.setVisibility(View.VISIBLE);
                    myViewHolder.ivDeliveryPeoplePhone.setVisibility(View.VISIBLE);
                }

                myViewHolder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                myViewHolder.llOrderStatus.setVisibility(View.VISIBLE);
                // Listeners are attached only on this branch, where at least one of rider name or
                // current status is present.
                setDeliveryPeopleInfo(myViewHolder, dataBean);
            }
        }

        if (dataBean.getOrdercurrentstatus() != null) {
            ReminderBean.DataBean.OrdercurrentstatusBean ordercurrentstatus = dataBean.getOrdercurrentstatus();
            // Splits on a space and keeps the first five characters of the second part. For
            // example, "X 12:34:56" gives "12:34". addtime must contain a space followed by at
            // least five characters.
            String[] split = ordercurrentstatus.getAddtime().split(" ");
            String stringDate = split[1].substring(0, 5);
            // Only statuses 8, 9, 10, 4 and 11 set tvOrderState and append a label. Any other
            // status leaves tvOrderState as it was and shows the time alone.
            switch (ordercurrentstatus.getOrderstatus()) {
                case 8:
                    myViewHolder.tvOrderState.setText("骑手已接单");
                    stringDate = stringDate + "  骑手已接单";
                    break;
                case 9:
                    myViewHolder.tvOrderState.setText("骑手已到店");
                    stringDate = stringDate + "  骑手已到店";
                    break;
                case 10:
                    myViewHolder.tvOrderState.setText("骑手配送中");
                    stringDate = stringDate + "  骑手配送中";
                    break;
                case 4:
                    myViewHolder.tvOrderState.setText("商家已接单");
                    stringDate = stringDate + "  商家已接单";
                    break;
                case 11:
                    myViewHolder.tvOrderState.setText("订单已送达");
                    stringDate = stringDate + "  订单已送达";
                    break;
            }
            myViewHolder.tvDeliveryPeopleTime.setText("" + stringDate);
        }

        // This local list shadows the adapter's field. Only its first entry is used, and an empty
        // list leaves the meal list, other list and subtotal as a recycled holder left them.
        List<ReminderBean.DataBean.RespShopOrderUserDetailDTOBean> list = dataBean.getRespShopOrderUserDetailDTO();
        if (list.size() > 0) {
            List<ReminderBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopOrderDetail = list.get(0).getShopOrderDetailDTO();
            setCommodityListData(shopOrderDetail, myViewHolder.lvMeal, list.get(0).getBuygiftname());
            List<ReminderBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> otherList = list.get(0).getShopOrderOtherDetailDTO();
            setOtherListData(otherList, myViewHolder.lvOther);

            double OldPrice = dataBean.getOriginalprice();
            // Subtotal = original price + user delivery fee + bargaining delivery fee. For
            // example, 20.0 + 3.0 + 2.0 shows "25.0".
            double OldsumPrice = OldPrice + dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee();
            myViewHolder.tvSubtotal.setText("" + OldsumPrice);
        }

        // Each bind resets the slot at position i to 0.0, growing the list as needed, and the
        // totals below are summed into that slot. Click listeners read get(i) only when tapped, so
        // they see whatever value sits at index i at that moment.
        resetSlot(Num_price1_list, i);
        resetSlot(Subtract_delivery_list, i);
        // An empty discount list hides the row and leaves Num_price1_list and
        // Subtract_delivery_list at 0.0 for this position.
        if (dataBean.getRespShopDiscountActivityList().size() <= 0) {
            myViewHolder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            myViewHolder.llYouHuiActivity.setVisibility(View.VISIBLE);
            for (int j = 0; j < dataBean.getRespShopDiscountActivityList().size(); j++) {
                ReminderBean.DataBean.RespShopDiscountActivityListBean activityListBean = dataBean.getRespShopDiscountActivityList().get(j);
                // Every activity adds to the total, but only types 8, 4 and 1 also add to
                // Subtract_delivery_list. For example, type 1 at 2.0 plus type 5 at 3.0 gives a
                // total of 5.0 and 2.0 in Subtract_delivery_list, shown as "-5.0".
                if (activityListBean.getActivitytype() == 8 || activityListBean.getActivitytype() == 4 || activityListBean.getActivitytype() == 1) {
                    Subtract_delivery_list.set(i, Subtract_delivery_list.get(i) + activityListBean.getDiscountprice());
                }
                Num_price1_list.set(i, Num_price1_list.get(i) + activityListBean.getDiscountprice());
            }
            myViewHolder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(i)));

            // The dialog is passed the live activity list and the total read from slot i at tap
            // time.
            myViewHolder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(),
                            "-" + String.valueOf(Num_price1_list.get(i)));
                }
            });
        }

        // Reset separately from the other two lists because this total is rebuilt only from the ZK
        // activity list.
        resetSlot(Num_price2_list, i);
        if (dataBean.getRespShopZKActivitiesList().size() <= 0) {
            myViewHolder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            myViewHolder.llDaZheActivity.setVisibility(View.VISIBLE);
            for (int j = 0; j < dataBean.getRespShopZKActivitiesList().size(); j++) {
                // Sums every ZK activity's discountprice. For example, 1.5 and 2.5 give 4.0, shown
                // as "-4.0".
                Num_price2_list.set(i, Num_price2_list.get(i) +
                        (dataBean.getRespShopZKActivitiesList().get(j).getDiscountprice()));
            }

            myViewHolder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(i)));

            myViewHolder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last argument is the full discount total minus the type 8/4/1 part. For
                    // example, 5.0 - 2.0 passes 3.0 along with the order's original price.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(),
                            "-" + String.valueOf(Num_price2_list.get(i)), dataBean.getOriginalprice(),
                            Num_price1_list.get(i) - Subtract_delivery_list.get(i));
                }
            });
        }

        // Dials a fixed service number instead of a per-order one.
        myViewHolder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        myViewHolder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The print request sends only the order id. tag(this) refers to this click
                // listener instance, so the tag differs on every bind.
                OkGo.post("https://shop.example/funstreet/V030000/ShopOrder/getPrintOrderInfoByOrderId")    //请求方式和请求url
                        .tag(this)                        //请求的 tag, 主要用于取消对应的请求
                        .params("orderid", dataBean.getId())        //上传的参数
                        .execute(new JsonCallback<AutoPrintBean>() {
                            @Override
                            public void onSuccess(AutoPrintBean autoPrintBean, Call call, Response response) {
                                // success must equal "True" exactly, case included. On success,
                                // only the first element of data is printed; otherwise the
                                // server's msg is shown as a toast.
                                if (autoPrintBean.getSuccess().equals("True")) {
                                    PrintUtil.getInstance(App.appliction).printTest(autoPrintBean.getData()
                                            .get(0));
                                } else {
                                    ToastUtil.shortShowStr(App.appliction, autoPrintBean.getMsg());
                                }
                            }
                        });
            }
        });

        myViewHolder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开订单详情
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                // The detail screen receives the order's id under the key "orderID".
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        // 每绑定到第10条时请求加载下一页
        if ((i + 1) % 10 == 0 && mOnRefresh != null && !refresh) {
            // The page number is (i + 1) / 10. For example, binding position 19 requests page 2.
            mOnRefresh.onRefresh((i + 1) / 10);
            // Setting the flag blocks further page requests until setRefresh is called, even if
            // more tenth positions are bound.
            refresh = true;
        }
    }

    /**
     * True while a page request is outstanding; only setRefresh clears it.
     */
    private boolean refresh = false;

    /**
     * Pads values with 0.0 until index is valid, then zeroes that slot. For example, size 2 and
     * index 4 adds three zeros, giving size 5 with slot 4 at 0.0.
     */
    private void resetSlot(List<Double> values, int index) {
        while (values.size() <= index) {
            values.add(0.0);
        }
        values.set(index, 0.0);
    }

    /**
     * Attaches the rider phone, rider map and order-status listeners. It is called only when a
     * rider name or current status exists.
     */
    private void setDeliveryPeopleInfo(ReminderRecyclerViewHolder holder, final ReminderBean.DataBean dataBean) {
        holder.ivDeliveryPeoplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // Dials the rider's number as it stood at bind time, through the captured
                // dataBean.
                intent.setData(Uri.parse("tel:" + dataBean.getRidertelephone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        // The rider-location tap is wired up but does nothing yet.
        holder.ivDeliveryPeopleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TODO: 骑手位置
            }
        });

        // The records list is read once at bind; the dialog shows this list even if the bean's
        // getter later returns a different one.
        final List<ReminderBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList =
                dataBean.getRespOrderRecordsList();
        holder.llOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adrrivetime and the current status are read only when tapped. This listener is
                // set only when a rider name or current status exists; without a current status
                // the tap does nothing, and adrrivetime must be non-null by then.
                if (dataBean.getOrdercurrentstatus() == null) {
                    return;
                }
                // The suggested time uses the same index-10-to-length-minus-2 cut as the row's
                // delivery time.
                showOrderStatusDialog(respOrderRecordsList, dataBean.getOrderserialnumber(),
                        dataBean.getRidername(), dataBean.getRidertelephone(),
                        dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length() - 2),
                        dataBean.getOrdercurrentstatus().getOrderstatus());
            }
        });
    }

    /**
     * Call this once the requested page has loaded, so that the next bind at a multiple of ten can
     * request another page.
     */
    public void setRefresh() {
        refresh = false;
    }

    /**
     * Lists each discount activity as type, name and price text, and shows the total already
     * formatted by the caller with a unit suffix.
     */
    private void showActivityDialog(List<ReminderBean.DataBean.RespShopDiscountActivityListBean> activityList,
                                    String countActivity) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question,
                null);
        // Cancelable, so back or an outside tap also dismisses it, in addition to the button.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(inflate)
                .setCancelable(true)
                .create();
        ListView lv_shop_activity = inflate.findViewById(R.id.lv_shop_activity);
        TextView tv_sum_price = inflate.findViewById(R.id.tv_sum_price);
        TextView tv_activity_i_see = inflate.findViewById(R.id.tv_activity_i_see);

        List<ShopActivityListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < activityList.size(); i++) {
            ReminderBean.DataBean.RespShopDiscountActivityListBean listBean = activityList.get(i);
            listBeans.add(new ShopActivityListBean(
                    listBean.getActivitytype(),
                    listBean.getActivityname(),
                    "" + listBean.getDiscountprice()));
        }
        lv_shop_activity.setAdapter(new ShopActivityListAdapter(mContext, listBeans));
        tv_sum_price.setText(countActivity + "元");

        tv_activity_i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // The width is applied after show(), so it acts on the window that is already showing.
        dialog.show();
        setDialogWidth(dialog, 0.75f);
    }

    /**
     * Lists the ZK activities and shows the formula "(original price - non-delivery discounts) *
     * rate = total".
     */
    private void showDeliveryActivityDialog(List<ReminderBean.DataBean.RespShopZKActivitiesListBean> zKActivitiesList,
                                            String countActivity, double sellCountActivity, double
                                                    Num_price) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(inflate)
                .setCancelable(true)
                .create();
        ListView lv_shop_activity = inflate.findViewById(R.id.lv_shop_activity);
        TextView tv_sum_price = inflate.findViewById(R.id.tv_sum_price);
        TextView tv_dazhe_formula = inflate.findViewById(R.id.tv_dazhe_formula);
        TextView tv_activity_i_see = inflate.findViewById(R.id.tv_activity_i_see);

        double rule1 = 0.0;
        List<DeliveryActivityListBean> listBeans = new ArrayList<>();
        for (int i1 = 0; i1 < zKActivitiesList.size(); i1++) {
            ReminderBean.DataBean.RespShopZKActivitiesListBean listBean1 = zKActivitiesList.get(i1);
            String activityname = listBean1.getActivityname();
            // Parses the number between "享" and the last character of each name and sums it. For
            // example, a name ending "享8折" adds 8.0. Without "享", indexOf returns -1 and parsing
            // starts at index 0, so an unparseable name throws NumberFormatException.
            rule1 += Double.parseDouble(activityname.substring(activityname.indexOf("享") + 1, activityname.length() - 1));
            listBeans.add(new DeliveryActivityListBean(activityname, listBean1.getDiscountprice()));
        }
        lv_shop_activity.setAdapter(new DeliveryActivityListAdapter(mContext, listBeans));

        DecimalFormat df = new DecimalFormat("0.00");
        // rate = 1 - sum / 10, formatted to two decimals. For example, a sum of 8.0 gives "0.20".
        String rule2 = df.format(1 - rule1 / 10);

        // substring(1) drops the leading "-" from the caller's total. The two prices are
        // concatenated as raw doubles.
        tv_dazhe_formula.setText("=（" + sellCountActivity + "-" + Num_price + "）*" + rule2 + " = " + countActivity.substring(1));
        tv_sum_price.setText(countActivity + "元");

        tv_activity_i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
        setDialogWidth(dialog, 0.85f);
    }

    /**
     * Copies each extra item's name, count and price into an OtherListBean and installs a fresh
     * adapter on every bind.
     */
    private void setOtherListData(List<ReminderBean.DataBean.RespShopOrderUserDetailDTOBean
            .ShopOrderOtherDetailDTOBean> otherList, MyListView lvOrherList) {
        ArrayList<OtherListBean> beans = new ArrayList<>();
        for (int i = 0; i < otherList.size(); i++) {
            ReminderBean.DataBean.RespShopOrderUserDetailDTOBean
                    .ShopOrderOtherDetailDTOBean shopOrderOtherDetailDTOBean = otherList.get(i);
            beans.add(new OtherListBean(shopOrderOtherDetailDTOBean.getOterproductname(),
                    shopOrderOtherDetailDTOBean.getBuycount(), shopOrderOtherDetailDTOBean.getPrice()));
        }
        lvOrherList.setAdapter(new OtherListAdapter(mContext, beans));
    }

    /**
     * Adds the ordered products first, then each gift with price 0 and discount 0. giftNum must be
     * an integer string, or Integer.parseInt throws.
     */
    private void setCommodityListData(List<ReminderBean.DataBean.RespShopOrderUserDetailDTOBean
            .ShopOrderDetailDTOBean> mealOrderList, MyListView myListView, List<ReminderBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname) {
        ArrayList<CommodityListBean> commdityArr = new ArrayList<>();
        for (int i = 0; i < mealOrderList.size(); i++) {
            ReminderBean.DataBean.RespShopOrderUserDetailDTOBean
                    .ShopOrderDetailDTOBean shopOrderDetailDTOBean = mealOrderList.get(i);
            commdityArr.add(new CommodityListBean(shopOrderDetailDTOBean.getProductname(),
                    shopOrderDetailDTOBean.getBuycount(), shopOrderDetailDTOBean.getProductprice(),
                    shopOrderDetailDTOBean.getPriceofdiscount()));
        }
        for (int i = 0; i < buygiftname.size(); i++) {
            commdityArr.add(new CommodityListBean(
                    buygiftname.get(i).getGiftName(), Integer.parseInt(buygiftname.get(i).getGiftNum()), 0, 0));
        }

        myListView.setAdapter(new MealListAdapter(mContext, commdityArr));
    }

    /**
     * Builds the order progress dialog from five view slots, which are gathered from slot 5 down
     * to slot 1, so record index i drives the views numbered 5 - i.
     */
    private void showOrderStatusDialog(List<ReminderBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList,
                                       int orderserialnumber, String ridername, final String deliveryPhone,
                                       String suggestedTime, int nplStatus) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_status,
                null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        TextView tvOrderStatusNumber = inflate.findViewById(R.id.tv_order_status_number);
        TextView tvDeliveryName = inflate.findViewById(R.id.tv_delivery_name);
        TextView tvNowStatus = inflate.findViewById(R.id.tv_now_status);
        TextView tvDeliveryTime = inflate.findViewById(R.id.tv_delivery_time);

        ImageView ivPhone = inflate.findViewById(R.id.iv_phone);

        TextView tvOrderPredictTime = inflate.findViewById(R.id.tv_order_predict_time);

        // The four lists are index-aligned: entry i of each refers to the same step, and the line
        // list holds four entries against five for the others.
        List<TextView> mTvOrderTime = new ArrayList<>();
        TextView tvOrderTime5 = inflate.findViewById(R.id.tv_order_time5);
        mTvOrderTime.add(tvOrderTime5);
        TextView tvOrderTime4 = inflate.findViewById(R.id.tv_order_time4);
        mTvOrderTime.add(tvOrderTime4);
        TextView tvOrderTime3 = inflate.findViewById(R.id.tv_order_time3);
        mTvOrderTime.add(tvOrderTime3);
        TextView tvOrderTime2 = inflate.findViewById(R.id.tv_order_time2);
        mTvOrderTime.add(tvOrderTime2);
        TextView tvOrderTime1 = inflate.findViewById(R.id.tv_order_time1);
        mTvOrderTime.add(tvOrderTime1);

        List<ImageView> mIvOrderProgress = new ArrayList<>();
        ImageView ivOrderProgress5 = inflate.findViewById(R.id.iv_order_progress5);
        mIvOrderProgress.add(ivOrderProgress5);
        ImageView ivOrderProgress4 = inflate.findViewById(R.id.iv_order_progress4);
        mIvOrderProgress.add(ivOrderProgress4);
        ImageView ivOrderProgress3 = inflate.findViewById(R.id.iv_order_progress3);
        mIvOrderProgress.add(ivOrderProgress3);
        ImageView ivOrderProgress2 = inflate.findViewById(R.id.iv_order_progress2);
        mIvOrderProgress.add(ivOrderProgress2);
        ImageView ivOrderProgress1 = inflate.findViewById(R.id.iv_order_progress1);
        mIvOrderProgress.add(ivOrderProgress1);

        List<View> mIvOrderLine = new ArrayList<>();
        View lineOrderProgress4 = inflate.findViewById(R.id.line_order_progress4);
        mIvOrderLine.add(lineOrderProgress4);
        View lineOrderProgress3 = inflate.findViewById(R.id.line_order_progress3);
        mIvOrderLine.add(lineOrderProgress3);
        View lineOrderProgress2 = inflate.findViewById(R.id.line_order_progress2);
        mIvOrderLine.add(lineOrderProgress2);
        View lineOrderProgress1 = inflate.findViewById(R.id.line_order_progress1);
        mIvOrderLine.add(lineOrderProgress1);

        List<TextView> mTvOrderDeliveryProgress = new ArrayList<>();
        TextView tvOrderDeliveryProgress5 = inflate.findViewById(R.id.tv_order_delivery_progress5);
        mTvOrderDeliveryProgress.add(tvOrderDeliveryProgress5);
        TextView tvOrderDeliveryProgress4 = inflate.findViewById(R.id.tv_order_delivery_progress4);
        mTvOrderDeliveryProgress.add(tvOrderDeliveryProgress4);
        TextView tvOrderDeliveryProgress3 = inflate.findViewById(R.id.tv_order_delivery_progress3);
        mTvOrderDeliveryProgress.add(tvOrderDeliveryProgress3);
        TextView tvOrderDeliveryProgress2 = inflate.findViewById(R.id.tv_order_delivery_progress2);
        mTvOrderDeliveryProgress.add(tvOrderDeliveryProgress2);
        TextView tvOrderDeliveryProgress1 = inflate.findViewById(R.id.tv_order_delivery_progress1);
        mTvOrderDeliveryProgress.add(tvOrderDeliveryProgress1);

        ReminderBean.DataBean.RespOrderRecordsListBean BeanI = null;
        for (int i = 0; i < respOrderRecordsList.size(); i++) {
            BeanI = respOrderRecordsList.get(i);
            mTvOrderDeliveryProgress.get(i).setText(BeanI.getTxtcontent()); // 设置文字提示
            // A record equal to the current status is highlighted and supplies the headline text.
            // Records before it get the done icon, and records after it get the grey icon and the
            // pending line color.
            if (BeanI.getOrderstatus() == nplStatus) {
                mTvOrderDeliveryProgress.get(i).setTextColor(mContext.getResources().getColor(R.color.textcolor));
                mIvOrderProgress.get(i).setImageResource(R.drawable.zhuangtai_lv);
                tvNowStatus.setText(BeanI.getTxtcontent());
                // Records with status 4 never change their connecting line, whichever branch they
                // fall in.
                if (BeanI.getOrderstatus() != 4) {
                    mIvOrderLine.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else if (BeanI.getOrderstatus() < nplStatus) {
                mTvOrderDeliveryProgress.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                mIvOrderProgress.get(i).setImageResource(R.drawable.zhuangtai_lv);
                if (BeanI.getOrderstatus() != 4) {
                    mIvOrderLine.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else {
                mTvOrderDeliveryProgress.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                mIvOrderProgress.get(i).setImageResource(R.drawable.zhuangtai_hui);
                if (BeanI.getOrderstatus() != 4) {
                    mIvOrderLine.get(i).setBackgroundResource(R.color.order_status_lines_no);
                }
            }
            // A missing addtime shows "--". Otherwise characters 11 to 15 are shown; for a value
            // shaped "date HH:mm:ss" with a 10-character date, those are the hour and minute.
            if (BeanI.getAddtime() == null) {
                mTvOrderTime.get(i).setText("--");
            } else {
                mTvOrderTime.get(i).setText(BeanI.getAddtime().substring(11, 16));
            }
        }

        tvOrderStatusNumber.setText("#" + orderserialnumber);
        tvDeliveryName.setText(ridername);
        tvDeliveryTime.setText("(建议" + suggestedTime + "送达)");

        // No setCancelable call, so the builder's default applies; ivClose also cancels
        // explicitly.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(inflate)
                .create();

        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // deliveryPhone is final so this anonymous listener can capture it.
                intent.setData(Uri.parse("tel:" + deliveryPhone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
        // ColorDrawable(0) is fully transparent, so the window's default background no longer
        // shows behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 设置宽度为屏幕的0.75
        setDialogWidth(dialog, 0.75f);
    }

    /**
     * width = screen width in pixels × ratio, truncated. For example, 1080 × 0.75 gives 810. The
     * height wraps content. The dialog must already be shown so that getWindow returns its window.
     */
    private void setDialogWidth(AlertDialog dialog, float screenWidthTime) {
        WindowManager.LayoutParams para = dialog.getWindow().getAttributes();
        // 屏幕宽度
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // 期望的宽度为屏幕宽度乘以给定比例
        int desiredWidth = (int) (screenWidth * screenWidthTime);
        para.width = desiredWidth;
        // 设置高度自适应
        para.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置dialog的宽高生效
        dialog.getWindow().setAttributes(para);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Optional; while it is null, binding never requests another page.
     */
    private OnRefresh mOnRefresh;

    /**
     * Receives the page number computed at a tenth-position bind, starting at 1 for position 9.
     */
    public interface OnRefresh {
        void onRefresh(int page);
    }

    /**
     * Can be set or replaced at any time; the next qualifying bind uses whichever listener is
     * current.
     */
    public void setOnRefresh(OnRefresh mOnRefresh) {
        this.mOnRefresh = mOnRefresh;
    }
}
