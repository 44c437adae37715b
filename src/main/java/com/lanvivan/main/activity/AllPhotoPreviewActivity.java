/*
 * Shows a swipeable preview of photos whose URLs arrive as one comma-separated intent extra.
 * initView splits the string into a list, gives it to the pager adapter and opens at the passed
 * index. The back key closes the screen with an exit animation.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.adapter.AllPhotoPreviewAdapter;
import com.lanvivan.ui.ViewPagerFixed;

import java.util.ArrayList;

public class AllPhotoPreviewActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.all_photo_preview_vp)
    ViewPagerFixed mViewPager;

    /**
     * Starts empty, so the adapter still gets a list when no URLs are passed.
     */
    private ArrayList<String> photoUrls=new ArrayList<>();
    private int position;
    private AllPhotoPreviewAdapter adapter;
    private Intent intent;
    private String[] urlArrs;
    private String urls;



    @Override
    public int getLayout() {
        return R.layout.activity_all_photo_preview;
    }

    @Override
    public void initView() {
        //设置状态栏
        initSystemBar(this, R.color.black);
        intent=getIntent();
        urls = intent.getStringExtra("photo_url");
        position =intent.getIntExtra("position",0);
        // A missing or empty extra leaves the list empty. For example, "a.jpg,b.jpg" gives two
        // pages.
        if (urls!=null && !"".equals(urls)){
            urlArrs = urls.split(",");
            for(int i=0;i<urlArrs.length;i++){
                photoUrls.add(urlArrs[i]);
            }
        }

         adapter=new AllPhotoPreviewAdapter(this,this,photoUrls);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // 0 means no enter animation, and activity_low_out animates the leaving screen. The
            // key event is still passed to the superclass afterward.
            overridePendingTransition(0, R.anim.activity_low_out);
        }
        return super.onKeyDown(keyCode, event);
    }


}
