/*
 * Runs the merchant's four-tab take-out screen and keeps a shop-setup dialog and an auto-order
 * toggle in step with the server. initView builds the tabs from Constant arrays, and initListener
 * routes each tab click through setTabHost, which swaps the toolbar title, toggle, date and search
 * controls and tab indicators. Each onResume runs a version check, fetches the per-person price
 * and setup status, and warns on low volume. The status reply fills a lazily built dialog via
 * setData and shows it while any of four required settings is unset. Toggling auto-order posts the
 * new state, then reloads the status.
 */
package com.lanvivan.take_out.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.VersionUpdataActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.service.UpdateService;
import com.lanvivan.take_out.FrontService;
import com.lanvivan.take_out.my_take_out.AverageConsumptionActivity;
import com.lanvivan.take_out.my_take_out.ChangeBusinessHoursActivity;
import com.lanvivan.take_out.my_take_out.DeliverySettingActivity;
import com.lanvivan.take_out.my_take_out.TakeoutCategoryActivity;
import com.lanvivan.take_out.order_manager.activity.SearchOrderActivity;
import com.lanvivan.take_out.responseBean.GetShopBaseInfoResponseBean;
import com.lanvivan.take_out.responseBean.ShopBaseSetStatus;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.activity.ShopYourSelfActivity;
import com.lanvivan.ui.Tab;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for the dialog's rows, checkbox and confirm button, which
 * initDialogView registers; the toolbar controls go through onViewClicked instead.
 */
public class TakeOutActivity extends BaseActivity implements View.OnClickListener {

    @Bind(android.R.id.tabhost)
    FragmentTabHost mTabHost;
    @Bind(R.id.realtabcontent)
    FrameLayout mFrameLayout;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(R.id.toolbar_text)
    TextView toolbarText;
    /**
     * Holds the four tab descriptions built by initTab. initTabHost adds them in this order, so a
     * list index equals the tab index that setTabHost receives.
     */
    private List<Tab> mTabs = new ArrayList<>(4);
    private LayoutInflater mInflater;
    private LinearLayout ll_takeout_category;  //外卖品类
    private LinearLayout ll_business_hours; //营业时间
    private LinearLayout ll_delivery_setting; //配送设置
    private LinearLayout ll_per_person; //人均消费
    private LinearLayout ll_shop_yourself; //商家自提
    private LinearLayout ll_auto_receipt; //自动接单
    /**
     * Built once by initDialog on the first successful status reply; the row, text, arrow and
     * checkbox fields below stay null until then.
     */
    private AlertDialog dialog;
    private TextView tv_set_a,tv_set_b,tv_set_c,tv_set_d,tv_set_e; //A 外卖 B 营业 C 配送 D 人均 E自营
    private ImageView iv_arrows_a,iv_arrows_b,iv_arrows_c,iv_arrows_d,iv_arrows_e; //A 外卖 B 营业 C 配送 D 人均 E自营
    /**
     * Latest setup status from the server, null until the first successful reply; the confirm
     * button reads it to decide whether the dialog may close.
     */
    private ShopBaseSetStatus.DataBean dataBean;
    private TextView tv_ok;
    private String shopID;
    /**
     * Starts at -1 until the first toggle. setAutoMaticOrder sets it to 1 or 0, and the success
     * callback reads it back to decide which state to show and save.
     */
    private int receiptsta = -1; // 0 关闭  1 打开
    private CheckBox cb_automatic_order;
    /**
     * Per-person price kept as text by getStoreInfo and forwarded to the average-consumption
     * screen; null until that request succeeds.
     */
    private String perPerson;

