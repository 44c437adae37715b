/*
 * Binds a list of refund record beans into ListView rows, each showing one fixed status icon, a
 * status label chosen from the record type, a cut-down time and the remark. getView inflates
 * refund_listview_item only when the list offers no row to reuse. It caches that row's child views
 * in a ViewHolder stored as the view's tag, and refills all four on every call, since a reused row
 * still holds the previous item's values.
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

import java.util.List;

/*
 * 退款记录列表适配器
 *
 * */
public class RefundListAdapter extends BaseAdapter {

    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must call
     * notifyDataSetChanged for the rows to follow.
     */
    private List<MealCompensationBean.DataBean.RefundRecordListBean> dataList;
    private Context context;

    public RefundListAdapter(Context context,List<MealCompensationBean.DataBean.RefundRecordListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A null view means there is no row to recycle; otherwise the tag set below already holds
        // the looked-up children, which saves four findViewById calls per reused row.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.refund_listview_item,viewGroup,false);
            viewHolder = new ViewHolder();

            viewHolder.iv_refund = (ImageView) view.findViewById(R.id.iv_refund);
            viewHolder.tv_refund_status = (TextView) view.findViewById(R.id.tv_refund_status);
            viewHolder.tv_refund_time = (TextView) view.findViewById(R.id.tv_refund_time);
            viewHolder.tv_refund_remark = (TextView) view.findViewById(R.id.tv_refund_remark);

            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.iv_refund.setImageResource(R.drawable.zhuangtai_lv);
        // Types 1 to 7 each map to one label; any other value matches no case and leaves the label
        // untouched, so a recycled row keeps the text of the item it showed before.
        switch (dataList.get(i).getRecordtype()){
            case 1:
                viewHolder.tv_refund_status.setText("用户提出退款");
                break;

            case 2:
                viewHolder.tv_refund_status.setText("等待商户审核");
                break;

            case 3:
                viewHolder.tv_refund_status.setText("商户驳回");
                break;

            case 4:
                viewHolder.tv_refund_status.setText("商户同意退款");
                break;

            case 5:
                viewHolder.tv_refund_status.setText("等待平台审核");
                break;

            case 6:
                viewHolder.tv_refund_status.setText("平台驳回");
                break;

            case 7:
                viewHolder.tv_refund_status.setText("平台同意退款");
                break;
        }

        // Keeps the eleven characters at index 5 to 15 of addtime. An addtime shorter than 16
        // characters throws StringIndexOutOfBoundsException, and a null addtime throws
        // NullPointerException.
        viewHolder.tv_refund_time.setText(dataList.get(i).getAddtime().substring(5,16));
        viewHolder.tv_refund_remark.setText(dataList.get(i).getRemark());

        return view;
    }


    /**
     * Holds the four child views of one row; it is filled once at inflation and read back through
     * the view's tag on reuse.
     */
    class ViewHolder{
        ImageView iv_refund;
        TextView tv_refund_status;
        TextView tv_refund_time;
        TextView tv_refund_remark;
    }
}
