/*
 * Shows a paged list of the store's activities fetched from the server, and lets the user delete
 * one or start creating a new one. initpost sends the current page number with a page size of 20
 * and appends the returned items to list, which HelpRobAdapter renders. onResume and pull-down
 * reset list and number to page 1 before loading, while pull-up increments number. A long press on
 * an item whose activeStatus is "2" opens a confirm dialog whose positive button calls initdel,
 * and when the server reports success that row is removed locally. Tapping rl_check, unless
 * App.isYJ is 1, 2 or 4, chains initGetParam into initaddBBQ, which opens EstablishRobActivity
 * with the limits the server returns.
 */
package com.lanvivan.helprob.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.lanvivan.helprob.adapter.HelpRobAdapter;
import com.lanvivan.helprob.bean.BaseParamInfo;
import com.lanvivan.helprob.bean.CreateNewHelpRobBaseParam;
import com.lanvivan.helprob.bean.HelpListBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Dsec 拼团列表
 */

public class HelpRobListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.special_list_back_btn)
    ImageView specialListBackBtn;
    @Bind(R.id.special_list_toolbar)
    Toolbar specialListToolbar;
    @Bind(R.id.pull_list)
    PullToRefreshListView pullList;
    @Bind(R.id.rl_no_set)
    AutoRelativeLayout rlNoSet;
    @Bind(R.id.tv_button_name)
    TextView tvButtonName;
    @Bind(R.id.rl_check)
    AutoRelativeLayout rlCheck;

    /**
     * Current 1-based page sent as currentPage. It is reset to 1 before a full reload, raised by
     * pull-up, and rolled back by one when a request fails.
     */
    int number = 1;

    /**
     * Backing data shared with adapter. Every change to it here is followed by
     * notifyDataSetChanged, and the delete flow looks items up in it by index.
     */
    List<HelpListBean.DataBean> list = new ArrayList<>();

    HelpRobAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_help_rob_list;
    }

    @Override
    protected void initData() {
        adapter = new HelpRobAdapter(this, list);
        pullList.setAdapter(adapter);
        initPullToRefresh();

        pullList.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener's position runs one ahead of the index in list, so position - 1 is
                // used. Only items with activeStatus "2" can be deleted, and returning true
                // consumes the long press so no normal click follows.
                if (list.get(position - 1).getActiveStatus().equals("2")) {
                    initpopdel(position - 1);
                }
                return true;
            }
        });
    }

    /**
     * Builds a two-button confirm dialog for the item at the given list index. The index is
     * captured now and reused after the server answers the delete.
     */
    private void initpopdel(final int position) {

        final PCAddBankDialog.Builder builder = new PCAddBankDialog.Builder(HelpRobListActivity.this);
        builder.setTitle("删除人气拼团");
        builder.setMessage("是否删除人气拼团活动");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //删除请求
                initdel(list.get(position).getID(), position);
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
     * Asks the server to delete the activity assistid for the stored uid. When the server reports
     * "True", the row at position is removed and the list is hidden if it becomes empty. The
     * server message is toasted in both cases.
     */
    private void initdel(String assistid, final int position) {
        OkGo.post("http://api.shop-service.example/api/V020702/Shop/AssistActive/deleteAssist")//
                .tag(this)//
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("assistid", assistid)
                .execute(new DialogCallback<SuccessQBean>(this) {
                    @Override
                    public void onSuccess(SuccessQBean successQBean, Call call, Response response) {
                        // The literal is on the left, so a null success value counts as failure
                        // rather than throwing. The comparison is case-sensitive, so "true" also
                        // fails.
                        if ("True".equals(successQBean.getSuccess())) {
                            list.remove(position);
                            adapter.notifyDataSetChanged();

                            if (list.size() < 1) {
                                pullList.setVisibility(View.GONE);
                            } else {
                                pullList.setVisibility(View.VISIBLE);
                            }

                            ToastUtil.showCenterStr(HelpRobListActivity.this, successQBean.getMsg());

                        } else {
                            ToastUtil.showCenterStr(HelpRobListActivity.this, successQBean.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the list and resetting number to 1 first makes each return to this screen, for
        // example back from EstablishRobActivity, reload page 1 instead of appending duplicates.
        list.clear();
        adapter.notifyDataSetChanged();
        number = 1;
        initpost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder; those fields stay null until
        // this call runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.special_list_back_btn, R.id.rl_check})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.special_list_back_btn:
                finish();
                break;
            case R.id.rl_check:

                // Values 1, 2 and 4 of App.isYJ all show the same toast and stop there. Any other
                // value starts the creation check.
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 2) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 4) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    initGetParam();
                }


                break;
        }
    }


    /**
     * Fetches the effective-days setting and, when it is present and non-empty, passes it to
     * initaddBBQ as an int. Integer.valueOf throws on text that is not a whole number: "7" becomes
     * 7, but "7d" fails.
     */
    private void initGetParam() {
        OkGo.post("http://api.shop-service.example/api/V020702/Shop/Coupon/CouponEffectiveDays")//
                .tag(this)//

                .execute(new DialogCallback<BaseParamInfo>(this) {
                    @Override
                    public void onSuccess(BaseParamInfo baseParamInfo, Call call, Response response) {
                        if ("True".equals(baseParamInfo.getSuccess())) {
                            if (baseParamInfo.getData().getEffectiveDays() != null && !"".equals(baseParamInfo.getData().getEffectiveDays())) {
                                initaddBBQ(Integer.valueOf(baseParamInfo.getData().getEffectiveDays()));
                            } else {
                                ToastUtil.shortShowStr(HelpRobListActivity.this, baseParamInfo.getMsg());
                            }

                        } else {
                            ToastUtil.shortShowStr(HelpRobListActivity.this, baseParamInfo.getMsg());
                        }
                    }
                });
    }


    /**
     * Shows a dialog whose confirm button opens UpCashPledgeActivity when the is_paypaw preference
     * is true. Otherwise it opens ForgetPwdCheckPhoneActivity with come_from set to
     * goUpCashPledge.
     */
    private void initnoYj() {
        CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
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
                if ((Boolean) SPutils.getParam(HelpRobListActivity.this, "is_paypaw", false)) {
                    Intent intent = new Intent();
                    intent.setClass(HelpRobListActivity.this, UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    intent.putExtra("come_from", "goUpCashPledge");
                    HelpRobListActivity.this.startActivity(intent);
                    dialog.dismiss();
                }

            }
        });
        builde.create().show();
    }

    /**
     * Shows a dialog whose confirm button opens PartnerManagerActivity; its close button only
     * dismisses the dialog.
     */
    private void initchongzhi() {
        NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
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


    private void initPullToRefresh() {
        // BOTH enables pull-down refresh and pull-up paging. Only the end (pull-up) labels are
        // customised below; the start labels keep the library defaults.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        pullList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        pullList.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");
        pullList.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        list.clear();
        adapter.notifyDataSetChanged();
        number = 1;
        initpost();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Requests the next page: with pages 1 and 2 already shown, number becomes 3. onError
        // undoes the increment so a later pull-up retries the same page.
        number = number + 1;
        initpost();
    }

    private void initpost() {

        OkGo.post("http://api.shop-service.example/api/V020702/Shop/AssistActive/GetAssistActiveList")//
                .tag(this)//
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", number + "")
                .params("pageSize", 20)
                .execute(new DialogCallback<HelpListBean>(this) {
                    @Override
                    public void onSuccess(HelpListBean helpListBean, Call call, Response response) {
                        if ("True".equals(helpListBean.getSuccess())) {

                            // Items are appended, so any caller wanting a fresh list must clear it
                            // first, as onResume and onPullDownToRefresh do.
                            list.addAll(helpListBean.getData());
                            Log.d("abcde", "list.size " + list.size());
                            adapter.notifyDataSetChanged();

                            // An empty result hides the list and switches the button label; a
                            // non-empty result shows the list with the other label.
                            if (list.size() > 0) {
                                pullList.setVisibility(View.VISIBLE);
                                tvButtonName.setText("新建");
                            } else {
                                pullList.setVisibility(View.GONE);
                                tvButtonName.setText("创建");
                            }

                            // The refresh indicator is reset only if a pull gesture started it, so
                            // loads triggered from onResume leave it untouched.
                            if (pullList.isRefreshing()) {
                                pullList.setRefreshing(false);
                                pullList.onRefreshComplete();
                            }
                        } else {
                            ToastUtil.showCenterStr(HelpRobListActivity.this, "加载失败");
                            if (pullList.isRefreshing()) {
                                pullList.setRefreshing(false);
                                pullList.onRefreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Rolling back keeps number at the last page that loaded, for example 3
                        // back to 2, but never drops it below 1.
                        if (number > 1) {
                            number -= 1;
                        }
                        if (pullList.isRefreshing()) {
                            pullList.setRefreshing(false);
                            pullList.onRefreshComplete();
                        }
                    }
                });
    }


    private void initaddBBQ(final int minDays) {
        OkGo.post("http://api.shop-service.example/api/V020702/Shop/AssistActive/verifyAddAssist")//
                .tag(this)//
                .params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new DialogCallback<CreateNewHelpRobBaseParam>(this) {
                    @Override
                    public void onSuccess(CreateNewHelpRobBaseParam createNewHelpRobBaseParam, Call call, Response response) {
                        // On success, the server's limits are passed to EstablishRobActivity as
                        // extras, together with minDays from initGetParam. shopType carries the
                        // whole data object rather than a single field.
                        if ("True".equals(createNewHelpRobBaseParam.getSuccess())) {
                            Intent intent = new Intent(HelpRobListActivity.this, EstablishRobActivity.class);

                            intent.putExtra("endtime", createNewHelpRobBaseParam.getData().getEndTime());
                            intent.putExtra("perDayMinNum", Integer.valueOf(createNewHelpRobBaseParam.getData().getAwardNumMinCount()));
                            intent.putExtra("continueMinDays", createNewHelpRobBaseParam.getData().getDaysMinLimit());
                            intent.putExtra("continueMaxDays", createNewHelpRobBaseParam.getData().getDaysMaxLimit());
                            intent.putExtra("shopType", createNewHelpRobBaseParam.getData());
                            intent.putExtra("minDays", minDays);
                            startActivity(intent);
                        } else {
                            ToastUtil.showCenterStr(HelpRobListActivity.this, createNewHelpRobBaseParam.getMsg());
                        }
                    }
                });
    }

    /**
     * Cancelling here keeps responses to the list, delete and creation requests from reaching
     * views of an activity that is already destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除当前Activity所有的请求
        OkGo.getInstance().cancelTag(this);
    }
}
