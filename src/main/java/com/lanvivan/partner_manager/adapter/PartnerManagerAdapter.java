/*
 * Feeds a ListView of partner service plans in which clicks leave at most one plan selected, held
 * as the isSelect flag on each DataBean. getView draws each row from that flag and wires its check
 * area. A click clears every other flag, toggles the clicked one, redraws all rows through
 * notifyDataSetChanged and then reports the position to the SelectInterface. Each row shows name,
 * period and price behind fixed labels, with the value text sized to 13sp. DialogInit separately
 * shows a non-cancelable dialog that renders HTML in a WebView.
 */
package com.lanvivan.partner_manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.partner_manager.bean.PartnerManagerInfo;
import com.lanvivan.utils.DensityUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PartnerManagerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list itself. Selection flags are written straight into its beans, so the
     * caller sees every change.
     */
    private ArrayList<PartnerManagerInfo.DataBean> mList;
    private DecimalFormat df;//格式化数据;

    private LayoutInflater mInflater;
    /**
     * Overwritten on each DialogInit call.
     */
    AlertDialog dialog;
    WebView ll_dialog_wallet;
    ImageView rv_wallet_close;

    /**
     * Must be set before the first row click, because onClick calls selectWhich with no null
     * check.
     */
    public void setSelectInterface(SelectInterface selectInterface) {
        this.selectInterface = selectInterface;
    }

    //  点击选择某一个
    private SelectInterface selectInterface;

    public interface SelectInterface {
        void selectWhich(int number);
    }

    public PartnerManagerAdapter(Context mContext, ArrayList<PartnerManagerInfo.DataBean> lists) {
        this.mContext = mContext;
        this.mList = lists;
        df = new DecimalFormat("##.##");
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and tagged with a new holder. A recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.partner_manager_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background, dots and text colours, because a recycled row still
        // carries the look of the row it last showed.
        if (mList.get(position).isSelect()) {
            convertView.setBackgroundResource(R.drawable.a_partner_select_icon);
            holder.mTimeLongIcon.setImageResource(R.drawable.black_dot);
            holder.mHotStateIcon.setImageResource(R.drawable.black_dot);
            holder.mShopStateIcon.setImageResource(R.drawable.black_dot);
            holder.mTimeLongTv.setTextColor(Color.parseColor("#ffffff"));
            holder.mHotStateTv.setTextColor(Color.parseColor("#ffffff"));
            holder.mShopStateTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            convertView.setBackgroundResource(R.drawable.a_partner_not_select_icon);
            holder.mTimeLongIcon.setImageResource(R.drawable.gray_dot);
            holder.mHotStateIcon.setImageResource(R.drawable.gray_dot);
            holder.mShopStateIcon.setImageResource(R.drawable.gray_dot);
            holder.mTimeLongTv.setTextColor(Color.parseColor("#282828"));
            holder.mHotStateTv.setTextColor(Color.parseColor("#282828"));
            holder.mShopStateTv.setTextColor(Color.parseColor("#282828"));
        }
        // A new listener is attached on every bind so that it captures this call's position. It
        // replaces the listener left from the row's earlier use.
        holder.mCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every other flag first keeps at most one row selected. Example with
                // rows 0 to 2 and row 1 selected: clicking row 2 clears rows 0 and 1 and sets row
                // 2. Clicking row 1 instead clears rows 0 and 2 and turns row 1 off, so no row is
                // selected.
                for (int i = 0; i < mList.size(); i++) {
                    if (position != i) {
                        mList.get(i).setSelect(false);
                    }
                }
                if (mList.get(position).isSelect()) {
                    mList.get(position).setSelect(false);
                } else {
                    mList.get(position).setSelect(true);
                }
                notifyDataSetChanged();
                // Called even when the click deselected the row, so the receiver must read
                // isSelect to tell the two cases apart.
                selectInterface.selectWhich(position);
            }
        });
        SpannableString spanString1 = new SpannableString("服务名称：" + mList.get(position).getName());
//        AbsoluteSizeSpan（int size）size: 文字大小（px）
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13));
//      0表示相对0的位置开始，（如果是从一个5开始，这里就是5）必须小于字符串的长度
//        字符串.length()结束位置
//        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括
        spanString1.setSpan(span, 5, spanString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTimeLongTv.setText(spanString1);
        // The fixed suffix after the day count falls inside the sized span together with the
        // count.
        SpannableString spanString2 = new SpannableString("服务周期：" + mList.get(position).getEffectiveDays() + "天(包含赠送90天)");
//        AbsoluteSizeSpan（int size）size: 文字大小（px）
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13));
//      0表示相对0的位置开始，（如果是从一个5开始，这里就是5）必须小于字符串的长度
//        字符串.length()结束位置
//        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括
        spanString2.setSpan(span2, 5, spanString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mHotStateTv.setText(spanString2);
        // The price is joined in its default string form and is not passed through df.
        SpannableString spanString3 = new SpannableString("服务费用：" + mList.get(position).getPrice() + "元");
//        AbsoluteSizeSpan（int size）size: 文字大小（px）
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13));
//      0表示相对0的位置开始，（如果是从一个5开始，这里就是5）必须小于字符串的长度
//        字符串.length()结束位置
//        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括
        spanString3.setSpan(span3, 5, spanString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mShopStateTv.setText(spanString3);
        return convertView;
    }

    /**
     * builder.show creates and displays the dialog at once. Because it is non-cancelable, only the
     * close icon closes it, and that click also makes the passed view clickable again. Nothing in
     * this method disables that view.
     */
    public void DialogInit(String html, final View view) {
        LayoutInflater i = LayoutInflater.from(mContext);
        View dialogView = i.inflate(R.layout.dialog_mine_wallet, null);
        rv_wallet_close = (ImageView) dialogView.findViewById(R.id.rv_wallet_close);
        ll_dialog_wallet = (WebView) dialogView.findViewById(R.id.wv_dialog_wallet);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setView(dialogView);
        dialog = builder.show();
        rv_wallet_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                view.setClickable(true);
            }
        });
        // Wraps the given HTML after a head that adds right padding, then appends an empty styled
        // paragraph. No body tag is added around the fragment.
        String content = "<html><head><style type=\"text/css\">body{padding-right: 20px;}</style></head>" + html + "<p style=\"color:#3fd4c1;font-size:13px;margin-top:0px;padding-top:0px;margin-left:25px;" + "\"" + "></p>";
        ll_dialog_wallet.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
    }

    /**
     * The fields stay package-visible because the ButterKnife binder assigns them directly.
     */
    class ViewHolder {
        @Bind(R.id.partner_manager_time_long_dot_iv)
        ImageView mTimeLongIcon;
        @Bind(R.id.partner_manager_time_long_tv)
        TextView mTimeLongTv;
        @Bind(R.id.partner_manager_shop_msg_dot_iv)
        ImageView mShopStateIcon;
        @Bind(R.id.partner_manager_shop_msg_tv)
        TextView mShopStateTv;
        @Bind(R.id.partner_manager_new_hot_dot_iv)
        ImageView mHotStateIcon;
        @Bind(R.id.partner_manager_new_hot_tv)
        TextView mHotStateTv;
        @Bind(R.id.btn_part)
        AutoRelativeLayout mCheckBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
