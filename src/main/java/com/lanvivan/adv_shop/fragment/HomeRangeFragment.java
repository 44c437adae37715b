/*
 * Shows the shop's paged list of circle entries under a header with publishing quota, publish
 * count and read count, and runs a voucher-use flow on top of it. initassociation posts one page
 * request, and its callback fills the header from the first page, appends rows to shequnlist
 * (which the adapter reads directly) and stops the refresh spinners. Pull-to-refresh, onStart,
 * EventBus reload events and a successful voucher use all reset pag to 1 and clear the list first.
 * Load-more, whether from the footer or from scrolling near the end, increments pag under the
 * isLoadingMore guard. A voucher event opens a popup whose confirm button leads to a
 * payment-password popup, then VerifyPayPass, then postuser, which reloads page 1 on success.
 * EventBus registration happens in initView and is undone in onDestroy.
 */
package com.lanvivan.adv_shop.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.adv_shop.activity.CreateNewAdvActivity;
import com.lanvivan.adv_shop.activity.DetailsActivity;
import com.lanvivan.adv_shop.activity.LifeBillActivity;
import com.lanvivan.adv_shop.adapter.HomeRangeAdapter;
import com.lanvivan.adv_shop.bean.AdvLife;
import com.lanvivan.adv_shop.bean.AdvShequn;
import com.lanvivan.adv_shop.bean.DDBean;
import com.lanvivan.adv_shop.bean.LifeRangeSocetInfo;
import com.lanvivan.adv_shop.bean.NoReadMsg;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.app.ConvertDouble;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.LoadingDialog;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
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
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own View.OnClickListener, and the same onClick also receives the clicks forwarded by
 * the view binder.
 */
