/*
 * Binds each ShopCouponInfo in the list to one RecyclerView item that shows the same coupon in two
 * blocks. The first block shows the amount, spending threshold, eligible customers, validity days,
 * stock and a numbered name. The second block repeats the threshold, amount, stock, customer group
 * and validity in a shorter form. onCreateViewHolder inflates the item, and the holder looks up
 * every TextView once. onBindViewHolder fills those views from the coupon at that position,
 * numbering coupons from 1, and the list size drives getItemCount.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.ShopCouponInfo;
import com.lanvivan.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShopCouponConfirmAdapter extends RecyclerView.Adapter<ShopCouponConfirmAdapter.ShopCouponConfirmHolder> {
    private Context mContext;
    private List<ShopCouponInfo> list;
    private DecimalFormat df;

    public ShopCouponConfirmAdapter(Context mContext, List<ShopCouponInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ShopCouponConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_coupon_confirm, null);
        ShopCouponConfirmHolder holder = new ShopCouponConfirmHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopCouponConfirmHolder holder, int position) {
        // "#.##" prints at most two decimals and drops trailing zeros, so 12.50 becomes 12.5 and
        // 10.0 becomes 10.
        df = new DecimalFormat("#.##");
        // Coupons are numbered from 1, so position 0 shows 券1 and position 2 shows 券3.
        holder.tv_quan.setText("券" + (position + 1));
        //卷一
        SpannableString spanString = new SpannableString("¥" + df.format(Double.valueOf(list.get(position).getDiscountprice())));
        // The size is given in sp and converted to pixels, because this AbsoluteSizeSpan
        // constructor takes pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 20));
        // The span starts at index 1, so the leading ¥ keeps the default size and only the number
        // (12.5 in ¥12.5) is drawn at 20sp.
        spanString.setSpan(span, 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_coupon_money1.setText(spanString);
        SpannableString spanString2 = new SpannableString("满" + df.format(Double.valueOf(list.get(position).getStartprice())) + "可用");
        holder.tv_threshold1.setText(spanString2);
        String applytype = list.get(position).getApplytype();
        // Apply types "1" and "2" each select one customer group; any other value is shown as open
        // to both new and returning customers.
        if (applytype.equals("1")) {
            holder.tv_user1.setText("新客可领");
            holder.tv_user2.setText("新客");
        } else if (applytype.equals("2")) {
            holder.tv_user1.setText("老客可领");
            holder.tv_user2.setText("老客");
        } else {
            holder.tv_user1.setText("新、老客可领");
            holder.tv_user2.setText("新客、老客");
        }
        holder.tv_use_life1.setText(list.get(position).getTermofvalidity() + "天内有效");
        holder.tv_coupon_num1.setText("券数量" + list.get(position).getInventory() + "张");
        holder.tv_coupon_name1.setText("优惠券 " + (position + 1));

        //卷二
        SpannableString spanString3 = new SpannableString("¥" + df.format(Double.valueOf(list.get(position).getStartprice())));
        holder.tv_threshold2.setText(spanString3);
        SpannableString spanString4 = new SpannableString("¥" + df.format(Double.valueOf(list.get(position).getDiscountprice())));
        holder.tv_coupon_money2.setText(spanString4);
        holder.tv_coupon_num2.setText(list.get(position).getInventory() + "张");

        holder.tv_use_life2.setText(list.get(position).getTermofvalidity() + "日内有效");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so an id names a slot in the list rather than a particular
        // coupon.
        return position;
    }
    //定义内部类holder
    public class ShopCouponConfirmHolder  extends RecyclerView.ViewHolder {
        /**
         * Fields ending in 1 belong to the first block and fields ending in 2 to the second;
         * tv_quan is the shared coupon number label.
         */
        public TextView tv_quan, tv_coupon_money1,tv_threshold1,tv_user1,tv_use_life1,tv_coupon_num1,tv_coupon_name1,
                tv_threshold2,tv_coupon_money2,tv_coupon_num2,tv_user2,tv_use_life2;

        public ShopCouponConfirmHolder(View itemView) {
            super(itemView);
            tv_quan = (TextView) itemView.findViewById(R.id.tv_quan);
            tv_coupon_money1 = (TextView) itemView.findViewById(R.id.tv_coupon_money1);
            tv_threshold1 = (TextView) itemView.findViewById(R.id.tv_threshold1);
            tv_user1 = (TextView) itemView.findViewById(R.id.tv_user1);
            tv_use_life1 = (TextView) itemView.findViewById(R.id.tv_use_life1);
            tv_coupon_num1 = (TextView) itemView.findViewById(R.id.tv_coupon_num1);
            tv_coupon_name1 = (TextView) itemView.findViewById(R.id.tv_coupon_name1);

            tv_threshold2 = (TextView) itemView.findViewById(R.id.tv_threshold2);
            tv_coupon_money2 = (TextView) itemView.findViewById(R.id.tv_coupon_money2);
            tv_coupon_num2 = (TextView) itemView.findViewById(R.id.tv_coupon_num2);
            tv_user2 = (TextView) itemView.findViewById(R.id.tv_user2);
            tv_use_life2 = (TextView) itemView.findViewById(R.id.tv_use_life2);

        }
    }
}
