/*
 * Binds a list of charge-back refund record beans into ListView rows, each with one fixed status
 * icon, a stage label chosen from the record type, a cut-down time and the remark. getView
 * inflates refund_record_listview_item only when no row is offered for reuse. It keeps the row's
 * four child views in a ViewHolder set as the view's tag, and writes every field again on each
 * call so a reused row does not show stale values.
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
import com.lanvivan.take_out.pending.bean.ChargeBackBean;

import java.util.List;

/*
 * 退款记录列表适配器
 *
 * */
public class RefundRecordListAdapter extends BaseAdapter {

    /**
     * The caller's own list, kept by reference; changes to it reach the rows only after
     * notifyDataSetChanged is called.
     */
    private List<ChargeBackBean.DataBean.RefundRecordListBean> dataList;
    private Context context;

    public RefundRecordListAdapter(Context context,List<ChargeBackBean.DataBean.RefundRecordListBean> dataList){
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
        // The position is used as the id, so ids shift when the list before an item changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A null view means a fresh row must be inflated; a non-null one is a recycled row whose
        // tag holds its already found child views.
        if (view == null){
            view = LayoutInflater.from(context).
                    inflate(R.layout.refund_record_listview_item,viewGroup,false);

            viewHolder = new ViewHolder();

            viewHolder.iv_refund = (ImageView) view.findViewById(R.id.iv_refund);
            viewHolder.tv_record_type = (TextView) view.findViewById(R.id.tv_record_type);
            viewHolder.tv_refund_time = (TextView) view.findViewById(R.id.tv_refund_time);
            viewHolder.tv_refund_remark = (TextView) view.findViewById(R.id.tv_refund_remark);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.iv_refund.setImageResource(R.drawable.zhuangtai_lv);
        // Types 1 to 7 give the same labels as RefundListAdapter, and 8 to 11 add further stages
        // that end in 退款成功 or 退款失败. A value outside 1 to 11 sets no label, so a recycled row keeps
        // its earlier text.
        switch (dataList.get(i).getRecordtype()){
            case 1:
                viewHolder.tv_record_type.setText("用户提出退款");
                break;

            case 2:
                viewHolder.tv_record_type.setText("等待商户审核");
                break;

            case 3:
                viewHolder.tv_record_type.setText("商户驳回");
                break;

            case 4:
                viewHolder.tv_record_type.setText("商户同意退款");
                break;

            case 5:
                viewHolder.tv_record_type.setText("等待平台审核");
                break;

            case 6:
                viewHolder.tv_record_type.setText("平台驳回");
                break;

            case 7:
                viewHolder.tv_record_type.setText("平台同意退款");
                break;

            case 8:
                viewHolder.tv_record_type.setText("云闪付受理退款");
                break;

            case 9:
                viewHolder.tv_record_type.setText("云闪付入账中");
                break;

            case 10:
                viewHolder.tv_record_type.setText("退款成功");
                break;

            case 11:
                viewHolder.tv_record_type.setText("退款失败");
                break;
        }

        // Keeps eleven characters, index 5 to 15, of addtime, as RefundListAdapter does. addtime
        // must be at least 16 characters and non-null, or this line throws.
        viewHolder.tv_refund_time.setText(dataList.get(i).getAddtime().substring(5,16));
        viewHolder.tv_refund_remark.setText(dataList.get(i).getRemark());

        return view;
    }


    /**
     * One row's four child views, found once at inflation and reached later through the row's tag.
     */
    class ViewHolder {
        ImageView iv_refund;
        TextView tv_record_type;
        TextView tv_refund_time;
        TextView tv_refund_remark;
    }
}
