/*
 * Shows a list of image URLs as picture rows, loading each picture through Glide, and reports a
 * tapped row as its position. The adapter itself is the click listener for every row view. Each
 * bind stores the row's position as that view's tag, and onClick reads the tag back to know which
 * row was tapped. The outside listener can be set at any time; while it is null, taps are ignored.
 */
package com.lanvivan.poster_feedback_center.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;

import java.util.List;

/**
 * @Description: 成品反馈
 */
public class ChengPinAdapter extends RecyclerView.Adapter<ChengPinAdapter.ChengPinHolder> implements View.OnClickListener{

    /**
     * Receives row taps; stays null until setOnItemClickListener is called, and onClick skips the
     * call while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private List<String> list;

    public ChengPinAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ChengPinAdapter.ChengPinHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_chengpin, parent, false);
        ChengPinHolder viewHolder = new ChengPinHolder(view);
        // One shared handler serves all rows, so it relies on the tag written in onBindViewHolder
        // to tell rows apart.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ChengPinHolder holder, final int position) {
        // a_wu shows while the URL loads and list_defalt_icon if loading fails; dontAnimate drops
        // Glide's fade, so a recycled view switches straight to its new picture.
        Glide.with(mContext)
                .load(list.get(position))
                .placeholder(R.drawable.a_wu)
                .error(R.drawable.list_defalt_icon)
                .dontAnimate()
                .into(holder.iv_chengpin);
        // The tag is set again on every bind because a recycled view may now stand for another
        // position; onClick casts it back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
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

    public class ChengPinHolder extends RecyclerView.ViewHolder{
        public ImageView iv_chengpin;
        public TextView tv_check_pic;


        public ChengPinHolder(View itemView) {
            super(itemView);
            iv_chengpin = itemView.findViewById(R.id.iv_chengpin);
            tv_check_pic = itemView.findViewById(R.id.tv_check_pic);
        }
    }
}
