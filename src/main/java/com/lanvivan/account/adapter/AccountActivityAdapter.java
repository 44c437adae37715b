/*
 * Binds a list of settlement records to RecyclerView rows. Each row shows the product, the buyer's
 * nickname and avatar, and a check time cut from a timestamp. It also shows two prices in #.##
 * form and a settled or pending badge. The list is kept as passed, and every bind and the item
 * count read it directly.
 */
package com.lanvivan.account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.account.bean.AccountSomeDayBean;
import com.lanvivan.account.holder.AccountActivityHolder;
import com.lanvivan.adv_shop.Ui.GlideRoundImage;

import java.text.DecimalFormat;
import java.util.List;

public class AccountActivityAdapter extends RecyclerView.Adapter<AccountActivityHolder> {
    private List<AccountSomeDayBean.DataBeanX.DataBean> list;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Shared formatter with pattern #.##: at most two decimals and no trailing zeros, so 12.0
     * prints 12 and 3.456 prints 3.46.
     */
    private DecimalFormat df;

    public AccountActivityAdapter(Context context, List<AccountSomeDayBean.DataBeanX.DataBean> list) {
        this.mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
        //设置转化格式
        df = new DecimalFormat("#.##");
    }

    @Override
    public AccountActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.account_activity_item, null);
        AccountActivityHolder holder = new AccountActivityHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AccountActivityHolder holder, int position) {
        holder.mGoodName.setText(list.get(position).getProductName());
        holder.mUserName.setText(list.get(position).getAPPNickName());
        Glide.with(mContext).load(list.get(position).getAPPHeadImg()).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).bitmapTransform(new CenterCrop(mContext), new GlideRoundImage(mContext, 90)).into(holder.mUserPhoto);
        String checkTimeString = list.get(position).getCouponCheckedDate();
        // Takes the text after the first T and keeps its first eight characters, so a value ending
        // in T09:05:30.000 gives 09:05:30. The value must contain a T followed by at least eight
        // characters, or the array index or the substring call throws.
        String[] checkTimeSplit = checkTimeString.split("T");
        String time = checkTimeSplit[1].substring(0, 8);
        holder.mAccountTime.setText(time);
        holder.mUseMoneyNum.setText("￥" + df.format(Double.valueOf(list.get(position).getSettlementPrice())));
        holder.mAccountNum.setText("￥" + df.format(list.get(position).getGrouponPrice()));
        // Only a status of exactly 1 shows the gray 已结算 badge; any other value, including 0, falls
        // to the 待结算 badge, and both keep white text.
        if (list.get(position).getRemitStatus() == 1) {
            holder.isAccount.setText("已结算");
            holder.isAccount.setBackgroundResource(R.drawable.gray_bg_round);
            holder.isAccount.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.isAccount.setText("待结算");
            holder.isAccount.setBackgroundResource(R.drawable.hot_round_bg);
            holder.isAccount.setTextColor(Color.parseColor("#ffffff"));

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
