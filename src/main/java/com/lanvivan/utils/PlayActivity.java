package com.lanvivan.utils;

import android.text.TextUtils;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Ui.ChangVideoPlayer;
import com.lanvivan.main.activity.BaseActivity;

/**
 * 视频播放: plays the video at the "path" extra (a local file or a URL) as soon as it opens,
 * showing the "imagePath" cover, if one is given, until the video starts; closes when the video
 * has played to the end.
 */
public class PlayActivity extends BaseActivity {

    private ChangVideoPlayer mPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_play;
    }

    @Override
    protected void initView() {
        mPlayer = (ChangVideoPlayer) findViewById(R.id.play_video_player);
    }

    @Override
    protected void initData() {
        // The player is set up before the cover and startVideo, which both work on the player set
        // up here.
        mPlayer.setUp(getIntent().getStringExtra("path"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        String imagePath = getIntent().getStringExtra("imagePath");
        if (!TextUtils.isEmpty(imagePath)) {
            // The cover goes into the player's own thumbnail view, so it shows only until playback
            // replaces it.
            Glide.with(this).load(imagePath).into(mPlayer.thumbImageView);
        }
        mPlayer.startVideo();
    }

    @Override
    protected void initListener() {
        mPlayer.setOnFinishListener(new ChangVideoPlayer.FinishListener() {
            @Override
            public void setOnFinish() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // True when the player used the back press itself (for example to leave full screen), so
        // the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the activity leaves the foreground, not only
        // when it closes.
        JZVideoPlayer.releaseAllVideos();
    }
}
