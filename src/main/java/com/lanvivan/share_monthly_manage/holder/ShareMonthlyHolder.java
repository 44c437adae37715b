/*
 * Caches the views of one share-monthly row so the adapter can fill them on each bind without
 * searching the layout again. The constructor sets the public fields once from the row view by id,
 * and ShareMonthlyAdapter then reads and changes them directly.
 */
package com.lanvivan.share_monthly_manage.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShareMonthlyHolder extends RecyclerView.ViewHolder {
    public TextView tv_shop_name, tv_address,  tv_release, tv_reject, tv_product_name, tv_original_price, tv_outright_purchase, tv_introduce,tv_state,tv_reject_reason,tv_rejected;
    public ImageView iv_presentation;
    public AutoRelativeLayout rl_state;
    public RelativeLayout rl_reject_reason;

    /**
     * Each lookup casts to the field's type, so the layout must hold a view of that kind under
     * each id or a ClassCastException is thrown. An id absent from the layout leaves its field
     * null.
     */
    public ShareMonthlyHolder(View view) {
        super(view);
        tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
        tv_outright_purchase = (TextView) view.findViewById(R.id.tv_outright_purchase);
        tv_introduce = (TextView) view.findViewById(R.id.tv_introduce);
        iv_presentation = (ImageView) view.findViewById(R.id.iv_presentation);
        rl_state = (AutoRelativeLayout) view.findViewById(R.id.rl_state);
        tv_release = (TextView) view.findViewById(R.id.tv_release);
        tv_reject = (TextView) view.findViewById(R.id.tv_reject);
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        tv_reject_reason = (TextView) view.findViewById(R.id.tv_reject_reason);
        tv_rejected = (TextView) view.findViewById(R.id.tv_rejected);
        rl_reject_reason = (RelativeLayout) view.findViewById(R.id.rl_reject_reason);

    }
}
