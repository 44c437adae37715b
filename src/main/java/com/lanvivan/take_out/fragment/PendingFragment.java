/*
 * Shows pending take-out orders in five tabs, each backed by a child fragment in a ViewPager, with
 * a red badge on each tab for its unhandled count. initView records this instance in the static
 * shown, builds the child fragment list, connects the adapter to the TabLayout, and then gives
 * every tab a custom view holding a title and a badge. refreshTab posts a what == 1 message to the
 * handler of the instance in shown. That instance then posts its shop id to the backend, copies
 * the returned counts into red_index and redraws the badges.
 */
package com.lanvivan.take_out.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.pending.adapter.PendingViewPagerAdapter;
import com.lanvivan.take_out.pending.bean.OrderCountBean;
import com.lanvivan.take_out.pending.fragment.ChargeBackFragment;
import com.lanvivan.take_out.pending.fragment.DispatchingErrorFragment;
import com.lanvivan.take_out.pending.fragment.MealCompensationFragment;
import com.lanvivan.take_out.pending.fragment.NewOrderFragment;
import com.lanvivan.take_out.pending.fragment.ReminderFragment;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 外卖待处理订单界面
 */
public class PendingFragment extends BaseFragment {

    @Bind(R.id.tab_pending)
    TabLayout tabPending;
    @Bind(R.id.viewPager_pending)
    ViewPager viewPagerPending;
    private String shopID;
    /**
     * Tab order here must match the order of vp_fragment and red_index; its length of five drives
     * every tab loop.
     */
    private String[] tab_title = {"新订单", "配送异常", "催单", "退单", "餐损赔偿"};
    private ArrayList<Fragment> vp_fragment = new ArrayList<>();
    /**
     * Badge count per tab, indexed like tab_title. setOrderCount writes only the first four
     * entries, so the fifth keeps its initial 0 and its badge stays hidden.
     */
    private int[] red_index = {0, 0, 0, 0, 0};
    public static int getNowFragment = 2;
    // 当前显示的待处理页面: the sub-tabs call refreshTab on a new instance, which hands it on to this one
    private static PendingFragment shown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_pending;

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both selected and unselected tabs get black titles, so the title color does not mark the
        // selection.
        tabPending.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View head = tab.getCustomView();
                // Selecting tab 2 hides its badge but leaves red_index[2] unchanged, so the next
                // count refresh shows the badge again if the count is still above zero.
                if (tab.getPosition() == 2) {
                    View rlTabRedDot = head.findViewById(R.id.rl_tab_red);
                    rlTabRedDot.setVisibility(View.GONE);

                }
                TextView tvHead = (TextView) head.findViewById(R.id.tv_tab_title);
                tvHead.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvHead = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvHead.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        viewPagerPending.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 收到 what == 1 的消息时重新获取各标签的数量
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getTabCount();
            }
        }
    };

    //暴露给外部的刷新
    public void refreshTab(int type) {

        // The type argument is ignored; every call requests a full recount.
        Message msg = new Message();
        msg.what = 1;
        // This is sent through the handler of the instance that last ran initView, so the request
        // and the badge updates go to that instance whichever object refreshTab was called on;
        // shown is null until some instance has run initView.
        shown.mHandler.sendMessage(msg);

    }

    private void getTabCount() {
        String url = "http://wm.shop-backend.example/funstreet/V030000/ShopOrder/getUntreatedOrderCount";//接口
        // tag(this) lets onDestroyView cancel this request if it is still running.
        OkGo.post(url)
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<OrderCountBean>(getActivity()) {
                                @Override
                                public void onSuccess(OrderCountBean orderCountBean, Call call, Response response) {

                                    //刷新
                                    if (orderCountBean.getSuccess().equals("True")) {
                                        if (orderCountBean.getData() != null && orderCountBean.getData().size() > 0) {
                                            setOrderCount(orderCountBean.getData());
                                        }
                                    } else {
                                        ToastUtil.shortShowStr(
                                                App.appliction,
                                                orderCountBean.getMsg()
                                        );
                                    }
                                }
                            }
        );

    }

    // 更新前四个标签的未处理数量
    private void setOrderCount(List<OrderCountBean.DataBean> data) {
        // Only the first element is read. For counts 3, 0, 1, 2 the badges become 3, hidden, 1, 2,
        // and the fifth stays hidden.
        OrderCountBean.DataBean bean = data.get(0);

        red_index[0] = bean.getNewordercount();
        red_index[1] = bean.getDeliveryexcount();
        red_index[2] = bean.getRemindercount();
        red_index[3] = bean.getRefundcount();

        for (int i = 0; i < tab_title.length; i++) {
            TabLayout.Tab tab = tabPending.getTabAt(i);
            //初始化数字显示
            RelativeLayout rlRedDotLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.rl_tab_red);
            TextView tvRedDotText = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_red);


            if (red_index[i] > 0) {
                tvRedDotText.setText(red_index[i] + "");
                rlRedDotLayout.setVisibility(View.VISIBLE);
            } else {
                rlRedDotLayout.setVisibility(View.GONE);
            }


        }


    }

    @Override
    public void initView() {
        // Set first, so refreshTab calls are routed to the instance whose view exists now.
        shown = this;
        initTabLayout();
        // The saved shop id, or "" if none is stored, is sent as the shopid parameter.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        // A limit of five pages on each side keeps all five child pages alive at once.
        viewPagerPending.setOffscreenPageLimit(5);
        viewPagerPending.setAdapter(new PendingViewPagerAdapter(getChildFragmentManager(), tab_title, vp_fragment));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // set after it, which is why setupTabIcons runs last.
        tabPending.setupWithViewPager(viewPagerPending);
        setupTabIcons();
    }

    private void setupTabIcons() {

        for (int i = 0; i < tab_title.length; i++) {
            TabLayout.Tab tab = tabPending.getTabAt(i);
            // This layout supplies the title view plus the badge container and its number.
            tab.setCustomView(R.layout.tab_little_red_dot);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText(tab_title[i]);
            RelativeLayout rlRedDotLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.rl_tab_red);
            TextView tvRedDotText = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_red);

            //初始化所有数字显示
            tvRedDotText.setText(red_index[i] + "");

            if (red_index[i] == 0) {
                rlRedDotLayout.setVisibility(View.GONE);
            }
        }

    }

    //初始化tabLayout
    private void initTabLayout() {
        setTabWidth(tabPending, 57);
        // The order added here has to match tab_title, because the adapter gets both lists.
        vp_fragment.add(NewOrderFragment.getInstance(getContext()));
        vp_fragment.add(DispatchingErrorFragment.getInstance());
        vp_fragment.add(ReminderFragment.getInstance(getContext()));
        vp_fragment.add(ChargeBackFragment.getInstance(getContext()));
        vp_fragment.add(MealCompensationFragment.getInstance());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding stops a late response from reaching views that are no longer
        // bound.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    // 设置tabLayout 指示器距离左右的间隔
    private void setTabWidth(final TabLayout tabLayout, final int margin) {
        // Posting defers the work until the TabLayout has been attached and has created its tab
        // views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first child of the TabLayout is the strip that holds one view per tab.
                    // Each tab view's private mTextView is read by reflection; if that field is
                    // missing, the exception ends the loop and the remaining tabs keep their
                    // default size.
                    LinearLayout mTabStripLayout = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
                        View child = mTabStripLayout.getChildAt(i);
                        Field mTextViewField = child.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        // Before layout the width is 0, and measure(0, 0) gives the text its
                        // natural unconstrained width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Each tab becomes exactly as wide as its text with margin pixels on each
                        // side. With 57 this adds 114 px per tab, and the value is raw pixels, not
                        // dp.
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
