/*
 * Full-screen viewer for a list of image addresses passed in the intent, opened at a given index.
 * initData turns each entry into a Glide-loaded PhotoView sized from the entry, then hands them to
 * the CoverFlowViewPager and subscribes to its page events. The page callbacks keep the "n/total"
 * indicator and currentItem current. The scroll-state callback uses mIsScrolled to tell a swipe
 * that changed page from one that hit the end. Tapping the back text or any image closes the
 * screen.
 */
package com.lanvivan.poster_feedback_center.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.ui.coverflowview.CoverFlowViewPager;
import com.lanvivan.ui.coverflowview.OnPageSelectListener;
import uk.co.senab.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class LookBigImageActivity extends BaseActivity implements OnPageSelectListener, View.OnClickListener {


    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_indicator)
    TextView tvIndicator;
    @Bind(R.id.piccorr_cfvp_images)
    CoverFlowViewPager piccorrCfvpImages;

    private List<String> imgList;
    private int position;
    private ArrayList<PhotoView> imageViews = new ArrayList<>();
    /**
     * Set true when a drag reaches the settling state, and reset to false as soon as a new drag
     * begins.
     */
    private boolean mIsScrolled;


    private int imageWidth, imageHeight;
    /**
     * 1-based: page index plus one, so it equals imgList.size() exactly when the last image is
     * showing.
     */
    private int currentItem;
    @Override
    protected void initListener() {
       tvBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imgList = extras.getStringArrayList("img");
            // position is the 0-based index of the first image shown. A missing key reads as 0.
            position = extras.getInt("position");
        }
       // For example, position 2 with five images shows "3/5".
       tvIndicator.setText((position+1)+"/"+imgList.size());
        for (int i = 0; i < imgList.size(); i++) {
            PhotoView imageView = new PhotoView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);

            // An entry may carry its size as "address#width#height". "pic#2048#1536" splits into
            // three parts with both sizes at least 1024, so it loads at 1024×768. "pic#800#2000"
            // has width under 1024, so it keeps 800×2000. An entry without exactly three parts
            // falls back to 1024×1024.
            String[] split = imgList.get(i).split("#");
            if (split.length==3){
                if (Integer.parseInt(split[1])>=1024&&Integer.parseInt(split[2])>=1024){
                    imageWidth = Integer.parseInt(split[1])/2;
                    imageHeight = Integer.parseInt(split[2])/2;
                }else {
                    imageWidth = Integer.parseInt(split[1]);
                    imageHeight = Integer.parseInt(split[2]);
                }
            }else {
                imageWidth = 1024;
                imageHeight = 1024;
            }
            // The whole entry, including any size suffix, is the load source. override fixes the
            // decoded size, and dontAnimate shows the image without a transition.
            Glide.with(this).load(imgList.get(i)).override(imageWidth,imageHeight).placeholder(R.drawable.a_wu).
                    error(R.drawable.list_defalt_icon)
                    .dontAnimate().into(imageView);
            imageView.setTag(i);
            imageView.setOnClickListener(this);
            imageViews.add(imageView);

        }
        piccorrCfvpImages.setViewList(imageViews);
        piccorrCfvpImages.setViewPagerShow(position);
        piccorrCfvpImages.setOnPageSelectListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_look_big_image;
    }

    /**
     * Records the newly selected page as 1-based, matching the form used by onPageScrolled.
     */
    @Override
    public void select(final int position) {
        currentItem = position + 1;
    }

    /**
     * Runs on every scroll callback, so the indicator and currentItem follow page index i during
     * the swipe.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        tvIndicator.setText((i+1)+"/"+imgList.size());
        currentItem = i + 1;
    }

    @Override
    public void onPageStateChanged(int state) {
        switch (state) {
            // 0:表示空闲，即没有被滑动。
            case ViewPager.SCROLL_STATE_IDLE:
                // Shows the toast only when there is more than one image, the last drag never
                // settled, and the last image is current. For example, with four images on the
                // fourth, pulling past the end returns to idle with mIsScrolled false and
                // currentItem 4.
                if (imgList.size()>1&&!mIsScrolled) {
                    if (currentItem==imgList.size()){
                        //提示
                        Toast.makeText(LookBigImageActivity.this, "亲，已经到底喽~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    break;
                }
                break;
            // 1:表示正在被拖动。
            case ViewPager.SCROLL_STATE_DRAGGING:
                mIsScrolled = false;
                break;
            // 2:表示拖动结束，它是在手指丢开后，会有一个动画。
            case ViewPager.SCROLL_STATE_SETTLING:
                mIsScrolled = true;
                break;
        }

    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
