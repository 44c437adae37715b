/*
 * Binds the protocol screen's toolbar and WebView into ShopYourSelfProtocolActivity's fields;
 * unbind clears both. It attaches no click handlers. Both lookups are required, so bind throws if
 * the layout lacks either id.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ShopYourSelfProtocolActivity$$ViewBinder<T extends ShopYourSelfProtocolActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar id is the same one the self-pickup screen uses. Lookup is done in this
        // activity's own layout, so the two do not clash.
        view = (View) finder.findRequiredView(source, R.id.m_toolbar_shop_yourself, "field 'mToolbarShopYourself'");
        target.mToolbarShopYourself = (Toolbar) finder.castView(view, R.id.m_toolbar_shop_yourself, "field 'mToolbarShopYourself'");
        view = (View) finder.findRequiredView(source, R.id.wv_shop_yourself_protocol, "field 'wvShopYourselfProtocol'");
        target.wvShopYourselfProtocol = (WebView) finder.castView(view, R.id.wv_shop_yourself_protocol, "field 'wvShopYourselfProtocol'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbarShopYourself = null;
        target.wvShopYourselfProtocol = null;
    }
}
