/*
 * Lists the shop's group-buying products, shows counts of published and pending items, and lets
 * the user publish one product, publish all of them, or reject one with a reason. Each action is
 * confirmed with a payment password typed on a popup keypad. onStart triggers a pull-to-refresh,
 * whose listener resets page to 1 and calls initData; load-more increments page before calling it.
 * initData posts the page request and, on success, updates the counters, the publish-all button
 * state and mList, which the adapter was created with. The publish and reject flows go through a
 * confirmation dialog or the reject popup into showPayPsdPop, which sends the request once the
 * password is full and then patches the product and the counters locally.
 */
package com.lanvivan.groupbooking_manage.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanvivan.groupbooking_manage.adapter.GroupBookingManageAdapter;
import com.lanvivan.groupbooking_manage.bean.GroupBookingInfo;
import com.lanvivan.groupbooking_manage.bean.RejectInfo;
import com.lanvivan.groupbooking_manage.bean.ReleaseProductInfo;
import com.lanvivan.groupbooking_manage.ui.ReleaseDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.okgo.callback.DialogCallback;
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
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GroupBookingManageActivity extends BaseActivity {

    @Bind(R.id.toolbar_groupbooking)
    Toolbar toolbarGroupbooking;
    @Bind(R.id.tv_released_num)
    TextView tvReleasedNum;
    @Bind(R.id.tv_to_be_released_num)
    TextView tvToBeReleasedNum;
    @Bind(R.id.ll_one_btn)
    AutoLinearLayout llOneBtn;
    @Bind(R.id.rv_group_manage)
    RecyclerView rvGroupManage;
    @Bind(R.id.srl_group_manage)
    SmartRefreshLayout srlGroupManage;
    @Bind(R.id.group_booking_not_data)
    RelativeLayout groupBookingNotData;

    private LinearLayoutManager layoutManager;
    /**
     * List the adapter was created with. initData clears it on page 1 and appends later pages, and
     * the publish and reject handlers change its items in place before calling
     * notifyDataSetChanged.
     */
    private List<GroupBookingInfo.DataBean.ProductListBean> mList = new ArrayList<>();
    private GroupBookingManageAdapter adapter;
    /**
     * One-based page index sent as currentPage. It is incremented before a load-more request and
     * decremented by onError when above 1.
     */
    private int page = 1;
    /**
     * Local copies of the server counts. The publish and reject callbacks adjust them by one, so
     * the labels change without a new list request.
     */
    private int releasedNum = 0;
    private int toBeReleasedNum = 0;
    /**
     * payPsdPop serves single publish and reject, and payPsdPop2 serves publish-all. Each is
     * rebuilt from a freshly inflated view on every show and set to null when dismissed by code.
     */
    private PopupWindow payPsdPop, rejectPop, payPsdPop2;
    private ImageView ivWalletClose1,ivWalletClose2;
    private PasswordEditText pet_pwd,pet_pwd2;
    private CustomerKeyboard ckb_pwd,ckb_pwd2;
    private TextView pay_pwd_forget_pwd,pay_pwd_forget_pwd2;
    private LinearLayout prb_pwd,pwd_pwd,prb_pwd2,pwd_pwd2;
    /**
     * Read again when the reject request is sent and in its success handler, so it must refer to
     * the text box of the reject popup currently open.
     */
    EditText et_reject_reason;

    @Override
    protected int getLayout() {
        return R.layout.activity_groupbooking_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; every method that touches the toolbar, counters, button, list or
        // refresh layout needs this done first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        // The one-button publishes all pending products; initData and the callbacks disable it
        // when the pending count is zero.
        llOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initOnceDialog();
            }
        });

        // adapter must already exist, and it is created in initRecyclerView, called from initView.
        // A row reporting id 11 starts the single-publish confirmation, and id 22 opens the reject
        // popup anchored at the clicked view.
        adapter.setOnChildItemClickListener(new GroupBookingManageAdapter.onChildItemClickListener() {
            @Override
            public void onChildItemClickListener(int id, View view, int position) {
                if(id == 11){
                    initDialog(position);
                }
                if(id == 22){
                    initRejectPop(position);
                    rejectPop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Requests one page of 10 products for the stored uid. The same callback serves both
        // refresh and load-more; the two cases differ only through the value of page.
        OkGo.post("http://api.shop.example/api/V020702/Shop/Groupon/getGrouponProductList")
                .params("uid", (String) SPutils.getParam(App.appliction,"unique",""))
                .params("currentPage", page+"")
                .params("pageSize", "10")
                .execute(new DialogCallback<GroupBookingInfo>(this) {
                    @Override
                    public void onSuccess(GroupBookingInfo groupBookingInfo, Call call, Response response) {
                        // Ends whichever spinner is active before the result is examined, so a
                        // response reporting failure still stops the animation. finishLoadmore
                        // runs on every response because initRecyclerView enables load-more.
                        if(srlGroupManage != null && srlGroupManage.isRefreshing()) {
                            srlGroupManage.finishRefresh();
                        }
                        if(srlGroupManage != null && srlGroupManage.isEnableLoadmore()){
                            srlGroupManage.finishLoadmore();
                        }

                        // Success means the exact string True. Any other value only shows the
                        // server message and leaves the list and counters unchanged.
                        if ("True".equals(groupBookingInfo.getSuccess())) {
                            releasedNum = groupBookingInfo.getData().getPublishCount();
                            toBeReleasedNum = groupBookingInfo.getData().getToBePublishCount();
                            tvReleasedNum.setText(releasedNum + "");
                            tvToBeReleasedNum.setText(toBeReleasedNum + "");
                            // The publish-all button is usable only while something is pending,
                            // e.g. a pending count of 0 disables it and 3 enables it.
                            if(toBeReleasedNum == 0){
                                //设置按钮为灰色
                                llOneBtn.setEnabled(false);
                                llOneBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));
                            }else{
                                //设置按钮为绿色
                                llOneBtn.setEnabled(true);
                                llOneBtn.setBackgroundColor(Color.parseColor("#3fd4c1"));
                            }

                            // An empty page keeps the existing rows. The empty-state view replaces
                            // the list only when mList is also empty, for example on a first load
                            // with zero products. Page 3 returning nothing after 20 rows leaves
                            // the 20 rows visible.
                            if(groupBookingInfo.getData().getProductList().size() > 0){
                                groupBookingNotData.setVisibility(View.GONE);
                                srlGroupManage.setVisibility(View.VISIBLE);
                                // Clears the list only on page 1, so a refresh replaces the rows
                                // while later pages append. Page 1 with 10 rows followed by page 2
                                // with 10 rows gives 20 rows.
                                if(page==1&&mList.size()>0){
                                    mList.clear();
                                }
                                mList.addAll(groupBookingInfo.getData().getProductList());
                                adapter.notifyDataSetChanged();
                            }else {
                                if(mList.size() == 0) {
                                    groupBookingNotData.setVisibility(View.VISIBLE);
                                    srlGroupManage.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(GroupBookingManageActivity.this, groupBookingInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment made by onLoadmore, so the next load-more asks for
                        // the same page again. Page never goes below 1 here.
                        if(page > 1){
                            page -= 1;
                        }
                        if(srlGroupManage != null && srlGroupManage.isRefreshing()) {
                            srlGroupManage.finishRefresh();
                        }
                        if(srlGroupManage != null && srlGroupManage.isEnableLoadmore()){
                            srlGroupManage.finishLoadmore();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // The empty title hides the default label before the toolbar becomes the action bar.
        toolbarGroupbooking.setTitle("");
        setSupportActionBar(toolbarGroupbooking);
        toolbarGroupbooking.setNavigationIcon(R.drawable.withe_back_icon);
        initRecyclerView();
    }

    //显示驳回原因弹框
    private void initRejectPop(final int position) {
        // Builds a new full-screen, focusable popup on each call. A background drawable is set
        // together with outside-touch so that taps outside the content can dismiss it.
        View view = getLayoutInflater().inflate(R.layout.pop_reject_reason, null);
        rejectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        rejectPop.setTouchable(true);
        rejectPop.setOutsideTouchable(true);
        rejectPop.setFocusable(true);
        rejectPop.setBackgroundDrawable(new BitmapDrawable());

        // Kept in a field because showPayPsdPop reads the reason later, both when sending the
        // request and after it succeeds.
        et_reject_reason = (EditText) view.findViewById(R.id.et_reject_reason);
        TextView view1 = (TextView) view.findViewById(R.id.tv_cancel);
        TextView view2=(TextView) view.findViewById(R.id.tv_confirm_reject);;

        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rejectPop.dismiss();
            }
        });

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reason stops the flow with a toast. Any non-empty text, whitespace
                // included, moves on to the password popup with type 2 while this popup stays open
                // behind it.
                if("".equals(et_reject_reason.getText().toString())){
                    ToastUtil.shortShowStr(GroupBookingManageActivity.this,"请输入驳回原因");
                }else{
                    showPayPsdPop(position, 2);
                    payPsdPop.showAtLocation(tvReleasedNum, Gravity.BOTTOM,0,0);
                    // Hides the system keyboard opened by the reason box; the password is typed on
                    // the popup's own keypad.
                    KeyboardUtil.closeKeybord(view, GroupBookingManageActivity.this);
                }
            }
        });
    }

    //显示支付密码弹框
    private void showPayPsdPop(final int position, final int type) {
        // Captures the product now, so the callbacks update this object even if mList is reloaded
        // meanwhile. position must be valid in mList or get throws. Type 1 publishes and type 2
        // rejects; any other value builds the popup but sends nothing.
        final GroupBookingInfo.DataBean.ProductListBean product = mList.get(position);
        View paymentView = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd, null, false);
        payPsdPop = new PopupWindow(paymentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ivWalletClose1 = ((ImageView) paymentView.findViewById(R.id.iv_wallet_close));
        pet_pwd = ((PasswordEditText) paymentView.findViewById(R.id.pet_pwd));
        ckb_pwd = ((CustomerKeyboard) paymentView.findViewById(R.id.ckb_pwd));
        pay_pwd_forget_pwd = ((TextView) paymentView.findViewById(R.id.pay_pwd_forget_pwd));
        prb_pwd = ((LinearLayout) paymentView.findViewById(R.id.prb_pwd));
        pwd_pwd = ((LinearLayout) paymentView.findViewById(R.id.pwd_pwd));

        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payPsdPop != null && payPsdPop.isShowing()) {
                    payPsdPop.dismiss();
                    // Nulling the field marks the popup as gone; the success handlers check for
                    // null before dismissing.
                    payPsdPop = null;
                }
            }
        });

        // Opens the password-reset screen without closing this popup.
        pay_pwd_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GroupBookingManageActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
            }
        });

        // Called once the password field is full. It shows prb_pwd and hides pwd_pwd while the
        // request runs; the callbacks hide prb_pwd again and restore pwd_pwd only on failure.
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(final String pwd) {
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);
                // The publish request posts the uid, the product ID and the password.
                if(type == 1){
                    //发布
                    OkGo.post("http://api.shop.example/api/V020702/Shop/Groupon/publishProduct")
                            .params("uid", (String) SPutils.getParam(App.appliction,"unique",""))
                            .params("pid", product.getID())
                            .params("psd", pwd)
                            .execute(new DialogCallback<ReleaseProductInfo>(GroupBookingManageActivity.this) {
                                @Override
                                public void onSuccess(ReleaseProductInfo releaseProductInfo, Call call, Response response) {
                                    prb_pwd.setVisibility(View.GONE);
                                    if("True".equals(releaseProductInfo.getSuccess())){
                                        if (payPsdPop != null && payPsdPop.isShowing()){
                                            payPsdPop.dismiss();
                                            payPsdPop = null;
                                        }
                                        ToastUtil.shortShowStr(GroupBookingManageActivity.this,"发布成功");
                                        // The response supplies the product's new ID and state,
                                        // which replace the row's values in place. The counters
                                        // then move one item from pending to published, e.g. 3
                                        // published and 2 pending becomes 4 and 1.
                                        product.setID(releaseProductInfo.getData().getID());
                                        product.setProductStates(releaseProductInfo.getData().getProductStates());
                                        releasedNum = releasedNum + 1;
                                        tvReleasedNum.setText(releasedNum + "");
                                        toBeReleasedNum = toBeReleasedNum - 1;
                                        tvToBeReleasedNum.setText(toBeReleasedNum + "");

                                        // Applies the same button rule as initData to the updated
                                        // pending count.
                                        if(toBeReleasedNum == 0){
                                            //设置按钮为灰色
                                            llOneBtn.setEnabled(false);
                                            llOneBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));
                                        }else{
                                            //设置按钮为绿色
                                            llOneBtn.setEnabled(true);
                                            llOneBtn.setBackgroundColor(Color.parseColor("#3fd4c1"));
                                        }

                                        adapter.notifyDataSetChanged();
                                    }else {
                                        // Any result other than True is handled as a wrong
                                        // password. The digits are cleared, the input is shown
                                        // again and the retry dialog opens, while the password
                                        // popup stays up.
                                        pet_pwd.clearPassword();
                                        pwd_pwd.setVisibility(View.VISIBLE);
                                        initForgetDialog();
                                    }
                                }
                            });
                }else if(type == 2){
                    //驳回
                    OkGo.post("http://api.shop.example/api/V020702/Shop/Groupon/breakPublishProduct")
                            .params("uid", (String) SPutils.getParam(App.appliction,"unique",""))
                            .params("pid", product.getID())
                            .params("breakReason", et_reject_reason.getText().toString())
                            .params("psd", pwd)
                            .execute(new DialogCallback<RejectInfo>(GroupBookingManageActivity.this) {
                                @Override
                                public void onSuccess(RejectInfo rejectInfo, Call call, Response response) {
                                    prb_pwd.setVisibility(View.GONE);
                                    // The reject request posted the uid, the product ID, the
                                    // reason from the reject popup and the password. On success
                                    // both popups close, since the reject popup is still open
                                    // behind the password popup.
                                    if("True".equals(rejectInfo.getSuccess())){
                                        if (payPsdPop != null && payPsdPop.isShowing()){
                                            payPsdPop.dismiss();
                                            payPsdPop = null;
                                        }
                                        if (rejectPop != null && rejectPop.isShowing()){
                                            rejectPop.dismiss();
                                            rejectPop = null;
                                        }
                                        ToastUtil.shortShowStr(GroupBookingManageActivity.this,"驳回成功");
                                        // Marks the row as rejected locally by storing the reason
                                        // and setting the state string to 5. Only the pending
                                        // count drops, e.g. 4 published and 2 pending becomes 4
                                        // and 1.
                                        product.setRejectionReason(et_reject_reason.getText().toString());
                                        product.setProductStates("5");
                                        toBeReleasedNum = toBeReleasedNum - 1;
                                        tvToBeReleasedNum.setText(toBeReleasedNum + "");
                                        if(toBeReleasedNum == 0){
                                            //设置按钮为灰色
                                            llOneBtn.setEnabled(false);
                                            llOneBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));
                                        }else{
                                            //设置按钮为绿色
                                            llOneBtn.setEnabled(true);
                                            llOneBtn.setBackgroundColor(Color.parseColor("#3fd4c1"));
                                        }

                                        adapter.notifyDataSetChanged();
                                    }else {
                                        // Same failure handling as publish: the password is
                                        // cleared and entry reopens with the retry dialog, and the
                                        // reject popup keeps the typed reason.
                                        pet_pwd.clearPassword();
                                        pwd_pwd.setVisibility(View.VISIBLE);
                                        initForgetDialog();
                                    }
                                }
                            });
                }
            }
        });

        // The popup's keypad feeds digits into pet_pwd one at a time. Filling the field triggers
        // the listener above; delete removes the last digit.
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
     * Shown after a failed publish, reject or publish-all. The retry button only closes the
     * dialog, leaving the cleared password popup ready. The other button opens the password-reset
     * screen and posts CLOSE_WINDOW on the default EventBus for any subscribers.
     */
    private void initForgetDialog() {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(GroupBookingManageActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void initRecyclerView() {
        // The header and footer creators are registered as static defaults on SmartRefreshLayout,
        // not on srlGroupManage alone.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置 Footer 为经典Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        srlGroupManage.setEnableLoadmore(true);
        // Load-more also works when the first page does not fill the screen, so a short list can
        // still request page 2.
        srlGroupManage.setEnableLoadmoreWhenContentNotFull(true);

        // Every row gets full-width, wrap-height layout params by default.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is printed and swallowed
                // instead of propagating out of the layout pass.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGroupManage.setLayoutManager(layoutManager);
        // Created with mList; the activity then changes mList and calls notifyDataSetChanged
        // instead of handing the adapter new data.
        adapter = new GroupBookingManageAdapter(this, mList);
        rvGroupManage.setAdapter(adapter);
        srlGroupManage.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments page before fetching; onError decrements it if the request fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes initData clear mList before adding the new rows.
                page = 1;
                initData();
            }
        });
    }

    //单个发布
    private void initDialog(final int position) {
        // Confirmation before a single publish; confirming opens the password popup for that row
        // with type 1.
        ReleaseDialog.Builder builder = new ReleaseDialog.Builder(this);
        builder.setTitle("是否确认发布");
        builder.setMessage("您确认发布所选商品，发布后商品原定的售卖开始日起向用户发售");
        builder.setPositiveButton("确认发布", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // showPayPsdPop must run first because it creates the payPsdPop instance that is
                // shown next.
                showPayPsdPop(position, 1);
                payPsdPop.showAtLocation(tvReleasedNum, Gravity.BOTTOM,0,0);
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

    //全部发布支付密码
    private void showPayPsdPop2() {
        // Uses the same popup layout as showPayPsdPop but fills its own set of fields, so
        // publish-all does not share view references with the single-item popup.
        View paymentView = getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd, null, false);
        payPsdPop2 = new PopupWindow(paymentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ivWalletClose2 = ((ImageView) paymentView.findViewById(R.id.iv_wallet_close));
        pet_pwd2 = ((PasswordEditText) paymentView.findViewById(R.id.pet_pwd));
        ckb_pwd2 = ((CustomerKeyboard) paymentView.findViewById(R.id.ckb_pwd));
        pay_pwd_forget_pwd2 = ((TextView) paymentView.findViewById(R.id.pay_pwd_forget_pwd));
        prb_pwd2 = ((LinearLayout) paymentView.findViewById(R.id.prb_pwd));
        pwd_pwd2 = ((LinearLayout) paymentView.findViewById(R.id.pwd_pwd));

        ivWalletClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payPsdPop2 != null && payPsdPop2.isShowing()) {
                    payPsdPop2.dismiss();
                    payPsdPop2 = null;
                }
            }
        });

        pay_pwd_forget_pwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GroupBookingManageActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
            }
        });

        // Posts only the uid and the password, with no product id.
        pet_pwd2.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String pwd) {
                prb_pwd2.setVisibility(View.VISIBLE);
                pwd_pwd2.setVisibility(View.GONE);

                //全部发布
                OkGo.post("http://api.shop.example/api/V020702/Shop/Groupon/publishAllProduct")
                        .params("uid", (String) SPutils.getParam(App.appliction,"unique",""))
                        .params("psd", pwd)
                        .execute(new DialogCallback<ReleaseProductInfo>(GroupBookingManageActivity.this) {
                            @Override
                            public void onSuccess(ReleaseProductInfo releaseProductInfo, Call call, Response response) {
                                prb_pwd2.setVisibility(View.GONE);
                                if("True".equals(releaseProductInfo.getSuccess())){
                                    if (payPsdPop2 != null && payPsdPop2.isShowing()){
                                        payPsdPop2.dismiss();
                                        payPsdPop2 = null;
                                    }
                                    // On success the whole list is reloaded from page 1 instead of
                                    // patched in place, so initData clears mList and replaces both
                                    // counters with the server's values.
                                    page = 1;
                                    initData();
                                }else{
                                    // On failure the server message is shown, then the same
                                    // clear-and-retry handling as the single-item flows follows.
                                    ToastUtil.shortShowStr(GroupBookingManageActivity.this,releaseProductInfo.getMsg());
                                    pet_pwd2.clearPassword();
                                    pwd_pwd2.setVisibility(View.VISIBLE);
                                    initForgetDialog();
                                }
                            }
                        });
            }
        });

        ckb_pwd2.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                pet_pwd2.addPassword(number);
            }

            @Override
            public void delete() {
                pet_pwd2.deleteLastPassword();
            }
        });
    }

    //全部发布
    private void initOnceDialog() {
        ReleaseDialog.Builder builder = new ReleaseDialog.Builder(this);
        builder.setTitle("是否确认发布");
        builder.setMessage("您确认发布所选商品，发布后商品原定的售卖开始日起向用户发售");
        builder.setPositiveButton("确认发布", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // showPayPsdPop2 runs first because it creates the payPsdPop2 instance that is
                // shown next.
                showPayPsdPop2();
                payPsdPop2.showAtLocation(llOneBtn, Gravity.BOTTOM,0,0);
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

    @Override
    protected void onStart() {
        super.onStart();
        // Every start of the activity triggers a refresh, whose listener resets page to 1 and
        // reloads, so counts and product states changed elsewhere are picked up.
        srlGroupManage.autoRefresh();
    }

}
