/*
 * Shows a scrolling list of new take-out orders, one card per order, where the shop can accept,
 * reject or print each order before a per-order countdown runs out. onBindViewHolder fills each
 * card from the order's data, sums its discount amounts into position-indexed lists, and starts a
 * one-second Handler timer that counts down to the accept deadline. Accepting, rejecting and
 * printing each send a POST request through OkGo, and the result is shown with a toast or passed
 * on through the OnRefresh callback. The host must register OnRefresh and call setRefresh after
 * each page load so that the next page can be requested.
 */
package com.lanvivan.take_out.pending.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.lanvivan.app.Constant;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.MapLocationActivity;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.take_out.pending.bean.CommodityListBean;
import com.lanvivan.take_out.pending.bean.DeliveryActivityListBean;
import com.lanvivan.take_out.pending.bean.OrderCancelReasonBean;
import com.lanvivan.take_out.pending.bean.OtherListBean;
import com.lanvivan.take_out.pending.bean.ShopActivityListBean;
import com.lanvivan.take_out.pending.bean.ShopOrdeInfoBean;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Binds ShopOrdeInfoBean.DataBean orders to NewOrderRecyclerViewHolder cards and opens the
 * discount, reject and print flows from each card's buttons.
 */
public class NewOrderRecyclerAdapter extends RecyclerView.Adapter<NewOrderRecyclerViewHolder> {

    /**
     * Used for inflating views, reading resources and colours, and starting activities; the
     * dialogs are built on mActivity instead.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Held by reference, not copied, so the caller changes this list itself and then notifies the
     * adapter; getItemCount reads its size.
     */
    private List<ShopOrdeInfoBean.DataBean> list;
    /**
     * Created on the thread that builds the adapter and shared by every card's countdown runnable,
     * so one removeCallbacks call can stop a card's timer.
     */
    Handler mHandler = new Handler();
    //订单拒单理由
    private String mCancel_reason;
    /**
     * Set through setOnRefresh; onOrderChangeRefresh is called without a null check after accept,
     * reject or a countdown reaching zero, so it must be set before any of those can happen.
     */
    private OnRefresh mOnRefresh;

    /**
     * Total of every shop discount activity per adapter position, rebuilt each time that position
     * is bound.
     */
    private List<Double> Num_price1_list;
    /**
     * Total of the ZK discount activities per adapter position, rebuilt each time that position is
     * bound.
     */
    private List<Double> Num_price2_list;
    /**
     * Per-position total of only the shop discounts whose activity type is 8, 4 or 1; the ZK
     * dialog subtracts it from Num_price1_list.
     */
    private List<Double> Subtract_delivery_list;

