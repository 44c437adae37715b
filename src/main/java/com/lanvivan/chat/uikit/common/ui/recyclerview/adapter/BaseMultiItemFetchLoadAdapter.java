package com.lanvivan.chat.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over items of several kinds. The subclass names, for each item, the class
 * of the view holder that shows it; the adapter makes one per row through that class's
 * (BaseMultiItemFetchLoadAdapter) constructor, so every holder can reach its adapter.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T> extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ItemHolder<T>> {

    /**
     * What a view holder class gives the adapter: its view, and the binding of an item to it.
     */
    public interface ItemView<T> {
        View createView(ViewGroup parent);

        void bind(T item);
    }

    /**
     * Taps on an item, as the view holders report them.
     */
    public interface EventListener<T> {
        void onItemClick(T item);

        boolean onItemLongClick(T item);
    }

    public static class ItemHolder<T> extends RecyclerView.ViewHolder {
        final ItemView<T> item;

        ItemHolder(View view, ItemView<T> item) {
            super(view);
            this.item = item;
        }
    }

    /**
     * Held as given, not copied, so changes to the caller's list show after a notify call.
     */
    private final List<T> data;
    private final List<Class<? extends ItemView<T>>> viewTypes = new ArrayList<>();
    private EventListener<T> eventListener;

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * The view holder class that shows item.
     */
    protected abstract Class<? extends ItemView<T>> getViewHolderClass(T item);

    public void setEventListener(EventListener<T> eventListener) {
        this.eventListener = eventListener;
    }

    public EventListener<T> getEventListener() {
        return eventListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends ItemView<T>> holderClass = getViewHolderClass(data.get(position));
        // View types are holder classes numbered by first appearance: the first class met is 0,
        // the next new one 1, and so on.
        int type = viewTypes.indexOf(holderClass);
        // Must run for a position before its view type reaches onCreateViewHolder, and
        // RecyclerView calls it first.
        if (type < 0) {
            viewTypes.add(holderClass);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public ItemHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemView<T> itemView;
        try {
            // Needs a public constructor taking exactly BaseMultiItemFetchLoadAdapter;
            // getConstructor finds no other.
            itemView = viewTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            // Any failure here, whether the constructor is missing or throws, ends in this
            // exception naming the class.
            throw new IllegalStateException("no (BaseMultiItemFetchLoadAdapter) constructor in " + viewTypes.get(viewType), e);
        }
        return new ItemHolder<>(itemView.createView(parent), itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder<T> holder, int position) {
        holder.item.bind(data.get(position));
    }
}
