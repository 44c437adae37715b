/*
 * Feeds a list of message groups into two row layouts, chosen by each group's msgType. A group
 * with "2" gets a header row for its first child plus a nested list of the remaining children; any
 * other value gets a single card for the first child. getView first checks a recycled view's tag
 * holder against the needed type and inflates a fresh layout on a mismatch. It then binds text,
 * loads the logo with Glide and attaches click handlers. Every click starts H5Activity with the
 * tapped child's ID under the "hid" extra.
 */
package com.lanvivan.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.chat.bean.InterestedAssitantBean;
import com.lanvivan.mine.activity.H5Activity;
import com.lanvivan.ui.MyfootListView;
import com.lanvivan.utils.StringUtils;

import java.util.ArrayList;

/**
 * 消息列表界面adapter
 */
public class InterestedOperatorAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. Every group needs at least one child, because both row types
     * read getChild().get(0), and an empty child list throws IndexOutOfBoundsException.
     */
    private ArrayList<InterestedAssitantBean.DataBean> lists;
    /**
     * Used to inflate rows and to start H5Activity from the click handlers.
     */
    private Context mContext;
    private LayoutInflater mInflater;

    public InterestedOperatorAdapter(Context context, ArrayList<InterestedAssitantBean.DataBean> lists) {
        this.mContext = context;
        this.lists = lists;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching ItemType values 0 and 1; the list view needs every getItemViewType
        // result to fall in 0..count-1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Putting the literal first keeps a null msgType from throwing; null or any value but "2"
        // falls to NOTLIST.
        if ("2".equals(lists.get(position).getMsgType())) {
            return ItemType.HASLIST;
        } else {
            return ItemType.NOTLIST;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);
        ViewHolder0 holder0 = null;
        ViewHolder1 holder1 = null;
        if (convertView != null) {
            // Maps the tag's holder class to 0, 1 or -1, the same numbers as ItemType, and drops
            // the view on a mismatch. Example: a recycled card row (0) offered for a "2" group (1)
            // gives 1 != 0, so a list layout is inflated instead.
            if (itemType != (convertView.getTag() instanceof ViewHolder0 ? 0 : convertView.getTag() instanceof ViewHolder1 ? 1 : -1)) {
                convertView = null;
            }
        }
        if (convertView == null) {
            switch (itemType) {
                case ItemType.NOTLIST:
                    convertView = mInflater.inflate(R.layout.interested_operator_item, null);
                    holder0 = new ViewHolder0(convertView);
                    // The tag stores the holder so that, on reuse, both the type check above and
                    // the else branch below can find it.
                    convertView.setTag(holder0);
                    break;
                case ItemType.HASLIST:
                    convertView = mInflater.inflate(R.layout.interested_operator_list_item, null);
                    holder1 = new ViewHolder1(convertView);
                    convertView.setTag(holder1);
                    break;
            }
        } else {
            switch (itemType) {
                case ItemType.NOTLIST:
                    // The check above already dropped any view whose holder class differs, so this
                    // cast matches the tag.
                    holder0 = (ViewHolder0) convertView.getTag();
                    break;
                case ItemType.HASLIST:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
            }

        }
        switch (itemType) {
            case ItemType.NOTLIST:
                holder0.mTopTime.setText(lists.get(position).getMsgDate());
                holder0.mTitle.setText(lists.get(position).getChild().get(0).getTitle());
                Glide.with(App.appliction)
                        .load(lists.get(position).getChild().get(0).getLogo())
                        .crossFade(1000)
                        .placeholder(R.drawable.ic_default_image)//为加载前的默认图片
                        .error(R.drawable.ic_default_image)
                        .into(holder0.mTopImage);
                holder0.mAdvTime.setText(StringUtils.dealInterestedAssistant(
                        lists.get(position).getChild().get(0).getAddTime()));
                holder0.mSubTitle.setText(lists.get(position).getChild().get(0).getSubtitle());
                // A new listener is set on each bind, replacing the one from the row's previous
                // position, since each listener captures its own final position.
                holder0.mLookDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, H5Activity.class);
                        intent.putExtra("hid", lists.get(position).getChild().get(0).getID());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case ItemType.HASLIST:
                holder1.mTopTime.setText(lists.get(position).getMsgDate());
                holder1.mTitle.setText(lists.get(position).getChild().get(0).getTitle());
                Glide.with(App.appliction)
                        .load(lists.get(position).getChild().get(0).getLogo())
                        .crossFade(1000)
                        .placeholder(R.drawable.ic_default_image)//为加载前的默认图片
                        .error(R.drawable.ic_default_image)
                        .into(holder1.mTopImage);
                // Tapping the header image opens the first child; the nested rows open the others.
                holder1.mTopImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, H5Activity.class);
                        intent.putExtra("hid", lists.get(position).getChild().get(0).getID());
                        mContext.startActivity(intent);
                    }
                });
                // Children from index 1 on go to the nested list, since index 0 is shown as the
                // header. Example: 4 children give a nested list of 3, and 1 child gives an empty
                // one.
                ArrayList<InterestedAssitantBean.DataBean.ChildBean> list = new ArrayList<>();
                for (int i = 1; i < lists.get(position).getChild().size(); i++) {
                    list.add(lists.get(position).getChild().get(i));
                }
                // A fresh nested adapter is built on every bind, even for a recycled row.
                InterestedOperatorListAdapter adapter = new InterestedOperatorListAdapter(mContext, list);
                holder1.mListView.setAdapter(adapter);
                holder1.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        Intent intent = new Intent(mContext, H5Activity.class);
                        // Adds 1 to map a nested row back to the full child list, so nested row 0
                        // opens child 1.
                        intent.putExtra("hid", lists.get(position).getChild().get(position1 + 1).getID());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * These values double as view type numbers and must stay within 0..getViewTypeCount()-1.
     */
    interface ItemType {
        int NOTLIST = 0;
        int HASLIST = 1;
    }

    /**
     * Caches the card layout's views, looked up once when the row is inflated.
     */
    class ViewHolder0 {
        TextView mTopTime;
        TextView mAdvTime;
        ImageView mTopImage;
        TextView mTitle;
        TextView mSubTitle;
        RelativeLayout mLookDetail;

        ViewHolder0(View view) {
            mTopTime = (TextView) view.findViewById(R.id.interested_operator_get_time_tv);
            mAdvTime = (TextView) view.findViewById(R.id.interested_operator_time_tv);
            mTopImage = (ImageView) view.findViewById(R.id.interested_operator_photo_iv);
            mTitle = (TextView) view.findViewById(R.id.interested_operator_title_tv);
            mSubTitle = (TextView) view.findViewById(R.id.interested_operator_content_tv);
            mLookDetail = (RelativeLayout) view.findViewById(R.id.interested_operator_look_all_rl);
        }
    }

    /**
     * Caches the header-plus-list layout's views; mTopTime uses the same view id as the card
     * layout's time field.
     */
    class ViewHolder1 {
        TextView mTopTime;
        ImageView mTopImage;
        TextView mTitle;
        MyfootListView mListView;

        ViewHolder1(View view) {
            mTopImage = (ImageView) view.findViewById(R.id.interested_operator_list_photo_item);
            mTopTime = (TextView) view.findViewById(R.id.interested_operator_get_time_tv);
            mTitle = (TextView) view.findViewById(R.id.interested_operator_list_title_item);
            mListView = (MyfootListView) view.findViewById(R.id.interested_operator_lv);
        }
    }
}