    /**
     * The three lists are always null when the constructor runs, so the checks below always create
     * empty lists; resetAt later grows them on demand.
     */
    public NewOrderRecyclerAdapter(Context mContext,Activity mActivity,List<ShopOrdeInfoBean.DataBean> list) {
        this.list = list;
        this.mContext=mContext;
        this.mActivity=mActivity;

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
    public NewOrderRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.neworder_recycler_item,parent,false);
        return new NewOrderRecyclerViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(final NewOrderRecyclerViewHolder holder, int position) {
        // A recycled holder still has the previous order's countdown queued; removing it first
        // stops two timers from writing into the same card.
        if (holder.mRunnable!=null){
            mHandler.removeCallbacks(holder.mRunnable);
        }

        final ShopOrdeInfoBean.DataBean dataBean=list.get(position);
        holder.tvNumber.setText("#"+dataBean.getOrderserialnumber());
        // The arrive type sets the colour of the number, type and time labels; only type 3 shows
        // the pickup icon. Any other value leaves the colours and text from the last order bound
        // to this holder.
        switch (dataBean.getArrivetype()) {
            case 1://立即送达
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.tvOrderType.setText("立即送达");
                holder.tvDeliveryTime.setTextColor(mContext.getResources().getColor(R.color.take_out));
                holder.ivToTheShop.setVisibility(View.GONE);
                break;

            case 2://预约送达
                holder.tvNumber.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setTextColor(Color.parseColor("#ff690f"));
                holder.tvOrderType.setText("预约送达");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#ff690f"));
                holder.ivToTheShop.setVisibility(View.GONE);
                break;

            case 3://到店自取
                holder.tvNumber.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setTextColor(Color.parseColor("#064397"));
                holder.tvOrderType.setText("到店自取");
                holder.tvDeliveryTime.setTextColor(Color.parseColor("#064397"));
                holder.ivToTheShop.setVisibility(View.VISIBLE);
                break;
        }
        holder.tvOrderNumber.setText("订单编号："+dataBean.getOrdernum());
        holder.tvUserState.setText("（"+dataBean.getBuyusertype()+"）");

        // Drops the first 10 and the last 2 characters of the arrive time; for a 21-character
        // value it keeps indexes 10 to 18, so the value must be at least 12 characters long.
        String deliveryTime= dataBean.getAdrrivetime().substring(10, dataBean.getAdrrivetime().length()-2);
        holder.tvDeliveryTime.setText("（建议"+deliveryTime+"送达）");
        // Type 3 masks the name; other orders show the first character of the consignee name and a
        // title picked by sex, where 0 gives one title and any other value gives the other.
        if(dataBean.getArrivetype()==3){//到店自取
            holder.tvUserName.setText("***");
        }else{
            String userName=dataBean.getConsigneename().substring(0,1);
            if(dataBean.getConsigneesex()==0){//男
                holder.tvUserName.setText(userName+"先生");
            }else{
                holder.tvUserName.setText(userName+"女士");
            }
        }

        // Opens the dialer with the consignee number filled in but does not place the call;
        // NEW_TASK lets the intent start even when mContext is not an Activity.
        holder.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //开启系统拨号器
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dataBean.getConsigneetel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        // Passes the delivery coordinates as extras named "Latitude" and "Longitude" for
        // MapLocationActivity to read.
        holder.ivUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Latitude",dataBean.getDeliveryaddresslat());
                intent.putExtra("Longitude",dataBean.getDeliveryaddresslon());
                mContext.startActivity(intent);
            }
        });

        holder.tvMealNumber.setText(dataBean.getProductcount()+"件商品");

        // An empty remark hides the note label; because holders are reused, the else branch must
        // make it visible again.
        if(dataBean.getOrderremark().equals("")){
            holder.tvMealPs.setVisibility(View.GONE);
        }else{
            holder.tvMealPs.setVisibility(View.VISIBLE);
            holder.tvMealPs.setText("备注:"+dataBean.getOrderremark());
        }

        holder.tvSumMoney.setText(""+dataBean.getPayamount());
        //应收入
        holder.tvIncomeMoney.setText("¥"+dataBean.getArriveamount());
        //配送费
        holder.tvDeliveryPrice.setText((dataBean.getUserdeliveryfee()+dataBean.getBargainingdeliveryfee())+"");
        //订单时间
        holder.tvOrderTime.setText("下单时间："+dataBean.getAddtime().substring(0,dataBean.getAddtime().length()-2));

        // Only the first user detail entry is read; with an empty list the goods lists and
        // subtotal keep whatever the recycled holder showed before.
        final List<ShopOrdeInfoBean.DataBean.RespShopOrderUserDetailDTOBean> respShopOrderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO();
        if(respShopOrderUserDetailDTO.size()>0){
            //商品信息
            setCommodityListData(respShopOrderUserDetailDTO.get(0).getShopOrderDetailDTO(),holder.lvMeal,respShopOrderUserDetailDTO.get(0).getBuygiftname());
            //其他商品信息
            setOtherListData(respShopOrderUserDetailDTO.get(0).getShopOrderOtherDetailDTO(),holder.lvOther);
            //配送费
            holder.tvDeliveryPrice.setText(""+(dataBean.getUserdeliveryfee()+dataBean.getBargainingdeliveryfee()));
            //商品小计
            double subtotal=dataBean.getOriginalprice()+dataBean.getUserdeliveryfee()+dataBean.getBargainingdeliveryfee();
            holder.tvSubtotal.setText(""+subtotal);
        }

        //店铺优惠活动
        resetAt(Num_price1_list, position);
        resetAt(Subtract_delivery_list, position);

        // With no shop discount activities the whole block is hidden and no click listener is set
        // for its icon.
        if(dataBean.getRespShopDiscountActivityList().size()<=0){
            holder.llYouHuiActivity.setVisibility(View.GONE);
        }else{
            holder.llYouHuiActivity.setVisibility(View.VISIBLE);
            for(int i=0;i<dataBean.getRespShopDiscountActivityList().size();i++){
                ShopOrdeInfoBean.DataBean.RespShopDiscountActivityListBean respShopDiscountActivityListBean=dataBean.getRespShopDiscountActivityList().get(i);
                // Types 8, 4 and 1 also go into Subtract_delivery_list; every type goes into
                // Num_price1_list. With a type 1 activity of 3.0 and a type 2 activity of 5.0, the
                // shown total is -8.0 and the subtracted amount is 3.0.
                if(respShopDiscountActivityListBean.getActivitytype()==8
                        ||respShopDiscountActivityListBean.getActivitytype()==4
                        ||respShopDiscountActivityListBean.getActivitytype()==1){
                    Subtract_delivery_list.set(position, Subtract_delivery_list.get(position)+respShopDiscountActivityListBean.getDiscountprice());
                }
                Num_price1_list.set(position, Num_price1_list.get(position)+respShopDiscountActivityListBean.getDiscountprice());
            }
            // The total is shown with a leading minus sign and no rounding, just as String.valueOf
            // formats the double.
            holder.tvShopActivityPrice.setText("-"+String.valueOf(Num_price1_list.get(position)));

            // The listener reads Num_price1_list when it is clicked, so it shows the total from
            // the latest bind of this position.
            holder.ivShopActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActivityDialog(dataBean.getRespShopDiscountActivityList(),"-"+String.valueOf(Num_price1_list.get(position)));
                }
            });
        }

        //店铺打折活动
        resetAt(Num_price2_list, position);
        if(dataBean.getRespShopZKActivitiesList().size()<=0){
            holder.llDaZheActivity.setVisibility(View.GONE);
        }else{
            holder.llDaZheActivity.setVisibility(View.VISIBLE);
            for(int i=0;i<dataBean.getRespShopZKActivitiesList().size();i++){
                ShopOrdeInfoBean.DataBean.RespShopZKActivitiesListBean respShopZKActivitiesListBean=dataBean.getRespShopZKActivitiesList().get(i);
                Num_price2_list.set(position, Num_price2_list.get(position)+respShopZKActivitiesListBean.getDiscountprice());
            }
            holder.tvDeliveryActivityPrice.setText("-"+String.valueOf(Num_price2_list.get(position)));

            holder.ivDeliveryActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the ZK total, the original price, and the shop discount total minus
                    // the type 8, 4 and 1 part, so the dialog can show how the ZK amount was
                    // worked out.
                    showDeliveryActivityDialog(dataBean.getRespShopZKActivitiesList(),"-"+String.valueOf(Num_price2_list.get(position)),dataBean.getOriginalprice(),(Num_price1_list.get(position)-Subtract_delivery_list.get(position)));
                }
            });
        }

        holder.ivIncomeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes to the details screen as the "orderID" extra.
                Intent intent=new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        holder.ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //开启系统拨号器
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // Prints on demand; accepting an order also prints when the auto-print setting is on.
        holder.ivDayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPrint(dataBean.getId());
            }
        });

       // The deadline is turned into a string once per bind, and compare_date parses it back with
       // the same pattern on every tick.
       String date=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dataBean.getEndreceiptdate());
        // Each tick writes the remaining time, then queues itself again one second later; when the
        // time reads 00:00 it removes that queued copy and asks the host to reload the orders.
        holder.mRunnable = new Runnable() {
            @Override
            public void run() {
                    holder.tvOrderAcceptTime.setText("（剩余"+compare_date(date)+"）");
                    //每隔1s循环执行run方法
                    mHandler.postDelayed(this, 1000);
                    // compare_date runs a second time here, so the text shown and this check can
                    // read the clock at slightly different moments.
                    if (compare_date(date).equals("00:00")) {
                        mHandler.removeCallbacks(this);
                        mOnRefresh.onOrderChangeRefresh();
                    }

            }
        };
        //开始执行
        mHandler.postDelayed(holder.mRunnable, 1000);

        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing is
        // turned back on on the next line.
        holder.tvOrderReject.getPaint().setFlags (Paint. UNDERLINE_TEXT_FLAG );
        holder.tvOrderReject.getPaint().setAntiAlias(true);
        holder.tvOrderReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting starts by loading the reason list from the server; the dialog only
                // opens once that request succeeds.
                getOrderCancelReason(dataBean.getId()+"");
            }
        });

        holder.btnOrderAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes to the server as a string.
                shopReceiveOrder(dataBean.getId()+"");
            }
        });
        // Binding every tenth item asks for the next page: position 9 gives page 1 and position 19
        // gives page 2. The refresh flag allows one request until setRefresh clears it.
        int ii = position + 1;
        if (ii % 10 == 0 && mOnRefresh != null && refresh == false) {
            mOnRefresh.onRefresh(ii / 10);
            refresh = true;
        }
    }

    /**
     * The host calls this after loading a page so that binding the next tenth item can request
     * another page.
     */
    public void setRefresh() {
        refresh = false;
    }

    /**
     * Pads the list with zeros up to the given index, then zeroes that index; binding position 3
     * on an empty list leaves four zero entries.
     */
    private void resetAt(List<Double> values, int position) {
        while (values.size() <= position) {
            values.add(0.00);
        }
        values.set(position, 0.00);
    }
    /**
     * True after a page request until setRefresh clears it, so scrolling back and forth over a
     * tenth item asks for the page only once.
     */
    private boolean refresh = false;

    /**
     * 打印订单
     */
    private void autoPrint(String orderID){
        // Tagged with the adapter, so requests can be cancelled by that tag; the order id is sent
        // as "orderid".
        final  PostRequest orderInfo= OkGo.<AutoPrintBean>post("http://wm.takeout-api.example/api/V030000/ShopOrder/getPrintOrderInfoByOrderId").tag(this).
                params("orderid",orderID);
        orderInfo.execute(new JsonCallback<AutoPrintBean>() {
            @Override
            public void onSuccess(AutoPrintBean autoPrintBean, Call call, Response response) {
                // Success is the exact string "True"; only the first data entry is printed, and on
                // failure the server message is shown as a toast.
                if(autoPrintBean.getSuccess().equals("True")){
                    //可以打印
                    PrintUtil.getInstance(App.appliction).printTest(autoPrintBean.getData().get(0));
                }else{
                    ToastUtil.shortShowStr(App.appliction, autoPrintBean.getMsg());
                }
            }
       });
   }
    /**
     * 计算剩余时间：截止时间减去当前时间，按 mm:ss 返回；
     * 已过截止时间或无法解析时返回 00:00
     */
    public static String compare_date(String date) {

        // Deadline and current time are compared in milliseconds; a parse failure leaves diff at
        // 0, so the method returns "00:00".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            diff = df.parse(date).getTime() - System.currentTimeMillis();//毫秒差值
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A deadline at or before now returns "00:00", which also makes the bound runnable stop
        // and ask for a refresh.
        if(diff<=0){
            return "00:00";
        }
        // Only the minute and second fields of the difference are formatted, so 125000 ms shows as
        // "02:05".
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        String time = sdf.format(new Date(diff));
        return time;
    }

    /***
     *店铺优惠活动
     */
    private void  showActivityDialog(List<ShopOrdeInfoBean.DataBean.RespShopDiscountActivityListBean> list, String sumPrice){
        // The dialog lists every shop discount activity with its type, name and amount, and shows
        // the total passed in from the card.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_youhui_question, null);
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .setCancelable(true)
                .create();
        ListView lvShopActivity=view.findViewById(R.id.lv_shop_activity);
        TextView tvSumPrice=view.findViewById(R.id.tv_sum_price);
        TextView tvActivityISee=view.findViewById(R.id.tv_activity_i_see);

        // The discount price is turned into a string for ShopActivityListBean; the total comes
        // from sumPrice, not from these items.
        ArrayList<ShopActivityListBean> list1=new ArrayList<>();
        for(int i=0;i<list.size();i++){
            ShopOrdeInfoBean.DataBean.RespShopDiscountActivityListBean respShopDiscountActivityListBean=list.get(i);
            ShopActivityListBean bean=new ShopActivityListBean(respShopDiscountActivityListBean.getActivitytype(),respShopDiscountActivityListBean.getActivityname(),""+respShopDiscountActivityListBean.getDiscountprice());
            list1.add(bean);
        }
        //活动列表
        lvShopActivity.setAdapter(new ShopActivityListAdapter(mContext,list1));
        //活动合计
        tvSumPrice.setText(sumPrice+"元");
        //我知道了
        tvActivityISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // Width is set to 75 percent of the screen after show, with height following the content.
        dialog.show();
        setDialogWidth(dialog,0.75f);
    }

    /**
     * 店铺打折活动
     */
    private void showDeliveryActivityDialog(List<ShopOrdeInfoBean.DataBean.RespShopZKActivitiesListBean> list,String sumPrice,double originalprice,double subtract_delivery_price){
        // The dialog lists each ZK activity and shows a formula with the original price, the
        // subtracted discount and a multiplier taken from the activity names.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_dazhe_question, null);
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .setCancelable(true)
                .create();
        ListView lvShopActivity=view.findViewById(R.id.lv_shop_activity);
        TextView tvSumPrice=view.findViewById(R.id.tv_sum_price);
        TextView tvDazheFormula=view.findViewById(R.id.tv_dazhe_formula);
        TextView tvActivityISee=view.findViewById(R.id.tv_activity_i_see);

        ArrayList<DeliveryActivityListBean> list1=new ArrayList<>();
        // The number read from each activity name is summed here to give the multiplier.
        double zk_discount_sum=0.00;
        for(int i=0;i<list.size();i++){
            ShopOrdeInfoBean.DataBean.RespShopZKActivitiesListBean respShopZKActivitiesListBean=list.get(i);
            // The text after the first marker character up to, but not including, the last
            // character must parse as a number, or parseDouble throws; with no marker, the
            // substring starts at index 0.
            String activity_name=respShopZKActivitiesListBean.getActivityname();
            //每个打折活动
            zk_discount_sum+=Double.parseDouble(activity_name.substring(activity_name.indexOf("享")+1,activity_name.length()-1));
            DeliveryActivityListBean bean=new DeliveryActivityListBean(activity_name,respShopZKActivitiesListBean.getDiscountprice());
            list1.add(bean);
        }
        //活动列表
        lvShopActivity.setAdapter(new DeliveryActivityListAdapter(mContext,list1));
        //计算公式
        DecimalFormat df = new DecimalFormat("0.00");
        // The multiplier is one minus the summed number over ten; a sum of 2 gives 0.80.
        double discount= (1-zk_discount_sum/10);//打折折扣
        // The formula shows the values as passed; with 50.0, 5.0 and a multiplier of 0.80 it reads
        // (50.0-5.0)*0.80 = followed by sumPrice without its leading minus sign.
        tvDazheFormula.setText("="+"（"+originalprice+"-"+subtract_delivery_price+"）*"+df.format(discount)+" = "+sumPrice.substring(1));
        //活动合计
        tvSumPrice.setText(sumPrice+"元");
        //我知道了
        tvActivityISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
        setDialogWidth(dialog,0.85f);
    }

    /**
     * 其他商品列表
     * @param mOtherList
     * @param mOtherListView
     */
    private void setOtherListData(List<ShopOrdeInfoBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> mOtherList, MyListView mOtherListView) {
        // Each extra item's name, count and price become an OtherListBean, shown through
        // OtherListAdapter on the card's MyListView.
        ArrayList<OtherListBean> list=new ArrayList<>();
        for(int i=0;i<mOtherList.size();i++){
            ShopOrdeInfoBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean bean=mOtherList.get(i);
            OtherListBean listBean=new OtherListBean(bean.getOterproductname(),bean.getBuycount(),bean.getPrice());
            list.add(listBean);
        }
        mOtherListView.setAdapter(new OtherListAdapter(mContext,list));

    }

    /**
     * 商品列表
     * @param mMealList
     * @param mMealListView
     * @param buygiftname
     */
    private void setCommodityListData(List<ShopOrdeInfoBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> mMealList, MyListView mMealListView,
                                      List<ShopOrdeInfoBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname) {
        // Ordered goods come first, then gifts; the fourth argument is always 0.00 for each row
        // added here.
        ArrayList<CommodityListBean> list=new ArrayList<>();
        for(int i=0;i<mMealList.size();i++){
            ShopOrdeInfoBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean bean=mMealList.get(i);
            CommodityListBean listBean=new CommodityListBean(bean.getProductname(),bean.getBuycount(),bean.getProductprice(),0.00);
            list.add(listBean);
        }
        for(int i=0;i<buygiftname.size();i++){//赠品num_price是0.00
            // Gift count arrives as text and is parsed as an int, so a non-numeric count throws
            // NumberFormatException; gift price is 0.00.
            CommodityListBean listBean=new CommodityListBean(buygiftname.get(i).getGiftName(), Integer.parseInt(buygiftname.get(i).getGiftNum()),0.00,0.00);
            list.add(listBean);
        }
        mMealListView.setAdapter(new MealListAdapter(mContext,list));
    }

    //接单
    private void shopReceiveOrder(String orderid){
        // DialogCallback is built with mActivity, so the progress dialog is tied to that activity
        // while the request runs.
        final PostRequest shoporder= OkGo.<SuccessBaseBean>post("http://wm.takeout-api.example/api/V030000/ShopOrder/receiveOrder").tag(this).
                params("orderid",orderid);
        shoporder.execute(new DialogCallback<SuccessBaseBean>(mActivity) {
            @Override
            public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                if(successBaseBean.getSuccess().equals("True")){
                    mOnRefresh.onOrderChangeRefresh();
                    ToastUtil.shortShowStr(mContext,"成功接单");
                    // Auto-print runs only when the stored IS_AUTO_PRINT value is exactly "1"; an
                    // unset value defaults to "" and skips printing.
                    if(SPutils.getParam(App.appliction,Constant.IS_AUTO_PRINT, "").equals("1")){
                        autoPrint(orderid);
                    }
                }else{
                    ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                }
            }
        });
    }

    //获取取消订单理由
    private void getOrderCancelReason(String id){
        // The request sends no parameters; the order id is kept for the dialog, which needs it to
        // send the rejection.
        final PostRequest order= OkGo.<OrderCancelReasonBean>post("http://wm.takeout-api.example/api/V030000/ShopOrder/getOrderCancelReason").tag(this);
        order.execute(new DialogCallback<OrderCancelReasonBean>(mActivity) {
            @Override
            public void onSuccess(OrderCancelReasonBean orderCancelReasonBean, Call call, Response response) {
                if(orderCancelReasonBean.getSuccess().equals("True")){
                    // The server's reason list goes to the dialog, which indexes into it by radio
                    // button.
                    showOrderRejectDialog(orderCancelReasonBean.getData(),id);
                }else{
                    ToastUtil.shortShowStr(App.appliction, orderCancelReasonBean.getMsg());
                }
            }
        });
    }

    //拒绝订单
    private void showOrderRejectDialog(List<OrderCancelReasonBean.DataBean> reason_list,String id) {
        // Cleared each time the dialog opens, so a reason from an earlier dialog cannot be sent
        // for this order.
        mCancel_reason = "";
        final EditText et_order_season;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_reject, null);
        final AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .setCancelable(true)
                .create();
        TextView tvCancelReject=view.findViewById(R.id.tv_cancel_reject);
        TextView tvConfirmReject=view.findViewById(R.id.tv_confirm_reject);

        final RadioGroup rg=view.findViewById(R.id.rg_order_reject);
        et_order_season=view.findViewById(R.id.et_order_reject);

        //订单拒单-订单取消理由
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking one of the first two buttons clears the typed text and takes a reason
                // from the server list, at index 0 and index 2.
                switch (checkedId) {//返回当前选中的rb的id
                    case R.id.rb1_order_reject:
                        et_order_season.setText("");
                        mCancel_reason=reason_list.get(0).getCancelreason();
                        break;
                    case R.id.rb2_order_reject:
                        et_order_season.setText("");
                        mCancel_reason=reason_list.get(2).getCancelreason();
                        break;
                }
            }
        });


        tvCancelReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });

        tvConfirmReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the third button reads the typed text, at confirm time; the other two keep
                // the reason already set when they were checked.
                switch(rg.getCheckedRadioButtonId()){
                    case R.id.rb3_order_reject:
                        //选择其他时使用输入的理由
                        mCancel_reason=et_order_season.getText().toString();
                        break;
                }
                // An empty reason, from no choice or blank text under the third button, shows a
                // toast and sends nothing.
                if(mCancel_reason.equals("")){
                    ToastUtil.shortShowStr(mContext,"请选择或输入拒单理由");
                }else{//拒绝订单的接口请求
                    // Here this is the click listener, so the request is tagged with it rather
                    // than with the adapter.
                    final PostRequest shoporder= OkGo.<SuccessBaseBean>post("http://wm.takeout-api.example/api/V030000/ShopOrder/shopRejectOrder").tag(this).
                            params("orderid",id).
                            params("reason",mCancel_reason);
                    shoporder.execute(new DialogCallback<SuccessBaseBean>(mActivity) {
                        @Override
                        public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                            if(successBaseBean.getSuccess().equals("True")){
                                //成功拒单

                                mOnRefresh.onOrderChangeRefresh();

                                // The dialog closes only on success; on failure it stays open with
                                // the server message shown.
                                dialog.cancel();
                            }else{
                                ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                            }
                        }
                    });
                }
            }
        });


        dialog.show();
        setDialogWidth(dialog,0.85f);
    }

    /***
     * 控制dialog宽高
     */
    private void setDialogWidth(AlertDialog dialog, float scale){
        // Width is a fraction of the screen width in pixels, for example 0.85 of 1080 gives 918;
        // height follows the content.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels*scale); // 宽度按屏幕宽度比例设置
        p.height= WindowManager.LayoutParams.WRAP_CONTENT;    // 高度自适应内容
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * The host registers here to receive page requests and order-change refreshes.
     */
    public void setOnRefresh(OnRefresh onRefresh) {
        this.mOnRefresh = onRefresh;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the caller must notify the adapter
        // after changing it.
        return list.size();
    }

    /**
     * onRefresh receives the page number computed in onBindViewHolder; onOrderChangeRefresh is
     * called after accept, reject or a countdown reaching zero.
     */
    public interface OnRefresh {
        void onRefresh(int page);

        void onOrderChangeRefresh();
    }
}
