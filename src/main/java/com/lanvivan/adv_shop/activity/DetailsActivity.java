/*
 * Shows one post, chosen by the cid extra of the launching Intent, by posting that cid to a
 * details endpoint and filling the bound views from the returned Details. initView must run before
 * any load, because initdatails reads cid and the grid adapter that initView creates. On success,
 * type codes decide which of the text, image grid, video and coupon sections are shown, and a row
 * of up to six round avatars is laid out. A pull refresh clears gvlist and loads again, and both
 * result callbacks end the refreshing state. onDestroy cancels requests tagged with this activity
 * and unregisters it from EventBus.
 */
package com.lanvivan.adv_shop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Ui.BaseSelectPopupWindow;
import com.lanvivan.adv_shop.adapter.GvpicAdapter;
import com.lanvivan.adv_shop.bean.Details;
import com.lanvivan.adv_shop.bean.HfBean;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.AllPhotoPreviewActivity;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.draw_money.select_photo.util.NoScrollGridView;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.PlayActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

/**
 * BaseActivity declares the hook methods overridden here (getLayout, initView, initData,
 * initListener). When and whether each one is called is decided there.
 */
public class DetailsActivity extends BaseActivity {
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.tv_neirong)
    TextView tvNeirong;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.iv_bofang)
    ImageView ivBofang;
    @Bind(R.id.rl_pic)
    AutoRelativeLayout rlPic;
    @Bind(R.id.create_new_adv_long_tv)
    TextView createNewAdvLongTv;
    @Bind(R.id.ll_video)
    AutoLinearLayout llVideo;
    @Bind(R.id.gv_pic)
    NoScrollGridView gvPic;
    @Bind(R.id.ll_pic)
    AutoLinearLayout llPic;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.iv_q_pic)
    ImageView ivQPic;
    @Bind(R.id.tv_q_name)
    TextView tvQName;
    @Bind(R.id.tv_q_number)
    TextView tvQNumber;
    @Bind(R.id.q_father)
    AutoRelativeLayout qFather;
    @Bind(R.id.iv_pic_one)
    ImageView ivPicOne;
    @Bind(R.id.rl_pic_one)
    AutoRelativeLayout rlPicOne;
    @Bind(R.id.iv_pic_two)
    ImageView ivPicTwo;
    @Bind(R.id.rl_pic_two)
    AutoRelativeLayout rlPicTwo;
    @Bind(R.id.iv_pic_three)
    ImageView ivPicThree;
    @Bind(R.id.rl_pic_three)
    AutoRelativeLayout rlPicThree;
    @Bind(R.id.iv_pic_four)
    ImageView ivPicFour;
    @Bind(R.id.rl_pic_four)
    AutoRelativeLayout rlPicFour;
    @Bind(R.id.iv_pic_five)
    ImageView ivPicFive;
    @Bind(R.id.rl_pic_five)
    AutoRelativeLayout rlPicFive;
    @Bind(R.id.iv_pic_six)
    ImageView ivPicSix;
    @Bind(R.id.rl_pic_six)
    AutoRelativeLayout rlPicSix;
    /**
     * This field is typed as AutoRelativeLayout and only its visibility is ever changed. It is
     * made visible only when more than six avatar URLs arrive.
     */
    @Bind(R.id.iv_gengduo)
    AutoRelativeLayout ivGengduo;
    @Bind(R.id.rl_father)
    AutoRelativeLayout rlFather;
    @Bind(R.id.tv_baoguang)
    TextView tvBaoguang;
    @Bind(R.id.tv_chakan)
    TextView tvChakan;
    @Bind(R.id.rl_baoguang)
    AutoRelativeLayout rlBaoguang;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    /**
     * Post id taken from the launching Intent's "cid" extra, or null when that extra is absent. It
     * is sent with every details request and passed on to both screens opened from OnClick.
     */
    private String cid;
    @Bind(R.id.scoll)
    PullToRefreshScrollView scoll;
    /**
     * Cleared together with gvlist at the start of each pull refresh.
     */
    List<Details.DataBean.ReplyChildBean> list = new ArrayList<>();

    @Bind(R.id.circleEt)
    EditText circleEt;
    @Bind(R.id.sendTv)
    TextView sendTv;
    @Bind(R.id.editTextBodyLl)
    AutoLinearLayout editTextBodyLl;
    @Bind(R.id.al_bottom)
    AutoLinearLayout alBottom;
    @Bind(R.id.view)
    View view;
    /**
     * cuid and hfnumber hold the lcid and position of the most recent HfBean event of type 11
     * received in onEventMainThread. Events of any other type leave them unchanged.
     */
    private String cuid;
    private int hfnumber;

    /**
     * Underlines tvChakan's text and starts the first load. Paint.setFlags replaces the paint's
     * whole flag set with the underline flag alone, rather than adding it to the flags already
     * set.
     */
    @Override
    protected void initData() {
        //下划线
        tvChakan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initdatails();

    }

    /**
     * Reads cid, registers with EventBus, sets up the toolbar and the pull-to-refresh view, and
     * creates the grid adapter. The register call is paired with the unregister in onDestroy.
     * EventBus throws if the same object registers twice, so this must run only once per instance.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        cid = getIntent().getStringExtra("cid");

        // The toolbar's own title text is cleared before the toolbar is installed as the support
        // action bar. The navigation icon is then set on the same toolbar.
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);
        //去除最后更新时间即可
        scoll.getLoadingLayoutProxy().setLastUpdatedLabel("");
        //下拉刷新中英文设置
        scoll.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // The refreshing and release states use the same label as the pull state, so the header
        // text stays the same while the user pulls past the threshold and lets go.
        scoll.getLoadingLayoutProxy().setRefreshingLabel("下拉刷新");
        scoll.getLoadingLayoutProxy().setReleaseLabel("下拉刷新");
        // PULL_FROM_START allows only a pull from the top edge, so there is no pull-up action at
        // the bottom of the content.
        scoll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scoll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // gvlist is cleared and the adapter notified right away because onSuccess appends
                // every image URL to gvlist without clearing it first. Without this step,
                // refreshing a post with two images would leave four entries in the grid.
                list.clear();
                gvlist.clear();
                gvpicAdapter.notifyDataSetChanged();

                // The reload starts one second after the pull. The refreshing state ends in
                // onSuccess or onError.
                scoll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdatails();
                    }
                }, 1000);
            }
        });

        // onSuccess fills gvlist and then calls notifyDataSetChanged on this adapter, so the
        // adapter has to be created here, before the first successful load reaches that call.
        gvpicAdapter = new GvpicAdapter(this, gvlist);
        gvPic.setAdapter(gvpicAdapter);
    }


    /**
     * This is the layout whose ids DetailsActivity$$ViewBinder looks up. Every bound id must exist
     * in it, or bind fails.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_details;
    }
    /**
     * Image URLs of the current post in the order the server sent them. onSuccess fills it, a pull
     * refresh empties it, and the grid adapter is built over it.
     */
    List<String> gvlist = new ArrayList<>();
    GvpicAdapter gvpicAdapter;

    /**
     * Left empty. The grid's item listener is set in onCreate and the refresh listener in
     * initView.
     */
    @Override
    protected void initListener() {

    }
    byte[] bytes;
    String time;
    /**
     * ButterKnife.bind has to come before the listener is registered, because gvPic stays null
     * until the binder assigns it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The preview receives the whole comma-separated picurl string plus the tapped
                // index, not gvlist. gvlist is filled from the same string split in order, so
                // index i names the same image in both. For example, with picurl "a.jpg,b.jpg",
                // tapping the second cell sends position 1.
                Intent intent = new Intent(DetailsActivity.this, AllPhotoPreviewActivity.class);
                    intent.putExtra("photo_url", picurl);
                    intent.putExtra("position", i);
                    startActivity(intent);
            }
        });

    }

    /**
     * The raw ImgPath string from the last successful load, kept for the photo preview. It is null
     * until a load succeeds.
     */
    private String picurl;


    /**
     * Posts cid to the details endpoint and fills the screen from the response. The request is
     * tagged with this activity so that cancelTag in onDestroy can cancel it. Both the first load
     * from initData and every pull refresh go through this method.
     */
    private void initdatails() {
        OkGo.post("http://shop.example/api/V020702/Shop/LifeCircle/GetCircleDetailByID").tag(this)
                .params("cid", cid).execute(new DialogCallback<Details>(this) {
            @Override
            public void onSuccess(Details details, Call call, Response response) {
                // Only an exact "True" success value updates the views. Any other value goes
                // straight to ending the refresh state below and leaves the views as they were.
                if (details.getSuccess().equals("True")) {
                    // The shop logo is cropped to a circle. The same default drawable is shown
                    // while it loads and if loading fails.
                    Glide.with(DetailsActivity.this)
                            .load(details.getData().getShopLogo())
                            .bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(ivHead);
                    // The content type code decides which of the video block, image grid and text
                    // are shown, and codes other than 1 to 5 change nothing here. tvNeirong is
                    // only ever hidden in this method, by codes 4 and 5, and is never made
                    // visible.
                    switch (details.getData().getContentType()) {
                        case "1":
                            llVideo.setVisibility(View.GONE);
                            llPic.setVisibility(View.GONE);
                            break;
                        case "2":
                            llVideo.setVisibility(View.GONE);
                            llPic.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            llVideo.setVisibility(View.VISIBLE);
                            llPic.setVisibility(View.GONE);
                            break;
                        case "4":
                            tvNeirong.setVisibility(View.GONE);
                            llVideo.setVisibility(View.GONE);
                            llPic.setVisibility(View.VISIBLE);
                            break;
                        case "5":
                            tvNeirong.setVisibility(View.GONE);
                            llVideo.setVisibility(View.VISIBLE);
                            llPic.setVisibility(View.GONE);
                            break;
                    }
                    tvNeirong.setText(details.getData().getTextContent());
                    // Splitting an empty string gives one empty piece, so an empty ss[0] means
                    // there are no images and nothing is added. For example, "a.jpg,b.jpg" gives
                    // two pieces and two grid entries, while "" gives [""] and leaves gvlist
                    // empty. split drops trailing empty pieces, so "a.jpg," gives one entry.
                    String[] ss = details.getData().getImgPath().split(",");
                    picurl = details.getData().getImgPath();
                    if (ss[0].length()>0){
                        for (int j = 0; j < ss.length; j++) {
                            gvlist.add(ss[j]);
                        }

                            // A single notify after all the appends, so the grid redraws once per
                            // load.
                            gvpicAdapter.notifyDataSetChanged();

                    }

                    // The video cover is loaded through the application context, without the
                    // circle crop used for the logo and avatars.
                    Glide.with(App.appliction)
                            .load(details.getData().getVideoImgPath())
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(ivPic);
                    Log.d("abcde", "video: " + details.getData().getVideoPath());
                    Log.d("abcde", "img: " + details.getData().getVideoImgPath());
                    // A new listener is set on every load and reads details only when tapped. It
                    // therefore opens PlayActivity with the video and cover paths from the most
                    // recent successful response.
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("abcde", "img1: " + details.getData().getVideoImgPath());
                            Intent intent = new Intent(DetailsActivity.this, PlayActivity.class);
                            intent.putExtra("path", details.getData().getVideoPath());
                            intent.putExtra("imagePath", details.getData().getVideoImgPath());
                            startActivity(intent);
                        }
                    });

                    // read the video length off the UI thread
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // MediaPlayer.prepare blocks until the video at the given path is
                            // ready and its length is known, which is why this runs on its own
                            // thread. It runs after every successful load, whatever the content
                            // type.
                            MediaPlayer mp = new MediaPlayer();
                            try {
                                mp.setDataSource(details.getData().getVideoPath());
                                mp.prepare();
                                // getDuration returns milliseconds. The value is copied into a
                                // final local so the UI runnable can still use it after the player
                                // has been released.
                                final int duration = mp.getDuration();

                                // Views may only be changed on the main thread, so the text update
                                // is posted there with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The duration is in milliseconds, and integer division
                                        // drops the fraction. For example, 15400 ms shows as
                                        // "15s". The player is released once the length is read.
                                        createNewAdvLongTv.setText(String.valueOf(duration / 1000) + "s");
                                    }
                                });
                            } catch (IOException e) {
                                // If setDataSource or prepare throws an IOException, the length
                                // text keeps its previous value.
                                e.printStackTrace();
                            } finally {
                                // release is in finally, so it runs whether prepare succeeds or
                                // throws.
                                mp.release();
                            }


                        }

                    }.start();

                    // The add time is shown after a fixed label.
                    tvTime.setText("发布时间：" + details.getData().getAddTime());
                    // The count is shown followed by a fixed suffix.
                    tvBaoguang.setText(details.getData().getHaveBgCount() + "人已读");
                    tvQName.setText(details.getData().getCouponName());
                    // The two coupon counts are shown as first/second; for example, 3 and 10 give
                    // "3/10". The setFlags call replaces this paint's flags with underline only,
                    // as in initData.
                    tvQNumber.setText(details.getData().getGetCouponCount() + "/" + details.getData().getGrantCouponCount());
                    tvQNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    // Coupon type codes 1, 2, 3, 5 and 6 show the coupon row and its divider with
                    // an icon for that type, and an empty string hides both. Any other code, 4
                    // included, matches no case and leaves their visibility as the layout or an
                    // earlier load set it.
                    switch (details.getData().getCouponType()) {
                        case "1":
                            qFather.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            ivQPic.setImageResource(R.drawable.a_mjq_s);
                            break;
                        case "2":
                            qFather.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            ivQPic.setImageResource(R.drawable.a_zkq_s);
                            break;
                        case "3":
                            qFather.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            ivQPic.setImageResource(R.drawable.a_djq_s);
                            break;
                        case "5":
                            qFather.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            ivQPic.setImageResource(R.drawable.a_mfq_s);
                            break;
                        case "6":
                            qFather.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            ivQPic.setImageResource(R.drawable.a_thq_s);
                            break;
                        case "":
                            qFather.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            break;
                    }
                    // AppHeadImg is a comma-separated list of avatar URLs. Up to six are shown,
                    // with URL k going into slot k+1 with a circle crop, and unused slots are
                    // hidden. For example, eight URLs fill all six slots from str[0] to str[5],
                    // leave out the seventh and eighth, and make ivGengduo visible.
                    String[] str = details.getData().getAppHeadImg().split(",");
                    Log.d("abcde", "str[0]: " + str[0].length());
                    Log.d("abcde", "str: " + str.length);
                    // As with ImgPath, an empty first piece means the string was empty and there
                    // are no avatars. The else branch at the end handles that case.
                    if (str[0].length()>0){
                        // Each branch first shows the slots it fills, then hides every later slot
                        // and ivGengduo. This way a later load with fewer URLs does not leave
                        // earlier avatars on screen.
                        if (str.length == 1) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            rlPicTwo.setVisibility(View.GONE);
                            rlPicThree.setVisibility(View.GONE);
                            rlPicFour.setVisibility(View.GONE);
                            rlPicFive.setVisibility(View.GONE);
                            rlPicSix.setVisibility(View.GONE);
                            ivGengduo.setVisibility(View.GONE);
                        } else if (str.length == 2) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            rlPicTwo.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            Glide.with(App.appliction)
                                    .load(str[1])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicTwo);
                            rlPicThree.setVisibility(View.GONE);
                            rlPicFour.setVisibility(View.GONE);
                            rlPicFive.setVisibility(View.GONE);
                            rlPicSix.setVisibility(View.GONE);
                            ivGengduo.setVisibility(View.GONE);
                        } else if (str.length == 3) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            rlPicTwo.setVisibility(View.VISIBLE);
                            rlPicThree.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            Glide.with(App.appliction)
                                    .load(str[1])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicTwo);
                            Glide.with(App.appliction)
                                    .load(str[2])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicThree);
                            rlPicFour.setVisibility(View.GONE);
                            rlPicFive.setVisibility(View.GONE);
                            rlPicSix.setVisibility(View.GONE);
                            ivGengduo.setVisibility(View.GONE);
                        } else if (str.length == 4) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            rlPicTwo.setVisibility(View.VISIBLE);
                            rlPicThree.setVisibility(View.VISIBLE);
                            rlPicFour.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            Glide.with(App.appliction)
                                    .load(str[1])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicTwo);
                            Glide.with(App.appliction)
                                    .load(str[2])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicThree);
                            Glide.with(App.appliction)
                                    .load(str[3])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFour);
                            rlPicFive.setVisibility(View.GONE);
                            rlPicSix.setVisibility(View.GONE);
                            ivGengduo.setVisibility(View.GONE);
                        } else if (str.length == 5) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            rlPicTwo.setVisibility(View.VISIBLE);
                            rlPicThree.setVisibility(View.VISIBLE);
                            rlPicFour.setVisibility(View.VISIBLE);
                            rlPicFive.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            Glide.with(App.appliction)
                                    .load(str[1])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicTwo);
                            Glide.with(App.appliction)
                                    .load(str[2])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicThree);
                            Glide.with(App.appliction)
                                    .load(str[3])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFour);
                            Glide.with(App.appliction)
                                    .load(str[4])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFive);
                            rlPicSix.setVisibility(View.GONE);
                            ivGengduo.setVisibility(View.GONE);
                        } else if (str.length == 6) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            rlPicTwo.setVisibility(View.VISIBLE);
                            rlPicThree.setVisibility(View.VISIBLE);
                            rlPicFour.setVisibility(View.VISIBLE);
                            rlPicFive.setVisibility(View.VISIBLE);
                            rlPicSix.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            Glide.with(App.appliction)
                                    .load(str[1])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicTwo);
                            Glide.with(App.appliction)
                                    .load(str[2])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicThree);
                            Glide.with(App.appliction)
                                    .load(str[3])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFour);
                            Glide.with(App.appliction)
                                    .load(str[4])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFive);
                            Glide.with(App.appliction)
                                    .load(str[5])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicSix);
                            ivGengduo.setVisibility(View.GONE);
                        } else if (str.length > 6) {
                            rlPicOne.setVisibility(View.VISIBLE);
                            rlPicTwo.setVisibility(View.VISIBLE);
                            rlPicThree.setVisibility(View.VISIBLE);
                            rlPicFour.setVisibility(View.VISIBLE);
                            rlPicFive.setVisibility(View.VISIBLE);
                            rlPicSix.setVisibility(View.VISIBLE);
                            Glide.with(App.appliction)
                                    .load(str[0])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicOne);
                            Glide.with(App.appliction)
                                    .load(str[1])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicTwo);
                            Glide.with(App.appliction)
                                    .load(str[2])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicThree);
                            Glide.with(App.appliction)
                                    .load(str[3])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFour);
                            Glide.with(App.appliction)
                                    .load(str[4])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicFive);
                            Glide.with(App.appliction)
                                    .load(str[5])
                                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.user_defalt_photo_icon1)
                                    .error(R.drawable.user_defalt_photo_icon1)
                                    .into(ivPicSix);
                            ivGengduo.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // With no avatars, slot one stays visible and shows a fixed drawable
                        // instead of a loaded image. All other slots and ivGengduo are hidden.
                        rlPicOne.setVisibility(View.VISIBLE);
                        ivPicOne.setImageResource(R.drawable.a_gengduo);
                        rlPicTwo.setVisibility(View.GONE);
                        rlPicThree.setVisibility(View.GONE);
                        rlPicFour.setVisibility(View.GONE);
                        rlPicFive.setVisibility(View.GONE);
                        rlPicSix.setVisibility(View.GONE);
                        ivGengduo.setVisibility(View.GONE);
                    }

                }
                // The pull-to-refresh state is cleared here and in onError. The check
                // also avoids calling onRefreshComplete on the first, non-pull load.
                if (scoll.isRefreshing()) {
                    scoll.setRefreshing(false);
                    scoll.onRefreshComplete();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs DialogCallback's own error handling first. The refresh state
                // is then ended the same way as after a success, and gvlist stays empty if a pull
                // had cleared it.
                super.onError(call, response, e);
                if (scoll.isRefreshing()) {
                    scoll.setRefreshing(false);
                    scoll.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Reads one frame of the video at filePath with MediaMetadataRetriever and returns it. It
     * returns null when setDataSource rejects the path with an IllegalArgumentException or when no
     * frame can be read. getFrameAtTime with no time argument lets the retriever pick a
     * representative frame.
     */
    public static Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();


        try {
            Map<String, String> map = new HashMap<>();
            // The empty map adds no request headers. This overload of setDataSource takes a URI
            // together with such headers.
            retriever.setDataSource(filePath, map);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release sits in its own try because it is declared to throw IOException. It is in
            // finally so the retriever is freed even when setDataSource fails.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }


    /**
     * cancelTag(this) matches the tag(this) on the details request and cancels any such request
     * still in flight. unregister balances the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only delegates to BaseActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Reached through the click listeners that DetailsActivity$$ViewBinder attaches to rl_baoguang
     * and q_father. Both branches open a screen with the same cid extra, and any other id does
     * nothing.
     */
    @OnClick({R.id.rl_baoguang, R.id.q_father})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_baoguang:
                Intent intent = new Intent(this, BgActivity.class);
                intent.putExtra("cid", cid);
                startActivity(intent);
                break;
            case R.id.q_father:
                Intent intent1 = new Intent(this, LqActivity.class);
                intent1.putExtra("cid", cid);
                startActivity(intent1);
                break;
        }
    }

    /**
     * greenrobot EventBus calls a method named onEventMainThread on the main thread for each
     * posted event of its parameter type, HfBean here, while this activity is registered. Only
     * events of type 11 are handled.
     */
    public void onEventMainThread(HfBean event) {
        if (event.getType() == 11) {
            cuid = event.getLcid();
            hfnumber = event.getPosition();
        }
    }

    int height1;
    private int h;
    private BaseSelectPopupWindow popWiw;
    private int position;
    private View itemView;
}
