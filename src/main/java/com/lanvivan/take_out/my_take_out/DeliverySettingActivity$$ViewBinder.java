/*
 * Connects DeliverySettingActivity's view fields to the views of its layout and sends clicks to
 * its single handler. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. The four clickable views each get a
 * DebouncingOnClickListener that forwards to onViewClicked, which then tells them apart by view
 * id. unbind runs after bind and sets each of those fields back to null.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

/**
 * T is bounded to DeliverySettingActivity, so this class can assign the activity's package-visible
 * fields and call onViewClicked directly.
 */
public class DeliverySettingActivity$$ViewBinder<T extends DeliverySettingActivity>
        implements ButterKnife.ViewBinder<T>
{

    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws when the id is not in the source, so the layout must contain
        // every id bound here. The quoted description only names the field and method for that
        // error message.
        View view = (View)finder.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
        target.btKeep = (TextView)finder.castView(view, R.id.bt_keep, "field 'btKeep'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one. A quick double tap on the save button therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and cast in one expression. castView checks the
        // view's class and reports the named field if the layout holds a different type.
        target.mToolBar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolBar'"), R.id.m_toolbar, "field 'mToolBar'");
        view = (View)finder.findRequiredView(source, R.id.im_self_delivery, "field 'imSelfDelivery' and method 'onViewClicked'");
        target.imSelfDelivery = (ImageView)finder.castView(view, R.id.im_self_delivery, "field 'imSelfDelivery'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.im_platform_delivery, "field 'imPlatformDelivery' and method 'onViewClicked'");
        target.imPlatformDelivery = (ImageView)finder.castView(view, R.id.im_platform_delivery, "field 'imPlatformDelivery'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // The two text fields and the two time rows are only stored; the activity reads or hides
        // them later.
        target.editDeliveryAmount = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_delivery_amount, "field 'editDeliveryAmount'"), R.id.edit_delivery_amount, "field 'editDeliveryAmount'");
        target.llTitleDeliveryTime = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_delivery_time, "field 'llTitleDeliveryTime'"), R.id.ll_title_delivery_time, "field 'llTitleDeliveryTime'");
        target.editDeliveryTime = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_delivery_time, "field 'editDeliveryTime'"), R.id.edit_delivery_time, "field 'editDeliveryTime'");
        target.llDeliveryTime = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_delivery_time, "field 'llDeliveryTime'"), R.id.ll_delivery_time, "field 'llDeliveryTime'");
        view = (View)finder.findRequiredView(source, R.id.ll_add_delivery_method, "field 'llAddDeliveryMethod' and method 'onViewClicked'");
        target.llAddDeliveryMethod = (LinearLayout)finder.castView(view, R.id.ll_add_delivery_method, "field 'llAddDeliveryMethod'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.lvSetDeliveryDistance = (MyListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_set_delivery_distance, "field 'lvSetDeliveryDistance'"), R.id.lv_set_delivery_distance, "field 'lvSetDeliveryDistance'");
        // This line and the one above bind the same MyListView class, once by its imported name
        // and once by its full name.
        target.lvSetPlatformDelivery = (com.lanvivan.ui.MyListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_set_platform_delivery, "field 'lvSetPlatformDelivery'"), R.id.lv_set_platform_delivery, "field 'lvSetPlatformDelivery'");
    }

    /**
     * Clears every field set in bind, including the four clickable views, so the activity no
     * longer refers to those views.
     */
    public void unbind(T target)
    {
        target.btKeep = null;
        target.mToolBar = null;
        target.imSelfDelivery = null;
        target.imPlatformDelivery = null;
        target.editDeliveryAmount = null;
        target.llTitleDeliveryTime = null;
        target.editDeliveryTime = null;
        target.llDeliveryTime = null;
        target.llAddDeliveryMethod = null;
        target.lvSetDeliveryDistance = null;
        target.lvSetPlatformDelivery = null;
    }
}
