/*
 * Shows a paged list of new-guest coupons loaded from the server, with pull-down to reload page 1
 * and pull-up to append the next page. Each onStart resets to page 1 and reloads, and the load
 * callback switches between the list and an empty-state panel by total count and fills the shared
 * lists field behind the adapter. Long-pressing a coupon whose grant state is 2 opens a confirm
 * dialog that deletes it on the server and then from the list. The check button shows a notice for
 * some App.isYJ values, and otherwise fetches an effective-days value and opens the create screen
 * with it. Requests are tagged with the activity and cancelled in onDestroy.
 */
package com.lanvivan.new_person_voucher.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.draw_money.ui.PCAddBankDialog;
import com.lanvivan.helprob.bean.BaseParamInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.new_person_voucher.adapter.NewCouponsAdapter;
import com.lanvivan.new_person_voucher.bean.NewPersonVoucherListInfo;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements OnRefreshListener2 so that the pull list reports its two directions separately, to
 * onPullDownToRefresh and onPullUpToRefresh.
 */
public class NewCouponsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.title_part)
    LinearLayout titlePart;
    @Bind(R.id.pull_list)
    PullToRefreshListView pullList;

    @Bind(R.id.rl_no_set)
    AutoRelativeLayout rlNoSet;
    @Bind(R.id.tv_button_name)
    TextView tvButtonName;
    @Bind(R.id.rl_check)
    AutoRelativeLayout rlCheck;
    /**
     * Rows shown by the adapter; it is changed in place, and each change is followed by
     * adapter.notifyDataSetChanged.
     */
    private ArrayList<NewPersonVoucherListInfo.DataBean> lists = new ArrayList<>();
    /**
     * 1-based page number sent as currentPage: set to 1 for a fresh load, raised by pull-up and
     * lowered again when a load fails.
     */
    private int page;
    /**
     * Server total from the last successful load; it decides between the list and the empty panel.
     */
    private int totalNum;
    NewCouponsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the rl_check click through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initPullToRefresh();
        // The title is cleared so the toolbar shows no text once it becomes the action bar.
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);
        adapter = new NewCouponsAdapter(NewCouponsActivity.this, lists);
        pullList.setAdapter(adapter);
        // The listener goes on the inner ListView from getRefreshableView, whose positions include
        // the header row.
        pullList.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view has a header row, so item positions are offset by one
                if (lists.get(position - 1).getGrantState() == 2) {
                    // Only rows with grant state 2 can be deleted; a long press on any other row
                    // does nothing.
                    initpopdel(position - 1);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because page is 1, the success callback clears lists before adding, so coming back to
        // this screen shows a fresh first page instead of duplicated rows.
        page = 1;
        loadList();
    }

    private void loadList() {
        // Sends the page, the uid stored under "unique" (an empty string when absent) and a fixed
        // page size of 10; the tag lets onDestroy cancel the request.
        PostRequest params = OkGo.post("https://shop-api.example/api/V020702/Shop/Coupon/GetNewGuestCouponList")
                .tag(this)
                .params("currentPage", page)
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("PageSize", "10");
        params.execute(new DialogCallback<NewPersonVoucherListInfo>(this) {
            @Override
            public void onSuccess(NewPersonVoucherListInfo newPersonVoucherListInfo, Call call, Response response) {
                // Success is a string flag; any value other than "True" leaves the rows, panels
                // and label unchanged.
                if ("True".equals(newPersonVoucherListInfo.getSuccess())) {
                    totalNum = newPersonVoucherListInfo.getTotalCount();
                    // Visibility follows the server's total, not the rows in this page: a total of
                    // 0 shows rlNoSet, hides the list and sets the other button label.
                    if (totalNum > 0) {
                        rlNoSet.setVisibility(View.GONE);
                        pullList.setVisibility(View.VISIBLE);
                        tvButtonName.setText("新建粉丝福利");
                    } else {
                        rlNoSet.setVisibility(View.VISIBLE);
                        pullList.setVisibility(View.GONE);
                        tvButtonName.setText("设置粉丝福利");
                    }
                    // Only a page-1 load replaces the rows; later pages append, e.g. 10 rows on
                    // page 1 plus 10 on page 2 gives 20 rows.
                    if (page == 1 && lists.size() > 0) {
                        lists.clear();
                    }
                    lists.addAll(newPersonVoucherListInfo.getData());
                    adapter.notifyDataSetChanged();
                }
                // The refresh indicator is reset whatever the response flag says.
                if (pullList.isRefreshing()) {
                    pullList.setRefreshing(false);
                    // Ends the pull gesture and hides its loading header or footer.
                    pullList.onRefreshComplete();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the pull-up increment so the next pull-up asks for the same page again;
                // page never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (pullList.isRefreshing()) {
                    pullList.setRefreshing(false);
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initPullToRefresh() {
        // BOTH turns on pull-down and pull-up, which call the two OnRefreshListener2 methods.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(false, true) returns only the bottom loading layout, so these
        // labels apply to pull-up loading.
        pullList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        pullList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        pullList.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");
        pullList.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_check)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_check:
                // isYJ values 1, 2 and 4 all show the same notice and stop here; any other value
                // goes on to fetch the effective days.
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(NewCouponsActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 2) {
                    ToastUtil.shortShowStr(NewCouponsActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 4) {
                    ToastUtil.shortShowStr(NewCouponsActivity.this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    initGetParam();
                }
                break;
        }
    }

    private void initGetParam() {
        PostRequest params = OkGo.post("https://shop-api.example/api/V020702/Shop/Coupon/CouponEffectiveDays")
                .tag(this);
        params.execute(new DialogCallback<BaseParamInfo>(this) {
            @Override
            public void onSuccess(BaseParamInfo baseParamInfo, Call call, Response response) {
                if ("True".equals(baseParamInfo.getSuccess())) {
                    // The create screen opens only for a non-null, non-empty EffectiveDays, which
                    // Integer.valueOf turns into the int extra minDays, e.g. "7" becomes 7.
                    if (baseParamInfo.getData().getEffectiveDays() != null && !"".equals(baseParamInfo.getData().getEffectiveDays())) {
                        Intent intent = new Intent(NewCouponsActivity.this, CreateNewPersonVoucherActivity.class);
                        intent.putExtra("minDays", Integer.valueOf(baseParamInfo.getData().getEffectiveDays()));
                        startActivity(intent);
                    } else {
                        // Without a usable value, the server message is shown instead.
                        ToastUtil.shortShowStr(NewCouponsActivity.this, baseParamInfo.getMsg());
                    }
                } else {
                    ToastUtil.shortShowStr(NewCouponsActivity.this, baseParamInfo.getMsg());


                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page is reset at once, but the load runs 500 ms later on the UI thread through the
        // list's handler.
        page = 1;
        pullList.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadList();
            }
        }, 500);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        pullList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page is raised only when the 1000 ms delayed task runs, just before the load;
                // onError lowers it again on failure.
                page++;
                loadList();
            }
        }, 1000);
    }

    /**
     * Deletes coupon id on the server; position is the row index captured when the dialog opened,
     * and the row is removed from lists only after a "True" response.
     */
    private void initdel(String id, final int position) {
        PostRequest params = OkGo.post("https://shop-api.example/api/V020702/Shop/Coupon/DelGetNewGuestCoupon")
                .tag(this)
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("qid", id);
        params.execute(new DialogCallback<SuccessQBean>(this) {
            @Override
            public void onSuccess(SuccessQBean successQBean, Call call, Response response) {
                if ("True".equals(successQBean.getSuccess())) {
                    ToastUtil.showCenterStr(NewCouponsActivity.this, successQBean.getMsg());
                    // remove is called with an int, so it removes the row at that index rather
                    // than a matching object.
                    lists.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showCenterStr(NewCouponsActivity.this, successQBean.getMsg());


                }
            }
        });
    }

    private void initpopdel(final int position) {
        PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(NewCouponsActivity.this);
        builder.setTitle("删除粉丝福利");
        builder.setMessage("是否删除粉丝福利");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The ID is read from lists when the button is tapped, and the dialog closes at
                // once without waiting for the delete request.
                initdel(lists.get(position).getID(), position);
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

    private void initnoYj() {
        // Dialog built with the image from HomeStoreFragment.dialogheadimg; close only dismisses
        // it, and confirm opens the next screen.
        CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(NewCouponsActivity.this, HomeStoreFragment.dialogheadimg);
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
                // is_paypaw defaults to false, so an unset preference opens
                // ForgetPwdCheckPhoneActivity with come_from "goUpCashPledge" rather than
                // UpCashPledgeActivity.
                if ((Boolean) SPutils.getParam(NewCouponsActivity.this, "is_paypaw", false)) {
                    Intent intent = new Intent();
                    intent.setClass(NewCouponsActivity.this, UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    intent.putExtra("come_from", "goUpCashPledge");
                    startActivity(intent);
                    dialog.dismiss();

                }


            }
        });
        builde.create().show();

    }

    private void initchongzhi() {
        // Same pattern with NoCloseCashPledgeDialog; its confirm button opens
        // PartnerManagerActivity.
        NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(NewCouponsActivity.this, HomeStoreFragment.dialogheadimg);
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
                Intent intent = new Intent(App.appliction, PartnerManagerActivity.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        builde.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still tagged with this activity, so no callback touches the views
        // after destroy.
        OkGo.getInstance().cancelTag(this);
    }
}
