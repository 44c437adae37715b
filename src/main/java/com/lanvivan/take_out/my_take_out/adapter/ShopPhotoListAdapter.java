/*
 * Shows shop photos from a list of image sources and loads each into its row with Glide. A
 * placeholder icon is shown while loading and also on error. Rows are recycled through ViewHolder
 * tags. Every row's update button forwards to one OnPhotoClick callback without passing a
 * position, so the receiver cannot tell which photo was pressed.
 */
package com.lanvivan.take_out.my_take_out.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;

import java.util.List;

public class ShopPhotoListAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Set through setClick and read only when an update button is pressed.
     */
    private OnPhotoClick click;


    public ShopPhotoListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list ==null?0: list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;

        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_shop_photo,parent,false);
            holder=new ViewHolder();
            holder.iv_photo=convertView.findViewById(R.id.iv_shop_photo);
            // The holder keeps the found views on the row's tag, so later binds of a recycled row
            // skip findViewById.
            holder.btn_update=convertView.findViewById(R.id.btn_update_photo);


            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }

        // into() clears any earlier request on this ImageView, so a recycled row ends up showing
        // the current position's image.
        Glide.with(context).load(list.get(position)).placeholder(R.drawable.updata_photo_icon).error(R.drawable.updata_photo_icon).into(holder.iv_photo);
        // click must be set before the button is pressed, or this throws NullPointerException.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用接口回调
               click.btnClickListener();

            }
        });
        return convertView;
    }
    //回调接口
    public void setClick(OnPhotoClick click){
        // Replacing the callback affects every row at once, since each button reads this field at
        // click time.
        this.click=click;
    }

    public interface OnPhotoClick{
        void btnClickListener();
    }

    class ViewHolder{
        ImageView iv_photo;
        Button btn_update;

    }
}
