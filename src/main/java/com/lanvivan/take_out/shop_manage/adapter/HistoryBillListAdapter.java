/*
 * Rows are recycled through a ViewHolder and rebound on each getView with the date text, a status
 * label derived from settlementstatus, and the total with a ¥ in front. Row taps and page requests
 * go out through two optional callbacks, Click and OnRefresh, set by the host; a callback that was
 * never set is skipped. Paging follows a fixed page size of ten, and mPage keeps a page from being
 * requested twice. setRefresh clears only that counter.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.HistorySettlementBean;

import java.util.List;

/**
 * Lists past settlement days (date, status, amount), reports row taps through Click, and asks for
 * the next page of ten through OnRefresh when the last row of a full page is shown.
 */
public class HistoryBillListAdapter extends BaseAdapter {
    private Context mContext;
    private List<HistorySettlementBean.DataBean> list;
    private Click mClick;
    private OnRefresh mOnRefresh;
    /**
     * Last page already handed to OnRefresh, so each page is asked for once; setRefresh starts
     * over.
     */
    private int mPage = 0;

    public HistoryBillListAdapter(Context mContext, List<HistorySettlementBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_bill, parent, false);
            holder = new ViewHolder();
            holder.ll_history_bill = (LinearLayout) convertView.findViewById(R.id.ll_history_bill);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HistorySettlementBean.DataBean bean = list.get(position);
        holder.tv_date.setText(bean.getSettlementdate());
        // Status 1 reads 已结算. Every other value, such as 0 or 2, reads 未结算.
        holder.tv_status.setText(bean.getSettlementstatus() == 1 ? "已结算" : "未结算");
        // The amount is concatenated as returned, with no rounding or formatting applied here.
        holder.tv_price.setText("¥" + bean.getTotalsettlementamount());
        // A new listener is set on each bind, so a recycled row reports its current position
        // rather than the one it was first created for.
        holder.ll_history_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    // Only the position is passed, so the host must look up the bean in the same
                    // list it gave the adapter.
                    mClick.ItemOnClick(position);
                }
            }
        });
        //滑动加载下一页
        if (position == list.size() - 1 && (position + 1) % 10 == 0 && mOnRefresh != null) {
            // With 10 rows, binding position 9 gives page 1; with 20 rows, page 2. With 23 rows,
            // 23 is not a multiple of ten, so no further page is requested.
            int page = (position + 1) / 10;
            if (page > mPage) {
                mPage = page;
                mOnRefresh.onRefresh(page);
            }
        }
        return convertView;
    }

    /**
     * 重新从第一页加载
     */
    public void setRefresh() {
        // The list itself is untouched. After this reset, the next full page of ten triggers a
        // request for page 1 again.
        mPage = 0;
    }

    public void setClick(Click click) {
        mClick = click;
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }

    public interface Click {
        void ItemOnClick(int position);
    }

    public interface OnRefresh {
        void onRefresh(int page);
    }

    class ViewHolder {
        LinearLayout ll_history_bill;
        TextView tv_date, tv_status, tv_price;
    }
}
