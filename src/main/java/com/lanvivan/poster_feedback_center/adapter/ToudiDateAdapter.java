/*
 * Lists ToudiDateInfo entries as month labels and reports a tapped label's row position to an
 * optional listener. A label is drawn filled with white text when its entry's select flag is set,
 * and outlined with dark text otherwise. The adapter only reads that flag and never changes it, so
 * a new highlight shows only after the flag is updated and the row is bound again. As in the other
 * single-layout adapters here, the position travels from bind to click through the row view's tag.
 */
package com.lanvivan.poster_feedback_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.poster_feedback_center.bean.ToudiDateInfo;

import java.util.List;

/**
 * @Description: 投递日期
 */
public class ToudiDateAdapter extends RecyclerView.Adapter<ToudiDateAdapter.ToudiDateHolder> implements View.OnClickListener{

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private List<ToudiDateInfo> list;

    public ToudiDateAdapter(Context context, List<ToudiDateInfo>list) {
        this.mContext=context;
        this.list=list;
    }

    @Override
    public ToudiDateAdapter.ToudiDateHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_toudi_date, parent, false);
        ToudiDateHolder viewHolder = new ToudiDateHolder(view);
        // The adapter handles clicks for every row, and it identifies which row was tapped only by
        // the tag written in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ToudiDateHolder holder, final int position) {
        holder.tv_date.setText(list.get(position).getTDMonth());
        // Both branches set color and background, so a recycled label never keeps the highlight of
        // its previous row.
        if (list.get(position).isSelect()) {
            holder.tv_date.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_date.setBackgroundResource(R.drawable.shape_bg_blue_6px);
        } else {
            holder.tv_date.setTextColor(Color.parseColor("#282828"));
            holder.tv_date.setBackgroundResource(R.drawable.shape_stroke_blue_6px);

        }
        // The position is stored as an Integer tag, which onClick unboxes into the index it
        // reports.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // A tap made while no listener is set is dropped, not queued.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick((int) view.getTag());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ToudiDateHolder extends RecyclerView.ViewHolder{
       public TextView tv_date;

        public ToudiDateHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

}
