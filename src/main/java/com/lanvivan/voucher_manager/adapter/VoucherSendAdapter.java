/*
 * Binds coupon statistics beans to rows. getView builds the title from the fields of the bean's
 * coupon type and the validity text from its time type, then fills three count labels. A recycled
 * row keeps its ViewHolder as its tag. Every text view is set on each bind, so no text from an
 * earlier item stays on a reused row.
 */
package com.lanvivan.voucher_manager.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.voucher_manager.bean.VoucherStatictesBean;

import java.util.ArrayList;

/**
 * 发券统计列表：每行一张优惠券，显示券内容、有效期，以及发放、领取、核销的张数。
 */
public class VoucherSendAdapter extends BaseAdapter {

    /**
     * The caller's list object; the adapter reads it and never changes it.
     */
    private ArrayList<VoucherStatictesBean.DataBean> lists;
    private LayoutInflater mInflater;

    public VoucherSendAdapter(Activity activity, ArrayList<VoucherStatictesBean.DataBean> lists) {
        this.lists = lists;
        mInflater = LayoutInflater.from(activity);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.voucher_send_count_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VoucherStatictesBean.DataBean bean = lists.get(position);
        // Type 4 and any other value not listed fall to the default, which shows the coupon name
        // alone. For example, type 1 with FullCase 100 and ReduceCase 20 gives "每满 100 减 20".
        switch (bean.getCouponType()) {
            case 1://满减券
                holder.mTitle.setText("每满 " + bean.getFullCase() + " 减 " + bean.getReduceCase());
                break;
            case 2://折扣券
                holder.mTitle.setText(bean.getDiscountCash() + " 折券");
                break;
            case 3://代金券
                holder.mTitle.setText(bean.getPayCash() + " 元代 " + bean.getCouponCash() + " 元券");
                break;
            case 5://免费券
                holder.mTitle.setText("免费享" + bean.getCouponName());
                break;
            case 6://特惠券
                // For example, THPayCash 9.9, THDKCash 20 and name 洗车 give "9.9 元享价值 20 元洗车".
                holder.mTitle.setText(bean.getTHPayCash() + " 元享价值 " + bean.getTHDKCash() + " 元" + bean.getCouponName());
                break;
            default:
                holder.mTitle.setText(bean.getCouponName());
                break;
        }
        // Any TimeType other than 1 takes the days branch. Start "2017-09-06T00:00:00" and end
        // "2017-10-06" give "2017.09.06-2017.10.06".
        if (bean.getTimeType() == 1) {//固定日期
            holder.mTime.setText(StringUtils.dealVoucherTime(bean.getStartDate()) + "-" + StringUtils.dealVoucherTime(bean.getEndDate()));
        } else {//领取后若干天内有效
            // EffectType 1 shows 当日生效, and any other value shows 次日生效. For example, LimitDays 30
            // with EffectType 2 gives "30天内有效 次日生效".
            holder.mTime.setText(bean.getLimitDays() + "天内有效 " + (bean.getEffectType() == 1 ? "当日生效" : "次日生效"));
        }
        holder.mSendNum.setText("发放 " + bean.getFfTotal());
        holder.mGetNum.setText("领取 " + bean.getYzCount());
        holder.mCheckNum.setText("核销 " + bean.getYxwyCount());
        return convertView;
    }

    class ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mSendNum;
        TextView mGetNum;
        TextView mCheckNum;

        ViewHolder(View view) {
            mTitle = (TextView) view.findViewById(R.id.voucher_send_item_title);
            mTime = (TextView) view.findViewById(R.id.voucher_send_item_time);
            mSendNum = (TextView) view.findViewById(R.id.voucher_send_item_send_num);
            mGetNum = (TextView) view.findViewById(R.id.voucher_send_item_get_num);
            mCheckNum = (TextView) view.findViewById(R.id.voucher_send_item_check_num);
        }
    }
}
