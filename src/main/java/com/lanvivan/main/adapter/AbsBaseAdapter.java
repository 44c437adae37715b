/*
 * A base ListView adapter that keeps the item list and asks subclasses for a BaseHolder per row.
 * It binds each item into that holder and relays the holder's clicks to one listener with the row
 * position added. Subclasses implement only onCreateViewHolder, and data is replaced through
 * notifyDataSetChanged(List).
 */
package com.lanvivan.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.Assert;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseAdapter<T> extends BaseAdapter {

    private List<T> mData = new ArrayList<>();
    /**
     * Shared by all rows, so it holds only the holder from the most recent getView call.
     */
    private BaseHolder holder;
    private BaseAdapterSendClickEventsListener listener;


    public interface BaseAdapterSendClickEventsListener {
        void onClickListener(View view, int type, int position);
    }

    /**
     * 构造
     * @param data 列表数据
     */
    public AbsBaseAdapter(List<T> data) {
        // Replaces the empty default list with the caller's reference; a null list fails in
        // getCount.
        this.mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Swaps the list reference, then asks the ListView to redraw from it.
     */
    public void notifyDataSetChanged(List<T> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected abstract BaseHolder onCreateViewHolder(ViewGroup parent, int viewType);



    /**
     * Reuses the holder stored in the convert view's tag, or creates a new one for the item's view type.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            holder = (BaseHolder) convertView.getTag();
        } else {
            holder = onCreateViewHolder(parent, getItemViewType(position));
        }
        Assert.notNull(holder);

        holder.bindData(getItem(position));
        // Registering again on every getView keeps a recycled holder reporting its current row
        // rather than the row it was created for.
        sendClickEvens(holder, position);
        return holder.rootView;
    }


    /**
     * Forwards the holder's click events to the adapter listener, adding the item position.
     */
    protected void sendClickEvens(final BaseHolder holder, final int position) {
        holder.setListener(new BaseHolder.BaseHolderSendClickEventsListener() {
            @Override
            public void onClickListener(View view, int type) {
                // listener must be set through setListener before the first click, since it is
                // called without a null check.
                listener.onClickListener(view, type, position);
            }
        });
    }

    public void setListener(BaseAdapterSendClickEventsListener listener) {
        this.listener = listener;
    }
}
