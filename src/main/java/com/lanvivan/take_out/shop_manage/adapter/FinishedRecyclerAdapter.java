/*
 * Inflates one finished_recycler_item row per string in list but writes nothing into the rows, so
 * the list only sets the row count.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;

import java.util.List;

public class FinishedRecyclerAdapter extends RecyclerView.Adapter<FinishedRecyclerAdapter.FinishedRecyclerViewHolder> {

    private Context mContext;
    private List<String> list;

    public FinishedRecyclerAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public FinishedRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.finished_recycler_item, parent, false);
        return new FinishedRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinishedRecyclerViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps no view references beyond the item view itself.
     */
    class FinishedRecyclerViewHolder extends RecyclerView.ViewHolder {
        public FinishedRecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
