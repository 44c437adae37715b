/*
 * Shows the partnership packages returned by the server in a list, selects the first one by
 * default and shows its price on a bottom bar. Confirming opens an order popup whose confirm
 * button starts ChargeActivity with the chosen package's formatted price and ID. An EventBus
 * string reporting a successful payment switches the popup to its success state, clears the
 * selection and reloads the list. mList, selectPosition, isHasSelected and orderWindow are shared
 * by the load callback, the click handlers and the touch filter, and selectPosition is meaningful
 * only while isHasSelected is true.
 */
package com.lanvivan.partner_manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.adapter.PartnerManagerAdapter;
import com.lanvivan.partner_manager.bean.PartnerManagerInfo;
import com.lanvivan.ui.popupwindow.CreatePartnerManagerWindow;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 合作管理
 */

public class PartnerManagerActivity extends BaseActivity implements PartnerManagerAdapter.SelectInterface,CreatePartnerManagerWindow.OnItemClickListener {


    @Bind(R.id.partner_manager_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.partner_manager_list_view)
    ListView mListView; // 合作管理列表
    @Bind(R.id.buttom_confirm_part)
    AutoRelativeLayout mButtomConfirmPart; // 底部确认点击按钮
    @Bind(R.id.money_num_partner_manager)
    TextView mConfirmMoneyNumTv; // 数字显示
    @Bind(R.id.service_deposit_tv)
    TextView mServiceDeposit; // 服务保证金
    private String mComefrom;
    /**
     * Keeps up to two decimals and drops trailing zeros, so 30.0 shows as "30" and 12.5 shows as
     * "12.5".
     */
    private DecimalFormat df;
    /**
     * The adapter holds this same list instance, so the list is changed in place and the adapter
     * is then notified, never replaced.
     */
    private ArrayList<PartnerManagerInfo.DataBean> mList = new ArrayList<>();
    private PartnerManagerAdapter mAdapter;
    private int selectPosition; // 点击的position
    private boolean isHasSelected = false; // 是否有选中类目
    private int isguoqi;
    /**
     * Non-null while an order popup has been created; the touch filter and the payment handler
     * both check it.
     */
    private CreatePartnerManagerWindow orderWindow; // 下单窗口显示
    private Intent intent;

