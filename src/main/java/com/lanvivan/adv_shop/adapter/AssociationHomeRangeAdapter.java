/*
 * Supplies rows to an AdapterView from a list of circle posts, with one CircleInfoBean per row.
 * getView reuses a row's ViewHolder through the view tag, then fills it in a fixed order: text and
 * cover picture, up to four round reader avatars, the read-count link, the media layout by content
 * type, the time, and the coupon block by coupon type. For video rows, a background thread reads
 * the clip length with MediaPlayer and posts it back to the UI thread, but only if the row still
 * shows the same item. Taps on the read count or the coupon block open another activity with the
 * item's ID.
 */
package com.lanvivan.adv_shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Ui.GlideRoundImage;
import com.lanvivan.adv_shop.activity.BgActivity;
import com.lanvivan.adv_shop.activity.LqActivity;
import com.lanvivan.adv_shop.bean.AdvShequn;
import com.lanvivan.app.App;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 广圈的adapter
 */

public class AssociationHomeRangeAdapter extends BaseAdapter {
    /**
     * mActivity is used for Glide loads of the cover and video frame, for starting activities and
     * for runOnUiThread in the duration thread.
     */
    private Activity mActivity;
    /**
     * The caller's list reference is stored as given, so count, items and click targets all read
     * whatever the list holds at the moment they run. A caller that changes it must notify the
     * adapter before the view will match.
     */
    List<AdvShequn.DataBean.CircleInfoBean> list;

