/*
 * Binds a list of help records into RecyclerView rows showing a circle-cropped avatar, nickname
 * and add time. The mType string chosen at construction decides, together with each record's
 * standard status, whether the row shows the lldacheng view or a text with the help count.
 */
package com.lanvivan.helprob.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.helprob.ViewHolder.HelpNumberHolder;
import com.lanvivan.helprob.bean.HelpRobDetailBean;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HelpNumberAdapter extends RecyclerView.Adapter<HelpNumberHolder> {
    Context context;
    List<HelpRobDetailBean.DataBean.DataListBean> list;
    private String mType;

    public HelpNumberAdapter(Context context, List<HelpRobDetailBean.DataBean.DataListBean> list, String mType) {
        this.context = context;
        // The list is kept by reference and read on every bind, so item count and contents follow
        // later changes to it.
        this.list = list;
        this.mType = mType;
    }

    @Override
    public HelpNumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_number, parent, false);
        return new HelpNumberHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpNumberHolder holder, int position) {
        // Loads the avatar with a one-second crossfade, and the same default drawable is used
        // while loading and on error.
        Glide.with(context)
                .load(list.get(position).getUserHeadImg())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .placeholder(R.drawable.user_defalt_photo_icon1)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(holder.ivpic);
        holder.tvname.setText(list.get(position).getUserAPPNickName());
        holder.tvtime.setText(list.get(position).getAddtime());
        // For type "1", status "1" hides lldacheng and shows the count, e.g. getHelpCount() of 5
        // gives "5人助力". Any other status shows lldacheng instead. Type "2" always shows lldacheng,
        // and type "3" hides both views. Any other mType changes neither visibility, so a recycled
        // holder keeps its previous state.
        if ("1".equals(mType)) {
            if ("1".equals(list.get(position).getStandardStatus())) {
                holder.lldacheng.setVisibility(View.GONE);
                holder.tvzhulil.setVisibility(View.VISIBLE);
                holder.tvzhulil.setText(list.get(position).getHelpCount() + "人助力");
            } else {
                holder.lldacheng.setVisibility(View.VISIBLE);
                holder.tvzhulil.setVisibility(View.GONE);
            }
        } else if ("2".equals(mType)) {
            holder.lldacheng.setVisibility(View.VISIBLE);
            holder.tvzhulil.setVisibility(View.GONE);
        } else if ("3".equals(mType)) {
            holder.lldacheng.setVisibility(View.GONE);
            holder.tvzhulil.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
