/*
 * Fills one row of the new-fans list from a MyFunsBean.DataBean, inflating the same
 * myfuns_all_item layout the all-fans holder uses and binding its views through ButterKnife.
 * bindData loads the head image and sets the sex label, the pay icon, the name and the join type.
 * It also makes the row open FansDetailActivity. Unlike the all-fans row, it shows the time part
 * of the join time rather than the date. bindData must follow initView, which binds the fields it
 * writes.
 */
package com.lanvivan.voucher_manager.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.ui.RoundImageView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.voucher_manager.activity.FansDetailActivity;
import com.lanvivan.voucher_manager.bean.MyFunsBean;

public class MyFunsNewAddHolder extends BaseHolder {


    @Bind(R.id.iv_funs_head)
    RoundImageView ivFunsHead;
    @Bind(R.id.tv_funs_name)
    TextView tvFunsName;
    @Bind(R.id.tv_funs_status)
    TextView tvFunsStatus;
    @Bind(R.id.tv_funs_time)
    TextView tvFunsTime;
    @Bind(R.id.tv_funs_distance)
    TextView tvFunsDistance;
    @Bind(R.id.ll_tag)
    LinearLayout llTag;
    @Bind(R.id.ll_funs_bg)
    LinearLayout mAllPart;
    @Bind(R.id.number_pay_icon_iv)
    ImageView mIsPayBillIcon;

    Context context;

    public MyFunsNewAddHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(App.appliction).inflate(R.layout.myfuns_all_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void bindData(final MyFunsBean.DataBean dataBean) {
        // The URL tag on llTag avoids reloading the same head image into a reused row.
        if (llTag.getTag() == null || !llTag.getTag().equals(dataBean.getAPPHeadImg())) {
            Glide.with(App.appliction)
                    .load(dataBean.getAPPHeadImg())
                    .asBitmap()
                    .error(R.drawable.ic_default_image)
                    .into(ivFunsHead);
            llTag.setTag(dataBean.getAPPHeadImg());
        }
        // Codes 0, 1 and 2 give unknown, male and female; other codes leave the earlier text in
        // place.
        if ("0".equals(dataBean.getSex())) {
            tvFunsDistance.setText("未知");
        } else if ("1".equals(dataBean.getSex())) {
            tvFunsDistance.setText("男");
        } else if ("2".equals(dataBean.getSex())) {
            tvFunsDistance.setText("女");
        }
        if ("0".equals(dataBean.getIsHaveMD())) {
            mIsPayBillIcon.setVisibility(View.GONE);
        } else {
            mIsPayBillIcon.setVisibility(View.VISIBLE);
        }
        // Replaced on every bind with a listener holding this dataBean, so clicks open the fan
        // currently shown, with an empty cid and the user ID as text.
        mAllPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FansDetailActivity.class);
                intent.putExtra("cid", "");
                intent.putExtra("userId", dataBean.getUserID() + "");
                getContext().startActivity(intent);
            }
        });

        tvFunsName.setText(dataBean.getAPPNickName());
        tvFunsStatus.setText(dataBean.getJoinType());
        // Keeps the piece after the first space of the formatted time, so "date time" shows
        // "time"; a formatted value with no space makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        tvFunsTime.setText(DateUtils.fromServiceTimeToApp(dataBean.getAdddate()).split(" ")[1].toString());
    }
}
