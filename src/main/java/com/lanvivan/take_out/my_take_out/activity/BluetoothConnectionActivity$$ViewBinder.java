/*
 * Binds the six views of the Bluetooth printer screen to their fields. bind finds each required
 * view by id in the source, casts it to the field's declared type and assigns it to the target.
 * unbind sets the same six fields back to null.
 */
package com.lanvivan.take_out.my_take_out.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

// Generated code from Butter Knife. Do not modify!
public class BluetoothConnectionActivity$$ViewBinder<T extends BluetoothConnectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView turns the found view into the field's type. Both calls take the same id and
        // description, so a missing view or a type mismatch names the field that failed.
        target.mToolBar = finder.castView((View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolBar'"), R.id.m_toolbar, "field 'mToolBar'");
        target.tvConnectionEquipment = finder.castView((View) finder.findRequiredView(source, R.id.tv_connection_equipment, "field 'tvConnectionEquipment'"), R.id.tv_connection_equipment, "field 'tvConnectionEquipment'");
        target.tvConnectionStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_connection_status, "field 'tvConnectionStatus'"), R.id.tv_connection_status, "field 'tvConnectionStatus'");
        target.tvConnectionOff = finder.castView((View) finder.findRequiredView(source, R.id.tv_connection_off, "field 'tvConnectionOff'"), R.id.tv_connection_off, "field 'tvConnectionOff'");
        target.llConnection = finder.castView((View) finder.findRequiredView(source, R.id.ll_connection, "field 'llConnection'"), R.id.ll_connection, "field 'llConnection'");
        target.lvCheckoutEquipment = finder.castView((View) finder.findRequiredView(source, R.id.lv_checkout_equipment, "field 'lvCheckoutEquipment'"), R.id.lv_checkout_equipment, "field 'lvCheckoutEquipment'");
    }

    /**
     * Clears every field assigned in bind, in the same order, so no view reference is kept on the
     * target.
     */
    @Override public void unbind(T target) {
        target.mToolBar = null;
        target.tvConnectionEquipment = null;
        target.tvConnectionStatus = null;
        target.tvConnectionOff = null;
        target.llConnection = null;
        target.lvCheckoutEquipment = null;
    }
}
