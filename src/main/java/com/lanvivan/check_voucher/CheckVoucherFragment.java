/*
 * Shows the coupon verification records screen: two tabs for today's and historical records, each
 * backed by its own fragment in a ViewPager, plus two summary counts and a button that opens the
 * QR scanner. initView fills titles first and then builds the pager, adapter, custom tab views and
 * tab listener, since every tab step reads titles by index. Each onResume fetches the summary
 * counts over HTTP and posts a refresh event on EventBus. After layout, the tab strip's private
 * fields are adjusted by reflection so each tab, and therefore its indicator, is only as wide as
 * its text.
 */
package com.lanvivan.check_voucher;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.check_voucher.bean.CheckNumBean;
import com.lanvivan.check_voucher.fragment.HistoryFragment;
import com.lanvivan.check_voucher.fragment.TodayFragment;
import com.lanvivan.main.adapter.TabLayoutViewpagerAdapter;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.scan_qr.ScanQRActivity;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 验券记录页面
 */

public class CheckVoucherFragment extends BaseFragment {

    /**
     * Kept parallel to titles: the fragment at index i is the page labelled by the title at index
     * i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private TabLayoutViewpagerAdapter fragmentAdapter;

    /**
     * These view fields are filled by the generated ViewBinder and set back to null on unbind, so
     * they can only be used while the fragment is bound.
     */
    @Bind(R.id.check_voucher_tl)
    TabLayout tabLayout;
    @Bind(R.id.check_voucher_vp)
    ViewPager viewpager;
    @Bind(R.id.today_check_num)
    TextView mTodayNum;
    @Bind(R.id.history_check_num)
    TextView mHistoryNum;
    @Bind(R.id.scan_qr_btn_bg)
    ImageView mScanBtn;
    @Bind(R.id.left_tab_icon_iv)
    ImageView mLeftIcon;
    @Bind(R.id.right_tab_icon_iv)
    ImageView mRightIcon;