public class HomeRangeFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rl_nofound)
    AutoRelativeLayout rlNofound;
    @Bind(R.id.iv_question)
    ImageView ivQuestion;
    @Bind(R.id.finish_btn_iv2)
    ImageView mBackBtn2;
    @Bind(R.id.tv_mingxi)
    TextView tvMingxi;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_gongfa)
    TextView tvGongfa;
    @Bind(R.id.tv_leiji)
    TextView tvLeiji;
    @Bind(R.id.create_new_adv_btn)
    AutoRelativeLayout mNewCreateAdv;
    @Bind(R.id.ll_jihuo)
    AutoLinearLayout llJihuo;
    @Bind(R.id.tv_lianxi)
    TextView tvLianxi;
    @Bind(R.id.rl_weijihuo)
    AutoRelativeLayout rlWeijihuo;
    /**
     * Bound view used as the anchor when the voucher and password popups are shown at the bottom
     * of the window.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.all_father)
    AutoLinearLayout allFather;
    @Bind(R.id.life_range_end_time_tv)
    TextView mEndTimeTv;
    @Bind(R.id.all_life_range_lv)
    RecyclerView allLifeRangeLv;
    @Bind(R.id.finish_btn_iv)
    ImageView mBackBtn;
    @Bind(R.id.srf)
    SmartRefreshLayout srf;


    private LoadingDialog loadingDialog;
    private RelativeLayout rlfather;
    /**
     * Current page number, 1-based. Refreshes reset it to 1, and load-more increments it before
     * requesting. A failed load-more decrements it back, so the next load-more asks for the same
     * page again.
     */
    private int pag = 1;
    HomeRangeAdapter adapter;
    /**
     * Help markup taken from the latest first-page response and shown by the question icon in a
     * WebView dialog. It stays empty until a first page arrives.
     */
    private String html = "";
    /**
     * Voucher id from a type-14 DDBean event, used by the yellow popup's confirm button.
     */
    String yid;
    /**
     * Voucher id from a type-13 DDBean event, used by the pop_kuang popup's confirm button.
     */
    String id;
    /**
     * Sent as the type parameter of UseBonusVoucher: "2" after a type-13 event, "1" after a
     * type-14 event.
     */
    String type1;
    /**
     * Sent as isUse: "1" when the popup's checkbox was checked at confirm time, otherwise "0".
     */
    String isUser;
    AlertDialog dialog;
    private PopupWindow mFirstPOPWindow;
    private DecimalFormat df;
    private PopupWindow popYellow;
    View pwdpopview;
    private TextView mNewMsgTv;
    private int notReadMsg;
    WebView ll_dialog_wallet;
    ImageView rv_wallet_close;
    List<AdvLife.DataBean.CircleInfoBean> list = new ArrayList<>();
    /**
     * Backing list handed to HomeRangeAdapter. It is cleared and filled in place so the adapter
     * keeps the same reference, and each change is followed by notifyDataSetChanged.
     */
    List<AdvShequn.DataBean.CircleInfoBean> shequnlist = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * False while the fragment is hidden. Page responses that arrive then are dropped before any
     * view, list, spinner or dialog update.
     */
    private boolean isShow = true;

    /**
     * Current payment-password popup. It is rebuilt for every voucher confirm and set to null
     * after it closes through the close icon or a verified password.
     */
    private PopupWindow popupWindowpwd = null;

    /**
     * Once-per-instance flags for the expiry toast in onStart, one each for App.isYJ values 1, 2
     * and 4.
     */
    private boolean isKuang = true;
    private boolean isKuang1 = true;
    private boolean isKuang2 = true;
    private PasswordEditText pet_pwd;
    private CustomerKeyboard ckb_pwd;
    private TextView pay_pwd_forget_pwd;
    private LinearLayout prb_pwd;
    private LinearLayout pwd_pwd;
    private ImageView ivWalletClose1;


    @Override
    public int getLayout() {
        return R.layout.fragment_homerange;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {


    }

    @Override
    public void initData() {

        // onStart and both request callbacks null-check loadingDialog, so they tolerate this not
        // having run yet.
        loadingDialog = new LoadingDialog.Builde(getContext()).create();

    }


    @Override
    public void initView() {

        // Registers the onEventMainThread overloads below as EventBus subscribers, delivered on
        // the main thread. The matching unregister is in onDestroy rather than onDestroyView.
        EventBus.getDefault().register(this);

        // Formats money with up to two decimals and no trailing zeros: 10.0 gives "10", 2.5 gives
        // "2.5" and 3.456 gives "3.46".
        df = new DecimalFormat("##.##");

        // Looked up in the host activity's layout rather than this fragment's, so it is found only
        // when the activity provides that id.
        mNewMsgTv = (TextView) getActivity().findViewById(R.id.association_msg_hint_tv);


        // These creators are static on SmartRefreshLayout, so they set the default header and
        // footer for refresh layouts in general, not only for srf. The header creator also applies
        // the primary colors to the layout it is created for.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                layout.setPrimaryColorsId(R.color.pickerview_bg_topbar, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        // Load-more stays enabled even when the rows do not fill the screen, so a short first page
        // can still be extended. autoRefresh starts a refresh whose listener is attached further
        // down.
        srf.setEnableLoadmore(true);
        srf.setEnableLoadmoreWhenContentNotFull(true);
        srf.autoRefresh();
        // Rows default to full width and content height. onLayoutChildren catches
        // IndexOutOfBoundsException, so an out-of-range position during layout only prints a stack
        // trace; such a position can appear while shequnlist is being cleared and refilled in
        // place.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                //子项默认宽度填满、高度自适应
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return params;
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
        allLifeRangeLv.setLayoutManager(layoutManager);
        // The adapter reads shequnlist directly, so the list is never replaced, only cleared and
        // added to.
        adapter = new HomeRangeAdapter(getActivity(), shequnlist);
        allLifeRangeLv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeRangeAdapter.onItemClickListener() {
            @Override
            public void onItem(int pos) {
                // When App.isYJ is 1, a tap only shows the expiry toast. Any other value opens
                // DetailsActivity with the row's ID as the "cid" string extra.
                if (App.isYJ == 1) {
                    ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    Intent intent = new Intent(getContext(), DetailsActivity.class);
                    intent.putExtra("cid", shequnlist.get(pos).getID() + "");
                    startActivity(intent);
                }

            }
        });
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载
                if (isLoadingMore) {
                    return;
                }
                isLoadingMore = true;
                // The page is advanced before the request. After a refresh pag is 1, so the first
                // load-more asks for currentPage 2.
                pag++;
                initassociation(pag, "2");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                shequnlist.clear();
                adapter.notifyDataSetChanged();
                pag = 1;

                // Flag "1" marks a first-page request and is not gated by isLoadingMore, so a
                // refresh can overlap a pending load-more.
                initassociation(pag, "1");
            }
        });

        //上拉加载
        allLifeRangeLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when scrolling down with the last visible row within five of the end. With
                // 10 rows, position 5 is the first that qualifies (5 >= 10 - 5), and a dy of 0 or
                // less never triggers.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount - 5 && dy > 0) {

                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        pag++;
                        initassociation(pag, "2");
                    }
                }


            }

        });


    }

    /**
     * Load-more guard, set by both load-more triggers and cleared in initassociation's onAfter for
     * flag "2".
     */
    private boolean isLoadingMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by BaseFragment is bound here, and the @Bind fields stay null until
        // this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start shows the loading dialog and reloads page 1 from scratch, so returning from
        // another screen refreshes the quota and the list.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        shequnlist.clear();
        adapter.notifyDataSetChanged();
        pag = 1;
        initassociation(pag, "1");

        // Each expiry status has its own flag, so the toast appears at most once per status per
        // fragment instance. Values other than 1, 2 and 4 show nothing.
        if (App.isYJ == 1) {  //过期提示
            if (isKuang) {
                ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                isKuang = false;
            }

        } else {
            if (App.isYJ == 2) {
                if (isKuang1) {
                    ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                    isKuang1 = false;
                }
            } else {
                if (App.isYJ == 4) {

                    if (isKuang2) {
                        ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                        isKuang2 = false;
                    }
                }

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels requests tagged with this fragment. onDestroyView does the same when the view is
        // torn down.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound field is null, which is why the network callbacks check fields
        // such as tvMoney and srf before touching them.
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isShow mirrors visibility, so a response arriving while hidden is ignored by
        // initassociation's success handler.
        isShow = !hidden;

    }


    /**
     * Handles the six clickable views by branching on view id. The two back buttons both finish
     * the host activity.
     */
    @OnClick({R.id.tv_lianxi, R.id.finish_btn_iv, R.id.finish_btn_iv2, R.id.tv_mingxi, R.id.create_new_adv_btn, R.id.iv_question})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_question:
                // Shows the latest help markup with an empty title.
                DialogInit(html, "");
                break;
            case R.id.finish_btn_iv2:
                //返回
                getActivity().finish();


                break;
            case R.id.tv_mingxi:


                startActivity(new Intent(getActivity(), LifeBillActivity.class));

                break;

            case R.id.create_new_adv_btn:
                //进入发布页

                if (App.isYJ == 1) {  //过期提示
                    ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    if (App.isYJ == 2) {
                        ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                    } else {
                        if (App.isYJ == 4) {
                            ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                        } else {

                            if ((boolean) SPutils.getParam(getActivity(), "is_paypaw", false) == true) {

                                // Empty quota text, as before the first page has loaded, counts as
                                // no quota.
                                if (TextUtils.isEmpty(tvMoney.getText().toString()) == false) {
                                    if (Double.valueOf(tvMoney.getText().toString()) >= 1) {
                                        startActivity(new Intent(getActivity(), CreateNewAdvActivity.class));
                                    } else {
                                        ToastUtil.shortShowStr(getContext(), "您暂无发布条数，请先进行充值");
                                    }
                                } else {


                                    ToastUtil.shortShowStr(getContext(), "您暂无发布条数，请先进行充值");
                                }


                            } else {//----------------------------是否需要输入支付密码

                                Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);

                                startActivity(intent);

                            }

                        }

                    }

                }


                break;
            case R.id.finish_btn_iv:
                //返回

                getActivity().finish();

                break;
            case R.id.tv_lianxi:

                // Only App.isYJ 4 opens PartnerManagerActivity. Values 1 and 2 show the expiry
                // toast, and any other value does nothing.
                if (App.isYJ == 1) {  //过期提示
                    ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    if (App.isYJ == 2) {
                        ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
                    } else {
                        if (App.isYJ == 4) {
                            startActivity(new Intent(getContext(), PartnerManagerActivity.class));
                        }

                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows html in a WebView inside a non-cancelable dialog that closes only through its close
     * icon. The markup is wrapped in a head carrying a right-padding style and followed by title
     * as a styled paragraph. The dialog and both views are stored in fields and replaced on each
     * call.
     */
    public void DialogInit(String html, String title) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_mine_wallet, null);
        rv_wallet_close = (ImageView) view.findViewById(R.id.rv_wallet_close);
        ll_dialog_wallet = (WebView) view.findViewById(R.id.wv_dialog_wallet);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(view);
        dialog = builder.show();
        //监听关闭按钮，点击关闭则对话框消失
        rv_wallet_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // 使用WebView组件显示网页内容
        ll_dialog_wallet.loadDataWithBaseURL("about:blank", "<html><head><style type=\"text/css\">body{padding-right: 20px;}</style></head>" + html + "<p style=\"color:#3fd4c1;font-size:13px;margin-top:0px;padding-top:0px;margin-left:25px;\">" + title + "</p>", "text/html", "utf-8", null);
    }


    /**
     * Requests one page of 10 circle entries. The pag parameter shadows the field, and the
     * callbacks use it to tell which page this response belongs to. flag is sent as IsFristReq and
     * decides whether onAfter releases isLoadingMore. The tag lets onDestroy and onDestroyView
     * cancel the request.
     */
    private void initassociation(int pag, String flag) {

        String url = "http://api.shop.example/api/V020702/Shop/LifeCircle/GetSQShopLifeCircleIndex";
        OkGo.<AdvShequn>post(url)//
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", "") + "")
                .params("IsFristReq", flag + "")
                .params("currentPage", pag + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<AdvShequn>() {
                    @Override
                    public void onSuccess(AdvShequn advShequn, Call call, Response response) {

                        if (isShow == false) {
                            return;
                        }

                        // Success is the exact string "True". Anything else only stops the
                        // spinners and dismisses the loading dialog.
                        if (advShequn.getSuccess().equals("True")) {

                            // IsJH 2 shows llJihuo and hides rlWeijihuo, 1 does the reverse, and
                            // other values leave both as they were.
                            if (advShequn.getData().getIsJH() == 2) {

                                if (llJihuo != null) {
                                    llJihuo.setVisibility(View.VISIBLE);
                                }
                                if (rlWeijihuo != null) {
                                    rlWeijihuo.setVisibility(View.GONE);
                                }

                            } else if (advShequn.getData().getIsJH() == 1) {

                                if (llJihuo != null) {
                                    llJihuo.setVisibility(View.GONE);
                                }
                                if (rlWeijihuo != null) {
                                    rlWeijihuo.setVisibility(View.VISIBLE);
                                }

                            }

                            // Both branches do the same thing: the first WdCount entry is stored
                            // and posted as a NoReadMsg, so a count of 0 is broadcast too. The
                            // list needs at least one element for get(0).
                            if (advShequn.getData().getWdCount().get(0).getWdCount() > 0) {
                                //有未读消息
                                notReadMsg = advShequn.getData().getWdCount().get(0).getWdCount();
                                EventBus.getDefault().post(new NoReadMsg("noread", advShequn.getData().getWdCount().get(0).getWdCount() + ""));
                            } else {
                                notReadMsg = advShequn.getData().getWdCount().get(0).getWdCount();
                                EventBus.getDefault().post(new NoReadMsg("noread", advShequn.getData().getWdCount().get(0).getWdCount() + ""));
                            }
                            // Only a first page with a non-empty HeadInfo updates the header, the
                            // help text, the end time and the empty-state view. Every other
                            // response just appends its rows.
                            if (pag == 1 && advShequn.getData().getHeadInfo().size() > 0) {
                                shequnlist.clear();

                                if (tvMoney != null) {
                                    // SurplusNum goes through ConvertDouble before display.
                                    // onClick later parses this text for the at-least-1 publishing
                                    // check.
                                    tvMoney.setText(ConvertDouble.getDouble(Double.valueOf(advShequn.getData().getHeadInfo().get(0).getSurplusNum())) + "");
                                }
                                if (tvGongfa != null) {
                                    tvGongfa.setText("已发布" + advShequn.getData().getHeadInfo().get(0).getPubCount() + "条");
                                }
                                if (tvLeiji != null) {
                                    tvLeiji.setText(advShequn.getData().getHeadInfo().get(0).getReadCount() + "已读用户");
                                }

                                html = advShequn.getData().getHelpInfo();

                                // The end-time label shows only when EndTime is non-null and
                                // non-empty, formatted by StringUtils.dealLifeRangeTime.
                                if (advShequn.getData().getHeadInfo().get(0).getEndTime() != null && !"".equals(advShequn.getData().getHeadInfo().get(0).getEndTime())) {
                                    if (mEndTimeTv != null) {
                                        mEndTimeTv.setVisibility(View.VISIBLE);
                                        mEndTimeTv.setText("截止至" + StringUtils.dealLifeRangeTime(advShequn.getData().getHeadInfo().get(0).getEndTime()));
                                    }
                                } else {
                                    mEndTimeTv.setVisibility(View.GONE);
                                }

                                shequnlist.addAll(advShequn.getData().getCircleInfo());
                                adapter.notifyDataSetChanged();
                                // The empty-state view is decided from the first page only, so
                                // later pages never show or hide it.
                                if (shequnlist.size() == 0) {
                                    if (rlNofound != null) {
                                        rlNofound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (rlNofound != null) {
                                        rlNofound.setVisibility(View.GONE);
                                    }
                                }


                            } else {

                                shequnlist.addAll(advShequn.getData().getCircleInfo());
                                adapter.notifyDataSetChanged();
                            }

                            // Both spinners are finished whichever gesture started the request,
                            // because the same callback serves refresh and load-more.
                            if (srf != null && srf.isRefreshing()) {
                                srf.finishRefresh();

                            }
                            if (srf != null && srf.isEnableLoadmore()) {
                                srf.finishLoadmore();
                            }
                        } else {
                            if (srf != null && srf.isRefreshing()) {
                                srf.finishRefresh();
                            }
                            if (srf != null && srf.isEnableLoadmore()) {
                                srf.finishLoadmore();
                            }

                        }
                        // Closes the dialog opened in onStart once a response has been handled.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Rolls the page back only for a failed load-more whose page is still
                        // current. If pag is 3 and the request for page 3 fails, it becomes 2, so
                        // the next load-more retries page 3. If a refresh has already reset pag to
                        // 1, it is left alone.
                        if (pag > 1 && HomeRangeFragment.this.pag == pag) {
                            HomeRangeFragment.this.pag--;
                        }
                        if (srf != null && srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        if (srf != null && srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAfter(AdvShequn advShequn, Exception e) {
                        // onAfter runs after both success and error, so the load-more guard is
                        // always released. Refresh requests never set it and leave it untouched.
                        super.onAfter(advShequn, e);
                        if ("2".equals(flag)) {
                            isLoadingMore = false;
                        }
                    }
                });
    }


    public void onEventMainThread(Integer type) {

        // REFRESH and RHOMERANGE both clear the list and reload page 1. Other integers are
        // ignored.
        if (type == Constant.REFRESH) {
            shequnlist.clear();
            adapter.notifyDataSetChanged();
            pag = 1;
            initassociation(pag, "1");

        } else {
            if (type == Constant.RHOMERANGE) {
                shequnlist.clear();
                adapter.notifyDataSetChanged();
                pag = 1;
                initassociation(pag, "1");
            }
        }
    }

    //使用红包
    public void onEventMainThread(DDBean type) {

        // Type 13 stores the voucher as id with type1 "2" and opens the pop_kuang popup. Type 14
        // stores it as yid with type1 "1" and opens the pop_yellow popup. Other types do nothing.
        if (type.getType() == 13) {
            id = type.getId();
            type1 = "2";
            initpop(type.getZhi(), type.getJiang());
        } else if (type.getType() == 14) {
            yid = type.getId();
            type1 = "1";
            inityello(type.getZhi(), type.getJiang());
        }
    }


    public void onEventMainThread(LifeRangeSocetInfo type) {

        // Updates the unread count of each row whose ID equals the event's LCID, then refreshes
        // the whole list once.
        for (int i = 0; i < shequnlist.size(); i++) {

            if (shequnlist.get(i).getID().equals(type.getLCID())) {

                shequnlist.get(i).setNoReadCount(type.getTotalNoRead());
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Builds a full-screen, focusable popup offering the voucher, with amounts formatted by df.
     * The checkbox switches between the combined amount and zhi alone. For example, zhi 100 and
     * jiang 20 show "120元" with the reward row when checked, and "100元" with the reward row and
     * divider hidden when unchecked.
     */
    private void initpop(double zhi, double jiang) {


        View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_kuang, null);
        mFirstPOPWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mFirstPOPWindow.setTouchable(true);
        mFirstPOPWindow.setOutsideTouchable(true);
        mFirstPOPWindow.setFocusable(true);
        // An empty background drawable lets the popup react to outside touches and back presses on
        // platform versions that need a background for that.
        mFirstPOPWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView popupwindow_send_voucher_rule = (TextView) contentView.findViewById(R.id.popupwindow_send_voucher_rule);
        TextView tvjiangli = (TextView) contentView.findViewById(R.id.tv_jiangli);
        CheckBox cb_you = (CheckBox) contentView.findViewById(R.id.cb_you);
        TextView tv_time = (TextView) contentView.findViewById(R.id.tv_time);
        TextView popupwindow_send_voucher_num = (TextView) contentView.findViewById(R.id.popupwindow_send_voucher_num);
        RelativeLayout rlfather = (RelativeLayout) contentView.findViewById(R.id.rl_father);
        TextView tvshiji = (TextView) contentView.findViewById(R.id.tv_zhi_title);
        TextView tvsjmoney = (TextView) contentView.findViewById(R.id.tv_zhi);
        Button popupwindow_send_voucher = (Button) contentView.findViewById(R.id.send_voucher_popupwindow_confirm);
        ImageView send_close_popupwindow = (ImageView) contentView.findViewById(R.id.send_close_popupwindow);
        View line = contentView.findViewById(R.id.view_line);


        // The initial texts and colors match the checked branch of the listener below.
        popupwindow_send_voucher_rule.setText(df.format(zhi + jiang) + "元");


        tvjiangli.setTextColor(Color.parseColor("#3fd4c1"));
        tv_time.setText("满" + df.format(zhi) + "元赠送" + df.format(jiang) + "元");

        rlfather.setVisibility(View.VISIBLE);
        popupwindow_send_voucher_num.setText(df.format(jiang) + "元");

        tvshiji.setTextColor(Color.parseColor("#3fd4c1"));
        tvsjmoney.setTextColor(Color.parseColor("#3fd4c1"));
        tvsjmoney.setText(df.format(zhi) + "元");
        cb_you.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {

                    tv_time.setTextColor(Color.parseColor("#3fd4c1"));
                    tvjiangli.setTextColor(Color.parseColor("#3fd4c1"));
                    tv_time.setText("满" + df.format(zhi) + "元赠送" + df.format(jiang) + "元");

                    rlfather.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    popupwindow_send_voucher_num.setText(df.format(jiang) + "元");
                    popupwindow_send_voucher_rule.setText(df.format(zhi + jiang) + "元");
                    tvshiji.setTextColor(Color.parseColor("#3fd4c1"));
                    tvsjmoney.setTextColor(Color.parseColor("#3fd4c1"));
                    tvsjmoney.setText(df.format(zhi) + "元");
                } else {

                    popupwindow_send_voucher_rule.setText(df.format(zhi) + "元");
                    tv_time.setTextColor(Color.parseColor("#DCDCDC"));
                    tvjiangli.setTextColor(Color.parseColor("#727272"));
                    tv_time.setText("满" + df.format(jiang) + "元赠送" + df.format(zhi) + "元");

                    rlfather.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    tvshiji.setTextColor(Color.parseColor("#727272"));
                    tvsjmoney.setText(df.format(zhi) + "元");
                    tvsjmoney.setTextColor(Color.parseColor("#727272"));


                }

            }
        });

        popupwindow_send_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //确定

                if ((boolean) SPutils.getParam(getActivity(), "is_paypaw", false) == true) {
                    // getPwdPopupWindow must run first because it assigns popupWindowpwd, which is
                    // shown right after. isUser captures the checkbox state at this moment for
                    // postuser.
                    getPwdPopupWindow(1, id);
                    //id 是红包的id 确认使用 传2
                    if (cb_you.isChecked()) {
                        isUser = "1";
                    } else {
                        isUser = "0";
                    }
                    // HomeRangeFragment.this.view is needed because the click parameter named view
                    // shadows the field.
                    popupWindowpwd.showAtLocation(HomeRangeFragment.this.view, Gravity.BOTTOM, 0, 0);
                    mFirstPOPWindow.dismiss();

                } else {//----------------------------是否需要输入支付密码

                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);

                    startActivity(intent);

                }
            }
        });
        send_close_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirstPOPWindow.dismiss();
            }
        });


        // Here view is the fragment's bound field, used only as the anchor for the window.
        mFirstPOPWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same structure as initpop, built on the pop_yellow layout for the type-14 voucher. With zhi
     * 100 and jiang 20, the checked state shows "120元" and "100元", and the unchecked state shows
     * "20元" in both places. Unlike initpop, confirming leaves this popup open until postuser
     * succeeds.
     */
    private void inityello(double zhi, double jiang) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_yellow, null);
        popYellow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popYellow.setTouchable(true);
        popYellow.setOutsideTouchable(true);
        popYellow.setFocusable(true);
        popYellow.setBackgroundDrawable(new BitmapDrawable());
        TextView popupwindow_send_voucher_rule = (TextView) contentView.findViewById(R.id.popupwindow_send_voucher_rule);
        TextView tvjiangli = (TextView) contentView.findViewById(R.id.tv_jiangli);
        CheckBox cb_you = (CheckBox) contentView.findViewById(R.id.cb_you);
        TextView tv_time = (TextView) contentView.findViewById(R.id.tv_time);
        TextView popupwindow_send_voucher_num = (TextView) contentView.findViewById(R.id.popupwindow_send_voucher_num);
        RelativeLayout rlfather = (RelativeLayout) contentView.findViewById(R.id.rl_father);
        TextView tvshiji = (TextView) contentView.findViewById(R.id.tv_zhi_title);
        TextView tvsjmoney = (TextView) contentView.findViewById(R.id.tv_zhi);
        Button popupwindow_send_voucher = (Button) contentView.findViewById(R.id.send_voucher_popupwindow_confirm);
        ImageView send_close_popupwindow = (ImageView) contentView.findViewById(R.id.send_close_popupwindow);
        View line = contentView.findViewById(R.id.view);

        popupwindow_send_voucher_rule.setText(df.format(zhi + jiang) + "元");


        tvjiangli.setTextColor(Color.parseColor("#3fd4c1"));
        tv_time.setText(df.format(jiang) + "元现金抵用券");

        rlfather.setVisibility(View.VISIBLE);
        popupwindow_send_voucher_num.setText(df.format(jiang) + "元");

        tvshiji.setTextColor(Color.parseColor("#3fd4c1"));
        tvsjmoney.setTextColor(Color.parseColor("#3fd4c1"));
        tvsjmoney.setText(df.format(zhi) + "元");
        cb_you.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {

                    tv_time.setTextColor(Color.parseColor("#3fd4c1"));
                    tvjiangli.setTextColor(Color.parseColor("#3fd4c1"));
                    tv_time.setText(df.format(jiang) + "元现金抵用券");

                    rlfather.setVisibility(View.VISIBLE);
                    popupwindow_send_voucher_num.setText(df.format(jiang) + "元");
                    popupwindow_send_voucher_rule.setText(df.format(zhi + jiang) + "元");
                    tvshiji.setTextColor(Color.parseColor("#3fd4c1"));
                    tvsjmoney.setTextColor(Color.parseColor("#3fd4c1"));
                    tvsjmoney.setText(df.format(zhi) + "元");
                    line.setVisibility(View.VISIBLE);
                } else {

                    popupwindow_send_voucher_rule.setText(df.format(jiang) + "元");
                    tv_time.setTextColor(Color.parseColor("#DCDCDC"));
                    tvjiangli.setTextColor(Color.parseColor("#727272"));
                    tv_time.setText(df.format(jiang) + "元现金抵用券");

                    rlfather.setVisibility(View.GONE);
                    tvshiji.setTextColor(Color.parseColor("#727272"));
                    tvsjmoney.setText(df.format(jiang) + "元");
                    tvsjmoney.setTextColor(Color.parseColor("#727272"));
                    line.setVisibility(View.GONE);
                }

            }
        });
        send_close_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popYellow.dismiss();
            }
        });


        popupwindow_send_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //确定

                if ((boolean) SPutils.getParam(getActivity(), "is_paypaw", false) == true) {
                    getPwdPopupWindow(1, yid);
                    if (cb_you.isChecked()) {
                        isUser = "1";
                    } else {
                        isUser = "0";
                    }
                    popupWindowpwd.showAtLocation(HomeRangeFragment.this.view, Gravity.BOTTOM, 0, 0);

                } else {//----------------------------是否需要输入支付密码

                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);

                    startActivity(intent);

                }
            }
        });
        popYellow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Dismisses any password popup still held before building a new one, so popupWindowpwd always
     * refers to the newest.
     */
    private void getPwdPopupWindow(int dingdanbianhao, String yhqid) {
        if (popupWindowpwd != null) {

            popupWindowpwd.dismiss();

        }
        initPwdPopuptWindow(dingdanbianhao, yhqid);
    }


    /**
     * 密码弹窗
     */
    public void initPwdPopuptWindow(int dingdanbianhao, String yhqid) {
        // 获取自定义布局文件的视图
        pwdpopview = getActivity().getLayoutInflater().inflate(R.layout.pop_mine_bank_pwd, null, false);
        // 创建PopupWindow实例
        popupWindowpwd = new PopupWindow(pwdpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        /**
         *PopWindow里面的点击事件
         */
        PopPwdViewInit(pwdpopview, dingdanbianhao, yhqid);

    }

    /**
     * 密码弹窗相关事件的初始设置
     */

    public void PopPwdViewInit(View view, int dingdanbianhao, String yhqid) {

        // These fields are overwritten each time a password popup is built, so the listeners and
        // initDialog act on the latest one.
        ivWalletClose1 = (ImageView) view.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) view.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) view.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) view.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd = (LinearLayout) view.findViewById(R.id.prb_pwd);
        pwd_pwd = (LinearLayout) view.findViewById(R.id.pwd_pwd);
        rlfather = (RelativeLayout) view.findViewById(R.id.rl_father);
        // 设置按钮的点击事件
        ivWalletClose1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
