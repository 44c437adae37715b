/*
 * Adapts a list of TiXingBean.DataBean items for a ListView. Each row shows the item's content, a
 * reformatted add time, its message type and a circular logo loaded by Glide. Rows are recycled
 * through a ViewHolder stored as the view's tag. The list is held by reference, so the caller must
 * call notifyDataSetChanged after changing it.
 */
package com.lanvivan.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.chat.bean.TiXingBean;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NewFunstreeBusinessAdapter extends BaseAdapter{

    Context context;
    List<TiXingBean.DataBean> list;

    public NewFunstreeBusinessAdapter(Context context, List<TiXingBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        if (convertView == null) {
            // With a null parent the inflater does not apply the layout params of the row's root
            // element.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newfunstreebusiness, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvNeirong.setText(list.get(position).getContent());
        // Turns yyyy-MM-ddTHH:mm:ss... into yyyy.MM.dd HH:mm:ss: T becomes a space, dashes become
        // dots, and the first 19 characters keep the time to the second. The value must have at
        // least 19 characters, or substring throws.
        String replace = list.get(position).getAddTime().replace("T", " ").replace("-", ".");
        String substring = replace.substring(0, 19);
        holder.tvTime.setText(substring);
        // Concatenating with "" always passes a String, so a numeric message type is shown as text
        // instead of being taken as a resource id by setText.
        holder.tvTitle.setText(""+list.get(position).getMessType());

        // Loads with the application context, so the request is not tied to the activity's
        // lifecycle. The circle crop is applied, the error drawable shows if the logo fails, and
        // crossFade runs for 1000 ms.
        Glide.with(App.appliction).load(list.get(position).getMessLogo())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .error(R.drawable.a_qujietixiangxiao)

                .into(holder.ivHead);


        return convertView;

    }

    /**
     * Caches the row's four views so that recycled rows skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_neirong)
        TextView tvNeirong;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


}
