/*
 * Loads one page of a shop's configuration-and-detail record from the server and shows it as a
 * status header (fan count, amount or issuing state, remaining days, an end value) above a
 * pull-to-refresh list of detail rows. The header layout depends on the response's isBt code ("1",
 * "0" or "2"). page and lists are shared by the request, the pull handlers and onStart, so each
 * reload resets page to 1. An EventBus message of type 15 starts a voucher flow: amount popup,
 * then pay-password popup, then verification request, then the use request in postuser, then a
 * reload of page 1.
 */
package com.lanvivan.get_guest_hot;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.adv_shop.bean.DDBean;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.get_guest_hot.activity.MoneyUseDetaillActivity;
import com.lanvivan.get_guest_hot.adapter.GetGuestListAdapter;
import com.lanvivan.get_guest_hot.bean.GetGuestListInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.ui.ChangSetSuccessDialog;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements OnRefreshListener2 so that a pull down and a pull up reach separate callbacks, which
 * reload page 1 or fetch the next page.
 */
public class GetGuestListActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.get_guest_list_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.get_guest_detail)
    TextView mDetailTv;

    @Bind(R.id.get_guest_lv)
    PullToRefreshListView mListView;

    @Bind(R.id.get_guest_scroll_view)
    LinearLayout scrollView;

    @Bind(R.id.not_set_part)
    LinearLayout mNotSetPart;
    @Bind(R.id.get_guest_list_btn)
    TextView mSetBtn;

    @Bind(R.id.guest_num_tv)
    TextView mGuestNum;
    @Bind(R.id.get_guest_money_num_tv)
    TextView mGuestMoney;
    @Bind(R.id.money_icon_tv)
    TextView mGetMoneyIcon;
    @Bind(R.id.get_guest_charge_btn)
    TextView mChargeBtn;
    @Bind(R.id.get_guest_distance_tv)
    TextView mGetGuestDistance;
    @Bind(R.id.hot_money_per_person)
    TextView mPerMoney;

    private GetGuestListAdapter getGuestListAdapter;

    /**
     * Rows shown by the list view; getGuestList appends each page's HKDetailedList here and then
     * calls notifyDataSetChanged on the adapter built from it in initData.
     */
    private ArrayList<GetGuestListInfo.DataBean.HKDetailedListBean> lists = new ArrayList<>();
    /**
     * Formats every money amount on this screen; it is created in initView with the pattern
     * "##.##" and must exist before any response or popup is formatted.
     */
    private DecimalFormat df;

    /**
     * "1" when the reward checkbox was ticked at confirm time, else "0"; postuser sends it as
     * isUse.
     */
    private String isUser;

    /**
     * 1-based page index sent as currentPage, with a fixed page size of 15; a pull up raises it,
     * and a pull down, onStart, a successful voucher use and a failed load-more set it back.
     */
    private int page = 1;
    @Bind(R.id.rl_money)
    RelativeLayout rlMoney;
    @Bind(R.id.rl_anniu)
    RelativeLayout rlAnniu;
    /**
     * Bound anchor view used to place both popups at the bottom of the window.
     */
    @Bind(R.id.view)
    View view;


    @Override
    protected int getLayout() {
        return R.layout.activity_get_guest_list;
    }

    @Override
    protected void initListener() {
        mChargeBtn.setOnClickListener(this);
        mSetBtn.setOnClickListener(this);
        mDetailTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // The adapter gets the lists field, so every later addAll or clear on it must be followed
        // by notifyDataSetChanged to show up.
        getGuestListAdapter = new GetGuestListAdapter(this, lists);
        mListView.setAdapter(getGuestListAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets to the first page each time the screen becomes visible, so returning from the
        // detail, charge or partner screens reloads fresh data instead of appending.
        page = 1;
        getGuestList();

    }

    /**
     * Posts the shop id from SPutils ("unique"), page and size, then fills the header and merges
     * rows; it finishes any running pull-to-refresh animation whether the reply says success or
     * not, and steps page back on a network error.
     */
    private void getGuestList() {

        // Tagged with the activity so that OkGo.cancelTag in onDestroy drops this request if the
        // screen closes first.
        OkGo.<GetGuestListInfo>post("http://wm.merchant.example/api/V020702/Shop/HKRedPackage/GetHKRPConfigAndDetailed")//
                .tag(this)//
                .params("buid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", "15")
                .execute(new JsonCallback<GetGuestListInfo>() {
                    @Override
                    public void onSuccess(GetGuestListInfo getGuestListInfo, Call call, Response response) {
                        // A reply whose success field is not exactly "True" leaves header and list
                        // unchanged; only the refresh spinner below is stopped.
                        if ("True".equals(getGuestListInfo.getSuccess())) {
                            Log.d("abcde", "啊？？？？？: " + getGuestListInfo.getData().getIsBt());
                            // isBt "1" shows the normal-issuing label and hides the money icon;
                            // "0" shows the remaining amount with the icon; "2" shows the paused
                            // label; any other code changes nothing in the header.
                            if (getGuestListInfo.getData().getIsBt().equals("1")) {
                                mDetailTv.setVisibility(View.VISIBLE);
                                mNotSetPart.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                mGuestNum.setText("当前粉丝数量·" + getGuestListInfo.getData().getFriendCount() + "人");
                                mGetMoneyIcon.setVisibility(View.GONE);
                                mGuestMoney.setText("正常发放");
                                mGetGuestDistance.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                // Builds "<days>天" and shrinks only the last character to 10sp;
                                // e.g. 15 days gives "15天", length 3, so the span covers index 2
                                // to 3.
                                SpannableString spanString = new SpannableString(getGuestListInfo.getData().getSurplusDays() + "天");
                                spanString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(GetGuestListActivity.this, 10f)), spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mGetGuestDistance.setText(spanString);
                                mPerMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                mPerMoney.setText(getGuestListInfo.getData().getEndTime());

                                // An empty page adds nothing and does not clear, so the rows
                                // already shown stay on screen.
                                if (getGuestListInfo.getData().getHKDetailedList().size() > 0) {
                                    // Rows are cleared only when page is 1, so a pull-down refresh
                                    // replaces the list while a pull-up load appends; when the
                                    // list is already empty both paths just add.
                                    if (lists.size() > 0) {
                                        if (page == 1) {
                                            lists.clear();
                                        }
                                        lists.addAll(getGuestListInfo.getData().getHKDetailedList());
                                        getGuestListAdapter.notifyDataSetChanged();
                                    } else {
                                        lists.addAll(getGuestListInfo.getData().getHKDetailedList());
                                        getGuestListAdapter.notifyDataSetChanged();
                                    }
                                }


                            } else if (getGuestListInfo.getData().getIsBt().equals("0")) {
                                mDetailTv.setVisibility(View.VISIBLE);
                                mNotSetPart.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                mGuestNum.setText("当前粉丝数量·" + getGuestListInfo.getData().getFriendCount() + "人");
                                mGetMoneyIcon.setVisibility(View.VISIBLE);
                                // getSurplusAmount goes through df, e.g. 12.5 shows as "12.5",
                                // 10.0 as "10" and 3.456 as "3.46".
                                mGuestMoney.setText(df.format(getGuestListInfo.getData().getSurplusAmount()));
                                mGetGuestDistance.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                SpannableString spanString = new SpannableString(getGuestListInfo.getData().getSurplusDays() + "天");
                                spanString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(GetGuestListActivity.this, 10f)), spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mGetGuestDistance.setText(spanString);
                                mPerMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                // The end value is formatted as money only when it is neither the
                                // "-年-月-日" placeholder nor a string containing a dot; strings with
                                // a dot or the placeholder are shown as received.
                                if (!"-年-月-日".equals(getGuestListInfo.getData().getEndTime()) && getGuestListInfo.getData().getEndTime().indexOf(".") == -1) {
                                    // "--" leaves the previous text in place, since no setText
                                    // call happens on this path.
                                    if ("--".equals(getGuestListInfo.getData().getEndTime())) {
                                    } else {
                                        // Any other value is parsed with Double.valueOf, so it
                                        // must be numeric here; e.g. "20" becomes "20元" with the
                                        // trailing 元 at 10sp.
                                        SpannableString spanStringone = new SpannableString(df.format(Double.valueOf(getGuestListInfo.getData().getEndTime())) + "元");
                                        spanStringone.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(GetGuestListActivity.this, 10f)), spanStringone.length() - 1, spanStringone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        mPerMoney.setText(spanStringone);
                                    }
                                } else {
                                    mPerMoney.setText(getGuestListInfo.getData().getEndTime());
                                }
                                if (getGuestListInfo.getData().getHKDetailedList().size() > 0) {
                                    if (lists.size() > 0) {
                                        if (page == 1) {
                                            lists.clear();
                                        }
                                        lists.addAll(getGuestListInfo.getData().getHKDetailedList());
                                        getGuestListAdapter.notifyDataSetChanged();
                                    } else {
                                        lists.addAll(getGuestListInfo.getData().getHKDetailedList());
                                        getGuestListAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else if (getGuestListInfo.getData().getIsBt().equals("2")) {
                                mDetailTv.setVisibility(View.VISIBLE);
                                mNotSetPart.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                mGuestNum.setText("当前粉丝数量·" + getGuestListInfo.getData().getFriendCount() + "人");
                                mGetMoneyIcon.setVisibility(View.GONE);
                                mGuestMoney.setText("暂停发放");
                                mGetGuestDistance.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                SpannableString spanString = new SpannableString(getGuestListInfo.getData().getSurplusDays() + "天");
                                spanString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(GetGuestListActivity.this, 10f)), spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mGetGuestDistance.setText(spanString);
                                mPerMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                mPerMoney.setText(getGuestListInfo.getData().getEndTime());
                                if (getGuestListInfo.getData().getHKDetailedList().size() > 0) {
                                    if (lists.size() > 0) {
                                        if (page == 1) {
                                            lists.clear();
                                        }
                                        lists.addAll(getGuestListInfo.getData().getHKDetailedList());
                                        getGuestListAdapter.notifyDataSetChanged();
                                    } else {
                                        lists.addAll(getGuestListInfo.getData().getHKDetailedList());
                                        getGuestListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        }

                        // Closes the pull animation only if one is running, since a load started
                        // from onStart has none to finish.
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);  //刷新结束
                            mListView.onRefreshComplete();//刷新界面
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more puts page back to the last page that loaded, so the
                        // next pull up asks for the same page again; page 1 is never lowered below
                        // 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }
                });

    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEventMainThread only receives DDBean
        // events while this activity exists.
        EventBus.getDefault().register(this);

        // Header, not-set panel and detail link stay hidden until the first successful reply picks
        // which ones to show.
        scrollView.setVisibility(View.GONE);
        mNotSetPart.setVisibility(View.GONE);
        mDetailTv.setVisibility(View.GONE);
        // "##.##" prints at most two decimals and drops trailing zeros, e.g. 8.0 prints "8" and
        // 8.25 prints "8.25".
        df = new DecimalFormat("##.##");


        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);

        initPullToRefresh();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_guest_charge_btn:
                // isYJ values 1 and 2 both block the button with the same expired-cooperation
                // toast; any other value opens PartnerManagerActivity.
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                    return;
                } else if (App.isYJ == 2) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                    return;
                }
                Intent intent = new Intent(this, PartnerManagerActivity.class);
                startActivity(intent);

                break;
            // Opens the usage-detail screen with no extras.
            case R.id.get_guest_detail://查看
                Intent intent1 = new Intent(this, MoneyUseDetaillActivity.class);
                startActivity(intent1);
                break;
        }
    }


    /**
     * Shows a success dialog, waits 2000 ms on a plain background thread, then on the UI thread
     * closes it and reloads page 1; the wait is kept off the UI thread so the dialog can draw.
     */
    private void showSuccessDialog() {
        ChangSetSuccessDialog.Builde builde = new ChangSetSuccessDialog.Builde(this);
        final ChangSetSuccessDialog changSetSuccessDialog = builde.create();
        changSetSuccessDialog.show();

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            changSetSuccessDialog.dismiss();
                            // Resetting page before the call makes the reply replace the list
                            // rather than append to it.
                            page = 1;
                            getGuestList();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    private void initPullToRefresh() {
        // BOTH enables pull down and pull up; the labels below are set only on the bottom proxy
        // (pullFromStart false, pullFromEnd true), so they apply to the load-more gesture.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");          // 刚上拉时，显示的提示
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");    // 加载时
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");       // 上拉达到一定距离时，显示的提示
        mListView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // page is reset at once while the request waits 500 ms, so the reply takes the page-1
        // clear path.
        page = 1;
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getGuestList();
            }
        }, 500);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised inside the delayed task, 1000 ms after the gesture, and onError
                // lowers it again if that load fails.
                page++;
                getGuestList();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Devices whose Build.BRAND matches one of these two names get ADJUST_RESIZE for the
        // keyboard; all others get ADJUST_PAN.
        if ("HONOR".equals(Build.BRAND) || "HUAWEI".equals(Build.BRAND)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    private PopupWindow mFirstPOPWindow;

    /**
     * With this EventBus version, a method named onEventMainThread is delivered on the UI thread;
     * only type 15 is handled, storing the voucher id and opening the amount popup with its two
     * amounts.
     */
    public void onEventMainThread(DDBean message) {

        if (message.getType() == 15) {
            id = message.getId();
            initpop(message.getZhi(), message.getJiang());
        }
    }

    /**
     * Voucher id from the last type-15 event; it is passed to the password popup and sent by
     * postuser as qid.
     */
    String id;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, such as getGuestList and postuser, before
        // unregistering from EventBus.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Shows a full-screen popup with two amounts, zhi and jiang; the checkbox decides whether the
     * jiang part is included, and the confirm button opens the pay-password popup or, if no pay
     * password is set, the password screen.
     */
    private void initpop(final double zhi, final double jiang) {
        // This local view shadows the bound field, which is why the popup is anchored with
        // this.view and, inside the listener, GetGuestListActivity.this.view.
        View view = getLayoutInflater().inflate(R.layout.pop_xianjin, null);
        mFirstPOPWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mFirstPOPWindow.setTouchable(true);
        mFirstPOPWindow.setOutsideTouchable(true);
        mFirstPOPWindow.setFocusable(true);
        // A background drawable is set so that the outside-touch and back-key dismissal set above
        // take effect for this popup.
        mFirstPOPWindow.setBackgroundDrawable(new BitmapDrawable());
        final TextView tvname = view.findViewById(R.id.popupwindow_send_voucher_rule);
        final TextView tvjiangli = view.findViewById(R.id.tv_jiangli);
        final CheckBox checkBox = view.findViewById(R.id.cb_you);
        final TextView tvjianglimoney = view.findViewById(R.id.tv_time);
        final TextView tvyhje = view.findViewById(R.id.popupwindow_send_voucher_num);
        final RelativeLayout rlfather = view.findViewById(R.id.rl_father);
        final TextView tvshiji = view.findViewById(R.id.tv_zhi_title);
        final TextView tvsjmoney = view.findViewById(R.id.tv_zhi);
        Button button = view.findViewById(R.id.send_voucher_popupwindow_confirm);
        ImageView ivsendclose = view.findViewById(R.id.send_close_popupwindow);
        final View line = view.findViewById(R.id.view_line);

        // The popup opens in the ticked layout; e.g. zhi 100 and jiang 20 show a total of "120元"
        // and the line "满100元赠送20元".
        tvname.setText(df.format(zhi + jiang) + "元");
        tvjiangli.setTextColor(0xff3fd4c1);
        tvjianglimoney.setText("满" + df.format(zhi) + "元赠送" + df.format(jiang) + "元");
        rlfather.setVisibility(View.VISIBLE);
        tvyhje.setText(df.format(jiang) + "元");
        tvshiji.setTextColor(0xff3fd4c1);
        tvsjmoney.setTextColor(0xff3fd4c1);
        tvsjmoney.setText(df.format(zhi) + "元");

        // Ticked restores the total, the reward row and the highlight color; unticked shows only
        // zhi, hides the reward row and the line, and greys the labels.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvjianglimoney.setTextColor(0xff3fd4c1);
                    tvjiangli.setTextColor(0xff3fd4c1);
                    tvjianglimoney.setText("满" + df.format(zhi) + "元赠送" + df.format(jiang) + "元");
                    rlfather.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvyhje.setText(df.format(jiang) + "元");
                    tvshiji.setTextColor(0xff3fd4c1);
                    tvsjmoney.setTextColor(0xff3fd4c1);
                    tvsjmoney.setText(df.format(zhi) + "元");
                    tvname.setText(df.format(zhi + jiang) + "元");
                } else {
                    tvname.setText(df.format(zhi) + "元");
                    tvjianglimoney.setTextColor(0xffdcdcdc);
                    tvjiangli.setTextColor(0xff727272);
                    tvjianglimoney.setText("满" + df.format(zhi) + "元赠送" + df.format(jiang) + "元");
                    rlfather.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    tvshiji.setTextColor(0xff727272);
                    tvsjmoney.setText(df.format(zhi) + "元");
                    tvsjmoney.setTextColor(0xff727272);

                }

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "is_paypaw" flag in SPutils, default false, decides whether a pay password
                // exists; without it the user is sent to ForgetPwdCheckPhoneActivity instead.
                boolean is_paypaw = (boolean) SPutils.getParam(GetGuestListActivity.this, "is_paypaw", false);
                if (is_paypaw) {
                    // Builds the password popup only if none exists; an existing one is dismissed
                    // and then shown again by showAtLocation below.
                    getPwdPopupWindow(1, id);
                    // isUser is taken from the checkbox at this moment, before the password is
                    // typed, and postuser reads it later.
                    if (checkBox.isChecked()) {
                        isUser = "1";
                    } else {
                        isUser = "0";
                    }

                    popupWindowpwd.showAtLocation(GetGuestListActivity.this.view, Gravity.BOTTOM, 0, 0);
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    startActivity(intent);
                }

            }
        });
        ivsendclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirstPOPWindow.dismiss();
            }
        });
        // Gravity BOTTOM with CENTER_HORIZONTAL and zero offsets; with MATCH_PARENT size the popup
        // covers the window.
        mFirstPOPWindow.showAtLocation(this.view,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Non-null while a password popup object exists; it is set back to null after a close tap or a
     * verified password, so the next confirm builds a fresh one.
     */
    private PopupWindow popupWindowpwd = null;

    /**
     * type is passed through to PopPwdViewInit, which does not read it.
     */
    private void getPwdPopupWindow(int type, String ids) {
        if (null != popupWindowpwd) {
            popupWindowpwd.dismiss();
            return;
        } else {
            initPwdPopuptWindow(type, ids);

        }
    }

    View pwdpopview;

    /**
     * 创建密码框
     */
    public void initPwdPopuptWindow(int type, String ids) {
        // 获取自定义布局文件pop_mine_bank_pwd的视图
        pwdpopview = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd,
                null, false);
        // Created before PopPwdViewInit because that method adds the dismiss listener to this very
        // window.
        popupWindowpwd = new PopupWindow(pwdpopview,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        PopPwdViewInit(pwdpopview, type, ids);


    }

    private PasswordEditText pet_pwd;
    private CustomerKeyboard ckb_pwd;
    private LinearLayout prb_pwd;
    private ImageView ivWalletClose1;
    private TextView pay_pwd_forget_pwd;
    private LinearLayout pwd_pwd;
    private RelativeLayout rlfather;

    /**
     * Binds the keypad, password boxes, progress and close views into fields and wires them:
     * digits feed pet_pwd, a full password triggers the server check, and any dismissal clears the
     * typed digits.
     */
    public void PopPwdViewInit(View view, int type, final String ids) {
        ivWalletClose1 = (ImageView) view.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) view.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) view.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) view.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd = (LinearLayout) view.findViewById(R.id.prb_pwd);
        pwd_pwd = (LinearLayout) view.findViewById(R.id.pwd_pwd);
        rlfather = (RelativeLayout) view.findViewById(R.id.rl_father);
        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides closing, it restores the input row and hides the progress row, then
                // drops the reference so the next confirm rebuilds the popup.
                if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                    popupWindowpwd.dismiss();
                    pwd_pwd.setVisibility(View.VISIBLE);
                    prb_pwd.setVisibility(View.GONE);
                    popupWindowpwd = null;
                }
            }
        });

        pay_pwd_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击 忘记密码
                Intent intent = new Intent(GetGuestListActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                // This path dismisses but keeps popupWindowpwd, so the next confirm takes the
                // dismiss-and-reshow path in getPwdPopupWindow.
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                popupWindowpwd.dismiss();
            }
        });


        // Runs once the password field is full; the input row is swapped for a progress row while
        // the server checks the password.
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(final String password) {
                //输入完之后在这边进行校验
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);
                // Sends the shop id as uid and the typed digits as TradePass; only an exact "True"
                // success value counts as a match.
                OkGo.<IsRegisterInfo>post("https://wm.merchant.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                        .tag(this)//
                        .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                        .params("TradePass", password)
                        .execute(new JsonCallback<IsRegisterInfo>() {
                            @Override
                            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                                prb_pwd.setVisibility(View.GONE);
                                if (isRegisterInfo.getSuccess().equals("True")) {
                                    //校验密码成功
                                    postuser(password, ids);
                                    if (popupWindowpwd != null && popupWindowpwd.isShowing()) {
                                        popupWindowpwd.dismiss();
                                        popupWindowpwd = null;
                                    }
                                } else {
                                    //校验密码失败
                                    initDialog();

                                }
                            }
                        });
            }
        });

        ckb_pwd.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                // Keypad taps feed pet_pwd one character at a time; delete removes the last one.
                pet_pwd.addPassword(number);
            }

            @Override
            public void delete() {
                pet_pwd.deleteLastPassword();
            }
        });
        // Every dismissal, from any path, empties the typed password so a reopened popup starts
        // blank.
        popupWindowpwd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pet_pwd.clearPassword();

            }
        });

    }

    /**
     * Retry clears the digits and shows the input row again inside the still-open popup; forget
     * password opens ForgetPwdCheckPhoneActivity and also dismisses the popup.
     */
    private void initDialog() {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pet_pwd.clearPassword();
                        pwd_pwd.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("忘记密码",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //点击 忘记密码
                        Intent intent = new Intent(GetGuestListActivity.this, ForgetPwdCheckPhoneActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        pet_pwd.clearPassword();
                        pwd_pwd.setVisibility(View.VISIBLE);
                        popupWindowpwd.dismiss();
                    }
                });


        builder.create().show();
    }


    /**
     * Posts the use request with a fixed type "3", the stored isUser flag and the verified
     * password; success closes the amount popup and reloads page 1, while failure codes in msg
     * pick a message.
     */
    private void postuser(String paypaw, String id) {

        OkGo.<SuccessQBean>post("https://wm.merchant.example/api/V020702/Shop/MyWallet/UseBonusVoucher")//
                .tag(this)//
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("qid", id)
                .params("type", "3")
                .params("isUse", isUser)
                .params("payPass", paypaw)
                .execute(new DialogCallback<SuccessQBean>(this) {
                    @Override
                    public void onSuccess(SuccessQBean successBean, Call call, Response response) {
                        String success = successBean.getSuccess();
                        if ("True".equals(success)) {
                            // mFirstPOPWindow is null only if no type-15 event has opened it yet.
                            if (mFirstPOPWindow != null) {
                                mFirstPOPWindow.dismiss();
                            }
                            ToastUtil.showCenterStr(GetGuestListActivity.this, "使用成功");
                            page = 1;
                            getGuestList();

                        } else {
                            String msg = successBean.getMsg();
                            // "3" opens the low-balance dialog with the reply data as the amount,
                            // "1" and "2" show toasts, and any other code is ignored.
                            switch (msg) {
                                case "3":
                                    initchongzhi(successBean.getData());

                                    break;
                                case "1":
                                    ToastUtil.showCenterStr(GetGuestListActivity.this, "支付密码错误");
                                    break;
                                case "2":
                                    ToastUtil.showCenterStr(GetGuestListActivity.this, "请设置支付密码");
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Low-balance dialog; recharge opens ChargeActivity with extras "yemian" set to "5" and
     * "moneyNum" set to the amount from the failed use reply.
     */
    private void initchongzhi(final String money) {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("余额不足");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("立即充值",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(GetGuestListActivity.this, ChargeActivity.class);
                        intent.putExtra("yemian", "5");
                        intent.putExtra("moneyNum", money);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
        builder.create().show();


    }

    /**
     * Shows the deposit dialog with HomeStoreFragment's header image; confirm opens
     * UpCashPledgeActivity when "is_paypaw" is true, otherwise ForgetPwdCheckPhoneActivity, and
     * close just dismisses.
     */
    private void initnoYj() {
        CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
        CashPledgeDialog createcunzhedialog = builde.create();
        createcunzhedialog.setCanceledOnTouchOutside(false);
        // Listeners are set on the builder, so they apply to the dialog built by the later create
        // call that is shown.
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean is_paypaw = (boolean) SPutils.getParam(GetGuestListActivity.this, "is_paypaw", false);
                if (is_paypaw) {
                    Intent intent = new Intent();
                    intent.setClass(GetGuestListActivity.this, UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        builde.create().show();
    }


    /**
     * Same dialog flow without a close button; its confirm opens PartnerManagerActivity, and close
     * only dismisses.
     */
    private void initchongzhi1() {
        NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
        NoCloseCashPledgeDialog createcunzhedialog = builde.create();
        createcunzhedialog.setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(App.appliction, PartnerManagerActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builde.create().show();
    }
}
