/*
 * Shows one row per history settlement record with its date text and settlement amount, and
 * reports taps back to the owner through ItemClickListener as the tapped row's position.
 */
package com.lanvivan.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;
import com.lanvivan.account.bean.HistoryAccountBean;
import com.lanvivan.account.holder.AccountFragmentHolder;
import com.lanvivan.utils.StringUtils;

import java.util.List;

public class AccountFragmentAdapter extends RecyclerView.Adapter<AccountFragmentHolder> {
    private List<HistoryAccountBean.DataBean> list;
    private Context mContext;
    private LayoutInflater mInflater;

    public AccountFragmentAdapter(Context context, List<HistoryAccountBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);

    }


    /**
     * Must be set before any row can be tapped, because the row click calls it with no null check.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AccountFragmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.account_fragment_item, null);

        AccountFragmentHolder holder = new AccountFragmentHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AccountFragmentHolder holder, final int position) {
        String accountTime = StringUtils.dealLifeRangeTime(list.get(position).getDt());
        holder.mAccountTime.setText(accountTime);
        // The amount is appended as it is, followed by the unit 元, so its formatting is whatever
        // the value's own string form gives.
        holder.mAccountNum.setText(list.get(position).getSettlementPrice()+" 元");
        // A new listener is attached on every bind and captures this bind's position, so a
        // recycled row reports the position it was last bound to.
        holder.allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickListener {

        void onItemClickListener(int position);
    }

}
