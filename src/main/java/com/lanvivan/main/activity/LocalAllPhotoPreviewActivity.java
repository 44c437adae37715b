/*
 * Full-screen pager over local photos. initView reads the starting "position" and a "type" from
 * the intent, passes the type and this activity to LocalAllPhotoPreviewAdapter, and jumps to the
 * starting page. Back closes the screen with a custom exit animation.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.adapter.LocalAllPhotoPreviewAdapter;

public class LocalAllPhotoPreviewActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.all_photo_preview_vp)
    ViewPager mViewPager;
    private LocalAllPhotoPreviewAdapter adapter;
    private Intent intent;
    private int position;
    private int type;

    @Override
    public void initView() {
        initSystemBar(this, R.color.black);
        intent = getIntent();
        position = intent.getIntExtra("position", 0);
        type = intent.getIntExtra("type", 0);
        // The adapter is set before setCurrentItem because the pager can only move to a page its
        // adapter reports. Missing extras default to page 0 and type 0.
        adapter = new LocalAllPhotoPreviewAdapter(this, this, type);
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
    public void onClick(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen with activity_low_out as the exit animation and no enter
        // animation, and the event still goes on to super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(0, R.anim.activity_low_out);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_photo_preview;
    }
}
