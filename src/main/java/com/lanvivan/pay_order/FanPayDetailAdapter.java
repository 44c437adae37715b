/*
 * Feeds a list of pay orders with one row per DataBean, each showing nickname, circular avatar,
 * order time, order number, coupon and four amounts. getView reuses rows through a ViewHolder
 * stored as the view tag. It then fills every field on each call, so no value lingers from a row's
 * earlier use. Amounts go through one DecimalFormat and gain the 元 unit, and the shop and wallet
 * amounts get a leading minus.
 */
package com.lanvivan.pay_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.pay_order.bean.PayOrderInfo;
import com.lanvivan.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class FanPayDetailAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PayOrderInfo.DataBean> lists;//数据
    private DecimalFormat df;//格式化数据;

    private LayoutInflater mInflater;

    public FanPayDetailAdapter(Context mContext, ArrayList<PayOrderInfo.DataBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
        // The "##.##" pattern prints at most two decimals and drops trailing zeros: 12.50 becomes
        // 12.5, 3.456 becomes 3.46 and 8.0 becomes 8.
        df = new DecimalFormat("##.##");
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fans_pay_detail_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mStoreName.setText(lists.get(position).getAPPNickName());
        // Glide loads the avatar cropped to a circle. If the load fails, the default user image is
        // shown instead.
        Glide.with(mContext).load(lists.get(position).getAPPHeadImg()).error(R.drawable.user_defalt_photo_icon1)
                .bitmapTransform(new CropCircleTransformation(mContext)).into(holder.mStorePhoto);
        holder.mTime.setText(StringUtils.dealPayOrderTime(lists.get(position).getAddTime()));
        holder.mPayMoneyNum.setText(df.format(lists.get(position).getTotalAmount()) + "元");
        holder.mNeedPayNum.setText(df.format(lists.get(position).getPayAmount()) + "元");
        // The shop and wallet amounts are shown as deductions, with the minus placed before the
        // formatted value. A zero amount therefore still shows as -0元.
        holder.tvred.setText("-" + df.format(lists.get(position).getShopAmont()) + "元");
        holder.tvwallet.setText("-" + df.format(lists.get(position).getQBAmount()) + "元");
        holder.mOrderNum.setText(lists.get(position).getOrderNum());
        // Null and empty coupon names both fall back to "/". Any other text, even blank spaces, is
        // shown as it is.
        if (lists.get(position).getCouponName() != null && !"".equals(lists.get(position).getCouponName())) {
            holder.mVoucherType.setText(lists.get(position).getCouponName());
        } else {
            holder.mVoucherType.setText("/");
        }

        return convertView;
    }

    class ViewHolder {
        ImageView mStorePhoto;
        TextView mStoreName;
        TextView mTime;
        TextView mPayMoneyNum;
        TextView mVoucherType;
        TextView mNeedPayNum;
        TextView tvred;
        TextView tvwallet;
        TextView mOrderNum;

        /**
         * Looks up every view once per inflated row, so getView does no findViewById calls on
         * recycled rows.
         */
        ViewHolder(View view) {
            mStorePhoto = (ImageView) view.findViewById(R.id.fans_pay_item_photo);
            mStoreName = (TextView) view.findViewById(R.id.fans_pay_item_store_name);
            mTime = (TextView) view.findViewById(R.id.fans_pay_item_time);
            mPayMoneyNum = (TextView) view.findViewById(R.id.fans_pay_detail_money_num); // 消费金额
            mVoucherType = (TextView) view.findViewById(R.id.fans_pay_detail_vouchers); // 优惠券
            mNeedPayNum = (TextView) view.findViewById(R.id.fans_pay_detail_pay_num); // 应付金额
            mOrderNum = (TextView) view.findViewById(R.id.fans_pay_detail_pay_ma); // 订单号
            tvred = (TextView) view.findViewById(R.id.fans_pay_red);
            tvwallet = (TextView) view.findViewById(R.id.fans_pay_wallet); // 钱包金额
        }

    }

}
