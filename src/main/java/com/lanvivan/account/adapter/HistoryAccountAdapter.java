/*
 * Lists history settlement records as rows of date, amount and check count, and passes a tapped
 * row's position to an OnItemClickListener. The adapter itself is the one click listener for every
 * row: it attaches itself when a row view is created. On each bind it stores the position in the
 * view tag, and it reads that tag back when the row is clicked.
 */
package com.lanvivan.account.adapter;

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
import com.lanvivan.account.bean.HistoryAccountBean;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class HistoryAccountAdapter extends RecyclerView.Adapter<HistoryAccountAdapter.HistoryAccountHolder> implements View.OnClickListener{
    private Context mContext;
    private List<HistoryAccountBean.DataBean> list;
    private DecimalFormat df ;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public HistoryAccountAdapter(Context context, List<HistoryAccountBean.DataBean> list){
        this.mContext = context;
        this.list = list;
    }
    @Override
    public HistoryAccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_account,null);
        HistoryAccountHolder holder = new HistoryAccountHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(HistoryAccountHolder holder, int position) {
        //设置转化格式
         df = new DecimalFormat("#.##");
        holder.tv_date.setText(StringUtils.dealLifeRangeTime(list.get(position).getDt()));
        SpannableString string = new SpannableString(df.format(Double.valueOf(list.get(position).getSettlementPrice())));
        // Sets every character from the second to the end at 14sp, while the first keeps the
        // view's own size. For example, 128.5 leaves the 1 unchanged and shows 28.5 at 14sp.
        string.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,14.0F)),1,string.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(string);
        holder.tv_price_and_count.setText("元   (共"+list.get(position).getCheckCount()+"笔)");
        // onClick casts this tag back to Integer, so it must stay an Integer and be set on every
        // bind to follow recycling.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are ignored.
        if (onItemClickListener != null){
            onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class HistoryAccountHolder extends RecyclerView.ViewHolder{
        public TextView tv_date,tv_price,tv_price_and_count;
        public HistoryAccountHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_price_and_count = (TextView) itemView.findViewById(R.id.tv_price_and_count);

        }
    }


    public interface OnItemClickListener {
        public void onItemClick(int position);

    }
}
