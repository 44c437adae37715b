/*
 * Shows checked-coupon records as rows: buyer avatar and nickname, product, check time, and the
 * buy price, service charge and settlement amount. Each row's views are looked up once when its
 * holder is created. Every bind then reads the record at that position straight from the list.
 */
package com.lanvivan.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.account.bean.TodayAccountBean;
import com.lanvivan.adv_shop.Ui.GlideRoundImage;
import com.lanvivan.utils.StringUtils;

import java.util.List;

public class TodayAccountAdapter extends RecyclerView.Adapter<TodayAccountAdapter.TodayAccountHolder>{

    private Context mContext;
    private List<TodayAccountBean.DataBeanX.DataBean> list;

    public TodayAccountAdapter(Context context,List<TodayAccountBean.DataBeanX.DataBean> list){

        this.mContext = context;
        this.list = list;
    }
    @Override
    public TodayAccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_today_account,null);
        return new TodayAccountHolder(view);
    }

    @Override
    public void onBindViewHolder(TodayAccountHolder holder, int position) {
        // The avatar loads with the default user icon shown both while loading and on failure. It
        // is center-cropped first and then passed through GlideRoundImage.
        Glide.with(mContext).load(list.get(position).getAPPHeadImg()).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).bitmapTransform(new CenterCrop(mContext), new GlideRoundImage(mContext, 90)).into(holder.iv_today_account);
        holder.tv_name.setText(list.get(position).getAPPNickName());
        // The settlement amount appears twice, here with a plus sign and again in
        // tv_account_price. Numbers are joined straight into the text, so a double prints in
        // Java's own form, 12.0 as 12.0, while the int BuyPrice prints with no decimals.
        holder.tv_money.setText("+ ¥"+list.get(position).getSettlementPrice());
        holder.tv_check_product.setText(list.get(position).getProductName());
        holder.tv_check_time.setText(StringUtils.dealGetGuestDetailTime(list.get(position).getCouponCheckedDate()));
        holder.tv_buy_price.setText("¥"+list.get(position).getBuyPrice());
        holder.tv_withhold_service.setText("¥"+list.get(position).getServiceChargePrice());
        holder.tv_account_price.setText("¥"+list.get(position).getSettlementPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the eight views of one row, found by id once so later binds do not search the layout
     * again.
     */
    public class TodayAccountHolder extends RecyclerView.ViewHolder{
        public ImageView iv_today_account;
        public TextView tv_name,tv_money,tv_check_product,tv_check_time,tv_buy_price,tv_withhold_service,tv_account_price;

        public TodayAccountHolder(View itemView) {
            super(itemView);

            iv_today_account = (ImageView) itemView.findViewById(R.id.iv_today_account);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_check_product = (TextView) itemView.findViewById(R.id.tv_check_product);
            tv_check_time = (TextView) itemView.findViewById(R.id.tv_check_time);
            tv_buy_price = (TextView) itemView.findViewById(R.id.tv_buy_price);
            tv_withhold_service = (TextView) itemView.findViewById(R.id.tv_withhold_service);
            tv_account_price = (TextView) itemView.findViewById(R.id.tv_account_price);

        }
    }
}
