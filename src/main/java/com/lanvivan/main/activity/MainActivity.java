/*
 * Hosts the main bottom-tab screen. BaseActivity.onCreate first calls initView, which sets up the
 * FragmentTabHost and builds one Tab per entry of Constant.fragments, and then initData, which
 * posts GetShopIndexInfo. The first data entry of the reply sets App.isYJ, stores the manager
 * phone under Constant.MANAGER_PHONE_NUM and puts the first shop logo into
 * HomeStoreFragment.dialogheadimg, all state that other screens read. Requests are tagged with
 * this activity and cancelled in onDestroy.
 */
package com.lanvivan.main.activity;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.bean.InterestStoreInfo;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.Tab;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 营销主页: the bottom tabs of Constant.fragments (验券, 结算, 营销), built as TakeOutActivity builds
 * its own. On start it reads the shop's index info, whose yjStatus is the cooperation state
 * (App.isYJ) that the marketing screens check.
 */
public class MainActivity extends BaseActivity {

    private FragmentTabHost mTabHost;
    /**
     * The capacity of 3 only sizes the list. initTab adds one tab per entry of Constant.fragments,
     * whatever their number.
     */
    private List<Tab> mTabs = new ArrayList<>(3);
    private LayoutInflater mInflater;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mInflater = LayoutInflater.from(this);
        // setup must run before any addTab call, and it places the tab fragments in
        // R.id.realtabcontent.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        initTab();
        initTabHost();
    }

    @Override
    protected void initData() {
        getShopIndexInfo();
    }

    @Override
    protected void initListener() {

    }

    private void initTab() {
        // buttom_text and buttom_icon are read in step with fragments, so each needs at least as
        // many entries as fragments, or this loop throws.
        for (int i = 0; i < Constant.fragments.length; i++) {
            Tab tab = new Tab(Constant.fragments[i], Constant.buttom_text[i], Constant.buttom_icon[i]);
            mTabs.add(tab);
        }
    }

    private void initTabHost() {
        for (int i = 0; i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            // Each tab spec is tagged with its title string, so every tab needs a distinct title.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabHost.addTab(tabSpec, tab.getFragment(), null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        // Opens on the first tab, Constant.fragments[0].
        mTabHost.setCurrentTab(0);
    }

    /**
     * 创建选项卡的布局; the icon is a selector, so the selected tab shows its other picture.
     */
    private View buildIndicator(Tab tab) {
        // Inflated without a parent, because the TabHost attaches the indicator itself.
        View view = mInflater.inflate(R.layout.tab_main, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.icon_tab);
        TextView btnTitle = (TextView) view.findViewById(R.id.txt_indicator);
        tabIcon.setBackgroundResource(tab.getIcon());
        btnTitle.setText(tab.getTitle());
        return view;
    }

    /**
     * 首页信息: the cooperation state (yjStatus), the manager's phone (联系经理) and the shop logo for
     * the deposit dialogs.
     */
    private void getShopIndexInfo() {
        OkGo.<InterestStoreInfo>post("https://shop-api.example/api/V020702/Shop/Shop/GetShopIndexInfo")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new DialogCallback<InterestStoreInfo>(this) {
                    @Override
                    public void onSuccess(InterestStoreInfo interestStoreInfo, Call call, Response response) {
                        if ("True".equals(interestStoreInfo.getSuccess())) {
                            // Only the first entry is used. A null or empty list leaves App.isYJ
                            // and the stored phone as they were.
                            if (interestStoreInfo.getData() != null && interestStoreInfo.getData().size() > 0) {
                                InterestStoreInfo.DataBean data = interestStoreInfo.getData().get(0);
                                App.isYJ = data.getYjStatus();
                                SPutils.setParam(App.appliction, Constant.MANAGER_PHONE_NUM, data.getQjContactTelephone());
                                // The logo is also taken only from the first ShopBaseInfo entry.
                                // Without one, dialogheadimg keeps its earlier value.
                                if (data.getShopBaseInfo() != null && data.getShopBaseInfo().size() > 0) {
                                    HomeStoreFragment.dialogheadimg = data.getShopBaseInfo().get(0).getShopLogo();
                                }
                            }
                        } else {
                            // Uses the application context, so the toast does not depend on this
                            // activity still being shown.
                            ToastUtil.shortShowStr(App.appliction, interestStoreInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged in getShopIndexInfo, so no reply is handled after this
        // screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
