/*
 * Binds a list of circle posts to RecyclerView rows: onCreateViewHolder inflates item_homerange
 * into a HomeRangHolder, and onBindViewHolder fills that holder from the list entry at the given
 * position. Binding reads each entry's comma-separated image and avatar paths, its content type
 * and its coupon type, and uses them to pick which child views to show. Because holders are
 * reused, each step sets visibility again instead of relying on the inflated defaults. Images load
 * through Glide, and video rows start a background thread that reads the clip length and posts it
 * back to the UI thread. Taps go to the optional onItemClickListener, BgActivity or LqActivity.
 */
package com.lanvivan.adv_shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Ui.GlideRoundImage;
import com.lanvivan.adv_shop.ViewHolder.HomeRangHolder;
import com.lanvivan.adv_shop.activity.BgActivity;
import com.lanvivan.adv_shop.activity.LqActivity;
import com.lanvivan.adv_shop.bean.AdvShequn;
import com.lanvivan.app.App;

import java.io.IOException;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 首页圈子适配器
 */
public class HomeRangeAdapter extends RecyclerView.Adapter<HomeRangHolder> {
    /**
     * Built once from mActivity in the constructor and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Used as the Glide owner for the post image and video cover, as the context for new Intents,
     * and to run the duration update on the UI thread.
     */
    private Activity mActivity;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call replaces it.
     */
    View view;
    /**
     * The caller's list is kept by reference, so getItemCount and every bind read its current
     * contents; entries are fetched by position on each access, including inside click handlers
     * and the video thread.
     */
    List<AdvShequn.DataBean.CircleInfoBean> list;

    /**
     * Stays null until setOnItemClickListener is called; while it is null, taps on a whole row do
     * nothing.
     */
    private onItemClickListener onItemClickListener;

    /**
     * Can be called before or after rows are bound, since each row's click handler reads this
     * field at tap time rather than at bind time.
     */
    public void setOnItemClickListener(HomeRangeAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes an Activity rather than a plain Context because binding launches activities and posts
     * work to its UI thread.
     */
    public HomeRangeAdapter(Activity mActivity, List<AdvShequn.DataBean.CircleInfoBean> list) {
        this.mActivity = mActivity;
        this.list = list;
        mInflater = LayoutInflater.from(mActivity);
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    @Override
    public HomeRangHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the view is not attached here; the RecyclerView attaches
        // it when the holder is laid out.
        view = mInflater.inflate(R.layout.item_homerange, null);
        return new HomeRangHolder(view);
    }

    /**
     * The holder may still show a previous entry, so each call rewrites the row in this order:
     * text, post image and count, member avatars, read count, content-type views, time, then the
     * coupon block. The content-type step must come after the image step, because it can replace
     * the image and the count.
     */
    @Override
    public void onBindViewHolder(final HomeRangHolder holder, final int position) {
        //内容
        holder.tvNeirong.setText(list.get(position).getTextContent());
        // Shown again on every bind because content types 4 and 5 hide it further down; without
        // this, a recycled row would keep the text hidden.
        holder.tvNeirong.setVisibility(View.VISIBLE);
        holder.allItemPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItem(position);
                }
            }
        });
//        pic
        String[] SplitPic = list.get(position).getImgPath().split(",");
        // Splitting an empty string yields one empty element, so a post with no images takes the
        // else branch. For "a.jpg,b.jpg,c.jpg" the first path is loaded and the count reads 3张.
        if (SplitPic[0].length() > 0) {
            // Only the first image is shown, center-cropped and then rounded by GlideRoundImage
            // with 2; the placeholder also covers a failed load.
            Glide.with(mActivity).load(SplitPic[0])
                    .placeholder(R.drawable.user_defalt_photo_icon1)
                    .error(R.drawable.user_defalt_photo_icon1)
                    .bitmapTransform(new CenterCrop(mActivity), new GlideRoundImage(mActivity, 2))
                    .into(holder.ivPic);
            // The count is the number of comma-separated entries, including empty ones between
            // commas, so "a,,b" counts as 3.
            holder.tvPicPag.setText(SplitPic.length + "张");
        } else {
            // Cancelling the pending Glide request first keeps an earlier load for this recycled
            // holder from landing after the default image is set.
            Glide.clear(holder.ivPic);
            holder.ivPic.setImageResource(R.drawable.user_defalt_photo_icon1);
            // Clears any page count left from a previous entry.
            holder.tvPicPag.setText("");
        }

