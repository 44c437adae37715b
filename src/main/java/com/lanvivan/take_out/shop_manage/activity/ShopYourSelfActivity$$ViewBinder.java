/*
 * Binds five views of ShopYourSelfActivity's layout into its fields and sends clicks on three of
 * them (protocol link, self-pickup checkbox, preparation-time row) to the activity's
 * onViewClicked(View). unbind clears the same fields. bind has to run before the activity reads
 * any of these fields. ButterKnife's findRequiredView throws if the layout lacks one of the ids,
 * so every id here must exist in the inflated layout.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ShopYourSelfActivity$$ViewBinder<T extends ShopYourSelfActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text is used only in ButterKnife's error message when the view is missing or
        // cannot be cast to the field's type.
        view = (View) finder.findRequiredView(source, R.id.m_toolbar_shop_yourself, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar_shop_yourself, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_check_protocol, "field 'tvCheckProtocol' and method 'onViewClicked'");
        target.tvCheckProtocol = (TextView) finder.castView(view, R.id.tv_check_protocol, "field 'tvCheckProtocol'");
        // A DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the first one, so a rapid double tap opens the protocol screen only once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cb_user_shop_yourself, "field 'cbUserShopYourself' and method 'onViewClicked'");
        target.cbUserShopYourself = (CheckBox) finder.castView(view, R.id.cb_user_shop_yourself, "field 'cbUserShopYourself'");
        // The checkbox uses the same handler. By the time the click listener runs, Android has
        // already toggled it, so the activity reads the new state from isChecked().
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_preparation_meal_time, "field 'llPreparationMealTime' and method 'onViewClicked'");
        target.llPreparationMealTime = (LinearLayout) finder.castView(view, R.id.ll_preparation_meal_time, "field 'llPreparationMealTime'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });
        // The time label is bound as a field only and gets no click handler.
        view = (View) finder.findRequiredView(source, R.id.tv_shop_yourself_time, "field 'tvShopYourselfTime'");
        target.tvShopYourselfTime = (TextView) finder.castView(view, R.id.tv_shop_yourself_time, "field 'tvShopYourselfTime'");
    }

    @Override
    public void unbind(T target) {
        // These are exactly the fields bind set. Clearing them leaves the activity with no view
        // references after unbinding.
        target.mToolbar = null;
        target.tvCheckProtocol = null;
        target.cbUserShopYourself = null;
        target.llPreparationMealTime = null;
        target.tvShopYourselfTime = null;
    }
}
