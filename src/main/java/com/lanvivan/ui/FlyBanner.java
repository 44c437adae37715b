/*
 * A looping, auto-advancing banner: a ViewPager inside this layout shows one card per entry of the
 * list passed to setImagesUrl, plus one extra page at each end so swiping wraps around.
 * setImagesUrl builds the adapter, selects page 1 and starts a Handler that moves on one page
 * every mAutoPalyTime ms by reposting its own message. When the pager settles on an end page, the
 * scroll listener jumps without animation to the matching real page. Touches and detaching pause
 * the Handler. Every card shows the same drawable and caption, so the list only sets the page
 * count and the index reported to OnItemClickListener.
 */
package com.lanvivan.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivan.R;

import java.util.List;

public class FlyBanner extends RelativeLayout {

    private ViewPager mViewPager;

    private List<String> mImageUrls;

    /**
     * Caption colour applied to every card in instantiateItem.
     */
    private int textColor = Color.parseColor("#313131");

    //是否只有一张图片
    private boolean mIsOneImg = false;

    private List<Integer> mImages;


    /**
     * The one message code used both to post and to cancel the auto-play tick, so removeMessages
     * in stopAutoPlay must use the same value.
     */
    private static final int WHAT_AUTO_PLAY = 1000;

    //是否可以自动播放
    private boolean mAutoPlayAble = true;

    //是否正在自动播放
    private boolean mIsAutoPlaying = false;

    //记录当前处于第几个位置
    private int mCurrentPositon;

    //自动播放的时间
    private int mAutoPalyTime = 5000;

    /**
     * Each tick moves to the next adapter page and reposts itself, so ticks go on until
     * stopAutoPlay removes the pending message. When a tick lands on the trailing copy page, the
     * scroll listener jumps back to page 1.
     */
    private Handler mAutoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onPageSelected keeps mCurrentPositon in step with swipes and wrap jumps, so a tick
            // continues from the page actually shown.
            mCurrentPositon += 1;

            mViewPager.setCurrentItem(mCurrentPositon);

            mAutoPlayHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPalyTime);
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {

        setLayout(context);
    }

    @TargetApi(17)
    private void setLayout(Context context) {

        setOverScrollMode(OVER_SCROLL_NEVER);
        mViewPager = new ViewPager(context);

        ViewPager.LayoutParams vpParam = new ViewPager.LayoutParams();
        addView(mViewPager, vpParam);


        // With clipping off, the 60 px side padding set below leaves room where the neighbouring
        // pages stay visible beside the current one.
        mViewPager.setClipToPadding(false);
        //设置滑动页的内间距
        mViewPager.setPadding(60,10,60,10);

        // Keeps three pages on each side alive, so the peeking neighbours and the wrap copies are
        // built before they scroll in.
        mViewPager.setOffscreenPageLimit(3);
        //pager之间的距离
        mViewPager.setPageMargin(30);
    }


    /**
     * Requires a non-null list. A size of 0 or 1 switches to single-page mode: the adapter reports
     * one page and this class does not start auto-play.
     */
    public void setImagesUrl(List<String> imagesUrl) {
        mImageUrls = imagesUrl;

        if (mImageUrls.size() <= 1) {
            mIsOneImg = true;
        }

        initViewPager();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * 初始化视图
     */
    private void initViewPager() {

        FlyPageAdapter adapter = new FlyPageAdapter();
        //true所有控件在屏幕内，关闭裁剪模式
        mViewPager.setClipChildren(false);
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Page 0 is the wrap copy of the last image, so the first real image is page 1. In
        // single-page mode the pager clamps this to page 0.
        mViewPager.setCurrentItem(1, false);


        if (!mIsOneImg) {
            startAutoPlay();
        }
    }

    /**
     * Maps an adapter page to a list index. With 3 images, page 2 gives (2-1)%3 = 1 and the
     * trailing copy page 4 gives 3%3 = 0. The leading copy page 0 gives -1%3 = -1, which Java
     * keeps negative, so adding 3 yields 2, the last image.
     */
    private int toRealPosition(int position) {

        int realPosition;
        //首尾各多一页用于循环，需减去前面的一页
        realPosition = (position - 1) % mImageUrls.size();

        if (realPosition < 0) {
            realPosition += mImageUrls.size();
        }

        return realPosition;
    }


    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // The modulo leaves every valid page unchanged, because pages run from 0 to size+1.
            mCurrentPositon = position % (mImageUrls.size() + 2);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Jumps only once scrolling has stopped, so the animation onto the copy page finishes
            // first and the swap to the real page with the same content is not seen. With 3 images
            // the count is 5 and lastItem is 3: idle on page 0 goes to page 3, and idle on page 4
            // goes to page 1.
            if(state == ViewPager.SCROLL_STATE_IDLE){
                int current  = mViewPager.getCurrentItem();
                int lastItem = mViewPager.getAdapter().getCount() - 2;

                if( current == 0){
                    mViewPager.setCurrentItem(lastItem,false);
                }
                else if(current == (lastItem + 1)){
                    mViewPager.setCurrentItem(1,false);
                }


            }
        }


    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Pauses auto-play while a finger is down and resumes it on release or cancel, so a tick
        // cannot move the pager mid-drag. The event still goes to super, so the pager receives it.
        if( mAutoPlayAble ){
            if( !mIsOneImg ){
                switch (ev.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        stopAutoPlay();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        startAutoPlay();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
            }

        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * 开始自动播放
     */
    public void startAutoPlay(){
       // 既让能播放，没有播放
        if( mAutoPlayAble && !mIsAutoPlaying ){

            // The flag keeps repeated calls, such as one on every ACTION_UP, from queuing more
            // than one pending tick.
            mIsAutoPlaying = true;
            mAutoPlayHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY,mAutoPalyTime);
        }

    }


    /**
     * 停止自动播放
     */
    public void stopAutoPlay(){

        if( mAutoPlayAble && mIsAutoPlaying ){

            mIsAutoPlaying = false;
            // Removing the queued message ends the self-reposting loop in handleMessage.
            mAutoPlayHandler.removeMessages(WHAT_AUTO_PLAY);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mImageUrls is null until setImagesUrl runs, so nothing starts before an adapter exists.
        if (mImageUrls != null && !mIsOneImg) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping first leaves no delayed message that would move the pager once it is off
        // screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    //点击事件的监听
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the list index from toRealPosition, not the adapter page, so a copy page reports
     * the same index as the image it repeats.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }






    private class FlyPageAdapter extends PagerAdapter{

        @Override
        public int getCount() {

            // Two extra pages wrap the list: page 0 repeats the last image and page size+1 repeats
            // the first.
            return mIsOneImg ? 1 : mImageUrls.size() + 2 ;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }


        /**
         * Builds a vertical card with a 210 px image over a 70 px caption at 15 sp. Every position
         * gets the same drawable and text.
         */
        @TargetApi(17)
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LinearLayout inner_layout = new LinearLayout(getContext());
            LinearLayout.LayoutParams inner_lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inner_layout.setLayoutParams(inner_lp);
            inner_layout.setOrientation(LinearLayout.VERTICAL);


            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams iv_lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 210);
            imageView.setLayoutParams(iv_lp);

            TextView tv_content = new TextView(getContext());
            tv_content.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams tv_lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 70);
            tv_content.setLayoutParams(tv_lp);

            tv_content.setBackgroundResource(R.drawable.interest_classmate_banner_text_bg);
            tv_content.setTextColor(textColor);
            tv_content.setTextSize(15);
            String content = "12月12日 20:00 准时开堂";

            tv_content.setText(content);

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The isEmpty check keeps toRealPosition from taking a modulo by zero.
                    if( mOnItemClickListener != null && !mImageUrls.isEmpty() ){
                        mOnItemClickListener.onItemClick(toRealPosition(position));
                    }
                }
            });

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            imageView.setImageResource(R.drawable.img_2);

            inner_layout.addView(imageView);
            inner_layout.addView(tv_content);

            container.addView(inner_layout);

            return inner_layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }



}