//        加入人
        String[] SplitImg = list.get(position).getAppHeadImg().split(",");
        // Follows the same empty-string rule as the post images: an empty avatar field gives one
        // empty element and goes to the else branch. For six paths the switch takes case 6, which
        // loads the first four avatars and shows ivGengduo.
        if (SplitImg[0].length() > 0) {
            // Each branch sets every slot's visibility explicitly, because holders are recycled
            // and a row with fewer members must hide slots a previous row left visible; counts
            // above 8 are handled like 8.
            switch (SplitImg.length) {
                case 1:

                    // Avatars are loaded against App.appliction rather than mActivity, cropped to
                    // circles, and faded in over 1000 ms.
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    // ivPicOne is toggled on the image itself, while slots two to four are toggled
                    // through their rl containers.
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.GONE);
                    holder.rlPicThree.setVisibility(View.GONE);
                    holder.rlPicFour.setVisibility(View.GONE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                // Cases 2 to 4 extend case 1 one slot at a time: paths 0 to n-1 are loaded and
                // containers two to n are made visible.
                case 2:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.GONE);
                    holder.rlPicFour.setVisibility(View.GONE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                case 3:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(SplitImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicThree);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.GONE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                case 4:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(SplitImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicThree);
                    Glide.with(App.appliction).load(SplitImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                // From five paths up, only the first four are loaded, and ivGengduo is shown to
                // mark the extra members.
                case 5:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(SplitImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicThree);
                    Glide.with(App.appliction).load(SplitImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(SplitImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicThree);
                    Glide.with(App.appliction).load(SplitImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(SplitImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicThree);
                    Glide.with(App.appliction).load(SplitImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
                case 8:
                // This branch reads only indices 0 to 3, so it needs just four elements whatever
                // the length.
                default:
                    Glide.with(App.appliction).load(SplitImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicOne);
                    Glide.with(App.appliction).load(SplitImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(SplitImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicThree);
                    Glide.with(App.appliction).load(SplitImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction))
                            .crossFade(1000)
                            .placeholder(R.drawable.user_defalt_photo_icon1)
                            .error(R.drawable.user_defalt_photo_icon1)
                            .into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // With no avatars, slots two to four and ivGengduo are hidden and ivPicOne shows the
            // a_gengduo drawable.
            holder.rlPicTwo.setVisibility(View.GONE);
            holder.rlPicThree.setVisibility(View.GONE);
            holder.rlPicFour.setVisibility(View.GONE);
            holder.ivGengduo.setVisibility(View.GONE);
            holder.ivPicOne.setImageResource(R.drawable.a_gengduo);
        }

//        已读人数
        holder.tvBaoguang.setText(list.get(position).getHaveBgCount() + "人已读");
        // Underlines the read count to mark it as tappable.
        holder.tvBaoguang.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvBaoguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ID is read from the list at tap time and passed under the extra "cid".
                Intent intent = new Intent(mActivity, BgActivity.class);
                intent.putExtra("cid", list.get(position).getID());
                mActivity.startActivity(intent);
            }
        });
//        内容（1-文字，2-图片，3-视频，4-文字+图片，5文字+视频）
        switch (list.get(position).getContentType()) {
            // Content types other than 1 to 5 match no case and leave these views as they were.
            // For text only, the image area stays visible but shows error_pic instead of any
            // loaded post image, and the count bar and play icon are hidden.
            case "1":

                holder.rlPicPagFather.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                holder.ivPic.setImageResource(R.drawable.error_pic);
                holder.ivBofang.setVisibility(View.GONE);
                break;
            // For images, the count bar is shown and the play icon hidden; the image and count set
            // earlier in this bind stay.
            case "2":

                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                break;
            // For video, the play icon is shown, and the count bar is reused for the clip length
            // once the thread below finishes.
            case "3":

                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.VISIBLE);
                holder.rlPic.setVisibility(View.VISIBLE);
                // The cover is rounded with 10 and replaces the post image set in the picture
                // step.
                Glide.with(mActivity)
                        .load(list.get(position).getVideoImgPath())
                        .placeholder(R.drawable.grid_defalt_icon)
                        .error(R.drawable.grid_defalt_icon)
                        .bitmapTransform(new GlideRoundImage(mActivity, 10))
                        .into(holder.ivPic);

                // 后台线程读取视频时长
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // The duration probe opens the video on a new thread for every bind of a
                        // video row, so scrolling starts repeated loads; the MediaPlayer is
                        // released once the probe ends.
                        final MediaPlayer mediaPlayer = new MediaPlayer();

                        // setDataSource and prepare run synchronously on this worker thread, so a
                        // slow source blocks only this thread and not the UI.
                        try {
                            // The path is read when the thread runs, using the position captured
                            // at bind time.
                            mediaPlayer.setDataSource(list.get(position).getVideoPath());
                            mediaPlayer.prepare();

                            // getDuration returns milliseconds and is read only after prepare has
                            // completed.
                            final int duration = mediaPlayer.getDuration();

                            // The holder may have been rebound to another row by the time this
                            // runs, so the duration is only written while it still shows this item.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (holder.getAdapterPosition() == position) {
                                        // Integer division drops the fraction, so 65400 ms shows
                                        // as 65s.
                                        holder.tvPicPag.setText(String.valueOf(duration / 1000) + "s");
                                    }


                                }
                            });
                        } catch (IOException e) {
                            // Only IOException is caught; when it is, the count bar keeps the page
                            // count set earlier in this bind.
                            e.printStackTrace();
                        } finally {
                            // Runs after both success and failure, so the player is released on
                            // every path; the UI runnable already holds the duration as an int.
                            mediaPlayer.release();
                        }
                    }

                }.start();

                break;
            // Text plus images: like type 2, but the text line is hidden.
            case "4":

                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.GONE);
                holder.tvNeirong.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                break;
            // Text plus video: same visibility as type 3, but no cover or duration is loaded, so
            // the post image from earlier stays in place; the text line is hidden.
            case "5":

                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.VISIBLE);
                holder.tvNeirong.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                break;
        }
