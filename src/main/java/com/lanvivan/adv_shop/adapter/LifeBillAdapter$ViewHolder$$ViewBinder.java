/*
 * Fills the four view fields of LifeBillAdapter.ViewHolder from a row. bind looks up each id in
 * source through the finder, passing the field name for its error report when a required view is
 * absent, and casts the result to ImageView or TextView. unbind sets the same four fields back to
 * null, so bind must run again before they are used.
 */
package com.lanvivan.adv_shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

/**
 * Description : LifeBillAdapter.ViewHolder 注解绑定
 */

public class LifeBillAdapter$ViewHolder$$ViewBinder<T extends LifeBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            target.billDetailStorePhotoIv = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.bill_detail_store_photo_iv, "field 'billDetailStorePhotoIv'"), R.id.bill_detail_store_photo_iv, "field 'billDetailStorePhotoIv'");
            target.churuTvItem = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.churu_tv_item, "field 'churuTvItem'"), R.id.churu_tv_item, "field 'churuTvItem'");
            target.timeTvItem = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.time_tv_item, "field 'timeTvItem'"), R.id.time_tv_item, "field 'timeTvItem'");
            target.moneynumTvItem = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.moneynum_tv_item, "field 'moneynumTvItem'"), R.id.moneynum_tv_item, "field 'moneynumTvItem'");
    }

    @Override public void unbind(T target) {
        target.billDetailStorePhotoIv = null;
        target.churuTvItem = null;
        target.timeTvItem = null;
        target.moneynumTvItem = null;
    }
}
