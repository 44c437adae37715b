/*
 * Binds the gallery search screen's views by id into the matching fields of GalleryLibraryActivity
 * and sets them back to null on unbind. Three of the views, tv_search, iv_del_search and
 * tv_confirm, also get click listeners, and all three listeners call the same onViewClicked method
 * on the target. The activity's switch on the view id then decides what each click does.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class GalleryLibraryActivity$$ViewBinder<T extends GalleryLibraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that needs both a field and a listener, so the cast and the
    // listener apply to the same lookup.
    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the id, so
    // every id looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a fast double tap cannot trigger a search or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchOrder = finder.castView((View) finder.findRequiredView(source, R.id.et_search_order, "field 'etSearchOrder'"), R.id.et_search_order, "field 'etSearchOrder'");
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
    target.ll1 = finder.castView((View) finder.findRequiredView(source, R.id.ll1, "field 'll1'"), R.id.ll1, "field 'll1'");
    // line is declared as a plain View, so the found view is assigned without castView.
    target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
    target.llStartSearch = finder.castView((View) finder.findRequiredView(source, R.id.ll_start_search, "field 'llStartSearch'"), R.id.ll_start_search, "field 'llStartSearch'");
    target.llSearchNothing = finder.castView((View) finder.findRequiredView(source, R.id.ll_search_nothing, "field 'llSearchNothing'"), R.id.ll_search_nothing, "field 'llSearchNothing'");
    target.tvImageCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_image_count, "field 'tvImageCount'"), R.id.tv_image_count, "field 'tvImageCount'");
    target.gridImage = finder.castView((View) finder.findRequiredView(source, R.id.grid_image, "field 'gridImage'"), R.id.grid_image, "field 'gridImage'");
    target.llSearch = finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = finder.castView(view, R.id.iv_del_search, "field 'ivDelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the click listeners set in bind stay on the views
    // themselves.
    target.tvSearch = null;
    target.etSearchOrder = null;
    target.mToolbar = null;
    target.ll1 = null;
    target.line = null;
    target.llStartSearch = null;
    target.llSearchNothing = null;
    target.tvImageCount = null;
    target.gridImage = null;
    target.llSearch = null;
    target.swipeRefresh = null;
    target.ivDelSearch = null;
    target.tvConfirm = null;
  }
}
