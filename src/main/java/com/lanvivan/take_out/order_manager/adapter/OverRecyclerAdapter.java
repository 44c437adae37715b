/*
 * Binds each order record to an order card and wires the card's buttons to dialer intents, a map
 * screen, a print request, an order-detail screen and three explanatory dialogs. onBindViewHolder
 * fills the header, the customer, rider and status rows, and the nested item lists. It also totals
 * the discount activities into three per-position lists that later click listeners read back.
 * Binding every tenth position asks the OnRefresh listener for the next page once, and
 * setRefresh() must be called before it asks again.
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
import com.lanvivan.take_out.order_manager.bean.OverBean;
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

public class OverRecyclerAdapter extends RecyclerView.Adapter<OverRecyclerViewHolder> {
    /**
     * Used to inflate layouts, resolve colors and start activities, both from binding and from
     * click listeners.
     */
    private Context mContext;
    /**
     * Caller's order list, kept by reference; getItemCount tolerates null, but binding indexes
     * into it directly.
     */
    private List<OverBean.DataBean> list;
    /**
     * Receives next-page requests from onBindViewHolder; nothing is requested while it is null.
     */
    private OnRefresh mOnRefresh;
    /**
     * Latch set after a page request; it blocks further requests until setRefresh() clears it.
     */
    private boolean refresh = false;
    /**
     * Sum of every discount-activity price for the order at the same adapter position;
     * resetPriceAt grows it on demand.
     */
    private List<Double> Num_price1_list;
    /**
     * Sum of the ZK activity discount prices for the order at the same adapter position.
     */
    private List<Double> Num_price2_list;
    /**
     * The part of Num_price1_list that comes from activity types 8, 4 and 1; the discount formula
     * dialog subtracts Num_price1 minus this value from the original price.
     */
    private List<Double> Subtract_delivery_list;

    /**
     * The three lists start empty; positions are added lazily by resetPriceAt when a position is
     * first bound.
     */
    public OverRecyclerAdapter(Context context, List<OverBean.DataBean> list) {
        this.mContext = context;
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
    public OverRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only for layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.over_order_item, parent, false);
        OverRecyclerViewHolder vh = new OverRecyclerViewHolder(inflate, mContext);
        return vh;
    }

    @Override
    public void onBindViewHolder(final OverRecyclerViewHolder holder, final int position) {
        final OverBean.DataBean bean = list.get(position);

        //订单序列号
        holder.tvNumber.setText("#" + bean.getOrderserialnumber());
        //配送状态设置
        switch (bean.getArrivetype()) {
            // Type 1 uses the take_out color resource, while types 2 and 3 use fixed hex colors.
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
            // Self-pickup shows the shop icon and hides the rider and status rows.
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

        //编号
        holder.tvOrderNumber.setText("订单编号：" + bean.getOrdernum());
        holder.tvUserState.setText("（" + bean.getBuyusertype() + "）");
        //送达时间
        String astr = bean.getAdrrivetime().substring(10, bean.getAdrrivetime().length() - 2);
        holder.tvDeliveryTime.setText("（建议" + astr + "送达）");
        //姓名和性别
        if (bean.getArrivetype() == 3) {
            holder.tvUserName.setText("***");
        } else {
            String name = bean.getConsigneename();
            // Keeps only the first character, so an empty name would throw. Sex code 0 appends 先生
            // and every other code appends 女士.
            name = name.substring(0, 1);
            String aname = "" + name;

            if (bean.getConsigneesex() == 0) {
                holder.tvUserName.setText(aname + "先生");
            } else {
                holder.tvUserName.setText(aname + "女士");
            }
        }

        //拨打电话
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call. FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an
                // Activity.
                Uri data = Uri.parse("tel:" + bean.getConsigneetel());
                intent.setData(data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        //地图导航
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys "Latitude" and "Longitude" must match what MapLocationActivity
                // reads.
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Latitude", bean.getDeliveryaddresslat());
                intent.putExtra("Longitude", bean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });

        //商品个数
        holder.tvMealNumber.setText(bean.getProductcount() + "件商品");
        //订单备注是否显示
        if (bean.getOrderremark().equals("")) {
            holder.tvMealPs.setVisibility(View.GONE);
        } else {
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:" + bean.getOrderremark());
        }

        //总价格
        holder.tvSumMoney.setText(bean.getPayamount() + "");
        //订单收入
        holder.tvIncomeMoney.setText("¥ " + bean.getArriveamount());
        //配送的费用
        double deliveryMoney = bean.getUserdeliveryfee() + bean.getBargainingdeliveryfee();
        holder.tvDeliveryPrice.setText(deliveryMoney + "");
        //下单时间
        String atime = bean.getAddtime().substring(0, bean.getAddtime().length() - 2);
        holder.tvOrderTime.setText("下单时间：" + atime);
        /**
         *  加入配送人员信息
         *  配送方式为1或到店自取时不显示配送人员信息,
         *  否则显示配送人员信息
         * **/
        if (bean.getDeliveryway().equals("1") || bean.getArrivetype() == 3) {
            holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
            holder.llOrderStatus.setVisibility(View.GONE);
        } else {
            //既无骑手信息也无订单状态时不显示配送信息
            if (bean.getRidername() == null && bean.getOrdercurrentstatus() == null) {
                holder.llDeliveryPeopleMessage.setVisibility(View.GONE);
                holder.llOrderStatus.setVisibility(View.GONE);
            } else {
                // No rider yet: the placeholder text shows and the rider call and map buttons are
                // hidden.
                if (bean.getRidername() == null) {
                    holder.tvDeliveryPeople.setText("等待骑手接单");
                    holder.ivDeliveryPeopleAddress.setVisibility(View.GONE);
                    holder.ivDeliveryPeoplePhone.setVisibility(View.GONE);
                } else {
                    String deliveryName = bean.getRidername() + "";
                    holder.tvDeliveryPeople.setText(deliveryName);
                    holder.ivDeliveryPeopleAddress.setVisibility(View.VISIBLE);
                    holder.ivDeliveryPeoplePhone.setVisibility(View.VISIBLE);
                }
                holder.llDeliveryPeopleMessage.setVisibility(View.VISIBLE);
                holder.llOrderStatus.setVisibility(View.VISIBLE);
                // Rider and status click handlers are attached only on this branch, where the rows
                // are visible.
                setDeliveryPeopleInfo(holder, bean);
            }
        }

        /** 设置当前订单状态和最近更新时间 **/
        if (bean.getOrdercurrentstatus() != null) {
            OverBean.DataBean.OrdercurrentstatusBean
                    ordercurrentstatus = bean.getOrdercurrentstatus();
            // Takes the part after the first space and keeps its first five characters, e.g.
            // "yyyy-MM-dd 14:05:33" gives "14:05".
            String s = ordercurrentstatus.getAddtime().split(" ")[1];
            String substring = s.substring(0, 5);
            // Only codes 4, 8, 9, 10 and 11 set a label; any other code leaves tvOrderState
            // untouched and shows only the time.
            switch (ordercurrentstatus.getOrderstatus()) {
                case 4://商家已接单
                    holder.tvOrderState.setText("商家已接单");
                    substring = substring + "  商家已接单";
                    break;
                case 8://骑手已接单
                    holder.tvOrderState.setText("骑手已接单");
                    substring = substring + "  骑手已接单";
                    break;
                case 9://骑手已到店
                    holder.tvOrderState.setText("骑手已到店");
                    substring = substring + "  骑手已到店";
                    break;
                case 10://骑手配送中
                    holder.tvOrderState.setText("骑手配送中");
                    substring = substring + "  骑手配送中";
                    break;
                case 11://订单已送达(完结)
                    holder.tvOrderState.setText("订单已送达");
                    substring = substring + "  订单已送达";
                    break;
            }
            holder.tvDeliveryPeopleTime.setText(substring);
        }

        //客服电话
        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        /********************************* ListView的菜品适配器**************************************/
        List<OverBean.DataBean.RespShopOrderUserDetailDTOBean> orderDetail = bean.getRespShopOrderUserDetailDTO();

        // The meal list gets both the purchased items and any gift entries of that first detail.
        setCommodityListData(orderDetail.get(0)
                .getShopOrderDetailDTO(), holder.lvMeal, orderDetail.get(0).getBuygiftname());

        setOtherListData(orderDetail.get(0)
                .getShopOrderOtherDetailDTO(), holder.lvOther);

        /*********************************设置商品列表下面的商品小计**************************************/
        double smallSum = bean.getOriginalprice() + bean.getUserdeliveryfee() + bean.getBargainingdeliveryfee();
        holder.tvSubtotal.setText(smallSum + "");
        // Zeroing before accumulating keeps a rebind of the same position from adding the same
        // discounts twice.
        resetPriceAt(Num_price1_list, position);
        resetPriceAt(Subtract_delivery_list, position);
        if (bean.getRespShopDiscountActivityList().size() <= 0) {
            holder.llYouHuiActivity.setVisibility(View.GONE);
        } else {
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getRespShopDiscountActivityList().size(); i++) {
                OverBean.DataBean.RespShopDiscountActivityListBean activity_list =
                        bean.getRespShopDiscountActivityList().get(i);

                // Types 8, 4 and 1 also count toward Subtract_delivery_list, while every activity
                // adds to Num_price1_list. E.g. type 1 at 5.0 plus type 2 at 3.0 gives 8.0 and
                // 5.0, shown as "-8.0".
                if (activity_list.getActivitytype() == 8 ||
                        activity_list.getActivitytype() == 4 ||
                        activity_list.getActivitytype() == 1) {
                    Subtract_delivery_list.set(position,
                            Subtract_delivery_list.get(position) + activity_list.getDiscountprice());
                }
                Num_price1_list.set(position,
                        Num_price1_list.get(position) + activity_list.getDiscountprice());
            }
            holder.tvShopActivityPrice.setText("-" + String.valueOf(Num_price1_list.get(position)));

            // The listener reads the list when clicked, so it shows whatever the latest bind of
            // this position stored.
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showActivityDialog(bean.getRespShopDiscountActivityList(), "-"
                            + String.valueOf(Num_price1_list.get(position)));
                }
            });
        }

        // Reset here, just before the ZK loop, for the same double-counting reason as above.
        resetPriceAt(Num_price2_list, position);
        if (bean.getRespShopZKActivitiesList().size() <= 0) {
            holder.llDaZheActivity.setVisibility(View.GONE);
        } else {
            holder.llDaZheActivity.setVisibility(View.VISIBLE);

            for (int j = 0; j < bean.getRespShopZKActivitiesList().size(); j++) {
                OverBean.DataBean.RespShopZKActivitiesListBean zKActivitiesListBean
                        = bean.getRespShopZKActivitiesList().get(j);
                Num_price2_list.set(position,
                        Num_price2_list.get(position) + zKActivitiesListBean.getDiscountprice());
            }

            holder.tvDeliveryActivityPrice.setText("-" + String.valueOf(Num_price2_list.get(position)));

            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The base passed in is original price and Num_price1 minus Subtract, e.g.
                    // 50.0, 8.0 and 5.0 pass 50.0 and 3.0.
                    showDeliveryActivityDialog(bean.getRespShopZKActivitiesList(), "-"
                            + String.valueOf(Num_price2_list.get(position)), bean.getOriginalprice(),
                            Num_price1_list.get(position) - Subtract_delivery_list.get(position));
                }
            });
        }

        //商家打印
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the order id and, on a response whose success field is exactly "True",
                // prints the first data element through the PrintUtil instance; otherwise it
                // toasts the server message.
                OkGo.post("https://api.takeout.example/funstreet/V030000/ShopOrder/getPrintOrderInfoByOrderId")
                        .tag(this)
                        .params("orderid", bean.getId())
                        .execute(new JsonCallback<AutoPrintBean>() {
                            @Override
                            public void onSuccess(AutoPrintBean autoPrintBean, Call call, Response response) {
                                // Case-sensitive string comparison; getSuccess() must be non-null.
                                if (autoPrintBean.getSuccess().equals("True")) {
                                    PrintUtil printUtil = PrintUtil.getInstance(App.appliction);
                                    printUtil.printTest(autoPrintBean.getData().get(0));
                                } else {
                                    ToastUtil.shortShowStr(App.appliction, autoPrintBean.getMsg());
                                }

                            }
                        });
            }
        });

        //预计到账点击问号
        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes to the detail screen under the extra key "orderID".
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", bean.getId());
                mContext.startActivity(intent);
            }
        });

        // Positions 9, 19, 29… request pages 1, 2, 3…; e.g. binding position 19 calls
        // onRefresh(2). The latch then stops later binds from repeating the request.
        if ((position + 1) % 10 == 0 && mOnRefresh != null && !refresh) {
            mOnRefresh.onRefresh((position + 1) / 10);
            refresh = true;
        }
    }

    //将指定位置的金额置0,列表不够长时先补齐
    private static void resetPriceAt(List<Double> prices, int position) {
        while (prices.size() <= position) {
            prices.add(0.0);
        }
        prices.set(position, 0.0);
    }

    /**
     * Attaches the rider call button, the rider map button and the status-row dialog, each
     * capturing this bean.
     */
    private void setDeliveryPeopleInfo(OverRecyclerViewHolder holder, final OverBean.DataBean bean) {
        //配送人员拨打电话
        holder.ivDeliveryPeoplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getRidertelephone());
                intent.setData(data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        //配送人员地图导航
        holder.ivDeliveryPeopleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        /** 订单状态显示**/
        final List<OverBean.DataBean.RespOrderRecordsListBean> respOrderRecordsList =
                bean.getRespOrderRecordsList();
        //点击显示订单状态
        holder.llOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a current status code, there is nothing to highlight, so the click does
                // nothing.
                if (bean.getOrdercurrentstatus() == null) {
                    return;
                }
                // The arrival time is cut with the same substring rule as the card's
                // suggested-time text.
                showOrderStatusDialog(respOrderRecordsList, bean.getOrderserialnumber(),
                        bean.getRidername(), bean.getRidertelephone(),
                        bean.getAdrrivetime().substring(10, bean.getAdrrivetime().length() - 2),
                        bean.getOrdercurrentstatus().getOrderstatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never calls onBindViewHolder.
        return list == null ? 0 : list.size();
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }

    /**
     * nextPageIndex is (position + 1) / 10 of the position whose bind triggered the call.
     */
    public interface OnRefresh {
        void onRefresh(int nextPageIndex);
    }

    /**
     * Re-arms the next-page request so the next tenth position bound can fire it again.
     */
    public void setRefresh() {
        refresh = false;
    }

    //店铺优惠活动dialog
    private void showActivityDialog(List<OverBean.DataBean.RespShopDiscountActivityListBean> list,
                                    String sumprice) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view).setCancelable(true).create();

        ListView lv_activity = (ListView) view.findViewById(R.id.lv_shop_activity);
        TextView tv_sumprice = (TextView) view.findViewById(R.id.tv_sum_price);
        TextView tv_seebutton = (TextView) view.findViewById(R.id.tv_activity_i_see);

        List<ShopActivityListBean> activityListBeens = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            OverBean.DataBean.RespShopDiscountActivityListBean activityListBean = list.get(i);
            // The price is converted to a string here, e.g. 5.0 becomes "5.0".
            ShopActivityListBean activityListBean1 = new ShopActivityListBean(
                    activityListBean.getActivitytype(),
                    activityListBean.getActivityname(),
                    activityListBean.getDiscountprice() + ""
            );
            activityListBeens.add(activityListBean1);
        }

        lv_activity.setAdapter(new ShopActivityListAdapter(mContext, activityListBeens));

        tv_sumprice.setText(sumprice + "元");

        tv_seebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
        // Width is set after show(), once the dialog window has been created.
        setDialogWidth(dialog, 0.75f);
    }

    //弹出打折活动的dialog
    private void showDeliveryActivityDialog(List<OverBean.DataBean.RespShopZKActivitiesListBean> list,
                                            String sumprice, double showPeice, double subPrice) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view).setCancelable(true).create();

        ListView lv_activity = (ListView) view.findViewById(R.id.lv_shop_activity);
        TextView tv_sumprice = (TextView) view.findViewById(R.id.tv_sum_price);
        TextView tv_dazhe_formula = (TextView) view.findViewById(R.id.tv_dazhe_formula);
        TextView tv_seebutton = (TextView) view.findViewById(R.id.tv_activity_i_see);

        List<DeliveryActivityListBean> deliveryActivityListBeens = new ArrayList<>();

        double sumzhekou = 0.0;
        for (int i = 0; i < list.size(); i++) {
            OverBean.DataBean.RespShopZKActivitiesListBean activitiesListBean= list.get(i);
            String activityname = activitiesListBean.getActivityname();
            // The discount value is read from the name between the character 享 and the final
            // character. If 享 is absent, indexOf gives -1 and parsing starts at index 0; a
            // non-numeric slice throws NumberFormatException.
            int i1 = activityname.indexOf("享");
            String stringzhekou = activityname.substring(i1 + 1, activityname.length() - 1);
            double zhekou = Double.parseDouble(stringzhekou);
            // The values of all activities are summed before they form one multiplier.
            sumzhekou += zhekou;
            DeliveryActivityListBean deliveryActivityListBean =
                    new DeliveryActivityListBean(
                            activityname,
                            activitiesListBean.getDiscountprice()
                    );
            deliveryActivityListBeens.add(deliveryActivityListBean);
        }

        lv_activity.setAdapter(new DeliveryActivityListAdapter(mContext, deliveryActivityListBeens));

        // The multiplier is 1 − sum/10 to two decimals, e.g. values 8.5 give 0.15. With base 50.0,
        // subtraction 3.0 and sumprice "-7.05", the text reads "=（50.0-3.0）*0.15 = 7.05", since
        // substring(1) drops the minus.
        String ss = "=（" + showPeice + "-" + subPrice + "）*"
                + new DecimalFormat("0.00").format(1 - sumzhekou / 10) +
                " = " + sumprice.substring(1);
        tv_dazhe_formula.setText(ss);
        tv_sumprice.setText(sumprice + "元");

        tv_seebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
        // This dialog is wider than the other two: 0.85 of the screen against 0.75.
        setDialogWidth(dialog, 0.85f);
    }


    /** 填充其他的listView数据 **/
    private void setOtherListData(List<OverBean.DataBean.
            RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> list, MyListView listView) {
        // Maps each extra order line to name, count and price, and sets a new adapter on every
        // bind.
        List<OtherListBean> listBean = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OverBean.DataBean.
                    RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean bean = list.get(i);
            OtherListBean commodityListBean =
                    new OtherListBean(bean.getOterproductname(), bean.getBuycount(), bean.getPrice());
            listBean.add(commodityListBean);
        }
        OtherListAdapter commodityListAdapter = new OtherListAdapter(mContext, listBean);
        listView.setAdapter(commodityListAdapter);
    }

    /** 填充listView数据 **/
    private void setCommodityListData(List<OverBean.DataBean.
            RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> list, MyListView meal_list,
                                      List<OverBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buyGiftName) {
        // Product lines come first, then gifts at price 0.0 and discount price 0.0.
        List<CommodityListBean> listBean = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OverBean.DataBean.
                    RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean bean = list.get(i);

            CommodityListBean commodityListBean =
                    new CommodityListBean(bean.getProductname(), bean.getBuycount()
                            , bean.getProductprice(), bean.getPriceofdiscount());

            listBean.add(commodityListBean);
        }
        for (int i = 0; i < buyGiftName.size(); i++) {
            CommodityListBean commodityListBean =
                    new CommodityListBean(buyGiftName.get(i).getGiftName(),
                            Integer.parseInt(buyGiftName.get(i).getGiftNum()), 0.0, 0.0);
            listBean.add(commodityListBean);
        }
        MealListAdapter commodityListAdapter = new MealListAdapter(mContext, listBean);
        meal_list.setAdapter(commodityListAdapter);
    }

    //点击订单状态显示dialog
    private void showOrderStatusDialog(List<OverBean.DataBean.RespOrderRecordsListBean> list,
                                       int order_serial_number, String deliveryName,
                                       final String delivery_phoneNumber, String predictTime, int orderstatus) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_status, null);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_order_status_number = (TextView) view.findViewById(R.id.tv_order_status_number);
        TextView tv_delivery_name = (TextView) view.findViewById(R.id.tv_delivery_name);
        TextView tv_now_status = (TextView) view.findViewById(R.id.tv_now_status);
        TextView tv_delivery_time = (TextView) view.findViewById(R.id.tv_delivery_time);
        ImageView iv_phone = (ImageView) view.findViewById(R.id.iv_phone);
        TextView tv_order_predict_time = (TextView) view.findViewById(R.id.tv_order_predict_time);

        List<TextView> listTimeText = new ArrayList<TextView>();
        listTimeText.add((TextView) view.findViewById(R.id.tv_order_time5));
        listTimeText.add((TextView) view.findViewById(R.id.tv_order_time4));
        listTimeText.add((TextView) view.findViewById(R.id.tv_order_time3));
        listTimeText.add((TextView) view.findViewById(R.id.tv_order_time2));
        listTimeText.add((TextView) view.findViewById(R.id.tv_order_time1));

        List<ImageView> listStatusProgress = new ArrayList<ImageView>();
        listStatusProgress.add((ImageView) view.findViewById(R.id.iv_order_progress5));
        listStatusProgress.add((ImageView) view.findViewById(R.id.iv_order_progress4));
        listStatusProgress.add((ImageView) view.findViewById(R.id.iv_order_progress3));
        listStatusProgress.add((ImageView) view.findViewById(R.id.iv_order_progress2));
        listStatusProgress.add((ImageView) view.findViewById(R.id.iv_order_progress1));

        // Four connector lines against five steps; records with status 4 leave their line
        // unchanged.
        List<View> listStatusImageView = new ArrayList<View>();
        listStatusImageView.add(view.findViewById(R.id.line_order_progress4));
        listStatusImageView.add(view.findViewById(R.id.line_order_progress3));
        listStatusImageView.add(view.findViewById(R.id.line_order_progress2));
        listStatusImageView.add(view.findViewById(R.id.line_order_progress1));

        List<TextView> listStatusText = new ArrayList<TextView>();
        listStatusText.add((TextView) view.findViewById(R.id.tv_order_delivery_progress5));
        listStatusText.add((TextView) view.findViewById(R.id.tv_order_delivery_progress4));
        listStatusText.add((TextView) view.findViewById(R.id.tv_order_delivery_progress3));
        listStatusText.add((TextView) view.findViewById(R.id.tv_order_delivery_progress2));
        listStatusText.add((TextView) view.findViewById(R.id.tv_order_delivery_progress1));

        for (int i = 0; i < list.size(); i++) {
            OverBean.DataBean.RespOrderRecordsListBean recordsListBean = list.get(i);
            listStatusText.get(i).setText(recordsListBean.getTxtcontent());
            // Status codes are compared numerically, so numeric order must follow progress order.
            // E.g. current 9 marks 4 and 8 done, 9 current, and 10 and 11 pending.
            if (recordsListBean.getOrderstatus() == orderstatus) {
                // Only the current step uses the textcolor color and fills tv_now_status; done
                // steps share its drawable but use fans_top_text.
                listStatusText.get(i).setTextColor(mContext.getResources().getColor(R.color.textcolor));
                listStatusProgress.get(i).setImageResource(R.drawable.zhuangtai_lv);
                tv_now_status.setText(recordsListBean.getTxtcontent());
                if (recordsListBean.getOrderstatus() != 4) {
                    listStatusImageView.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else if (recordsListBean.getOrderstatus() < orderstatus) { //完成
                listStatusText.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                listStatusProgress.get(i).setImageResource(R.drawable.zhuangtai_lv);
                if (recordsListBean.getOrderstatus() != 4) {
                    listStatusImageView.get(i).setBackgroundResource(R.color.order_status_lines_ok);
                }
            } else {
                listStatusText.get(i).setTextColor(mContext.getResources().getColor(R.color.fans_top_text));
                listStatusProgress.get(i).setImageResource(R.drawable.zhuangtai_hui);
                if (recordsListBean.getOrderstatus() != 4) {
                    listStatusImageView.get(i).setBackgroundResource(R.color.order_status_lines_no);
                }
            }

            if (recordsListBean.getAddtime() == null) {
                listTimeText.get(i).setText("--");
            } else {
                // Characters 11 to 16 give "HH:mm" for a "yyyy-MM-dd HH:mm…" value; a null time
                // shows "--".
                listTimeText.get(i).setText(recordsListBean.getAddtime().substring(11, 16));
            }

        }

        tv_order_status_number.setText("#" + order_serial_number);
        tv_delivery_name.setText(deliveryName);
        tv_delivery_time.setText("(建议" + predictTime + "送达)");

        // The builder is given no setCancelable call, so the builder's default cancel behavior
        // applies, as well as the close icon.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();

        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + delivery_phoneNumber);
                intent.setData(data);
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

        // The transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setDialogWidth(dialog, 0.75f);
    }

    //设置dialog宽度
    private void setDialogWidth(AlertDialog dialog, float percent) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is a share of the screen width, e.g. 1080 px × 0.75 gives 810 px; height wraps the
        // content.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * percent);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }


}