    public AssociationHomeRangeAdapter(Activity activity, List<AdvShequn.DataBean.CircleInfoBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Relies on list being non-null; the constructor stores whatever it receives without a
        // check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parents) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout params of the item layout's root are
            // not applied.
            view = LayoutInflater.from(parents.getContext()).inflate(R.layout.item_homerange, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tvNeirong.setText(list.get(position).getTextContent());
        // Reset to VISIBLE first, because content types 4 and 5 hide the text below and a reused
        // row would otherwise stay hidden for a later item.
        holder.tvNeirong.setVisibility(View.VISIBLE);
        // The tag marks which item this row currently shows. The duration thread compares against
        // it before writing, so a row rebound to another item drops the late result.
        holder.tvPicPag.setTag(list.get(position));
        // String.split drops trailing empty strings, and an empty input yields one empty element.
        // So "a.jpg,b.jpg" gives 2 parts, and "" gives [""] with length 1, which the next check
        // catches.
        final String[] picPathAll = list.get(position).getImgPath().split(",");
        // An empty first part means no picture, so the cover and the count label are reset.
        if (picPathAll[0].length() > 0) {
            Glide.with(mActivity)
                    .load(picPathAll[0])
                    .placeholder(R.drawable.user_defalt_photo_icon1)
                    .error(R.drawable.user_defalt_photo_icon1)
                    .bitmapTransform(new GlideRoundImage(mActivity, 10))
                    .into(holder.ivPic);
            // Shows the number of pictures, e.g. three paths give "3张". For video rows the
            // duration thread may later replace this text.
            holder.tvPicPag.setText(picPathAll.length + "张");
        } else {
            // Clearing the view cancels any load still pending from the item the row showed
            // before, so an earlier image cannot land on this row afterwards.
            Glide.clear(holder.ivPic);
            holder.ivPic.setImageResource(R.drawable.user_defalt_photo_icon1);
            holder.tvPicPag.setText("");
        }
        //设置头像
        String[] headImg = list.get(position).getAppHeadImg().split(",");
        // getAppHeadImg is comma-separated too, and an empty first element means no readers. At
        // most four avatars are loaded. Counts from 5 to 8 also show the ivGengduo marker. Counts
        // above 8 are shown as for 8.
        if (headImg[0].length() > 0) {
            // Example: six paths load headImg[0..3] into the four slots and show the ivGengduo
            // marker. One path loads only ivPicOne and hides slots two to four.
            switch (headImg.length) {
                case 1:
                    // Loads use the application context from App.appliction rather than mActivity,
                    // with a circle crop and a 1000 ms cross-fade. The same placeholder covers
                    // both loading and failure.
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.GONE);
                    holder.rlPicThree.setVisibility(View.GONE);
                    holder.rlPicFour.setVisibility(View.GONE);
                    holder.ivGengduo.setVisibility(View.GONE);

                    break;
                case 2:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.GONE);
                    holder.rlPicFour.setVisibility(View.GONE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                case 3:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(headImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicThree);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.GONE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                case 4:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(headImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicThree);
                    Glide.with(App.appliction).load(headImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.GONE);
                    break;
                case 5:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(headImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicThree);
                    Glide.with(App.appliction).load(headImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(headImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicThree);
                    Glide.with(App.appliction).load(headImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(headImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicThree);
                    Glide.with(App.appliction).load(headImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;
                case 8:
                // case 8 falls into default, so 8 and every count above it take this branch.
                default:
                    Glide.with(App.appliction).load(headImg[0]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicOne);
                    Glide.with(App.appliction).load(headImg[1]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicTwo);
                    Glide.with(App.appliction).load(headImg[2]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicThree);
                    Glide.with(App.appliction).load(headImg[3]).bitmapTransform(new CropCircleTransformation(App.appliction)).crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon1).error(R.drawable.user_defalt_photo_icon1).into(holder.ivPicFour);
                    holder.ivPicOne.setVisibility(View.VISIBLE);
                    holder.rlPicTwo.setVisibility(View.VISIBLE);
                    holder.rlPicThree.setVisibility(View.VISIBLE);
                    holder.rlPicFour.setVisibility(View.VISIBLE);
                    holder.ivGengduo.setVisibility(View.VISIBLE);
                    break;

            }
        } else {//人员为空
            // With no reader paths, slots two to four and the marker are hidden, and the first
            // slot shows the a_gengduo drawable instead of an avatar.
            holder.rlPicTwo.setVisibility(View.GONE);
            holder.rlPicThree.setVisibility(View.GONE);
            holder.rlPicFour.setVisibility(View.GONE);
            holder.ivGengduo.setVisibility(View.GONE);
            holder.ivPicOne.setImageResource(R.drawable.a_gengduo);
        }
        // getHaveBgCount is appended as text, e.g. 12 becomes "12人已读".
        holder.tvBaoguang.setText(list.get(position).getHaveBgCount() + "人已读");
        // setFlags replaces the paint's whole flag set with the underline flag alone; it does not
        // add to the existing flags.
        holder.tvBaoguang.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        //点击已读，用户详情
        holder.tvBaoguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BgActivity.class);
                // BgActivity receives the item's ID under the key "cid".
                intent.putExtra("cid", list.get(position).getID());
                mActivity.startActivity(intent);
            }
        });
        //设置内容
        switch (list.get(position).getContentType()) {
            case "1"://文字
                holder.rlPicPagFather.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                // Text-only posts show the error_pic drawable as their cover and hide the picture
                // count and play icon.
                holder.ivPic.setImageResource(R.drawable.error_pic);
                holder.ivBofang.setVisibility(View.GONE);
                break;
            case "2"://图文
                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                break;
            case "3"://视频
                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.VISIBLE);
                holder.rlPic.setVisibility(View.VISIBLE);
                // The video frame is loaded into the same ivPic as the cover picture loaded above.
                Glide.with(mActivity).load(list.get(position).getVideoImgPath()).placeholder(R.drawable.grid_defalt_icon).error(R.drawable.grid_defalt_icon).bitmapTransform(new GlideRoundImage(mActivity, 10)).
                        into(holder.ivPic);
                // Final copies of the holder and item let the thread check later that the row has
                // not been rebound.
                final ViewHolder videoHolder = holder;
                final Object videoItem = list.get(position);
                // 后台线程读取视频时长
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        final MediaPlayer mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(list.get(position).getVideoPath());
                            mediaPlayer.prepare();
                            // getDuration is in milliseconds; integer division turns 95300 into
                            // "95s" below.
                            final int duration = mediaPlayer.getDuration();
                            // The result is posted back because views may only be changed on the
                            // UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This is a reference comparison with the tag set at bind
                                    // time. If the row was rebound in the meantime, the tag holds
                                    // another item and the text is left alone.
                                    if (videoHolder.tvPicPag.getTag() == videoItem) {
                                        videoHolder.tvPicPag.setText(String.valueOf(duration / 1000) + "s");
                                    }
                                }
                            });
                        } catch (IOException e) {
                            // An IOException from setDataSource or prepare is only printed, and
                            // the label keeps the picture-count text.
                            e.printStackTrace();
                        } finally {
                            // Release runs whether or not prepare succeeded, so the player's
                            // resources are freed on both paths.
                            mediaPlayer.release();
                        }
                    }
                }.start();
                break;
            // Types 4 and 5 hide the post text. Type 5 also shows the play icon, but unlike type 3
            // it starts no thread and loads no video frame.
            case "4":
                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.GONE);
                holder.tvNeirong.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);

                break;
            case "5":
                holder.rlPicPagFather.setVisibility(View.VISIBLE);
                holder.ivBofang.setVisibility(View.VISIBLE);
                holder.tvNeirong.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.VISIBLE);
                break;
        }
        // Appending "" turns the value into a String; a null reference would show as "null".
        holder.tvTime.setText(list.get(position).getAddTime() + "");//时间
        //发广圈时候优惠券信息
        Log.d("abcde", "type: " + list.get(position).getCouponType());
        // The same null rule applies as for the content switch. Types with no case, such as "4",
        // leave the coupon block and divider as the reused row had them.
        switch (list.get(position).getCouponType()) {
            case "1"://满减券
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_mjq_s);
                break;
            case "2"://折扣券
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_zkq_s);
                break;
            case "3"://兑换券
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_djq_s);
                break;
            case "5"://免费券
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_mfq_s);
                break;
            case "6"://体会券
                holder.qFather.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.ivQPic.setImageResource(R.drawable.a_thq_s);
                break;
            case ""://没有优惠券
                holder.qFather.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                break;
        }
        // Name and count are set even when the coupon block is hidden. The count reads as taken
        // over issued, e.g. 3 and 10 give "3/10".
        holder.tvQName.setText(list.get(position).getCouponName());//优惠券名字
        holder.tvQNumber.setText(list.get(position).getGetCouponCount() + "/" + list.get(position).getGrantCouponCount());//优惠券数量
        holder.tvQNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The block's listener captures this bind's position, the same way as the read-count link.
        holder.qFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击领取优惠券
                Intent intent = new Intent(mActivity, LqActivity.class);
                // LqActivity receives the same item ID under the key "cid".
                intent.putExtra("cid", list.get(position).getID());
                mActivity.startActivity(intent);
            }
        });

        // Returns the inflated or reused row with every bound field refreshed for this position.
        return view;
    }

    /**
     * Holds the row's widgets so that getView looks them up once per inflated row rather than on
     * every bind. Stored in the row's tag.
     */
    static class ViewHolder {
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
        @Bind(R.id.iv_gengduo)
        AutoRelativeLayout ivGengduo;
        @Bind(R.id.rl_read_people_pic)
        AutoRelativeLayout rlReadPeoplePic;
        @Bind(R.id.tv_baoguang)
        TextView tvBaoguang;
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.tv_pic_pag)
        TextView tvPicPag;
        @Bind(R.id.rl_pic_pag_father)
        AutoRelativeLayout rlPicPagFather;
        @Bind(R.id.iv_bofang)
        ImageView ivBofang;
        @Bind(R.id.rl_pic)
        AutoRelativeLayout rlPic;
        @Bind(R.id.tv_neirong)
        TextView tvNeirong;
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
        @Bind(R.id.ll_father)
        AutoLinearLayout llFather;
        @Bind(R.id.ll_fatherone)
        AutoLinearLayout llFatherone;

        ViewHolder(View view) {
            // ButterKnife.bind fills every @Bind field from the view here. If any id is missing
            // from item_homerange, the constructor throws.
            ButterKnife.bind(this, view);
        }
    }
}
