/*
 * Shows the shared list of picked photos full size in a pager, one page per entry, starting at the
 * index passed in the intent. Pages are built from the bitmaps in Bimp.tempSelectBitmap and
 * removed when the pager drops them, and mIndexTv shows the current position as n/total. showIndex
 * writes to mIndexTv, which initView sets, so initView must run before initData.
 */
package com.lanvivan.draw_money.select_photo;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.main.activity.BaseActivity;

/**
 * Full-size view of the picked photos (Bimp.tempSelectBitmap), opened on the one tapped ("ID");
 * swiping moves through the others and the title shows which one of how many.
 */
public class GalleryActivity extends BaseActivity {
    private TextView mIndexTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_photo_gallery;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.gallery_toolbar);
        mIndexTv = (TextView) findViewById(R.id.gallery_index_tv);
        // The toolbar's own title is blanked; the position appears in mIndexTv instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        ViewPager pager = (ViewPager) findViewById(R.id.gallery_vp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read live from the shared list, so the page count follows whatever the list
                // holds when the pager asks.
                return Bimp.tempSelectBitmap.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its ImageView itself, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GalleryActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // An item whose bitmap is null gives an empty page.
                imageView.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view the pager drops, so the container holds only the pages it
                // keeps.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Index of the tapped photo; 0 when the extra is absent.
        int position = getIntent().getIntExtra("ID", 0);
        pager.setCurrentItem(position);
        // At index 0 the pager is already on that page and sends no page-selected event, so the
        // text is set here. For example, ID 2 with five photos shows 3/5.
        showIndex(position);
    }

    private void showIndex(int position) {
        // One-based for display: position 0 of 4 reads 1/4.
        mIndexTv.setText((position + 1) + "/" + Bimp.tempSelectBitmap.size());
    }

    @Override
    protected void initListener() {
    }
}
