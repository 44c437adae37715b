/*
 * Hub screen for voucher work: five rows each open another screen, and one click handler routes
 * them by switching on the clicked view's id. Every row except the check-voucher row first tests
 * App.isYJ. When it equals 1, the issue row opens a cash-pledge dialog and the other three show a
 * toast instead of navigating. Past that gate, three rows also read the "is_paypaw" preference.
 * When it is false or unset, they send the user to ForgetPwdCheckPhoneActivity instead of their
 * target. Views are bound by ButterKnife in onCreate, and the toolbar is set up in initListener.
 */
package com.lanvivan.voucher_manager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.helprob.activity.HelpRobListActivity;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.new_person_voucher.activity.NewCouponsActivity;
import com.lanvivan.scan_qr.ScanQRActivity;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.adv_shop.activity.NewVoucherManagerActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 用券管理
 * 检券核销，发券管理，优惠券核销等功能在这里
 */
public class CouponManagementActivity extends BaseActivity {
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.rl_faquan)
    AutoRelativeLayout rlFaquan;
    @Bind(R.id.rl_tanquan)
    AutoRelativeLayout rlTanquan;
    @Bind(R.id.rl_funs_youhuiquan)//粉丝 优惠券
            AutoRelativeLayout rlFunsYouhuiquan;
    @Bind(R.id.rl_bq)
    AutoRelativeLayout rlBq;
    @Bind(R.id.check_voucher_rl)
    AutoRelativeLayout mCheckVoucherBtn;//验券
    /**
     * Only the ids listed here reach this method through the binder, so a case added to the switch
     * without adding its id here never runs.
     */
    @OnClick({R.id.rl_faquan, R.id.rl_tanquan, R.id.rl_funs_youhuiquan, R.id.rl_bq, R.id.check_voucher_rl})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_faquan://发券管理
                // App.isYJ == 1 replaces the normal flow with the dialog built in initnoYj, and no
                // preference is read in that case.
                if (App.isYJ == 1) {
                    initnoYj();
                } else {
                    // "is_paypaw" defaults to false when the key was never stored, which routes to
                    // ForgetPwdCheckPhoneActivity rather than NewVoucherManagerActivity.
                    boolean ispaypaw = (boolean) SPutils.getParam(CouponManagementActivity.this, "is_paypaw", false);
                    if (ispaypaw) {
                        startActivity(new Intent(App.appliction, NewVoucherManagerActivity.class));
                    } else {
                        startActivity(new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class));
                    }
                }

                break;
            case R.id.rl_tanquan://探券
                if (App.isYJ == 1) {
                    // Same App.isYJ gate as the other rows, but here it only shows a toast.
                    // Otherwise FansCheckVocherActivity opens without any "is_paypaw" check.
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(CouponManagementActivity.this, FansCheckVocherActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_funs_youhuiquan:
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    // Same preference gate as the issue row: true opens NewCouponsActivity, and
                    // false or missing opens ForgetPwdCheckPhoneActivity.
                    boolean is_paypaw1 = (boolean) SPutils.getParam(this, "is_paypaw", false);
                    if (is_paypaw1) {
                        startActivity(new Intent(this, NewCouponsActivity.class));
                    } else {
                        startActivity(new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class));
                    }
                }
                break;
            case R.id.rl_bq://核销助手
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    // True opens HelpRobListActivity, and false or missing opens
                    // ForgetPwdCheckPhoneActivity.
                    boolean is_paypaw2 = (boolean) SPutils.getParam(this, "is_paypaw", false);
                    if (is_paypaw2) {
                        startActivity(new Intent(this, HelpRobListActivity.class));
                    } else {
                        startActivity(new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class));
                    }
                }
                break;
            case R.id.check_voucher_rl://验券
                // The check-voucher row opens the QR scanner with no App.isYJ or preference check,
                // so it stays reachable in every state.
                Intent intent = new Intent(this, ScanQRActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields and hooks OnClick through the view binder. It
        // has to run after super.onCreate, and it fails if any bound id is absent from the view
        // hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_management;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    /**
     * Builds the cash-pledge dialog around HomeStoreFragment.dialogheadimg. Tapping outside does
     * not close it, close only dismisses it, and confirm routes by "is_paypaw" before dismissing.
     */
    private void initnoYj() {
        final CashPledgeDialog.Builde mCashPledgeDialog;
        mCashPledgeDialog = new CashPledgeDialog.Builde(CouponManagementActivity.this, HomeStoreFragment.dialogheadimg);
        mCashPledgeDialog.create().setCanceledOnTouchOutside(false);
        mCashPledgeDialog.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mCashPledgeDialog.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The preference is read when confirm is tapped, not when the dialog is built, so
                // a value saved in between is honoured.
                boolean is_paypaw = (boolean) SPutils.getParam(CouponManagementActivity.this, "is_paypaw", false);
                if (is_paypaw) {
                    Intent intent = new Intent();
                    intent.setClass(CouponManagementActivity.this, UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    // Only this path passes come_from=goUpCashPledge; the other routes to
                    // ForgetPwdCheckPhoneActivity in this class pass no extra.
                    intent.putExtra("come_from", "goUpCashPledge");
                    startActivity(intent);
                    dialog.dismiss();
                }

            }
        });

        mCashPledgeDialog.create().show();
    }

}
