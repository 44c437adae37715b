/*
 * Shows a paged, pull-to-refresh list of share-monthly items and lets the user publish or reject
 * an item after entering a payment password. initView sets up the toolbar, list, adapter and
 * refresh listeners. initData posts the current page and merges the result into mList, the list
 * the adapter reads. initListener sends adapter child clicks to a publish confirmation or a reject
 * popup, and both end in showPayPsdPop. When the password is full, that popup sends the request
 * and updates the item's status locally. initListener uses adapter, which only initRecyclerView
 * creates, so it must run after initView.
 */
package com.lanvivan.share_monthly_manage.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.groupbooking_manage.bean.RejectInfo;
import com.lanvivan.groupbooking_manage.ui.ReleaseDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.share_monthly_manage.adapter.ShareMonthlyAdapter;
import com.lanvivan.share_monthly_manage.bean.ReleasePosterInfo;
import com.lanvivan.share_monthly_manage.bean.ShareMonthlyInfo;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 共享期刊管理
 */
public class ShareMonthlyManageActivity extends BaseActivity{

    /**
     * These four fields are filled by ButterKnife.bind in onCreate through the generated
     * ViewBinder. They are package-visible because the binder assigns them directly.
     */
    @Bind(R.id.toolbar_share_monthly)
    Toolbar toolbarShareMonthly;
    @Bind(R.id.rv_share_monthly)
    RecyclerView rvShareMonthly;
    @Bind(R.id.srl_share_monthly)
    SmartRefreshLayout srlShareMonthly;
    @Bind(R.id.share_monthly_not_data)
    RelativeLayout shareMonthlyNotData;

    /**
     * This is a 1-based page index. Load-more raises it, refresh resets it to 1, and a failed
     * request lowers it again.
     */
    private int page = 1;
    /**
     * The adapter is constructed with this same list object, so adding, clearing and editing
     * entries here, followed by notifyDataSetChanged, is what updates the screen. Click positions
     * index into it.
     */
    private List<ShareMonthlyInfo.DataBean> mList = new ArrayList<>();
    private ShareMonthlyAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * showPayPsdPop inflates a new password popup on every call and overwrites these fields, so
     * they always refer to the latest popup.
     */
    private PopupWindow payPsdPop;
    private PasswordEditText pet_pwd;
    private CustomerKeyboard ckb_pwd;
    private ImageView ivWalletClose1;
    private TextView pay_pwd_forget_pwd;
    private LinearLayout prb_pwd;
    private LinearLayout pwd_pwd;
    private PopupWindow rejectPop;
    /**
     * This belongs to the most recent reject popup. The reject request and its success handler
     * both read the reason from it.
     */
    EditText et_reject_reason;

