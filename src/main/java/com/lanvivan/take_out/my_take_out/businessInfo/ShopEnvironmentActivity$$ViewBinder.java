/*
 * Links ShopEnvironmentActivity's mToolbar field to the m_toolbar view on bind and sets it back to
 * null on unbind.
 */
package com.lanvivan.take_out.my_take_out.businessInfo;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ShopEnvironmentActivity$$ViewBinder<T extends ShopEnvironmentActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source)
  {
    // Fails instead of leaving null when the id is missing or the view found is not a Toolbar.
    activity.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'"));
  }

  @Override
  public void unbind(T activity)
  {
    activity.mToolbar = null;
  }
}
