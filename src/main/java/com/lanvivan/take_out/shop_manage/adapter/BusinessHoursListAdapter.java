/*
 * A list of business-hour slots, each stored as "" or as "HH:MM~HH:MM" in the caller's list.
 * setCustom switches between a greyed read-only look and an editable one. In editable mode,
 * tapping a slot opens a popup with two 24-hour time pickers, and submitting writes the formatted
 * range back into the same list. getCustomTime joins all slots with "#" and returns an error text
 * instead if any two filled slots overlap.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvivan.R;
import com.lanvivan.utils.ToastUtil;

import java.util.List;

public class BusinessHoursListAdapter extends BaseAdapter {
    private Context mContext;
    private Activity mActivity;
    private List<String> list;
    private boolean custom = false;
    /**
     * These hold the last submitted range; they start as these defaults and are rewritten on each
     * submit.
     */
    private String start_time = "00:00";
    private String end_time = "24:00";

    public BusinessHoursListAdapter(Context context, List<String> list) {
        super();
        mContext = context;
        // The context must be an Activity: the cast fails otherwise, and its window's decor view
        // is used as the popup anchor.
        mActivity = (Activity) context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_business_hours, parent,false);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_select = (TextView) convertView.findViewById(R.id.tv_select);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set all three styles, so a recycled row never keeps the look of its
        // previous mode.
        if (custom) {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.order_text_color5e));
            viewHolder.tv_select.setTextColor(mContext.getResources().getColor(R.color.text61));
            viewHolder.iv.setImageResource(R.drawable.a_zhongyanse_xiala);
        } else {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.color_grey_ae));
            viewHolder.tv_select.setTextColor(mContext.getResources().getColor(R.color.text93));
            viewHolder.iv.setImageResource(R.drawable.a_xiajiantou);
        }

        if (!list.get(position).isEmpty()) {
            viewHolder.tv_select.setText(list.get(position));
        } else {
            viewHolder.tv_select.setText("请选择");
        }
        // The click listener is set again on every bind, so a recycled row always edits its
        // current position.
        final ViewHolder holder = viewHolder;
        viewHolder.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (custom)
                    setTime(holder, position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_time;
        TextView tv_select;
        ImageView iv;

    }

    private void setTime(final ViewHolder viewHolder, final int position) {
        // Slots must be filled in order: slot i opens only when slot i-1 holds a value, and slot 0
        // always opens.
        if (position != 0 && (list.get(position - 1).isEmpty())) {
            ToastUtil.shortShowStr(mContext, "请先填写上一时间段");
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_horizon_select, null);
        // The true argument makes the popup focusable, so the pickers can take input.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final TimePicker timePicker1 = (TimePicker) view.findViewById(R.id.time1);
        final TimePicker timePicker2 = (TimePicker) view.findViewById(R.id.time2);
        TextView btnCancel = (TextView) view.findViewById(R.id.btnCancel);
        TextView btnSubmit = (TextView) view.findViewById(R.id.btnSubmit);

        timePicker1.setIs24HourView(true);
        timePicker2.setIs24HourView(true);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        String time = list.get(position);
        // An empty slot starts at 00:00–23:59.
        if (time.isEmpty()) {
            timePicker1.setCurrentHour(0);
            timePicker1.setCurrentMinute(0);
            timePicker2.setCurrentHour(23);
            timePicker2.setCurrentMinute(59);
        } else {
            // Fixed offsets follow the "HH:MM~HH:MM" shape; "08:30~17:05" gives the hours 08 and
            // 17 and the minutes 30 and 05.
            timePicker1.setCurrentHour(Integer.parseInt(time.substring(0, 2)));
            timePicker1.setCurrentMinute(Integer.parseInt(time.substring(3, 5)));
            timePicker2.setCurrentHour(Integer.parseInt(time.substring(6, 8)));
            timePicker2.setCurrentMinute(Integer.parseInt(time.substring(9, time.length())));
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getTime zero-pads each part, for example 8:5 becomes "08:05", which keeps the
                // fixed offsets and the string comparisons in overlaps valid.
                start_time = getTime(timePicker1.getCurrentHour()) + ":" + getTime(timePicker1.getCurrentMinute());
                end_time = getTime(timePicker2.getCurrentHour()) + ":" + getTime(timePicker2.getCurrentMinute());

                viewHolder.tv_select.setText(start_time + "~" + end_time);

                // Writing into the shared list means the next getView and getCustomTime see the
                // new range without a rebind.
                list.set(position, start_time + "~" + end_time);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        // A transparent ColorDrawable is set as the background before showing the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    private String getTime(int cur) {
        if (cur < 10) {
            return "0" + cur;
        } else {
            return cur + "";
        }
    }

    /**
     * Rebinds every row so the new mode's colours and click behaviour apply at once.
     */
    public void setCustom(boolean custom) {
        this.custom = custom;
        notifyDataSetChanged();
    }

    /**
     * 自定义的取值方法
     */

    public String getCustomTime() {
        // Empty slots still add an empty entry, for example ["08:00~12:00", ""] builds
        // "08:00~12:00##", and removing the final "#" returns "08:00~12:00#".
        String time = "";
        for(int i=0; i<list.size(); i++){
            time += list.get(i)+"#";
            // Checks each slot against every earlier one, so each pair is tested once; the first
            // overlap returns the error text, which callers must compare against to tell it from a
            // value.
            for(int j=0; j<i; j++){
                if(overlaps(list.get(i), list.get(j))){
                   return "时间段不可重叠";
                }
            }
        }

        //除去最后一个字符
        return time.substring(0,time.length() - 1);
    }

    /**
     * Zero-padded times compare correctly as strings, so the test is start(a) < end(b) and
     * start(b) < end(a). "08:00~12:00" and "11:30~14:00" overlap, while "08:00~12:00" and
     * "12:00~14:00" only touch and pass. Identical ranges always count as overlapping, and an
     * empty slot never does.
     */
    private boolean overlaps(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        return a.equals(b) || (a.substring(0, 5).compareTo(b.substring(6)) < 0
                && b.substring(0, 5).compareTo(a.substring(6)) < 0);
    }


}
