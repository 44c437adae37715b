/*
 * Connects a bill detail row's three text views to its holder for ButterKnife. bind finds each
 * required view by id in the source, casts it and stores it on the target. unbind resets the same
 * three fields to null.
 */
package com.lanvivan.draw_money.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PCBillDetailListHolder$$ViewBinder<T extends com.lanvivan.draw_money.holder.PCBillDetailListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An id missing from the layout makes findRequiredView throw with the field name in its
    // message.
    view = finder.findRequiredView(source, R.id.churu_tv_item, "field 'churuTvItem'");
    target.churuTvItem = finder.castView(view, R.id.churu_tv_item, "field 'churuTvItem'");
    view = finder.findRequiredView(source, R.id.time_tv_item, "field 'timeTvItem'");
    target.timeTvItem = finder.castView(view, R.id.time_tv_item, "field 'timeTvItem'");
    view = finder.findRequiredView(source, R.id.moneynum_tv_item, "field 'moneynumTvItem'");
    target.moneynumTvItem = finder.castView(view, R.id.moneynum_tv_item, "field 'moneynumTvItem'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the holder's references to the row's views.
    target.churuTvItem = null;
    target.timeTvItem = null;
    target.moneynumTvItem = null;
  }
}
