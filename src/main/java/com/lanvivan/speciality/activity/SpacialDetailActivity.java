/*
 * Shows one recommendation item at a time from a list passed in the launching Intent: its name,
 * price, review reason and label, plus a 1-based "n/total" counter. initData reads the Intent,
 * sets index and lists, and fills the text views from lists.get(index); onActivityResult and
 * deleteSpacial repeat the same fill after an edit or a delete, so index and lists are the state
 * every handler shares. The more icon opens a popup whose edit entry starts EditSpacialActivity
 * for a result and whose delete entry asks for confirmation before posting a delete request. An
 * EventBus Integer event equal to Constant.FINISH_ACTIVITY closes the screen, and onDestroy
 * cancels tagged requests and unregisters from EventBus.
 */
package com.lanvivan.speciality.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.chat.uikit.common.util.sys.ScreenUtil;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.ui.ViewPagerFixed;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.ui.popupwindow.SpacialDetailMoreWindow;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.PopupWindowUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SpacialDetailActivity extends BaseActivity {

    @Bind(R.id.spacial_detail_state_view)
    View mStateView;
    @Bind(R.id.spacial_detail_more_action)
    AutoRelativeLayout mMoreAction;
    @Bind(R.id.spacial_detail_vp)
    ViewPagerFixed mViewPager;
    @Bind(R.id.preview_title_tv)
    TextView mTitleNum;
    @Bind(R.id.buttom_part_spacial_detail)
    AutoRelativeLayout mButtomPart;
    @Bind(R.id.top_part_spacial_detail)
    AutoLinearLayout mTopPart;
    @Bind(R.id.spacial_detail_title_tv)
    TextView mTitleTv;
    @Bind(R.id.spacial_detail_price_tv)
    TextView mPriceTv;
    @Bind(R.id.spacial_detail_icon_custom)
    TextView mIconTv;
    @Bind(R.id.spacial_detail_result_tv)
    TextView mResultTv;
    @Bind(R.id.price_part_spacial_detail)
    AutoLinearLayout mPricePart;
    @Bind(R.id.result_part_spacial_detail)
    AutoLinearLayout mResultPart;
    /**
     * Formats prices with at most two decimals and no forced trailing zeros: "12.50" parses to
     * 12.5 and prints as 12.5, and "8" prints as 8.
     */
    private DecimalFormat df;
    private Intent intent;
    /**
     * Position of the shown item within lists after the first element has been dropped; every
     * refresh reads lists.get(index), so it has to stay within 0 to lists.size() - 1.
     */
    private int index;
    private List<SpecialListMoudle.DataBean> lists;
    /**
     * Taken from the "nowIndex" extra, defaulting to 1.
     */
    private int nowIndex;
    /**
     * Starts from the "allTotal" extra and is replaced by the server's total count whenever
     * getDataList succeeds.
     */
    private int totalNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_spacial_detail;
    }

    @OnClick({R.id.spacial_detail_more_iv, R.id.spacial_detail_more_action, R.id.spacial_detail_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spacial_detail_back_btn:
                finish();
                break;
            case R.id.spacial_detail_more_iv:
                // When App.isYJ is 2 or 4, a toast is shown instead of the menu; any other value
                // opens the popup.
                if (App.isYJ==2){
                    ToastUtil.shortShowStr(this,"您的合作已到期，请联系您的市场经理及时处理");
                }else if (App.isYJ==4){
                    ToastUtil.shortShowStr(this,"您的合作已到期，请联系您的市场经理及时处理");
                }else {
                    initMoreActionWindow();
                }

                break;
        }
    }

    //更多菜单点击
    private void initMoreActionWindow() {
        final SpacialDetailMoreWindow window = new SpacialDetailMoreWindow(this);
        View rootView = window.getRootView();
        // The popup position is computed from the more icon and the popup's root view; the offset
        // is dip2px of 0 dp, so ints[0] stays unchanged.
        int[] ints = PopupWindowUtils.calculatePopWindowPos(findViewById(R.id.spacial_detail_more_iv), rootView);
        int dip2px = DensityUtils.dip2px(this, 0f);
        ints[0] -= dip2px;
        window.setOnItemClickListener(new SpacialDetailMoreWindow.OnClickListener() {
            @Override
            public void setOnItemClick(View view) {
                switch (view.getId()) {
                    case R.id.popupwind_delete_tv:
                        // The popup is dismissed before the confirmation dialog is built, so only
                        // the dialog stays on screen.
                        window.dismiss();
                        initDeleteDialog();
                        break;
                    case R.id.popupwind_edit_tv:
                        Intent intent = new Intent(SpacialDetailActivity.this, EditSpacialActivity.class);
                        // The current item is sent as the "data" extra; 1314 is the request code
                        // that onActivityResult checks.
                        intent.putExtra("data", lists.get(index));
                        startActivityForResult(intent, 1314);
                        window.dismiss();
                        break;
                }
            }
        });
        // With TOP | START gravity, ints[0] and ints[1] are offsets from the window's top-left
        // corner.
        window.showAtLocation(findViewById(R.id.spacial_detail_more_iv), Gravity.TOP | Gravity.START, ints[0], ints[1]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the edit screen returns result code 520 for request 1314; the returned
        // "data" extra replaces the item at index, and the views are refilled the same way
        // initData fills them.
        if (requestCode == 1314 && resultCode == 520) {
            //更新数据
            lists.set(index, (SpecialListMoudle.DataBean) data.getExtras().getSerializable("data"));
            mTitleTv.setText(lists.get(index).getName());
            if (!TextUtils.isEmpty(lists.get(index).getPrice())) {
                mPricePart.setVisibility(View.VISIBLE);
                // The price string has to parse as a double, since Double.valueOf throws
                // otherwise; "12.50" is shown as 12.5 followed by the unit suffix.
                mPriceTv.setText(df.format(Double.valueOf(lists.get(index).getPrice())) + "元/份");
            } else {
                mPricePart.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(lists.get(index).getReReason())) {
                mResultPart.setVisibility(View.GONE);
            } else {
                mResultPart.setVisibility(View.VISIBLE);
                mResultTv.setText(lists.get(index).getReReason());
            }
            // The label view is shown only for a non-empty label text and hidden otherwise.
            if (lists.get(index).getLabelText() != null && !TextUtils.isEmpty(lists.get(index).getLabelText())) {
                mIconTv.setVisibility(View.VISIBLE);
                mIconTv.setText(lists.get(index).getLabelText());
            } else {
                mIconTv.setVisibility(View.GONE);
            }
            // The counter is 1-based: index 0 of 5 items shows 1/5.
            mTitleNum.setText((index + 1) + "/" + lists.size());
        }
    }

    //点击操作
    @Override
    protected void initListener() {
        // Returning false leaves the touch unconsumed, so the pager's own touch handling still
        // runs, including swipes and the click listener below.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }});
        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both bars are toggled from the bottom bar's visibility alone, so after any click
                // they share one visibility.
                if (mButtomPart.getVisibility() == View.VISIBLE) {
                    mButtomPart.setVisibility(View.GONE);
                    mTopPart.setVisibility(View.GONE);
                } else {
                    mButtomPart.setVisibility(View.VISIBLE);
                    mTopPart.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void getDataList(int currentPage, int pageSize) {
        // Requests one page for the stored "unique" user id, with the page number and size sent as
        // strings; the request is tagged with this activity so onDestroy can cancel it.
        OkGo.post("http://wm.merchant.example/api/V020702/Shop/Shop/GetTSTJInfo").tag(this)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", ""))).params("currentPage", currentPage + "").params("pageSize", pageSize + "").execute(new DialogCallback<SpecialListMoudle>(this) {
            @Override
            public void onSuccess(SpecialListMoudle data, Call call, Response response) {
                // A non-empty page is appended after the items already in lists; an empty or null
                // page only updates totalNum.
                totalNum = data.getTotalCount();
                List<SpecialListMoudle.DataBean> datas = data.getData();
                if (datas != null && datas.size() > 0) {
                    lists.addAll(data.getData());
                }
            }
        });
    }

    //初始化数据显示
    @Override
    protected void initData() {
        df = new DecimalFormat("##.##");
        intent = getIntent();
        // The "position" extra counts the first list element, which subList(1, ...) then drops, so
        // both shift by one: position 3 becomes index 2, the same item as before the drop.
        index = intent.getIntExtra("position", 0);
        index -= 1;
        lists = (List<SpecialListMoudle.DataBean>) intent.getSerializableExtra("data");
        // subList returns a view backed by the Intent's list, and later set, remove and addAll
        // calls go through that view.
        lists = lists.subList(1, lists.size());
        mViewPager.setCurrentItem(index);
        nowIndex = intent.getIntExtra("nowIndex", 1);
        totalNum = intent.getIntExtra("allTotal", 0);
        mTitleTv.setText(lists.get(index).getName());
        if (!TextUtils.isEmpty(lists.get(index).getPrice())) {
            mPricePart.setVisibility(View.VISIBLE);
            mPriceTv.setText(df.format(Double.valueOf(lists.get(index).getPrice())) + "元/份");
        } else {
            mPricePart.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(lists.get(index).getReReason())) {
            mResultPart.setVisibility(View.GONE);
        } else {
            mResultPart.setVisibility(View.VISIBLE);
            mResultTv.setText(lists.get(index).getReReason());
        }
        if (lists.get(index).getLabelText() != null && !TextUtils.isEmpty(lists.get(index).getLabelText())) {
            mIconTv.setVisibility(View.VISIBLE);
            mIconTv.setText(lists.get(index).getLabelText());
        } else {
            mIconTv.setVisibility(View.GONE);
        }
        mTitleNum.setText((index + 1) + "/" + lists.size());
    }

    //布局初始化
    @Override
    protected void initView() {
        // This registration is matched by the isRegistered check in onDestroy.
        EventBus.getDefault().register(this);
        // The cast requires mStateView's parent to be a LinearLayout; the spacer takes the status
        // bar height so the content below starts under the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStateView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(this);
        mStateView.setLayoutParams(layoutParams);
    }

    //初始化删除dialog
    private void initDeleteDialog() {
        // The negative button only closes the dialog. The positive one deletes the item at index
        // as it stands when tapped, which can differ from when the dialog opened.
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("是否删除该推荐");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("删除",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSpacial(lists.get(index).getID());
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //删除招牌推荐
    private void deleteSpacial(String tid) {
        // The request carries only the item's ID and has no tag, so onDestroy's cancelTag does not
        // reach it.
        PostRequest request = OkGo.post("http://wm.merchant.example/api/V020702/Shop/Shop/DelTSTJInfo").params("tid", tid);
        request.execute(new DialogCallback<LoginInfoMoudle>(this) {
            @Override
            public void onSuccess(LoginInfoMoudle data, Call call, Response response) {
                // Only the exact string "True" counts as success; any other value shows the
                // server's message instead.
                if ("True".equals(data.getSuccess())) {
                    //更新页面
                    lists.remove(index);
                    if (lists.size() == 0) {
                        finish();
                    } else {
                        if (index >= lists.size()) {
                            index--;
                        }
                        mViewPager.setCurrentItem(index);
                        mTitleTv.setText(lists.get(index).getName());
                        if (!TextUtils.isEmpty(lists.get(index).getPrice())) {
                            mPricePart.setVisibility(View.VISIBLE);
                            mPriceTv.setText(df.format(Double.valueOf(lists.get(index).getPrice())) + "元/份");
                        } else {
                            mPricePart.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(lists.get(index).getReReason())) {
                            mResultPart.setVisibility(View.GONE);
                        } else {
                            mResultPart.setVisibility(View.VISIBLE);
                            mResultTv.setText(lists.get(index).getReReason());
                        }
                        if (lists.get(index).getLabelText() != null && !TextUtils.isEmpty(lists.get(index).getLabelText())) {
                            mIconTv.setVisibility(View.VISIBLE);
                            mIconTv.setText(lists.get(index).getLabelText());
                        } else {
                            mIconTv.setVisibility(View.GONE);
                        }
                        mTitleNum.setText((index + 1) + "/" + lists.size());
                        ToastUtil.showCenterStr(SpacialDetailActivity.this, "删除成功");
                    }
                } else {
                    ToastUtil.showCenterStr(SpacialDetailActivity.this, data.getMsg());
                }
            }
        });
    }

    /**
     * EventBus calls this on the main thread for Integer events; only Constant.FINISH_ACTIVITY
     * closes the screen, and other values are ignored.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == Constant.FINISH_ACTIVITY) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, such as the one from getDataList, so their
        // callbacks do not run after destruction.
        OkGo.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows a cash pledge dialog built with HomeStoreFragment.dialogheadimg that does not close on
     * outside touches. Confirming opens UpCashPledgeActivity when the stored "is_paypaw" flag is
     * true and ForgetPwdCheckPhoneActivity otherwise; closing only dismisses the dialog.
     */
    private void initnoYj() {
        final CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
        builde.create().setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean is_paypaw = (boolean) SPutils.getParam(SpacialDetailActivity.this, "is_paypaw", false);
                if (is_paypaw) {
                    Intent intent = new Intent();
                    intent.setClass(SpacialDetailActivity.this, UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    // This intent is built from the application context in App.appliction rather
                    // than from the activity.
                    Intent intent = new Intent(App.appliction,
                            ForgetPwdCheckPhoneActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }

            }
        });
        builde.create().show();
    }

    /**
     * Works like initnoYj but uses NoCloseCashPledgeDialog, and its confirm button always opens
     * PartnerManagerActivity.
     */
    private void initchongzhi1() {
        final NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(
                this, HomeStoreFragment.dialogheadimg);
        builde.create().setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(SpacialDetailActivity.this,
                        PartnerManagerActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        builde.create().show();
    }
}