//隐藏popupwindow
                if (popupWindowpwd != null && popupWindowpwd.isShowing()) {

                    // Resets the panels for the next entry and clears the reference, so
                    // getPwdPopupWindow does not dismiss it again.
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

                //忘记密码

                Intent intent = new Intent(getActivity(), ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                // Clears the typed digits and restores the input panel before dismissing, leaving
                // popupWindowpwd non-null.
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                popupWindowpwd.dismiss();
            }

        });


        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {

                // Swaps the input panel for the progress panel while VerifyPayPass checks the full
                // password against the user's uid.
                prb_pwd.setVisibility(View.VISIBLE);
                pwd_pwd.setVisibility(View.GONE);

                OkGo.<IsRegisterInfo>post("https://api.shop.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                        .tag(this)
                        .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                        .params("TradePass", password)
                        .execute(new JsonCallback<IsRegisterInfo>() {
                            @Override
                            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                                prb_pwd.setVisibility(View.GONE);


                                if (isRegisterInfo.getSuccess().equals("True")) {

                                    // A verified password is reused as payPass for UseBonusVoucher
                                    // with the voucher id this popup was built for. A rejection
                                    // opens the retry dialog with the popup still open.
                                    postuser(password, yhqid);
                                    if (popupWindowpwd != null && popupWindowpwd.isShowing()) {

                                        popupWindowpwd.dismiss();

                                        popupWindowpwd = null;

                                    }
                                } else {
                                    initDialog();
                                }
                            }
                        });

            }
        });

        // Keys from the custom keyboard either append a digit to the password field or remove its
        // last one.
        ckb_pwd.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String value) {
                pet_pwd.addPassword(value);
            }

            @Override
            public void delete() {
                pet_pwd.deleteLastPassword();
            }
        });

        // This must follow the assignment of popupWindowpwd in initPwdPopuptWindow. Every
        // dismissal clears the typed digits, so a reopened popup starts empty.
        popupWindowpwd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pet_pwd.clearPassword();
            }
        });

    }


    /**
     * 支付密码错误提示框
     */

    private void initDialog() {
        // Retry clears the digits and shows the input panel again in the still-open password
        // popup. Forget-password opens ForgetPwdCheckPhoneActivity and dismisses that popup.
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(getActivity());

        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);


                dialog.dismiss();
            }
        });

        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //忘记密码

                Intent intent = new Intent(getActivity(), ForgetPwdCheckPhoneActivity.class);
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
     * Submits the voucher use with the uid, the voucher id, the type1 and isUser chosen earlier,
     * and the verified password.
     */
    private void postuser(String Pass, String yhqid) {

        String url = "https://api.shop.example/api/V020702/Shop/MyWallet/UseBonusVoucher";
        OkGo.<SuccessQBean>post(url)
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("qid", yhqid)
                .params("type", type1)
                .params("isUse", isUser)
                .params("payPass", Pass)
                .execute(new DialogCallback<SuccessQBean>(getActivity()) {


                    @Override
                    public void onSuccess(SuccessQBean successQBean, Call call, Response response) {

                        // On success both voucher popups are dismissed if they were ever created,
                        // and page 1 is reloaded so the header quota reflects the voucher.
                        if ("True".equals(successQBean.getSuccess())) {

                            //使用成功

                            if (mFirstPOPWindow != null) {
                                mFirstPOPWindow.dismiss();
                            }
                            if (popYellow != null) {

                                popYellow.dismiss();
                            }

                            shequnlist.clear();
                            adapter.notifyDataSetChanged();
                            pag = 1;
                            initassociation(pag, "1");
                            ToastUtil.showCenterStr(getActivity(), "使用成功");

                        } else {


                            // Failure codes in Msg: "1" and "2" show a toast, "3" opens the
                            // recharge dialog with Data as the amount, and anything else is
                            // silent.
                            switch (successQBean.getMsg()) {
                                case "1":
                                    //支付密码错误
                                    ToastUtil.showCenterStr(getActivity(), "支付密码错误");
                                    break;
                                case "2":
                                    //请设置支付密码
                                    ToastUtil.showCenterStr(getActivity(), "请设置支付密码");
                                    break;
                                case "3":
                                    //余额不足
                                    initchongzhi(successQBean.getData());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }


                });

    }


    /**
     * Recharge prompt whose confirm button opens ChargeActivity with "yemian" set to "5" and
     * "moneyNum" set to money.
     */
    private void initchongzhi(String money) {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(getActivity());
        builder.setMessage("余额不足");
        //取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //确定按钮
        builder.setPositiveButton("立即充值", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(getActivity(), ChargeActivity.class);
                intent.putExtra("yemian", "5");
                intent.putExtra("moneyNum", money);

                startActivity(intent);
                dialog.dismiss();

            }
        });
        builder.create().show();

    }

    private void initnoYj() {
        // Cash-pledge dialog that uses the static header image from HomeStoreFragment and is set
        // not to close on outside touches.
        CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(getActivity(), HomeStoreFragment.dialogheadimg);
        //设置点击其他位置弹框不消失
        builde.create().setCanceledOnTouchOutside(false);
        //点击弹框关闭按钮
        builde.setCloseListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });

        //点击弹框确认按钮
        builde.setConfireListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With the payment password set, the confirm button opens UpCashPledgeActivity,
                // otherwise ForgetPwdCheckPhoneActivity. The dialog is dismissed either way.
                if ((boolean) SPutils.getParam(getActivity(), "is_paypaw", false) == true) {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UpCashPledgeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();


                } else {//----------------------------是否需要输入支付密码

                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);

                    startActivity(intent);
                    dialog.dismiss();

                }

            }
        });

        builde.create().show();
    }

    private void initchongzhi1() {
        // Variant built on NoCloseCashPledgeDialog, whose confirm button opens
        // PartnerManagerActivity and whose close button only dismisses it.
        NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(getActivity(), HomeStoreFragment.dialogheadimg);
        //设置点击其他位置弹框不消失
        builde.create().setCanceledOnTouchOutside(false);
        //点击弹框关闭按钮
        builde.setCloseListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        //点击弹框确认按钮
        builde.setConfireListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //去完善

                Intent intent = new Intent(App.appliction, PartnerManagerActivity.class);
                startActivity(intent);
                dialog.dismiss();

            }


        });


        builde.create().show();
    }


}