    @Override
    protected int getLayout() {
        return R.layout.activity_share_monthly_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the layout returned by getLayout can be in
        // place for the id lookups.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        // The adapter reports a key code for each child click: 11 starts publishing and 22 starts
        // rejecting. Any other key is ignored.
        adapter.setOnChildItemClickListener(new ShareMonthlyAdapter.onChildItemClickListener() {
            @Override
            public void onChildItemClickListener(int key, final View view, int position) {
                if (key == 11){
                    initDialog(position);
                }
                if (key == 22){
                    initRejectPop(position);
                    // initRejectPop must run first because it creates rejectPop. The popup is
                    // anchored to the clicked view and placed at bottom centre.
                    rejectPop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The request sends the uid stored under the preference key "unique" (empty if absent),
        // the current page and a fixed page size of 10. The same method serves the first load,
        // refresh and load-more.
        OkGo.post("http://shop-api.example/api/V020702/Shop/Groupon/getHaiBaoProductList")
                .params("uid", (String) SPutils.getParam(App.appliction,"unique",""))
                .params("currentPage", page+"")
                .params("pageSize", "10")
                .execute(new DialogCallback<ShareMonthlyInfo>(this){
                    @Override
                    public void onSuccess(ShareMonthlyInfo info, Call call, Response response) {
                        if (srlShareMonthly!=null && srlShareMonthly.isRefreshing()) {
                            srlShareMonthly.finishRefresh();
                        }
                        // Load-more is switched on in initRecyclerView, so finishLoadmore is
                        // called on every reply, including replies to a refresh.
                        if (srlShareMonthly!=null && srlShareMonthly.isEnableLoadmore()) {
                            srlShareMonthly.finishLoadmore();
                        }

                        // A success flag other than the exact string "True" shows the server
                        // message as a toast and leaves the list unchanged.
                        if (info.getSuccess().equals("True")){
                            if (info.getData().size() > 0){
                                shareMonthlyNotData.setVisibility(View.GONE);
                                srlShareMonthly.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list and later pages append to it. A refresh
                                // that returns 10 rows clears the old rows first, while page 2
                                // returning 10 rows brings the list to 20.
                                if (page == 1 && mList.size() > 0){
                                    mList.clear();
                                }
                                mList.addAll(info.getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                // An empty reply switches to the empty-state view only when
                                // nothing is loaded yet. An empty page after 20 loaded rows leaves
                                // those rows on screen.
                                if (mList.size() == 0){
                                    shareMonthlyNotData.setVisibility(View.VISIBLE);
                                    srlShareMonthly.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            ToastUtil.shortShowStr(ShareMonthlyManageActivity.this,info.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // This undoes the increment from the failed load-more, so the next attempt
                        // asks for the same page again. Page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        if (srlShareMonthly!=null && srlShareMonthly.isRefreshing()) {
                            srlShareMonthly.finishRefresh();
                        }
                        if (srlShareMonthly!=null && srlShareMonthly.isEnableLoadmore()) {
                            srlShareMonthly.finishLoadmore();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // The title is cleared before the toolbar becomes the action bar, so no default title text
        // appears.
        toolbarShareMonthly.setTitle("");
        setSupportActionBar(toolbarShareMonthly);
        toolbarShareMonthly.setNavigationIcon(R.drawable.nav_back);
        initRecyclerView();
    }

    /**
     * Each call builds a new popup and overwrites rejectPop and et_reject_reason. The position is
     * captured for the later password step.
     */
    private void initRejectPop(final int position) {
        View view = getLayoutInflater().inflate(R.layout.pop_reject_reason, null);
        rejectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        rejectPop.setTouchable(true);
        rejectPop.setOutsideTouchable(true);
        rejectPop.setFocusable(true);
        // A background drawable is set together with outside-touchable, so a touch outside the
        // content can dismiss the popup.
        rejectPop.setBackgroundDrawable(new BitmapDrawable());

        et_reject_reason = (EditText) view.findViewById(R.id.et_reject_reason);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirmReject = (TextView) view.findViewById(R.id.tv_confirm_reject);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectPop.dismiss();
            }
        });

        tvConfirmReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty reason is refused. A reason of spaces only, such as "  ",
                // passes.
                if ("".equals(et_reject_reason.getText().toString())){
                    ToastUtil.shortShowStr(ShareMonthlyManageActivity.this,"请输入驳回原因");
                }else {
                    // Type 2 selects the reject request. The password popup opens over the reject
                    // popup at the bottom of the list, and the soft keyboard is then closed.
                    showPayPsdPop(position,2);
                    payPsdPop.showAtLocation(rvShareMonthly, Gravity.BOTTOM, 0, 0);
                    KeyboardUtil.closeKeybord(view,ShareMonthlyManageActivity.this);
                }

            }
        });
    }


    /**
     * 初始化控件
     */
    private void initRecyclerView(){
        // These header and footer creators are set as class-wide defaults on SmartRefreshLayout,
        // not on this instance.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//回弹动画
            }
        });

        //设置 Footer 为经典样式
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context mContext, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Translate);//回弹动画
            }
        });
        //是否在列表不满一页时候开启上拉加载功能
        srlShareMonthly.setEnableLoadmore(true);
        // This allows load-more even when the list fills less than one screen, so a short first
        // page can still request page 2.
        srlShareMonthly.setEnableLoadmoreWhenContentNotFull(true);

        // Children are laid out full width and wrap-content tall. An IndexOutOfBoundsException
        // thrown during layout is printed and swallowed instead of ending the activity.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShareMonthly.setLayoutManager(layoutManager);


        // The adapter receives mList itself, not a copy, which is what lets initData and the
        // request callbacks update the list in place.
        adapter = new ShareMonthlyAdapter(this,mList);
        rvShareMonthly.setAdapter(adapter);

