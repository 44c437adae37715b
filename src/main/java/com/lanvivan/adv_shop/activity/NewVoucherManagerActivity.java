/*
 * Hosts the voucher management screen: seven custom tabs that each swap their own fragment into
 * one container, plus a button that starts creating a new voucher. The titles, views and fragments
 * lists are parallel and indexed by tab position, so their order must match. The screen listens on
 * EventBus for two things: a popup flag, which makes it swallow touch-down events, and a close
 * code, which finishes it. It registers in initData and unregisters in onDestroy.
 */
package com.lanvivan.adv_shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity1;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity2;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity3;
import com.lanvivan.voucher_manager.fragment.VoucherCopyFragment;
import com.lanvivan.voucher_manager.fragment.VoucherSendCountFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class NewVoucherManagerActivity extends BaseActivity {

    @Bind(R.id.voucher_manager_tablayout)
    TabLayout mTabLayout;
    @Bind(R.id.voucher_manager_toolbar)
    Toolbar mToolBar;
    private LayoutInflater mInflater;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<View> views = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Six instances of one fragment class, each built by getInstance with a different code string;
     * the fragments list holds them in tab order.
     */
    private VoucherSendCountFragment sendCountFragment, freeFragment, sendCashFragment, sendDiscountFragment, sendCutFragment, sendTeHuiFragment;
    private VoucherCopyFragment copyFragment;
    private FragmentManager fragmentManager;
    /**
     * Position of the tab whose title is highlighted, used to reset that title's color when
     * another tab is picked.
     */
    private int beforeIndex = 0;
    /**
     * Set from EventBus string events; while it is true, dispatchTouchEvent drops touch-down
     * events.
     */
    private boolean isShowPopupWindow = false;

    @Override
    protected void initListener() {
        findViewById(R.id.add_new_yhj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入优惠券新建第一步，不带 come_from：建好后发给粉丝，再回到发券管理
                startActivity(new Intent(NewVoucherManagerActivity.this, CreatVoucherActivity1.class));
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets the previously highlighted title before beforeIndex changes. It then
                // highlights the new tab and shows the fragment at the same position in fragments.
                View oldTabView = views.get(beforeIndex);
                TextView tv = (TextView) oldTabView.findViewById(R.id.tablayout_title_tv);
                tv.setTextColor(Color.parseColor("#8d8d8d"));
                beforeIndex = tab.getPosition();
                TextView changeTv = (TextView) tab.getCustomView().findViewById(R.id.tablayout_title_tv);
                changeTv.setTextColor(Color.parseColor("#ffffff"));
                fragmentManager.beginTransaction().replace(R.id.voucher_manager_fl, fragments.get(tab.getPosition())).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        //清除缓存的数据
        CreatVoucherActivity2.staticStartTime = null;
        CreatVoucherActivity2.staticEndTime = null;
        CreatVoucherActivity3.staticCustomRule = null;
        CreatVoucherActivity3.datas = null;
        CreatVoucherActivity2.staticDurTime = null;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        // The order of the adds below, not the order of creation, decides which tab shows each
        // fragment. For example, tab 1 shows the "6" fragment and tab 5 shows the "5" fragment.
        sendCountFragment = VoucherSendCountFragment.getInstance("0");
        sendTeHuiFragment = VoucherSendCountFragment.getInstance("6");
        freeFragment = VoucherSendCountFragment.getInstance("5");
        sendCashFragment = VoucherSendCountFragment.getInstance("3");
        sendDiscountFragment = VoucherSendCountFragment.getInstance("2");
        sendCutFragment = VoucherSendCountFragment.getInstance("1");
        copyFragment = new VoucherCopyFragment();
        fragments.add(sendCountFragment);
        fragments.add(sendTeHuiFragment);
        fragments.add(sendCashFragment);
        fragments.add(sendDiscountFragment);
        fragments.add(sendCutFragment);
        fragments.add(freeFragment);
        fragments.add(copyFragment);
        // Shows the first tab's fragment and highlights its title directly. This needs
        // initTabLayout to have built the tabs already, because getTabAt(0) and its custom view
        // are used.
        fragmentManager.beginTransaction().replace(R.id.voucher_manager_fl, fragments.get(0)).commit();
        TextView tv = (TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tablayout_title_tv);
        tv.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        mInflater = LayoutInflater.from(this);
        titles.add("全部");
        titles.add("特惠券");
        titles.add("代金券");
        titles.add("折扣券");
        titles.add("满减券");
        titles.add("免费券");
        // 优惠券模板: the tab of copyFragment, the last of fragments
        titles.add("优惠券模板");
        initTabLayout();
    }

    private void initTabLayout() {
        // Inflates one item per title. The views list keeps each item so onTabSelected can recolor
        // the previous title by index.
        for (int i = 0; i < titles.size(); i++) {
            View view = mInflater.inflate(R.layout.voucher_manager_tablayout_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tablayout_title_tv);
            tv.setText(titles.get(i));
            views.add(view);
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(view));
        }
    }


    public void onEventMainThread(String event) {
        // Any string other than DIAPATCH_EVENT clears the flag, so the flag follows only the
        // latest string event.
        if (Constant.DIAPATCH_EVENT.equals(event)) {
            isShowPopupWindow = true;
        } else {
            isShowPopupWindow = false;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is dropped while the flag is set; all other actions still go to super.
        if (isShowPopupWindow) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void onEventMainThread(Integer aFinish) {
        // Other Integer events are ignored.
        if (aFinish == Constant.CLOSE_CREATE_VOUCHER_ACTIVITY) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.new_activity_voucher_manager;
    }


}
