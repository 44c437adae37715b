/*
 * Feeds a ListView with meal-loss records. getView inflates a row once, caches its four views in a
 * ViewHolder stored as the row's tag, and on every call refills them from the record at that
 * position. The list given to the constructor is kept by reference and read on each call, so it
 * must not be null.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.MealCompensationBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 功能：餐损记录列表
 */
public class FoodLossListAdapter extends BaseAdapter {

    private List<MealCompensationBean.DataBean.FoodLossRecordListBean> dataList;
    private Context context;

    public FoodLossListAdapter(Context context, List<MealCompensationBean.DataBean.FoodLossRecordListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are added to or removed from
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when there is no row to recycle. A recycled row already carries
        // its ViewHolder tag, which skips the findViewById calls.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.food_loss_listview_item,parent,false);
            holder = new ViewHolder();
            holder.iv_meal_loss = (ImageView) convertView.findViewById(R.id.iv_meal_loss);
            holder.tv_meal_loss_status = (TextView) convertView.findViewById(R.id.tv_meal_loss_status);
            holder.tv_meal_loss_time = (TextView) convertView.findViewById(R.id.tv_meal_loss_time);
            holder.tv_meal_loss_remark = (TextView) convertView.findViewById(R.id.tv_meal_loss_remark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row shows the same status image, whatever its status.
        holder.iv_meal_loss.setImageResource(R.drawable.zhuangtai_lv);

        // Statuses 1 to 4 map to a label. Any other value sets no text, so a recycled row keeps
        // the label it showed last.
        switch (dataList.get(position).getHandlestatus()) {
            case 1:
                holder.tv_meal_loss_status.setText("商家申请餐损");
                break;
            case 2:
                holder.tv_meal_loss_status.setText("等待平台处理");
                break;
            case 3:
                holder.tv_meal_loss_status.setText("平台同意处理");
                break;
            case 4:
                holder.tv_meal_loss_status.setText("平台拒绝");
                break;
        }

        // A new formatter is built for each row. addtime is read as milliseconds since the epoch
        // and shown in the device's default time zone as month-day hour:minute, each field
        // zero-padded to two digits, so 9:05 shows as 09:05.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        holder.tv_meal_loss_time.setText(sdf.format(new Date(dataList.get(position).getAddtime())) + "");
        holder.tv_meal_loss_remark.setText(dataList.get(position).getRemark());
        return convertView;
    }

    /**
     * Caches one row's views so a recycled row is refilled without looking them up again.
     */
    class ViewHolder {
        ImageView iv_meal_loss;
        TextView tv_meal_loss_status,tv_meal_loss_time,tv_meal_loss_remark;
    }
}
