/*
 * Shows FullReduceInfo pairs read-only, one row per pair, as text joining the full amount and the
 * reduce amount, each formatted with at most two decimals.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.FullReduceInfo;

import java.text.DecimalFormat;
import java.util.List;

public class FullReduceConfirmAdapter extends RecyclerView.Adapter<FullReduceConfirmAdapter.FullReduceConfirmHolder> {

    private Context mContext;
    private List<FullReduceInfo> list;
    /**
     * Recreated on every bind rather than once per adapter.
     */
    private DecimalFormat df;

    public FullReduceConfirmAdapter(Context context, List<FullReduceInfo> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public FullReduceConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_full_reduce_confirm, null);
        return new FullReduceConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(FullReduceConfirmHolder holder, int position) {
        // "#.##" drops trailing zeros and rounds half-even to two places: 100.50 shows as "100.5"
        // and 30.0 as "30".
        df = new DecimalFormat("#.##");
        // Double.valueOf throws on empty or non-numeric text, so both amounts must already be
        // valid numbers when this row is bound.
        SpannableString spannableString = new SpannableString("满" + df.format(Double.valueOf(list.get(position).getFullcase())) + "减" + df.format(Double.valueOf(list.get(position).getReducecase())));
        holder.tv_full_reduce.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class FullReduceConfirmHolder extends RecyclerView.ViewHolder {
        public TextView tv_full_reduce;

        public FullReduceConfirmHolder(View itemView) {
            super(itemView);
            tv_full_reduce = (TextView) itemView.findViewById(R.id.tv_full_reduce);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
