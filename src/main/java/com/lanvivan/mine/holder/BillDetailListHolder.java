/*
 * Renders one bill-detail row. initView inflates the item layout and binds its views. bindData
 * then copies one BillDetailInfo.DataBean into those views: it toggles the store photo, the count
 * text and the carried icon, loads a circular avatar with Glide, and colours the amount by its
 * sign. For IsMD and IsCarried, both branches of each check set visibility explicitly rather than
 * relying on the layout's defaults.
 */
package com.lanvivan.mine.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.mine.bean.BillDetailInfo;
import com.lanvivan.utils.DateUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class BillDetailListHolder extends BaseHolder {
    @Bind(R.id.churu_tv_item)
    TextView churuTvItem;
    @Bind(R.id.time_tv_item)
    TextView timeTvItem;
    @Bind(R.id.moneynum_tv_item)
    TextView moneynumTvItem;
    @Bind(R.id.bill_detail_store_photo_iv)
    ImageView mStorePhoto;
    @Bind(R.id.has_pay_iv_icon)
    ImageView mHasPayIcon;
    @Bind(R.id.bill_detail_item_tiem)
    TextView mGetDateNum;//获取次数

    public BillDetailListHolder(Context ctx) {
        super(ctx);
    }

    @Override
    protected View initView() {
        // Inflates with the application context and no parent. ButterKnife.bind must follow so the
        // six @Bind fields are filled before bindData reads them.
        View convertView = View.inflate(App.appliction, R.layout.mine_bill_detail_lv_item, null);
        ButterKnife.bind(this, convertView);
        return convertView;
    }

    public void bindData(BillDetailInfo.DataBean data) {

        // IsMD is compared as a string: "0" hides the store photo and the count, and "1" shows
        // both and loads the head image. Any other value, including null, leaves their visibility
        // unchanged.
        if ("0".equals(data.getIsMD())) {
            //非门店消费
            mStorePhoto.setVisibility(View.GONE);
            mGetDateNum.setVisibility(View.GONE);
        } else if ("1".equals(data.getIsMD())) {
            mGetDateNum.setVisibility(View.VISIBLE);
            mStorePhoto.setVisibility(View.VISIBLE);
            // Glide loads the head image URL into the store photo, crops it to a circle, and shows
            // the default user photo drawable if loading fails.
            Glide.with(App.appliction).load(data.getAPPHeadImg()).error(R.drawable.user_defalt_photo_icon1).bitmapTransform(new CropCircleTransformation(App.appliction)).into(mStorePhoto);
        }

        //是否被代提
        if (data.getIsCarried() == 0) {
            //没有被代提
            mHasPayIcon.setVisibility(View.GONE);
        } else {
            // Any non-zero IsCarried value shows the icon.
            mHasPayIcon.setVisibility(View.VISIBLE);
        }

        //设置name
        churuTvItem.setText(data.getAPPNickName());

        //设置日期
        String s = DateUtils.fromServiceTimeToApp(data.getAddTime());

        timeTvItem.setText(s);
        //设置payAmount
        if ((data.getPayAmount() + "").startsWith("-")) {
            moneynumTvItem.setTextColor(Color.parseColor("#000000"));
            moneynumTvItem.setText(data.getPayAmount() + "");
        } else {
            moneynumTvItem.setText(data.getPayAmount() + "");
            moneynumTvItem.setTextColor(Color.parseColor("#f9d33a"));

        }
    }
}
