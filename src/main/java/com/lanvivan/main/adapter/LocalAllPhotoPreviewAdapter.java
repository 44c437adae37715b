/*
 * A ViewPager adapter that previews photos held in Bimp's static lists: type 1 reads
 * sharedTempSelectBitmap, type 3 reads changeSharedTempSelectBitmap, and any other type reads
 * tempSelectBitmap. getCount drops a trailing placeholder entry. instantiateItem builds one
 * ImageView per remaining entry, from its stored bitmap or, for type 3, from its thumbnail path
 * through Glide. Tapping any page closes the hosting activity.
 */
package com.lanvivan.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.ui.custom_gridview.GlideRoundTransform;
import com.lanvivan.utils.DensityUtils;

/***********************************************************************************************************************
 * **********************************************************************************************************************
 * *********************************************************************************************************************
 * Description：全部照片预览
 */

public class LocalAllPhotoPreviewAdapter extends PagerAdapter {

    private Context mContext;
    private Activity activity;
    /**
     * Selects the Bimp list in both getCount and instantiateItem, so the two methods read the same
     * list.
     */
    private int type;

    public LocalAllPhotoPreviewAdapter(Activity activity, Context context,int type) {
        mContext = context;
        this.activity = activity;
        this.type=type;
    }

    @Override
    public int getCount() {
        // the last entry with an empty path is the "add photo" placeholder and is not previewed
        if (type==1){
            // The selected list must not be empty, since its last index is read. Example: four
            // entries whose last image path is "" give 3 pages; if the last path is "a.jpg", all 4
            // show.
            if ("".equals(Bimp.sharedTempSelectBitmap.get(Bimp.sharedTempSelectBitmap.size()-1).getImagePath())&&Bimp.sharedTempSelectBitmap.get(Bimp.sharedTempSelectBitmap.size()-1).getImagePath()!=null){
                return Bimp.sharedTempSelectBitmap.size()-1;
            }else{
                return Bimp.sharedTempSelectBitmap.size();
            }
        }else if (type==3){
            // Type 3 drops the last entry only when both its image path and its thumbnail path are
            // empty strings; an entry with a thumbnail but no image path still counts as a page.
            if ("".equals(Bimp.changeSharedTempSelectBitmap.get(Bimp.changeSharedTempSelectBitmap.size()-1).getImagePath())&&Bimp.changeSharedTempSelectBitmap.get(Bimp.changeSharedTempSelectBitmap.size()-1).getImagePath()!=null&&""
            .equals(Bimp.changeSharedTempSelectBitmap.get(Bimp.changeSharedTempSelectBitmap.size()-1).getThumbnailPath())&&Bimp.changeSharedTempSelectBitmap.get(Bimp.changeSharedTempSelectBitmap.size()-1).getThumbnailPath()!=null){
                return Bimp.changeSharedTempSelectBitmap.size()-1;
            }else{
                return Bimp.changeSharedTempSelectBitmap.size();
            }
        }else{
            if ("".equals(Bimp.tempSelectBitmap.get(Bimp.tempSelectBitmap.size()-1).getImagePath())&&Bimp.tempSelectBitmap.get(Bimp.tempSelectBitmap.size()-1).getImagePath()!=null){
                return Bimp.tempSelectBitmap.size()-1;
            }else{
                return Bimp.tempSelectBitmap.size();
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv_photo=new ImageView(mContext);
        iv_photo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (type==1){
            // For type 1 and other types, the stored bitmap shows only when neither path is an
            // empty string; otherwise the page stays blank.
            if (!"".equals(Bimp.sharedTempSelectBitmap.get(position).getImagePath())&&!"".equals(Bimp.sharedTempSelectBitmap.get(position).getThumbnailPath())){
                iv_photo.setImageBitmap(Bimp.sharedTempSelectBitmap.get(position).getBitmap());
            }
        }else if (type==3){
            // A non-empty thumbnail path is loaded by Glide, centre-cropped with corners rounded
            // by 3 dp converted to pixels, and the full source is kept in the disk cache.
            if (Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath()!=null&&!"".equals(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath())){
                Glide.with(mContext).load(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.ic_default_image).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, DensityUtils.dip2px(mContext,3))).into(iv_photo);
            }else if (!"".equals(Bimp.changeSharedTempSelectBitmap.get(position).getImagePath())&&!"".equals(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath())){
                // Reached when the thumbnail path is null or empty. With a null thumbnail and a
                // non-empty image path the stored bitmap is shown; with an empty thumbnail path
                // nothing is shown.
                iv_photo.setImageBitmap(Bimp.changeSharedTempSelectBitmap.get(position).getBitmap());
            }
        }else{
            if (!"".equals(Bimp.tempSelectBitmap.get(position).getImagePath())&&!"".equals(Bimp.tempSelectBitmap.get(position).getThumbnailPath())){
                iv_photo.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
            }
        }
        container.addView(iv_photo);
        // Same close-on-tap behaviour as the other preview pager: finish with the activity_low_out
        // exit animation.
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                activity.overridePendingTransition(0,R.anim.activity_low_out);
            }
        });
        return iv_photo;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
