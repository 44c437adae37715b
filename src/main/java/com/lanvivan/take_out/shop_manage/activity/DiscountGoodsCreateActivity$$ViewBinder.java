/*
 * Looks up every view the discount-goods creation screen uses from the given source, casts each
 * one to its field's type and stores it on the target activity. It also sends clicks on seven of
 * those views to the target's single OnClick method. bind fills the fields, and unbind later
 * clears the same thirty fields so the activity no longer holds references to its views. The
 * activity's @Bind fields are not private, which lets this class assign them directly.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * Typed on T, so the same binder also serves any subclass of the activity. The Finder hides
 * whether source is an activity, a view or a dialog, and bind reads views only through it.
 */
public class DiscountGoodsCreateActivity$$ViewBinder<T extends DiscountGoodsCreateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for each view that also gets a click listener, so a single
        // lookup serves both the field cast and the listener.
        View view;
        // findRequiredView throws, naming the description text, when the id is missing from the
        // inflated layout. If a layout change drops any of these ids, the screen fails here at
        // bind time instead of later on a null field.
        view = (View) finder.findRequiredView(source, R.id.tv_create_read, "field 'tvCreateRead' and method 'OnClick'");
        // castView checks the found view against the field's declared type. If the layout declares
        // this id as some other widget kind, it fails here and names the field.
        target.tvCreateRead = (TextView) finder.castView(view, R.id.tv_create_read, "field 'tvCreateRead'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        // Every listener captures target, so clicks on all seven listened views
                        // reach the one OnClick method, which tells them apart by view id.
                        // DebouncingOnClickListener drops a click that arrives while an earlier
                        // one is still being handled, so a quick double tap runs OnClick only
                        // once.
                        target.OnClick(v);
                    }
                });
        // Views that only show text or take input are found and cast in one expression, because no
        // listener needs the view afterwards.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'OnClick'");
        target.tvCreate = (TextView) finder.castView(view, R.id.tv_create, "field 'tvCreate'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnClick(v);
                    }
                });
        // cbAgree gets no listener here; isCheck reads its checked state only when the form is
        // submitted.
        target.cbAgree = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'"), R.id.cb_agree, "field 'cbAgree'");
        view = (View) finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'OnClick'");
        target.tvAgreement = (TextView) finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnClick(v);
                    }
                });
        target.tvProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
        // The whole product row is clickable, not just the name text, so a tap anywhere on it goes
        // to the product chooser.
        view = (View) finder.findRequiredView(source, R.id.rl_choose_product, "field 'rlChooseProduct' and method 'OnClick'");
        target.rlChooseProduct = (RelativeLayout) finder.castView(view, R.id.rl_choose_product, "field 'rlChooseProduct'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnClick(v);
                    }
                });
        target.tvOriginalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'"), R.id.tv_original_price, "field 'tvOriginalPrice'");
        target.tvNoChooseProduct = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_choose_product, "field 'tvNoChooseProduct'"), R.id.tv_no_choose_product, "field 'tvNoChooseProduct'");
        target.tvPriceWay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_way, "field 'tvPriceWay'"), R.id.tv_price_way, "field 'tvPriceWay'");
        view = (View) finder.findRequiredView(source, R.id.rl_set_price_way, "field 'rlSetPriceWay' and method 'OnClick'");
        target.rlSetPriceWay = (RelativeLayout) finder.castView(view, R.id.rl_set_price_way, "field 'rlSetPriceWay'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnClick(v);
                    }
                });
        target.etActiveIntensity = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_active_intensity, "field 'etActiveIntensity'"), R.id.et_active_intensity, "field 'etActiveIntensity'");
        target.tvUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'"), R.id.tv_unit, "field 'tvUnit'");
        target.tvAfterUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_after_unit, "field 'tvAfterUnit'"), R.id.tv_after_unit, "field 'tvAfterUnit'");
        // switchHigh is cast as a CheckBox, so any widget in the layout that extends CheckBox
        // passes this cast.
        target.switchHigh = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.switch_high, "field 'switchHigh'"), R.id.switch_high, "field 'switchHigh'");
        target.cbNew = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_new, "field 'cbNew'"), R.id.cb_new, "field 'cbNew'");
        target.cbOld = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_old, "field 'cbOld'"), R.id.cb_old, "field 'cbOld'");
        target.rbInfinite = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_infinite, "field 'rbInfinite'"), R.id.rb_infinite, "field 'rbInfinite'");
        target.rbCustom = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_custom, "field 'rbCustom'"), R.id.rb_custom, "field 'rbCustom'");
        // The RadioGroup is bound along with its two buttons. The activity listens on the group
        // for changes and reads the buttons' checked state directly.
        target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        target.etCustomNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_custom_num, "field 'etCustomNum'"), R.id.et_custom_num, "field 'etCustomNum'");
        target.llCustomRepertory = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_custom_repertory, "field 'llCustomRepertory'"), R.id.ll_custom_repertory, "field 'llCustomRepertory'");
        target.rlHighConfig = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_high_config, "field 'rlHighConfig'"), R.id.rl_high_config, "field 'rlHighConfig'");
        target.etRestriction = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_restriction, "field 'etRestriction'"), R.id.et_restriction, "field 'etRestriction'");
        target.tvDefault = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'"), R.id.tv_default, "field 'tvDefault'");
        target.llNotSet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ll_not_set, "field 'llNotSet'"), R.id.ll_not_set, "field 'llNotSet'");
        target.ll3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll3, "field 'll3'"), R.id.ll3, "field 'll3'");
        target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    }

    /**
     * Sets to null each field that bind assigned, the same thirty with none left out, so the views
     * can be released along with the layout. Any code in the activity that touches these fields
     * after unbind gets null.
     */
    @Override
    public void unbind(T target) {
        target.tvCreateRead = null;
        target.toolbar = null;
        target.tvCreate = null;
        target.cbAgree = null;
        target.tvAgreement = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvProductName = null;
        target.rlChooseProduct = null;
        target.tvOriginalPrice = null;
        target.tvNoChooseProduct = null;
        target.tvPriceWay = null;
        target.rlSetPriceWay = null;
        target.etActiveIntensity = null;
        target.tvUnit = null;
        target.tvAfterUnit = null;
        target.switchHigh = null;
        target.cbNew = null;
        target.cbOld = null;
        target.rbInfinite = null;
        target.rbCustom = null;
        target.rg = null;
        target.etCustomNum = null;
        target.llCustomRepertory = null;
        target.rlHighConfig = null;
        target.etRestriction = null;
        target.tvDefault = null;
        target.llNotSet = null;
        target.ll3 = null;
        target.ll = null;
    }
}
