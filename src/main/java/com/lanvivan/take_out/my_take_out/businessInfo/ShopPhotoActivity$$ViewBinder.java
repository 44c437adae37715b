/*
 * Links ShopPhotoActivity's mToolbar and lvShopPhotos fields to the m_toolbar and lv_shop_photos
 * views on bind, and sets both back to null on unbind.
 */
package com.lanvivan.take_out.my_take_out.businessInfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ShopPhotoActivity$$ViewBinder<T extends ShopPhotoActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source)
  {
    // Each lookup fails instead of leaving null when its id is missing or the view found has the
    // wrong type.
    activity.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'"));
    activity.lvShopPhotos = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_shop_photos, "field 'lvShopPhotos'"), R.id.lv_shop_photos, "field 'lvShopPhotos'"));
  }

  @Override
  public void unbind(T activity)
  {
    activity.mToolbar = null;
    activity.lvShopPhotos = null;
  }
}