    @Override
    protected void initAllMembersView( Bundle savedInstanceState ) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mScanBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Starts the scanner with a come_from extra of goodVoucher to mark where the
                // launch came from.
                Intent intent = new Intent( getContext(),ScanQRActivity.class );
                intent.putExtra( "come_from","goodVoucher" );
                startActivity(intent);
            }
        } );
    }

    @Override
    public void initView() {

        // Cleared first so a repeated initView does not append duplicate titles. The titles must
        // exist before initFragment, since the adapter, the custom tab views and the selection all
        // read them by index.
        titles.clear();
        titles.add( "今日验券记录" );
        titles.add( "历史验券记录" );

        initFragment();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the counts refresh each time the screen comes back, and the
        // REFRESH event reaches any EventBus subscribers.
        initCheckNum();
        EventBus.getDefault().post( Constant.REFRESH );
        super.onResume();
    }

    /**
     * 请求验券汇总信息
     */
    private void initCheckNum() {
        // Sends the stored unique value as uid, or an empty string if none is saved. The response
        // is parsed into CheckNumBean and handled in onSuccess.
        OkGo.post( "http://api.shop.example/api/V020702/Shop/Groupon/getShopVerifyCouponStatisticsInfo" )
                .params( "uid", String.valueOf( SPutils.getParam( getContext(),"unique","" ) ) )
                .execute( new DialogCallback<CheckNumBean>(getActivity()) {
                    @Override
                    public void onSuccess( CheckNumBean checkNumBean, Call call, Response response ) {
                        // Success is an exact, case-sensitive match on the string True. Any other
                        // value shows the server's msg as a toast and leaves the counts unchanged.
                        if ("True".equals( checkNumBean.getSuccess() )) {
                            SpannableString spannableString = new SpannableString( checkNumBean.getData().getTodayVerCount() + "张" );
                            // Only the last character, the unit 张, is sized to 24sp. For a count
                            // of 7 the text is 7张 with length 2, so the span covers index 1 to 2.
                            spannableString.setSpan( new AbsoluteSizeSpan( DensityUtils.sp2px( getContext(),24 ) ), spannableString.length()-1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                            mTodayNum.setText( spannableString );
                            SpannableString spannableString2 = new SpannableString( checkNumBean.getData().getTotalVerCount() + "张" );
                            spannableString2.setSpan( new AbsoluteSizeSpan( DensityUtils.sp2px( getContext(),24 ) ), spannableString2.length()-1, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                            mHistoryNum.setText( spannableString2 );
                        } else {
                            ToastUtil.shortShowStr( getContext(),checkNumBean.getMsg() );
                        }
                    }
                } );
    }

    public void initFragment() {

        // Cleared so a repeated call replaces the two pages instead of adding a second pair.
        if (fragments.size() != 0) {
            fragments.clear();
        }

        fragments.add( new TodayFragment() );
        fragments.add( new HistoryFragment() );

        fragmentAdapter = new TabLayoutViewpagerAdapter( getActivity().getSupportFragmentManager(), fragments, titles );

        viewpager.setAdapter( fragmentAdapter );
        // setupWithViewPager creates one tab per adapter page, and the custom-view loop in
        // setupTabIcons relies on those tabs existing.
        tabLayout.setupWithViewPager( viewpager );

        // Tab decoration runs before the listener is attached. The initial bold selection of tab 0
        // is therefore applied directly and does not pass through onTabSelected.
        setupTabIcons();
        initEvent();
    }

    /**
     * Replaces each tab's content with an inflated custom view, then schedules the width
     * adjustment and styles tab 0 as selected. getTabAt returns null for a missing index, so
     * titles must not outnumber the tabs.
     */
    private void setupTabIcons() {
        // 设置自定义view
        for ( int i = 0; i < titles.size(); i++ ) {
            //noinspection ConstantConditions
            tabLayout.getTabAt( i ).setCustomView( getTabView( i ) );
        }
        reflex( tabLayout );
        changeTabSelect( tabLayout.getTabAt( 0 ), 0 );

    }

    public View getTabView( int position) {
        View v = LayoutInflater.from( getContext() ).inflate( R.layout.check_voucher_top_item,null );
        TextView tv= (TextView) v.findViewById( R.id.check_voucher_title_top );
        tv.setText( titles.get( position ) );
        return v;
    }

    // 选中时文字加粗并切换页面
    private void changeTabSelect( TabLayout.Tab tab, int position ) {
        // Depends on the custom view set in setupTabIcons. A tab without one would give a null
        // customView here.
        View customView=tab.getCustomView();
        TextView textView= (TextView) customView.findViewById( R.id.check_voucher_title_top );
        textView.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
        textView.setText( titles.get( position ) );
        // Moving the pager here keeps the page in step with the tab when this is called directly
        // for tab 0.
        viewpager.setCurrentItem( position );
    }

    /**
     * Reverses the bold style set by changeTabSelect but leaves the current page alone.
     */
    private void changeTabNormal( TabLayout.Tab tab, int position ) {
        View customView=tab.getCustomView();
        TextView textView= (TextView) customView.findViewById( R.id.check_voucher_title_top );
        textView.setTypeface( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        textView.setText( titles.get( position ) );
    }

    private void initEvent() {

        tabLayout.setOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected( TabLayout.Tab tab ) {

                // The selected tab decides which corner icon shows: position 0 shows the left icon
                // and hides the right, and any other position does the reverse.
                if (tab.getPosition() == 0) {
                    mLeftIcon.setVisibility( View.VISIBLE );
                    mRightIcon.setVisibility( View.GONE );
                } else {
                    mLeftIcon.setVisibility( View.GONE );
                    mRightIcon.setVisibility( View.VISIBLE );
                }

                changeTabSelect( tab, tab.getPosition() );
            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab ) {
                changeTabNormal( tab, tab.getPosition() );
            }

            @Override
            public void onTabReselected( TabLayout.Tab tab ) {

            }
        } );
    }

    //==================反射修改tabLayout下划线长度========//
    // 1.获取TabLayout的mTabStrip属性
    // 2.获取mTabStrip对应的LinearLayout
    // 3.设置mTabStrip下的子View
    // 4.宽度为0时先测量textView
    // 5.设置layout的长宽及左右margin值
    // 6.设置相关显示属性
    public void reflex( final TabLayout tabLayout ) {
        // Deferred with post so it runs on the UI thread after the pending layout, when the tab
        // children exist and their text widths may be known.
        tabLayout.post( new Runnable() {
            @Override
            public void run() {
                try {
                    // 1.获取TabLayout的mTabStrip属性
                    Field mTabStrip = tabLayout.getClass().getDeclaredField( "mTabStrip" );
                    mTabStrip.setAccessible( true );
                    // 2.获取mTabStrip对应的LinearLayout
                    LinearLayout layout = (LinearLayout) mTabStrip.get( tabLayout );
                    // Holds 20dp converted to pixels, applied as each tab's left and right margin.
                    int dp10 = DensityUtils.dp2px( tabLayout.getContext(), 20 );
                    // 3.设置mTabStrip下的子View
                    for ( int j = 0; j < layout.getChildCount(); j++ ) {
                        View child = layout.getChildAt( j );
                        Field mTextView = child.getClass().getDeclaredField( "mTextView" );
                        mTextView.setAccessible( true );
                        TextView textView = (TextView) mTextView.get( child );
                        // Padding is cleared so that each tab's width comes only from the text
                        // width set below.
                        child.setPadding( 0,0,0,0 );
                        //得到每个tab内部的文字占用空间的宽度
                        int width = textView.getWidth();
                        // A width of 0 means the text view has not been laid out yet. measure(0,0)
                        // passes UNSPECIFIED specs, so it reports the natural width of the text.
                        if (width == 0) {
                            // 4.宽度为0时先测量textView
                            textView.measure( 0,0 );
                            width = textView.getMeasuredWidth();
                        }
                        // 5.设置layout的长宽及左右margin值
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)child.getLayoutParams();
                        // Each tab becomes exactly as wide as its text, plus fixed margins. Text
                        // 80px wide gives an 80px tab with 20dp on each side, so the indicator
                        // under it matches the text length.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        child.setLayoutParams( params );
                        child.invalidate();
                        // 6.设置相关显示属性
                        tabLayout.setVisibility( View.VISIBLE );
                    }

                } catch (NoSuchFieldException e) {
                    // Failures are only logged, and the tabs then keep their stock layout.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        } );
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_check_voucher;
    }

}
