/*
 * Shows picked images in a RecyclerView, treating a last entry with an empty image path as an add
 * button that has no delete icon. Row taps go to an OnSelectItemClickListener with a flag for the
 * add entry, and delete-icon taps go to onDeleteItemClickListener. Both listeners are attached
 * only while a row is bound, so they should be set before the list is shown. setDataSource only
 * swaps the list, so the caller must notify the adapter afterwards.
 */
package com.lanvivan.pic_pick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.pic_pick.bean.OnSelectItemClickListener;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Held by reference, so the item count and binding always read the caller's current list
     * contents.
     */
    private ArrayList<ImageItem> mList;
    public onDeleteItemClickListener dListener;
    private OnSelectItemClickListener mListener;

    public void setOnDeleteItemClickListener(onDeleteItemClickListener dListener){
        this.dListener=dListener;
    }
    private Context mContext;

    /**
     * The given list is kept as is, with no copy made.
     */
    public SelectAdapter(Context ctx, ArrayList<ImageItem> list) {
        mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    public void setDataSource(ArrayList<ImageItem> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnSelectItemClickListener listener) {
        this.mListener = listener;
    }

    public interface onDeleteItemClickListener{
        public void DeleteItemClickListener(View view,int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        return new SelectHolder(mInflater.inflate(R.layout.select_img_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SelectHolder selectHolder = (SelectHolder) holder;
        boolean isAddBtn = false;

        // The last item with an empty path is the "add" button and has no delete icon
        if (position == mList.size() - 1 && "".equals(mList.get(position).getImagePath())) {
            selectHolder.Delete_List_Item_Img.setVisibility(View.GONE);
            isAddBtn = true;
        }else{
            // Set explicitly because a recycled holder may still have the icon hidden from an
            // earlier add entry.
            selectHolder.Delete_List_Item_Img.setVisibility(View.VISIBLE);
        }

        // The add entry also supplies its own bitmap, so every row reads its image the same way.
        selectHolder.img.setImageBitmap(mList.get(position).getBitmap());


        if (mListener != null) {
            // Copied into a final local so the anonymous click listener can capture it.
            final boolean finalIsAddBtn = isAddBtn;
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not one looked up at click time.
                    mListener.onItemClickListener(holder.itemView, position, finalIsAddBtn);
                }
            });
        }

        // With no delete listener, the icon may keep a listener from an earlier bind of a recycled
        // holder.
        if (dListener!=null){
            selectHolder.Delete_List_Item_Img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dListener.DeleteItemClickListener(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the image and delete icon once for each inflated row.
     */
    private static class SelectHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView Delete_List_Item_Img;

        private SelectHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.Select_List_Item_Img);
            Delete_List_Item_Img = (ImageView) itemView.findViewById(R.id.Delete_List_Item_Img);
        }
    }
}
