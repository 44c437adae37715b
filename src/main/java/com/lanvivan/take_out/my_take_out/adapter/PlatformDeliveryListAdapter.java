/*
 * Lists delivery distance tiers, each showing a start distance, an end distance and a fee. Each
 * row has a checkbox and a highlight, both set from the item's checkstatus, where 1 means checked.
 * Views are recycled through ViewHolder tags. Tapping a row first reports the position and the
 * pre-tap checkbox state to the OnClick listener. For every row except the first, it then flips
 * the checkbox and highlight.
 */
package com.lanvivan.take_out.my_take_out.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.my_take_out.bean.ShopBasicInfoBean;

import java.util.List;

public class PlatformDeliveryListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopBasicInfoBean.DataBean> list;
    /**
     * Must be set through setOnClick before any row is tapped, because the click handler calls it
     * without a check.
     */
    private OnClick onClick;

    public PlatformDeliveryListAdapter(Context context, List<ShopBasicInfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // Reuses the holder stored on a recycled view, so findViewById runs only when a row is
        // first inflated.
        if (view==null){
            view=View.inflate(context, R.layout.item_platform_delivery,null);
            viewHolder=new ViewHolder();
            viewHolder.ll_platform=view.findViewById(R.id.ll_platform);
            viewHolder.tv_start=view.findViewById(R.id.tv_start_distance);
            viewHolder.tv_end=view.findViewById(R.id.tv_end_distance);
            viewHolder.tv_money=view.findViewById(R.id.tv_money);
            viewHolder.checked=view.findViewById(R.id.cb_delivery_method);

            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) view.getTag();
        }
        // Concatenating an empty string hands setText a String, whatever type the getters return.
        viewHolder.tv_start.setText(list.get(position).getStartdistance()+"");
        viewHolder.tv_end.setText(list.get(position).getEnddistance()+"");
        viewHolder.tv_money.setText(list.get(position).getAssumefee()+"");
        if (list.get(position).getCheckstatus()==1){
            viewHolder.checked.setChecked(true);
            viewHolder.ll_platform.setSelected(true);
        }else {
            viewHolder.checked.setChecked(false);
            viewHolder.ll_platform.setSelected(false);
        }
        // A new listener is attached on each bind, so the captured position and holder match the
        // row currently shown.
        viewHolder.ll_platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called before the toggle, so checked is the state the user saw when tapping.
                onClick.OnClickChecked(position,viewHolder.checked.isChecked());
                //第一项不切换选中状态
                if (position!=0){
                    if (viewHolder.checked.isChecked()){
                        viewHolder.checked.setChecked(false);
                        viewHolder.ll_platform.setSelected(false);
                    }else {
                        viewHolder.checked.setChecked(true);
                        viewHolder.ll_platform.setSelected(true);
                    }
                    // notifyDataSetChanged rebinds the rows from checkstatus, which this handler
                    // does not change. The toggle shown here therefore lasts only if the listener
                    // updates the item.
                    notifyDataSetChanged();
                }


            }
        });
        return view;
    }

    public class ViewHolder{
        LinearLayout ll_platform;
        TextView tv_start;
        TextView tv_end;
        TextView tv_money;
        CheckBox checked;
    }
    public void setOnClick(OnClick onClick){
        this.onClick=onClick;
    }
    public interface OnClick{
        void OnClickChecked(int position,boolean checked);
    }
}
