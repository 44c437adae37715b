/*
 * ButterKnife binder for NewCouponsAdapter.ViewHolder: bind looks up each annotated id in the row
 * view and assigns the cast view to the matching holder field, and unbind sets those same fields
 * back to null. The holder's constructor reaches this class through ButterKnife.bind, so the field
 * names and types here must match the @Bind annotations on that holder.
 */
package com.lanvivan.new_person_voucher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewCouponsAdapter$ViewHolder$$ViewBinder<T extends NewCouponsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_pic_title, "field 'llPicTitle'");
        target.llPicTitle = (ImageView) finder.castView(view, R.id.ll_pic_title, "field 'llPicTitle'");
        view = finder.findRequiredView(source, R.id.tv_button, "field 'tvButton'");
        target.tvButton = (TextView) finder.castView(view, R.id.tv_button, "field 'tvButton'");
        view = finder.findRequiredView(source, R.id.iv_pic_jiantou, "field 'ivPicJiantou'");
        target.ivPicJiantou = (ImageView) finder.castView(view, R.id.iv_pic_jiantou, "field 'ivPicJiantou'");
        view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
        target.llClick = (AutoLinearLayout) finder.castView(view, R.id.ll_click, "field 'llClick'");
        view = finder.findRequiredView(source, R.id.tv_q_name, "field 'tvQName'");
        target.tvQName = (TextView) finder.castView(view, R.id.tv_q_name, "field 'tvQName'");
        view = finder.findRequiredView(source, R.id.tv_guize, "field 'tvGuize'");
        target.tvGuize = (TextView) finder.castView(view, R.id.tv_guize, "field 'tvGuize'");
        view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
        target.llFather = (AutoLinearLayout) finder.castView(view, R.id.ll_father, "field 'llFather'");
        view = finder.findRequiredView(source, R.id.voucher_all_num, "field 'mAllVoucherNum'");
        target.mAllVoucherNum = (TextView) finder.castView(view, R.id.voucher_all_num, "field 'mAllVoucherNum'");
        view = finder.findRequiredView(source, R.id.has_over_part, "field 'mHasOverPart'");
        target.mHasOverPart = (AutoRelativeLayout) finder.castView(view, R.id.has_over_part, "field 'mHasOverPart'");
    }

    @Override
    public void unbind(T target) {
        target.llPicTitle = null;
        target.tvButton = null;
        target.ivPicJiantou = null;
        target.llClick = null;
        target.tvQName = null;
        target.tvGuize = null;
        target.llFather = null;
        target.mAllVoucherNum = null;
        target.mHasOverPart = null;
    }
}
