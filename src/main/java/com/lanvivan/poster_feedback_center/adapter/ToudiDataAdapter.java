/*
 * Lists items in two layouts chosen per item. An item whose delivery type is 1 gets a text-only
 * row; every other item gets an image row with address and person text. getItemViewType picks the
 * code from the item, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder according to the same code, so these three must stay in step.
 * A tap on an item's image reports its position through the child listener.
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
import com.lanvivan.poster_feedback_center.bean.ToudiDateInfo;

import java.util.List;

/**
 * @Description: 投递反馈
 */
public class ToudiDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public void setOnChildItemClickListener(ToudiDataAdapter.onChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    /**
     * The image click handler calls this without a null check, so it has to be set before an image
     * is tapped.
     */
    private onChildItemClickListener onChildItemClickListener;
    private Context mContext;
    private List<ToudiDateInfo.ItemsBean> list;

    /**
     * View-type codes; getItemViewType returns only these two values.
     */
    private final int CONTENT = 0;//内容
    private final int IMG = 1;//照片

    public ToudiDataAdapter(Context context, List<ToudiDateInfo.ItemsBean>list) {
        this.mContext=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than CONTENT gets the image layout, which matches getItemViewType
        // returning IMG for every delivery type except 1.
        if (viewType==CONTENT) {
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.item_toudi_data_content, parent, false);
            ContentHolder viewHolder = new ContentHolder(view);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.item_toudi_data_img, parent, false);
            ImgHolder viewHolder = new ImgHolder(view);
            return viewHolder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The switch asks the item for its type again instead of checking the holder's class;
        // RecyclerView created this holder for the same code, so the casts below hold.
        switch (getItemViewType(position)) {
            case CONTENT:
                ((ContentHolder) holder).tv_toudi_content.setText(list.get(position).getContent());
                break;
            case IMG:
                final ImgHolder imgHolder = ((ImgHolder) holder);
                // The image row loads getImgPath with the same a_wu placeholder and
                // list_defalt_icon error image used by the other picture adapters.
                Glide.with(mContext)
                        .load(list.get(position).getImgPath())
                        .placeholder(R.drawable.a_wu)
                        .error(R.drawable.list_defalt_icon)
                        .dontAnimate()
                        .into(imgHolder.iv_toudi);
                imgHolder.tv_toudidian.setText(list.get(position).getDeliveryAddress());
                imgHolder.tv_toudiren.setText(list.get(position).getDeliveryPerson());
                // A new handler is attached on every bind and captures this bind's position, so a
                // reused image reports the row it now shows.
                imgHolder.iv_toudi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onChildItemClickListener.onChildClickListener(position);
                    }
                });
        break;
        default:
        break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, delivery type 1 gives CONTENT (text row), while 0, 2 or any other value
        // gives IMG (image row).
        if (list.get(position).getDeliveryType()==1) {
            return CONTENT;
        } else {
            return IMG;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Static holders keep no reference to the adapter; they only cache the views their layout
     * defines.
     */
    public static class ContentHolder extends RecyclerView.ViewHolder{
        public TextView tv_toudi_content;

        public ContentHolder(View itemView) {
            super(itemView);
            tv_toudi_content = itemView.findViewById(R.id.tv_toudi_content);
        }
    }

    public static  class ImgHolder extends RecyclerView.ViewHolder{
        public ImageView iv_toudi;
        public TextView tv_toudidian;
        public TextView tv_toudiren;

        public ImgHolder(View itemView) {
            super(itemView);
            iv_toudi = itemView.findViewById(R.id.iv_toudi);
            tv_toudidian = itemView.findViewById(R.id.tv_toudidian);
            tv_toudiren = itemView.findViewById(R.id.tv_toudiren);
        }
    }


    /**
     * Callback for taps on an image row's picture; receives the bound position of that row.
     */
    public interface onChildItemClickListener{
    void onChildClickListener(int position);

    }

}
