/*
 * Fills one row of the all-fans list from a MyFunsBean.DataBean. initView inflates myfuns_all_item
 * and binds the annotated fields. bindData loads the head image with Glide and sets the name, join
 * type, a sex label and the join date. It also shows or hides the icon by getIsHaveMD and makes
 * the whole row open FansDetailActivity for that user. bindData needs the fields initView bound,
 * so it runs after initView.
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

/**
 * 我的粉丝界面 全部粉丝Listview的item
 */

public class MyFunsAllHolder extends BaseHolder {
    @Bind(R.id.iv_funs_head)
    RoundImageView ivFunsHead;
    @Bind(R.id.tv_funs_name)
    TextView tvFunsName;
    @Bind(R.id.tv_funs_time)
    TextView tvFunsTime;
    @Bind(R.id.tv_funs_distance)
    TextView tvFunsDistance;
    @Bind(R.id.ll_tag)
    LinearLayout llTag;
    @Bind(R.id.number_pay_icon_iv)
    ImageView mIsPayBillIcon;

    Context context;
    @Bind(R.id.tv_funs_status)
    TextView tvfuns;
    @Bind(R.id.ll_funs_bg)
    LinearLayout mAllPart;//整个item布局

    public MyFunsAllHolder(Context context) {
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
        // The head image URL is stored as the tag of llTag, so a reused row showing the same URL
        // skips reloading. A failed load leaves the URL tagged, so it is not retried for that row.
        if (llTag.getTag() == null || !llTag.getTag().equals(dataBean.getAPPHeadImg())) {
            Glide.with(App.appliction)
                    .load(dataBean.getAPPHeadImg())
                    .asBitmap()
                    .error(R.drawable.ic_default_image)
                    .into(ivFunsHead);
            llTag.setTag(dataBean.getAPPHeadImg());
        }

        // A new listener replaces the previous one on each bind and captures this dataBean, so a
        // row rebound to another fan opens that fan's details; cid is sent as an empty string and
        // userId as the user ID turned into text.
        mAllPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FansDetailActivity.class);
                intent.putExtra("cid", "");
                intent.putExtra("userId", dataBean.getUserID() + "");
                getContext().startActivity(intent);
            }
        });
        // Only the exact string "0" hides the icon; any other value, null included, shows it, and
        // both branches set visibility so a rebound row does not keep the old state.
        if ("0".equals(dataBean.getIsHaveMD())) {
            mIsPayBillIcon.setVisibility(View.GONE);
        } else {
            mIsPayBillIcon.setVisibility(View.VISIBLE);
        }
        tvFunsName.setText(dataBean.getAPPNickName());
        tvfuns.setText(dataBean.getJoinType());

        // Sex codes 0, 1 and 2 map to unknown, male and female in the view bound to
        // tv_funs_distance; any other code leaves its previous text.
        if ("0".equals(dataBean.getSex())) {
            tvFunsDistance.setText("未知");
        } else if ("1".equals(dataBean.getSex())) {
            tvFunsDistance.setText("男");
        } else if ("2".equals(dataBean.getSex())) {
            tvFunsDistance.setText("女");
        }
        // Keeps only the part before the first space of the formatted time, so a value shaped
        // "date time" shows just the date; with no space the whole string is shown.
        tvFunsTime.setText(DateUtils.fromServiceTimeToApp(dataBean.getAdddate()).split(" ")[0].toString());
    }
}
