/*
 * A ViewPager adapter that shows one zoomable PhotoView per image string in the list. Glide loads
 * each image and shows a default image while loading and on error. Tapping any page finishes the
 * hosting activity with the activity_low_out exit animation.
 */
package com.lanvivan.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/***********************************************************************************************************************
 * **********************************************************************************************************************
 * *********************************************************************************************************************
 * Description：全部照片预览
 */

public class AllPhotoPreviewAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<String> list;
    private Activity activity;

    /**
     * activity is the one closed on tap, context builds the views, and list is kept by reference,
     * so changes to it need notifyDataSetChanged.
     */
    public AllPhotoPreviewAdapter(Activity activity,Context context, ArrayList<String> list) {
        mContext = context;
        this.list = list;
        this.activity=activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Lets the user pinch from 0.2 times to 8 times the fitted size.
        photoView.setMaximumScale(8);
        photoView.setMinimumScale(0.2f);
        // Glide is bound to the application context, so loads are not tied to this activity's
        // lifecycle.
        Glide.with(App.appliction).load(list.get(position)).fitCenter().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                // Uses no enter animation and activity_low_out as the exit animation for the
                // closing screen.
                activity.overridePendingTransition(0,R.anim.activity_low_out);
            }
        });
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match; destroyItem
        // relies on the same object to remove it.
        return view == object;
    }

}