//        time
        holder.tvTime.setText("" + list.get(position).getAddTime());
        // 券类型（1满减券 2折扣券 3代金券 5免费券 6提货券，空为无券）
        Log.d("abcde", "type: " + list.get(position).getCouponType());
        // Only the listed codes change the coupon block; a code that matches no case, such as 4,
        // leaves qFather and viewLine as the previous bind set them.
        switch (list.get(position).getCouponType()) {
            // Codes 1, 2, 3, 5 and 6 all show the block and the divider, and differ only in the
            // icon drawable.
            case "1":
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_mjq_s);
                break;
            case "2":
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_zkq_s);
                break;
            case "3":
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_djq_s);
                break;
            case "5":
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_mfq_s);
                break;
            case "6":
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_thq_s);
                break;
            // An empty code hides both the block and the divider.
            case "":
                holder.qFather.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                break;
        }
        // The name and counts are written for every row, even when the block is hidden.
        holder.tvQName.setText(list.get(position).getCouponName());
        // 已领张数/发放张数
        holder.tvQNumber.setText(list.get(position).getGetCouponCount() + "/" + list.get(position).getGrantCouponCount());
        // For example, 3 claimed out of 10 issued shows as 3/10, underlined.
        holder.tvQNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Tapping the coupon block opens LqActivity with the entry's ID as "cid".
        holder.qFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                去领取
                Intent intent = new Intent(mActivity, LqActivity.class);
                intent.putExtra("cid", list.get(position).getID());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so changes to the list are shown only after a
        // notify call on this adapter.
        return list.size();
    }

    /**
     * Receives the bind-time position of the tapped row; the entry itself is not passed.
     */
    public interface onItemClickListener {//点击整个条目
        void onItem(int position);

    }
}
