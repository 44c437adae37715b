/*
 * A RecyclerView adapter whose rows use the item_shop_coupon_confirm layout through a holder that
 * keeps only the row view. getItemCount reports zero and onBindViewHolder sets nothing, so as
 * written no rows are created or bound.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;

public class ActiveMsgConfirmAdapter extends RecyclerView.Adapter<ActiveMsgConfirmAdapter.MsgConfirmHolder> {

    private Context mContext;

    @Override
    public MsgConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row's own root layout parameters are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_coupon_confirm, null);
        return new MsgConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgConfirmHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MsgConfirmHolder extends RecyclerView.ViewHolder {


        public MsgConfirmHolder(View itemView) {
            super(itemView);
        }
    }

}
