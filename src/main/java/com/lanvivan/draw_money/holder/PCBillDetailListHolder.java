/*
 * Fills one bill detail row. initView inflates the row layout and binds the three text views.
 * bindData writes a signed, colored amount, the formatted add time and the trade type name. The
 * trade type code alone decides the sign and the color of the amount.
 */
package com.lanvivan.draw_money.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.bean.BillDetailInfo;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.StringUtils;

public class PCBillDetailListHolder extends BaseHolder {
    /**
     * This view receives the trade type name, timeTvItem the formatted time, and moneynumTvItem
     * the signed amount.
     */
    @Bind(R.id.churu_tv_item)
    TextView churuTvItem;
    @Bind(R.id.time_tv_item)
    TextView timeTvItem;
    @Bind(R.id.moneynum_tv_item)
    TextView moneynumTvItem;

    public PCBillDetailListHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = View.inflate(App.appliction, R.layout.p_c_bill_detail_lv_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void bindData(BillDetailInfo.DataBean dataBean) {
        double tradePrice = dataBean.getTradePrice();
        // Types 1, 3, 4 and 6 show "+ " and the price in bill_text_bg. Types 2, 5 and 7 show "-"
        // with no space, in black. For example, price 12.5 of type 2 reads "-12.5", and 100.0 of
        // type 1 reads "+ 100.0", because concatenating a double keeps its decimal part.
        switch (dataBean.getTradeType()) {
            case 1:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.bill_text_bg));
                moneynumTvItem.setText("+ " + (tradePrice));
                break;
            case 2:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.black));
                moneynumTvItem.setText("-"+(tradePrice));
                break;
            case 3:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.bill_text_bg));
                moneynumTvItem.setText("+ " + (tradePrice));
                break;
            case 4:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.bill_text_bg));
                moneynumTvItem.setText("+ " + (tradePrice));
                break;
            case 5:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.black));
                moneynumTvItem.setText("-"+(tradePrice));
                break;
            case 6:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.bill_text_bg));
                moneynumTvItem.setText("+ " + (tradePrice));
                break;
            case 7:
                moneynumTvItem.setTextColor(App.appliction.getResources().getColor(R.color.black));
                moneynumTvItem.setText("-"+(tradePrice));
                break;
        }
        // No case matches any other type code, so a reused row keeps the amount text and color it
        // last showed. The time and name below are written for every type.
        timeTvItem.setText(StringUtils.dealBillDetailTime(dataBean.getAddTime()));
        churuTvItem.setText(dataBean.getTradeTypeName());
    }
}