    /**
     * Replaces the default click on each of the four tab views so the toolbar title is set and
     * setTabHost updates the extra controls. The tab widget must already hold four children, which
     * initTabHost provides.
     */
    @Override
    protected void initListener() {
        mTabHost.getTabWidget().getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               setTabHost(0);
                toolbarText.setText("待处理");
            }
        });
        mTabHost.getTabWidget().getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarText.setText("订单管理");
                setTabHost(1);
            }
        });
        mTabHost.getTabWidget().getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarText.setText("门店管理");
                setTabHost(2);
            }
        });
        mTabHost.getTabWidget().getChildAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarText.setText("我的自营外卖");
                setTabHost(3);
            }
        });
    }

    /**
     * Only tab 0 shows the auto-order toggle, and only tab 1 swaps the toolbar title for the date
     * and search controls. For example, index 1 hides the toggle and the title and shows date and
     * search; in the loop, tab 1 then shows its icon while tabs 0, 2 and 3 show their text.
     */
    private void setTabHost(int index) {
        mTabHost.setCurrentTab(index);
        if (index == 0) {
            checkboxAutomaticOrder.setVisibility(View.VISIBLE);
        }else{
            checkboxAutomaticOrder.setVisibility(View.GONE);
        }
        if (index == 1) {
            toolbarText.setVisibility(View.GONE);
            llData.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
        } else {
            toolbarText.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);
        }
        // The fixed count of 4 must match the number of tabs added in initTabHost.
        for (int i = 0; i < 4; i++) {

            if (i == index) {
                mTabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.icon_tab).setVisibility(View.VISIBLE);
                mTabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.txt_indicator).setVisibility(View.GONE);
            } else {
                mTabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.icon_tab).setVisibility(View.GONE);
                mTabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.txt_indicator).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        // Starts FrontService when initData runs; starting a service that is already running hands
        // it a new start request rather than creating a second instance.
        startService(new Intent(this, FrontService.class));

    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the setup status and price are fetched again
        // after the user edits a setting in a screen opened from the dialog. The dialog reappears
        // if anything required is still unset.
        super.onResume();

        // Configures the library's version check with the request URL, the activity it shows and
        // the service it runs, then starts it for this activity.
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setRequestUrl("http://wm.shop-api.example/funstreet/V030000/ShopBase/getAppVersion?telType=2");
        builder.setCustomDownloadActivityClass(VersionUpdataActivity.class);
        builder.setService(UpdateService.class);
        AllenChecker.startVersionCheck(this,builder.build());
        getSetInfo();
        getStoreInfo();
        getVolume();
    }

    private void getVolume() {
        AudioManager mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Warns when the music stream is below 30% of its maximum. With a maximum of 15 the limit
        // is 4.5, so volume 4 shows the toast and volume 5 does not.
        if (maxVolume * 0.3 > volume) {
            showToast("当前音量过低，为保障正常接单，请前往设置");
        }
    }

    @Override
    protected void initView() {

        // Clears the toolbar's built-in title; toolbarText carries the visible title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // mInflater must be set before initTabHost, whose buildIndicator inflates each tab
        // indicator with it.
        mInflater = LayoutInflater.from(this);
        // setup ties the tab host to the fragment manager and the realtabcontent container, and it
        // must come before the addTab calls in initTabHost.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // shopID is the saved shop id sent as the shopid parameter of every request in this class.
        shopID = (String) SPutils.getParam(this,"shop_id","");

        // Shows today as month.day, for example March 5 becomes 03.05, the same format onDateSet
        // writes.
        tvDate.setText(new SimpleDateFormat("MM.dd").format(new Date()));

        initTab();
        initTabHost();
    }

    /**
     * 获取每人消费
     */
    private void getStoreInfo() {
        // tag(this) groups the request under this activity so OkGo can cancel it by tag. On a
        // reply whose success flag is exactly the string True, the consume price is kept as text;
        // any other flag shows the server message. A successful reply with no data leaves
        // perPerson unchanged.
        OkGo.post("http://wm.shop-api.example/funstreet/V030000/ShopBase/getShopBaseInfoByShopID")
                .tag(this)
                .params("shopid",shopID)
                .execute(new DialogCallback<GetShopBaseInfoResponseBean>(this) {
                    @Override
                    public void onSuccess(GetShopBaseInfoResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            if (responseBean.getData() != null) {
                                perPerson = "" + responseBean.getData().getConsumeprice();
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction,responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Inflates the setup layout and wires its views through initDialogView before creating the
     * dialog. setCancelable(false) stops back presses and outside taps from closing it, so the
     * confirm button is the way out. The transparent window background lets the layout's own
     * drawable show.
     */
    private void initDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.set_shop_message, null);
        initDialogView(view);
        dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Fields set here are valid only after initDialog. The auto-receipt row itself gets no
     * listener, only its checkbox does, and all these clicks go to onClick.
     */
    private void initDialogView(View view) {
        ll_takeout_category = (LinearLayout) view.findViewById(R.id.ll_takeout_category);
        ll_business_hours = (LinearLayout) view.findViewById(R.id.ll_business_hours);
        ll_delivery_setting = (LinearLayout) view.findViewById(R.id.ll_delivery_setting);
        ll_per_person = (LinearLayout) view.findViewById(R.id.ll_per_person);
        ll_shop_yourself = (LinearLayout) view.findViewById(R.id.ll_shop_yourself);
        ll_auto_receipt = (LinearLayout) view.findViewById(R.id.ll_auto_receipt);

        tv_set_a = (TextView) view.findViewById(R.id.tv_set_a);
        tv_set_b = (TextView) view.findViewById(R.id.tv_set_b);
        tv_set_c = (TextView) view.findViewById(R.id.tv_set_c);
        tv_set_d = (TextView) view.findViewById(R.id.tv_set_d);
        tv_set_e = (TextView) view.findViewById(R.id.tv_set_e);

        iv_arrows_a = (ImageView) view.findViewById(R.id.iv_arrows_a);
        iv_arrows_b = (ImageView) view.findViewById(R.id.iv_arrows_b);
        iv_arrows_c = (ImageView) view.findViewById(R.id.iv_arrows_c);
        iv_arrows_d = (ImageView) view.findViewById(R.id.iv_arrows_d);
        iv_arrows_e = (ImageView) view.findViewById(R.id.iv_arrows_e);

        cb_automatic_order = (CheckBox) view.findViewById(R.id.cb_automatic_order);
        tv_ok = (TextView) view.findViewById(R.id.tv_shop_message_ok);

        ll_takeout_category.setOnClickListener(this);
        ll_business_hours.setOnClickListener(this);
        ll_delivery_setting.setOnClickListener(this);
        ll_per_person.setOnClickListener(this);
        ll_shop_yourself.setOnClickListener(this);
        cb_automatic_order.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    /**
     * 获取基础设置信息
     */
    private void getSetInfo() {
        // Builds the dialog once, then setData repaints every row from the reply and returns how
        // many of the four required settings are unset; the dialog is shown only when that count
        // is above zero. initDialog must run before setData because setData writes to the dialog's
        // views. A false success flag shows the server message and leaves dataBean and the dialog
        // as they were.
        OkGo.post("http://wm.shop-api.example/funstreet/V030000/ShopBase/getShopBaseSetStatus")
                .tag(this)
                .params("shopid",shopID)
                .execute(new DialogCallback<ShopBaseSetStatus>(this) {
                    @Override
                    public void onSuccess(ShopBaseSetStatus responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            if (responseBean.getData() != null) {
                                dataBean = responseBean.getData();
                                if (dialog == null) {
                                    initDialog();
                                }
                                int num = setData(responseBean.getData());
                                if (num!=0) {
                                    dialog.show();
                                    // The width is set on the dialog window after show, at 75% of
                                    // the screen.
                                    setDialogWidth(dialog);
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction,responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns true only when all six statuses, including self-pickup and auto-receipt, are
     * non-zero; the first zero it meets returns false.
     */
    private boolean checkBaseInfo(ShopBaseSetStatus.DataBean responseBean) {

        if (responseBean.getCategorystatus() == 0) return false;

        if (responseBean.getBusinessstatus() == 0) return false;

        if (responseBean.getDeliverystatus() == 0) return false;

        if (responseBean.getConsumepricestatus() == 0) return false;

        if (responseBean.getSelftakingstatus() == 0) return false;

        if (responseBean.getAutoreceipt() == 0) return false;

        return true;
    }

    /**
     * Each zero status marks its row unset and any other value marks it set. Only the first four
     * statuses add to the count, so a zero self-pickup or auto-receipt alone gives 0 and keeps the
     * dialog hidden. For example, category 0 and delivery 0 with the rest 1 returns 2.
     */
    private int setData(ShopBaseSetStatus.DataBean responseBean) {

        int count = 0;

        if (responseBean.getCategorystatus() == 0) {
            count++;
            setStatus0(ll_takeout_category,tv_set_a,iv_arrows_a);
        }else{
            setStatus1(ll_takeout_category,tv_set_a,iv_arrows_a);
        }

        if (responseBean.getBusinessstatus() == 0) {
            count++;
            setStatus0(ll_business_hours,tv_set_b,iv_arrows_b);
        }else{
            setStatus1(ll_business_hours,tv_set_b,iv_arrows_b);
        }

        if (responseBean.getDeliverystatus() == 0) {
            count++;
            setStatus0(ll_delivery_setting,tv_set_c,iv_arrows_c);
        }else{
            setStatus1(ll_delivery_setting,tv_set_c,iv_arrows_c);
        }

        if (responseBean.getConsumepricestatus() == 0) {
            count++;
            setStatus0(ll_per_person,tv_set_d,iv_arrows_d);
        }else{
            setStatus1(ll_per_person,tv_set_d,iv_arrows_d);
        }

        if (responseBean.getSelftakingstatus() == 0) {
            setStatus0(ll_shop_yourself,tv_set_e,iv_arrows_e);
        }else{
            setStatus1(ll_shop_yourself,tv_set_e,iv_arrows_e);
        }

        // Auto-receipt sets both checkboxes, the one in the dialog and the one in the toolbar, and
        // saves "0" or "1" under IS_AUTO_RECEIPT, so the server value replaces any local toggle on
        // each status reply.
        if (responseBean.getAutoreceipt() == 0) {
            ll_auto_receipt.setBackgroundResource(R.drawable.shop_message_no_list_bg);
            cb_automatic_order.setChecked(false);
            automaticOrder.setChecked(false);
            SPutils.setParam(this,Constant.IS_AUTO_RECEIPT,"0");
        }else{
            ll_auto_receipt.setBackgroundResource(R.drawable.shop_message_ok_list_bg);
            cb_automatic_order.setChecked(true);
            automaticOrder.setChecked(true);
            SPutils.setParam(this,Constant.IS_AUTO_RECEIPT,"1");
        }

        return count;
    }

    /**
     * Marks a row unset with the unset background, red text and the icon_right arrow.
     */
    private void setStatus0(LinearLayout ll,TextView tv,ImageView iv) {
        ll.setBackgroundResource(R.drawable.shop_message_no_list_bg);
        tv.setText("未设置");
        tv.setTextColor(getResources().getColor(R.color.text_red));
        iv.setImageResource(R.drawable.icon_right);
    }

    /**
     * Marks a row set with the set background, the fans_top_text color and the jiantou_you arrow.
     */
    private void setStatus1(LinearLayout ll,TextView tv,ImageView iv) {
        ll.setBackgroundResource(R.drawable.shop_message_ok_list_bg);
        tv.setText("已设置");
        tv.setTextColor(getResources().getColor(R.color.fans_top_text));
        iv.setImageResource(R.drawable.jiantou_you);
    }

    /**
     * Takes the fragment class, title and icon at the same index of three Constant arrays, which
     * must each hold at least four entries; the index order here becomes the tab order.
     */
    private void initTab() {
        for (int i = 0; i < 4; i++) {
            Tab tab = new Tab(Constant.takeout_fragments[i], Constant.takeout_text[i], Constant.takeout_icon[i]);
            mTabs.add(tab);
        }
    }

    /**
     * Each tab is tagged with its title string and given an indicator from buildIndicator.
     */
    private void initTabHost() {
        for (int i = 0; i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab, i));
            mTabHost.addTab(tabSpec, tab.getFragment(), null);
        }

        // Sets the same start state that setTabHost(0) gives for the title, toggle and indicators,
        // but leaves the date and search controls at their layout visibility. It indexes children
        // 0 to 3, so it must follow the loop that adds the four tabs.
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setCurrentTab(0);
        toolbarText.setText("待处理");
        checkboxAutomaticOrder.setVisibility(View.VISIBLE);
        mTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.icon_tab).setVisibility(View.VISIBLE);
        mTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.txt_indicator).setVisibility(View.GONE);
        mTabHost.getTabWidget().getChildTabViewAt(1).findViewById(R.id.icon_tab).setVisibility(View.GONE);
        mTabHost.getTabWidget().getChildTabViewAt(1).findViewById(R.id.txt_indicator).setVisibility(View.VISIBLE);
        mTabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.icon_tab).setVisibility(View.GONE);
        mTabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.txt_indicator).setVisibility(View.VISIBLE);
        mTabHost.getTabWidget().getChildTabViewAt(3).findViewById(R.id.icon_tab).setVisibility(View.GONE);
        mTabHost.getTabWidget().getChildTabViewAt(3).findViewById(R.id.txt_indicator).setVisibility(View.VISIBLE);
    }

    /**
     * 创建选项卡的布局
     *
     * @param tab          选项卡内容
     * @param currentIndex 当前index
     * @return view
     */
    private View buildIndicator(Tab tab, int currentIndex) {
        // Every indicator holds both the icon and the text, and setTabHost later shows one and
        // hides the other. The title and icon are resource ids, so setText resolves the string
        // resource.
        View view = mInflater.inflate(R.layout.tab_takeout, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.icon_tab);
        TextView btnTitle = (TextView) view.findViewById(R.id.txt_indicator);
        tabIcon.setBackgroundResource(tab.getIcon());
        btnTitle.setText(tab.getTitle());
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_takeout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields from the laid-out views; setTabHost, setData and
        // the toolbar handlers read them.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // With no status received yet, the confirm button does nothing. Otherwise it closes the
        // dialog only when category, business hours, delivery and per-person price all equal 1. If
        // not, a toast names the first unset one, checked in that order. Self-pickup and
        // auto-receipt do not block closing. The row clicks open the matching settings screen, and
        // onResume reloads the status on return.
        switch (v.getId()) {
            case R.id.tv_shop_message_ok:
                if (dataBean==null) return;
                if (dataBean.getCategorystatus() == 1 && dataBean.getBusinessstatus() == 1 && dataBean.getDeliverystatus() == 1 && dataBean.getConsumepricestatus() == 1) {
                    dialog.cancel();
                } else {
                    if (dataBean.getCategorystatus() == 0) {
                        showToast("请设置外卖品类");
                    } else if (dataBean.getBusinessstatus() == 0) {
                        showToast("请设置营业时间");
                    } else if (dataBean.getDeliverystatus() == 0) {
                        showToast("请设置配送方式");
                    } else if (dataBean.getConsumepricestatus() == 0) {
                        showToast("请设置人均消费");
                    }
                }
                break;
            case R.id.ll_takeout_category:
                startActivity(new Intent(this, TakeoutCategoryActivity.class));
                break;
            case R.id.ll_business_hours:
                Intent intent = new Intent(this, ChangeBusinessHoursActivity.class);
                // The business-hours screen receives a fixed deliveryWay extra.
                intent.putExtra("deliveryWay","平台配送");
                startActivity(intent);
                break;
            case R.id.ll_delivery_setting:
                startActivity(new Intent(this, DeliverySettingActivity.class));
                break;
            case R.id.ll_per_person:
                Intent intent1 = new Intent(this, AverageConsumptionActivity.class);
                intent1.putExtra("perperson",perPerson);
                startActivity(intent1);
                break;
            case R.id.ll_shop_yourself:
                startActivity(new Intent(this, ShopYourSelfActivity.class));
                break;
            case R.id.cb_automatic_order:
                // The checkbox has already toggled when its click arrives, so its new state is the
                // one that gets sent.
                setAutoMaticOrder(cb_automatic_order);
                break;
        }
    }

    /**
     * Sends the checkbox's current state as receiptsta, 1 for checked and 0 for unchecked. On
     * success, both checkboxes and the saved flag take that value, and the dialog row is repainted
     * if it exists; on failure the server message is shown. getSetInfo then runs in either case,
     * and its setData re-applies the server's auto-receipt value to both checkboxes, undoing the
     * local toggle when the update did not take.
     */
    private void setAutoMaticOrder(CheckBox checkbox) {
        if (checkbox.isChecked()) {
            receiptsta = 1;
        } else {
            receiptsta = 0;
        }

        OkGo.post("http://wm.shop-api.example/funstreet/V030000/ShopBase/updateShopReceiptStatus")
                .tag(this)
                .params("shopid",shopID)
                .params("receiptsta",receiptsta)
                .execute(new DialogCallback<SuccessBaseBean>(TakeOutActivity.this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                        if (successBaseBean.getSuccess().equals("True")) {
                            if (receiptsta == 1) {
                                showToast("您已打开自动接单");
                                SPutils.setParam(TakeOutActivity.this,Constant.IS_AUTO_RECEIPT,"1");
                                // ll_auto_receipt exists only after the dialog is built, hence the
                                // null check.
                                if (ll_auto_receipt!=null) ll_auto_receipt.setBackgroundResource(R.drawable.shop_message_ok_list_bg);
                                cb_automatic_order.setChecked(true);
                                automaticOrder.setChecked(true);
                            } else {
                                showToast("您已关闭自动接单");
                                SPutils.setParam(TakeOutActivity.this,Constant.IS_AUTO_RECEIPT,"0");
                                if (ll_auto_receipt!=null) ll_auto_receipt.setBackgroundResource(R.drawable.shop_message_no_list_bg);
                                cb_automatic_order.setChecked(false);
                                automaticOrder.setChecked(false);
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction,successBaseBean.getMsg());
                        }
                        getSetInfo();
                    }
                });
    }

    /**
     * Sets the dialog to 75% of the screen width, truncated to whole pixels: 1080 px gives 810 and
     * 1081 px also gives 810. The height wraps the content.
     */
    private void setDialogWidth(AlertDialog dialog) {

        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        mLayoutParams.width = (int) (screenWidth * 0.75);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(mLayoutParams);
    }

    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.checkbox_automatic_order)
    LinearLayout checkboxAutomaticOrder;
    @Bind(R.id.automatic_order)
    CheckBox automaticOrder;
    @Bind(R.id.tv_date)
    TextView tvDate;

    @OnClick({R.id.automatic_order, R.id.ll_data, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.automatic_order:
                setAutoMaticOrder(automaticOrder);
                break;
            case R.id.ll_data:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today. Its listener gets a zero-based month, so 1 is added
                // before padding: month 2 and day 5 become 03 and 05, shown as 03.05 and posted as
                // year-03-05.
                DatePickerDialog dialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        month = month + 1;
                        String monthStr = month + "";
                        if (month < 10) {
                            monthStr = "0" + monthStr;
                        }
                        String dayStr = day + "";
                        if (day < 10) {
                            dayStr = "0" + dayStr;
                        }
                        tvDate.setText(monthStr + "." + dayStr);
                        // Posted sticky, so a subscriber that registers later still receives the
                        // latest chosen date string.
                        EventBus.getDefault().postSticky(year+"-"+monthStr+"-"+dayStr);
                    }
                },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.ll_search:
                startActivity(new Intent(TakeOutActivity.this, SearchOrderActivity.class));
                break;
        }
    }

}
