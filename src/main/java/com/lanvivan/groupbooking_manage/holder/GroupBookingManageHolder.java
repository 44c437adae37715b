/*
 * Caches the views of one group-buying row so that the adapter can fill them on each bind without
 * searching the view tree again. The constructor looks up every child by id once.
 * GroupBookingManageAdapter then reads and changes the public fields.
 */
package com.lanvivan.groupbooking_manage.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GroupBookingManageHolder extends RecyclerView.ViewHolder {
    public  TextView tv_product_name; //产品名称
    public  TextView tv_sale_start;  //售卖开始日期
    public  TextView tv_sale_end;   //售卖结束日期
    public  TextView tv_original_price; //原价
    public  TextView tv_outright_purchase; //直接购买价
    public  TextView tv_group_price;  //拼团价
    public  TextView tv_settlement_price;//结算价
    public AutoRelativeLayout rl_state;//状态
    public  TextView tv_release;//发布
    public  TextView tv_reject;// 驳回
    /**
     * Its text and color are set by the adapter per state, and it is shown for states 61, 62 and
     * 63.
     */
    public  TextView tv_state;
    /**
     * The shade image, made visible only for state "63".
     */
    public  ImageView iv_yixiaxian;
    public  TextView tv_reject_reason;//驳回原因
    /**
     * Shown together with the reject-reason block for state "5".
     */
    public  TextView tv_rejected;
    public RelativeLayout rl_reject_reason;

    public GroupBookingManageHolder(View itemView) {
        super(itemView);
        tv_product_name=(TextView)itemView.findViewById(R.id.tv_product_name);
        tv_sale_start=(TextView)itemView.findViewById(R.id.tv_sale_start);
        tv_sale_end =(TextView)itemView.findViewById(R.id.tv_sale_end);
        tv_original_price=(TextView)itemView.findViewById(R.id.tv_original_price);
        tv_outright_purchase =(TextView)itemView.findViewById(R.id.tv_outright_purchase);
        tv_group_price=(TextView)itemView.findViewById(R.id.tv_group_price);
        tv_settlement_price=(TextView)itemView.findViewById(R.id.tv_settlement_price);
        // Each cast must match the view type declared in the item layout, or the constructor
        // throws ClassCastException. rl_state is an AutoRelativeLayout, while rl_reject_reason is
        // a plain RelativeLayout.
        rl_state =(AutoRelativeLayout) itemView.findViewById(R.id.rl_state);
        tv_release=(TextView)itemView.findViewById(R.id.tv_release);
        tv_reject =(TextView)itemView.findViewById(R.id.tv_reject);
        tv_state =(TextView)itemView.findViewById(R.id.tv_state);
        iv_yixiaxian=(ImageView)itemView.findViewById(R.id.iv_yixiaxian);
        tv_reject_reason=(TextView)itemView.findViewById(R.id.tv_reject_reason);
        tv_rejected=(TextView)itemView.findViewById(R.id.tv_rejected);
        rl_reject_reason=(RelativeLayout)itemView.findViewById(R.id.rl_reject_reason);
    }
}
