/*
 * Shows a shop account screen with two settlement amounts at the top and a two-page tab pager of
 * today's and historical settlement details below. initView builds the titles, child pages and the
 * date string, and initData posts whatever date holds to fetch that day's settlement count for a
 * badge. Each onResume refetches the amounts and posts a refresh event on EventBus. Tab selection
 * swaps which of two indicator icons is visible and bolds the chosen title, while a posted
 * reflection pass narrows each tab to its text width. Both network callbacks return early once
 * onDestroyView has nulled the bound views.
 */
package com.lanvivan.account;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.account.bean.AccountBean;
import com.lanvivan.account.bean.TodayAccountBean;
import com.lanvivan.account.fragment.HistoryAccountFragment;
import com.lanvivan.account.fragment.TodayAccountFragment;
import com.lanvivan.app.Constant;
import com.lanvivan.main.adapter.TabLayoutViewpagerAdapter;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

public class AccountFragment extends BaseFragment {
    @Bind(R.id.yestoday_account_num)
    TextView mYesAccount;//昨日待结算
    @Bind(R.id.history_check_num)
    TextView mHisAccount;//历史待结算
    @Bind(R.id.tl_account)
    TabLayout tlAccount;//分类导航
    /**
     * Formats amounts with at most two decimals and no forced zeros, so 12.50 shows as 12.5 and
     * 3.456 as 3.46; created in initData and read in the amount callback.
     */
    private DecimalFormat df;
    @Bind(R.id.left_tab_icon_iv)
    ImageView leftTabIconIv;
    @Bind(R.id.right_tab_icon_iv)
    ImageView rightTabIconIv;
    @Bind(R.id.vp_account)
    ViewPager vpAccount;
    private TabLayoutViewpagerAdapter fragmentAdapter;
    /**
     * Child pages kept index-aligned with titles: index 0 is today's details and index 1 is the
     * history.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<String> titles = new ArrayList<String>();
    /**
     * Day sent by initData, starting empty and filled by initView as an unpadded year-month-day
     * with a 1-based month.
     */
    private String date = "";
    /**
     * Badge for the day's settlement count, hidden when the count is zero or less.
     */
    @Bind(R.id.tv_num)
    TextView tvNum;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
    }

    /**
     * 今日结算笔数的初始化
     */
    @Override
    public void initData() {
        df = new DecimalFormat("#.##");

        String url = "https://api.shop-service.example/api/V020702/Shop/Groupon/getHistorySettlementByDayList";
        // Requests page 1 with up to 10 records for the day in date; uid is read from saved
        // preferences under unique, with an empty default.
        PostRequest request = OkGo.post(url)
                .params("uid", String.valueOf(SPutils.getParam(getContext(), "unique", "")))
                .params("currentPage", "1")
                .params("pageSize", "10")
                .params("day", date);
        request.execute(new DialogCallback<TodayAccountBean>(getActivity()) {

            @Override
            public void onSuccess(TodayAccountBean bean, Call call, Response response) {
                // The response can arrive after the view is unbound, and a null badge means there
                // is nothing left to update.
                if (tvNum == null) return;
                // Success is only the exact string True; any other value shows the server message
                // as a toast.
                if ("True".equals(bean.getSuccess())) {
                    // Only the record total is used, so 3 shows the badge as 3 followed by the
                    // count unit, while 0 hides it.
                    if (bean.getTotalCount() > 0) {
                        tvNum.setVisibility(View.VISIBLE);
                        tvNum.setText(bean.getTotalCount() + "笔");
                    } else {
                        tvNum.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.shortShowStr(getActivity(), bean.getMsg());
                }

            }
        });
    }

    @Override
    public void onResume() {
        // Amounts are refetched on every resume, and REFRESH is posted on the default EventBus
        // before the base resume runs.
        initCheckNum();
        EventBus.getDefault().post(Constant.REFRESH);
        super.onResume();
    }

    /**
     * 初始化今日及历史结算金额
     */
    private void initCheckNum() {
        String url = "https://api.shop-service.example/api/V020702/Shop/Groupon/getSettlementInfo";
        PostRequest request = OkGo.post(url)
                .params("uid", String.valueOf(SPutils.getParam(getContext(), "unique", "")));
        request.execute(new DialogCallback<AccountBean>(getActivity()) {
            @Override
            public void onSuccess(AccountBean bean, Call call, Response response) {
                // Same guard as the count callback: a null field means the views were unbound
                // before the reply came.
                if (mYesAccount == null) return;
                if ("True".equals(bean.getSuccess())) {
                    // The amount arrives as text, is parsed to a double and then formatted, so
                    // 1234.5 becomes ￥1234.5 with no grouping.
                    String todayContent = "￥" + df.format(Double.valueOf(bean.getData().getTodayPrice()));
                    SpannableString spannableStringToday = new SpannableString(todayContent);
                    AbsoluteSizeSpan szToday = new AbsoluteSizeSpan(DensityUtils.sp2px(getContext(), 30));
                    // The 30sp span starts at index 1, so the currency sign at index 0 keeps the
                    // view's own size and only the digits are enlarged.
                    spannableStringToday.setSpan(szToday, 1, spannableStringToday.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mYesAccount.setText(spannableStringToday);
                    // The historical amount gets the same parsing, formatting and size span.
                    String historyContent = "￥" + df.format(Double.valueOf(bean.getData().getHistoryPrice()));
                    SpannableString spannableStringHistory = new SpannableString(historyContent);
                    AbsoluteSizeSpan szHistory = new AbsoluteSizeSpan(DensityUtils.sp2px(getContext(), 30));
                    spannableStringHistory.setSpan(szHistory, 1, spannableStringHistory.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mHisAccount.setText(spannableStringHistory);
                } else {
                    ToastUtil.shortShowStr(getContext(), bean.getMsg());
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * 初始化标签标题、子页面和当天日期
     */
    @Override
    public void initView() {
        // Clearing first means a repeated initView still leaves exactly two titles, matching the
        // two pages initFragment adds.
        titles.clear();
        titles.add("今日结算明细");
        titles.add("历史结算明细");
        initFragment();
        // Calendar months are zero-based, hence the +1 when the date string is built.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        date = mYear + "-" + (mMonth + 1) + "-" + mDay;
    }

    private void initFragment() {
        if (fragments.size() != 0) fragments.clear();
        fragments.add(new TodayAccountFragment());
        fragments.add(new HistoryAccountFragment());
        // The adapter gets the activity's fragment manager and the shared lists, and
        // setupWithViewPager then creates one tab per page, which setupTabIcons needs for
        // getTabAt.
        fragmentAdapter = new TabLayoutViewpagerAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        vpAccount.setAdapter(fragmentAdapter);
        tlAccount.setupWithViewPager(vpAccount);
        setupTabIcons();
        // The listener is attached after the first tab is styled, so that initial styling does not
        // toggle the two icons.
        initEvent();
    }

    private void setupTabIcons() {
        for (int i = 0; i < titles.size(); i++) {
            // Each tab gets an inflated title view in place of its default label; changeTabSelect
            // and changeTabNormal later find the title inside it.
            tlAccount.getTabAt(i).setCustomView(getTabView(i));
        }
        // Widths are adjusted after the custom views exist, then tab 0 is bolded and the pager
        // moved to page 0.
        reflex(tlAccount);
        changeTabSelect(tlAccount.getTabAt(0), 0);
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the item's root layout params are not applied here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.check_voucher_top_item, null);
        TextView tv = (TextView) view.findViewById(R.id.check_voucher_title_top);
        tv.setText(titles.get(position));
        return view;
    }

    /**
     * 被选中后的
     */
    private void changeTabSelect(TabLayout.Tab tab, int position) {
        // Needs the custom view set by setupTabIcons; selecting also moves the pager to the
        // matching page.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.check_voucher_title_top);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setText(titles.get(position));
        vpAccount.setCurrentItem(position);
    }

    /**
     * 未被选中的
     */
    private void changeTabNormal(TabLayout.Tab tab, int position) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.check_voucher_title_top);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Only restores normal weight; the newly selected tab's handler moves the pager.
        textView.setText(titles.get(position));
    }

    //加载添加相应的事件
    private void initEvent() {
        tlAccount.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the left icon and hides the right one, and any other position does
                // the reverse.
                if (tab.getPosition() == 0) {
                    leftTabIconIv.setVisibility(View.VISIBLE);
                    rightTabIconIv.setVisibility(View.GONE);
                } else {
                    leftTabIconIv.setVisibility(View.GONE);
                    rightTabIconIv.setVisibility(View.VISIBLE);
                }
                changeTabSelect(tab, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Narrows each tab to its text width with 20dp margins on both sides, because the selection
     * line's width follows the tab view. It runs in a post so the tabs have been laid out. It
     * reads the private fields mTabStrip and mTextView by reflection, and if a name is absent the
     * exception is printed and no further tab is changed.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    int dp20 = DensityUtils.dp2px(tabLayout.getContext(), 20);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用dp
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A zero width means the text has not been laid out yet, so it is measured
                        // with an unspecified size to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Width and margins are changed instead of padding, so the line matches
                        // the text. For example, text 80px wide gives an 80px tab plus 20dp on
                        // each side, which is 40px at density 2.
                        params.width = width;
                        params.leftMargin = dp20;
                        params.rightMargin = dp20;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                        // Set inside the loop, so the tab layout shows once at least one tab has
                        // been resized.
                        tabLayout.setVisibility(View.VISIBLE);
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Called by EventBus on the main thread for posted int events while this fragment is
     * registered. A positive total is shown in the badge, so 5 becomes 5 plus the count unit, and
     * zero or less hides it.
     */
    public void onEventMainThread(int totalCount) {
        if (totalCount > 0) {
            tvNum.setText(totalCount + "笔");
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }

    /**
     * 视图绑定
     *
     * @param inflater  布局填充器
     * @param container 容器对象
     * @param savedInstanceState
     * @return 根视图对象
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout given by getLayout, and binding afterwards fills the
        // @Bind fields through the generated binder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the pending network callbacks check before they
        // touch any view.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_account;
    }
}