        //下拉刷新与上拉加载
        srlShareMonthly.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before fetching. On failure, onError lowers it again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 is what makes onSuccess clear mList before adding the new
                // rows.
                page = 1;
                initData();
            }
        });
    }

    /**
     * A publish confirmation dialog. Confirming opens the password popup with type 1 (publish) at
     * the bottom of the list, and cancelling only closes the dialog.
     */
    private void initDialog(final int position){
        ReleaseDialog.Builder builder = new ReleaseDialog.Builder(this);
        builder.setTitle("是否确认发布");
        builder.setMessage("发布后，该商品将在共享期刊上向用户推介");
        builder.setPositiveButton("确认发布", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPayPsdPop(position,1);
                payPsdPop.showAtLocation(rvShareMonthly, Gravity.BOTTOM, 0, 0);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 显示支付密码框
     */
    private void showPayPsdPop(final int position, final int type) {

        // A new popup is inflated on every call and all view fields are rebound to it. position
        // and type are captured by the listeners below: type 1 publishes, type 2 rejects, and any
        // other value sends nothing when the password is full.
        View contentView = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd, null, false);
        payPsdPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ivWalletClose1 = (ImageView) contentView.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) contentView.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) contentView.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) contentView.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd = (LinearLayout) contentView.findViewById(R.id.prb_pwd);
        pwd_pwd = (LinearLayout) contentView.findViewById(R.id.pwd_pwd);
        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing dismisses the popup and drops its reference. The success handlers do the
                // same, so the isShowing check skips a second dismiss.
                if (payPsdPop != null && payPsdPop.isShowing()) {
                    payPsdPop.dismiss();
                    payPsdPop = null;
                }
            }
        });
        pay_pwd_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShareMonthlyManageActivity.this,ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
            }
        });
        // When the password field reports it is full, the progress row replaces the input row
        // while the request runs. position is only resolved against mList here, at send time.
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String psw) {
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);
                if (type == 1){
                    // The publish request sends the uid, the item's HaiBaoID and the entered
                    // password.
                    OkGo.post("http://shop-api.example/api/V020702/Shop/Groupon/publishHaibao")
                            .params("uid", (String)SPutils.getParam(App.appliction, "unique", ""))
                            .params("HaiBaoID", mList.get(position).getHaiBaoID())
                            .params("psd", psw)
                            .execute(new DialogCallback<ReleasePosterInfo>(ShareMonthlyManageActivity.this) {
                                @Override
                                public void onSuccess(ReleasePosterInfo info, Call call, Response response) {
                                    prb_pwd.setVisibility(View.GONE);
                                    // On success, the item's PubStatus is set to 3 locally and the
                                    // adapter is refreshed, without reloading the page. Any other
                                    // result clears the entered digits, shows the input row again
                                    // and opens the wrong-password dialog, while the popup stays
                                    // open for another try.
                                    if ("True".equals(info.getSuccess())){
                                        if (payPsdPop != null && payPsdPop.isShowing()) {
                                            payPsdPop.dismiss();
                                            payPsdPop = null;
                                        }
                                        ToastUtil.shortShowStr(ShareMonthlyManageActivity.this,"发布成功");
                                        mList.get(position).setPubStatus(3);
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        pet_pwd.clearPassword();
                                        pwd_pwd.setVisibility(View.VISIBLE);
                                        initForgetDialog();
                                    }
                                }
                            });
                }else if (type == 2){
                    // The reject request also sends the reason text from the current reject
                    // popup's field.
                    OkGo.post("http://shop-api.example/api/V020702/Shop/Groupon/breakHaibaoPublish")
                            .params("uid", (String)SPutils.getParam(App.appliction, "unique", ""))
                            .params("HaiBaoID", mList.get(position).getHaiBaoID())
                            .params("breakReason", et_reject_reason.getText().toString())
                            .params("psd", psw)
                            .execute(new DialogCallback<RejectInfo>(ShareMonthlyManageActivity.this) {
                                @Override
                                public void onSuccess(RejectInfo info, Call call, Response response) {
                                    prb_pwd.setVisibility(View.GONE);
                                    if ("True".equals(info.getSuccess())){
                                        if (payPsdPop != null && payPsdPop.isShowing()) {
                                            payPsdPop.dismiss();
                                            payPsdPop = null;
                                        }
                                        // On success, the reject popup is closed as well, since it
                                        // is still open beneath the password popup.
                                        if (rejectPop != null && rejectPop.isShowing()) {
                                            rejectPop.dismiss();
                                            rejectPop = null;
                                        }
                                        ToastUtil.shortShowStr(ShareMonthlyManageActivity.this,"驳回成功");
                                        // The reason and PubStatus 2 are stored on the item
                                        // locally, so the row shows the rejection without a
                                        // reload.
                                        mList.get(position).setRejectionReason(et_reject_reason.getText().toString());
                                        mList.get(position).setPubStatus(2);
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        pet_pwd.clearPassword();
                                        pwd_pwd.setVisibility(View.VISIBLE);
                                        initForgetDialog();
                                    }
                                }
                            });
                }


            }
        });
        // The custom keyboard feeds digits into the password field one at a time, and delete
        // removes the last one. The full-password callback above fires from that field.
        ckb_pwd.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                pet_pwd.addPassword(number);
            }

            @Override
            public void delete() {
                pet_pwd.deleteLastPassword();
            }
        });
    }
    /**
     * 密码错误弹出框
     */
    private void initForgetDialog() {
        // The dialog shown after a failed password. Retry only closes it, leaving the password
        // popup open with a cleared field. Forget-password opens the reset screen.
        NotTitleDialog.Builder addImageDialog = new NotTitleDialog.Builder(this);
        addImageDialog.setMessage("支付密码错误，请重试");
        addImageDialog.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        addImageDialog.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ShareMonthlyManageActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                // Constant.CLOSE_WINDOW is posted on the default EventBus for any subscriber that
                // listens for it.
                EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                dialog.dismiss();
            }
        });
        addImageDialog.create().show();
    }

}