    @Override
    protected void initView() {
        // An empty title keeps the toolbar free of text while it still acts as the action bar.
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        mComefrom = getIntent().getStringExtra("come_from");

        // Registration lets onEventMainThread receive posted strings; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        df = new DecimalFormat("##.##");

        mAdapter = new PartnerManagerAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        // The adapter reports item taps through selectWhich.
        mAdapter.setSelectInterface(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list reloads only when nothing is selected, so coming back from another screen keeps
        // the user's choice; after a payment success the flag is false, so the list reloads.
        if (!isHasSelected) {
            loadListData();
        }
    }

    private void loadListData() {
        String uid = String.valueOf(SPutils.getParam(PartnerManagerActivity.this, "unique", ""));
        String nurl = "https://shop-api.example/api/V020702/Shop/Groupon/getRechargeBaseInfo";
        // Tagging with this activity lets onDestroy cancel the request through cancelTag.
        OkGo.post(nurl)
                .tag(this)
                .params("uid", uid)
                .execute(new DialogCallback<PartnerManagerInfo>(this) {
                    @Override
                    public void onSuccess(PartnerManagerInfo partnerManagerInfo, Call call, Response response) {
                        // Only the exact text "True" counts as success; any other value, including
                        // "true", leaves the list as it was.
                        if ("True".equals(partnerManagerInfo.getSuccess())) {
                            // Clearing first makes a reload replace the entries instead of
                            // appending duplicates.
                            if (mList.size() > 0) {
                                mList.clear();
                            }
                            mList.addAll(partnerManagerInfo.getData());
                            // With three entries, entry 0 is marked and its price is shown,
                            // selectPosition becomes 0, and entries 1 and 2 are unmarked; with no
                            // entries, nothing is marked and isHasSelected keeps its previous
                            // value.
                            for (int i = 0; i < mList.size(); i++) {
                                if (i == 0) { // 第一个位置默认要选中
                                    mList.get(i).setSelect(true);
                                    selectPosition = i;
                                    isHasSelected = true;
                                    mButtomConfirmPart.setBackgroundColor(Color.parseColor("#3fd4c1"));
                                    mConfirmMoneyNumTv.setText("¥" + df.format(mList.get(i).getPrice()));
                                } else {
                                    mList.get(i).setSelect(false);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.buttom_confirm_part, R.id.service_deposit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_deposit_tv:
                Intent intent = new Intent(PartnerManagerActivity.this, UpCashPledgeActivity.class);
                startActivity(intent);
                break;
            case R.id.buttom_confirm_part:
                // With nothing selected, tapping the bar does nothing.
                if (isHasSelected) { // 已选中类目
                    // Values 1 and 2 both show the same expiry message, and only other values open
                    // the order popup.
                    if(App.isYJ==1){
                        ToastUtil.shortShowStr(PartnerManagerActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                    }else if(App.isYJ==2){
                        ToastUtil.shortShowStr(PartnerManagerActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                    }else {
                        initOrder();
                    }
                }
                break;
            default:
                break;
        }
    }

    // 展示下单窗口
    private void initOrder() {
        if (orderWindow != null)
            orderWindow = null;
        // Passes the package name, its effective days as text, its price as text, and the days
        // again as a number.
        orderWindow = new CreatePartnerManagerWindow(PartnerManagerActivity.this,
                mList.get(selectPosition).getName(), mList.get(selectPosition).getEffectiveDays() + "",
                mList.get(selectPosition).getPrice() + "", mList.get(selectPosition).getEffectiveDays());
        orderWindow.setOnItemClickListener(this);
        //设置背景颜色
        orderWindow.setBackAlph(0.5f);
        //设置不可获取焦点
        orderWindow.setFocusable(false);
        //设置不可触摸弹出框以外的区域
        orderWindow.setOutsideTouchable(false);
        // Anchored to the layout's root view at the bottom centre.
        orderWindow.showAtLocation(findViewById(R.id.activity_partner_manager),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // 点击事件处理
    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {
            case R.id.create_partner_manager_popupwindow_confirm: // 确认打开
                Intent intent = new Intent(PartnerManagerActivity.this, ChargeActivity.class);
                intent.putExtra("yemian", "7");
                // The price goes to text, back to a Double, then through the formatter, so a price
                // of 30 is sent as "30".
                intent.putExtra("moneyNum",df.format(Double.valueOf(mList.get(selectPosition).getPrice() + "")));
                intent.putExtra("partnerId", mList.get(selectPosition).getID());
                startActivity(intent);
                break;
            case R.id.close_create_partner_manager_popupwindow: // 关闭
                // Nulling the field after dismissing lets the touch filter pass touches through
                // again.
                orderWindow.dismiss();
                orderWindow = null;
                break;
        }
    }

    // 支付成功
    public void onEventMainThread(String msg) {
        // Any other posted string is ignored.
        if (msg.equals("wx_pay_success")) {
            if (orderWindow != null) {
                // If the popup still exists, it switches to its success state instead of closing.
                orderWindow.goToSuccess();          // 下单成功
            }
            //重置选中状态
            isHasSelected = false;
            mButtomConfirmPart.setBackgroundColor(Color.parseColor("#dcdcdc"));
            mConfirmMoneyNumTv.setText("¥0");

            // Reloading reselects the first entry and shows its price again.
            loadListData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the popup is showing, each ACTION_DOWN is consumed without being dispatched, so
        // views behind it get no taps; the popup has its own window, so its buttons still work.
        if (orderWindow != null && orderWindow.isShowing() && event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else
            return super.dispatchTouchEvent(event);
    }

    @Override
    public void selectWhich(int position) { // 选中的是哪项
        // Reads the tapped item's select flag: a selected item records its position and shows its
        // price, while an unselected one clears the selection and resets the bar to grey and "¥0".
        if (mList.get(position).isSelect()) { // 选中选中项
            selectPosition = position;
            isHasSelected = true;
            mButtomConfirmPart.setBackgroundColor(Color.parseColor("#3fd4c1"));
            mConfirmMoneyNumTv.setText("¥" + df.format(mList.get(position).getPrice()));
        } else { // 未选择
            isHasSelected = false;
            mButtomConfirmPart.setBackgroundColor(Color.parseColor("#dcdcdc"));
            mConfirmMoneyNumTv.setText("¥0");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_partner_manager;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers once the parent's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling tagged requests stops a late response from touching this activity's views.
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * Builds a deposit dialog whose close button only dismisses it; its confirm button opens
     * UpCashPledgeActivity when the stored is_paypaw flag is true, or ForgetPwdCheckPhoneActivity
     * marked with come_from "goUpCashPledge" when it is false.
     */
    private void initnoYj() {
        CashPledgeDialog.Builde cashBuilde = new CashPledgeDialog.Builde(PartnerManagerActivity.this, HomeStoreFragment.dialogheadimg);
        cashBuilde.create().setCanceledOnTouchOutside(false);

        cashBuilde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        cashBuilde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean isPayPaw = (boolean) SPutils.getParam(PartnerManagerActivity.this, "is_paypaw", false);

                if (isPayPaw) {
                    Intent intent = new Intent();
                    intent.setClass(PartnerManagerActivity.this,UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    intent.putExtra("come_from", "goUpCashPledge");
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        cashBuilde.create().show();
    }
}
