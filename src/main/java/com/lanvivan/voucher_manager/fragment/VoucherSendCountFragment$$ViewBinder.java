/*
 * Binds the six views of the fragment's layout into its fields, then clears them again. bind looks
 * up each view by resource id through the Finder. It fails with the field name in the message if
 * the view is missing, and casts the view to the field's type. unbind sets the same six fields
 * back to null, so the fragment stops holding its views.
 */
package com.lanvivan.voucher_manager.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class VoucherSendCountFragment$$ViewBinder<T extends com.lanvivan.voucher_manager.fragment.VoucherSendCountFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.voucher_manager_send_count_lv, "field 'mListView'"), R.id.voucher_manager_send_count_lv, "field 'mListView'");
    target.mCheckNum = finder.castView((View) finder.findRequiredView(source, R.id.check_num_voucher, "field 'mCheckNum'"), R.id.check_num_voucher, "field 'mCheckNum'");
    target.mSendNum = finder.castView((View) finder.findRequiredView(source, R.id.send_num_voucher, "field 'mSendNum'"), R.id.send_num_voucher, "field 'mSendNum'");
    target.mGetNum = finder.castView((View) finder.findRequiredView(source, R.id.get_num_voucher, "field 'mGetNum'"), R.id.get_num_voucher, "field 'mGetNum'");
    target.mSendExamplePart = finder.castView((View) finder.findRequiredView(source, R.id.send_example_part, "field 'mSendExamplePart'"), R.id.send_example_part, "field 'mSendExamplePart'");
    target.mHasDataPart = finder.castView((View) finder.findRequiredView(source, R.id.has_data_part, "field 'mHasDataPart'"), R.id.has_data_part, "field 'mHasDataPart'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, network callbacks that land late see these fields as null, which is why the
    // fragment null-checks them before use.
    target.mListView = null;
    target.mCheckNum = null;
    target.mSendNum = null;
    target.mGetNum = null;
    target.mSendExamplePart = null;
    target.mHasDataPart = null;
  }
}
