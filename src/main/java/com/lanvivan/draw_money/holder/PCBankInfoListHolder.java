/*
 * Fills one bank card row. initView inflates the row layout and has ButterKnife fill the four
 * annotated view fields. bindData then writes the bank name and the card's last four digits, and
 * loads the background and icon images with Glide. bindData relies on the fields that initView's
 * bind call fills.
 */
package com.lanvivan.draw_money.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.bean.BankCardInfo;
import com.lanvivan.main.holder.BaseHolder;

public class PCBankInfoListHolder extends BaseHolder {
    @Bind(R.id.bank_info_item_bg_iv)
    ImageView mBankBg;
    @Bind(R.id.bank_icon_iv)
    ImageView mBankIcon;
    @Bind(R.id.bank_name_itv)
    TextView mBankName;
    @Bind(R.id.end_num_bankcard_item)
    TextView mBankNum;

    public PCBankInfoListHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = View.inflate(App.appliction, R.layout.new_p_c_bank_card_item, null);
        // The inflated layout must hold every id named in the @Bind annotations above.
        ButterKnife.bind(this, view);
        return view;
    }

    public void bindData(BankCardInfo.DataBean dataBean) {
        mBankName.setText(dataBean.getBankName());
        String bankcardnum = dataBean.getBankCardNum();
        // Keeps the last four characters, e.g. "1111222233334444" gives "4444". A number shorter
        // than four characters throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        String bankcard = bankcardnum.substring(bankcardnum.length() - 4);
        mBankNum.setText(bankcard);
        // The yinhangka drawable shows while loading and also if loading fails, and the loaded
        // background fades in over 1000 ms.
        Glide.with(App.appliction)
                .load(dataBean.getBankBackgroundImg())
                .crossFade(1000)
                .placeholder(R.drawable.yinhangka)
                .error(R.drawable.yinhangka)
                .into(mBankBg);

        // The icon has its own fallback drawable for loading and errors, and no cross-fade.
        Glide.with(App.appliction)
                .load(dataBean.getBankIconImg())
                .placeholder(R.drawable.yinhangka_icon)
                .error(R.drawable.yinhangka_icon)
                .into(mBankIcon);
    }
}
