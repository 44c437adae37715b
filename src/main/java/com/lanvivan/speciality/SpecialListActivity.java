/*
 * Shows the user's list of specials. Whenever the activity starts while the list container is
 * hidden, it requests page 1 (27 items) from the shop API and switches between a has-data layout
 * and an empty-state layout by the returned total. Rows go into a LabelSelectionFragment hosted in
 * the list container. That fragment calls back through refresh and loadMore, both of which route
 * to getDataList, and can read the edit state, total count and current page through the public
 * getters. The edit button flips isEditing and posts an integer on the default EventBus, and the
 * submit button opens a bottom menu that launches CreateNewSpacialActivity.
 */
package com.lanvivan.speciality;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.speciality.activity.CreateNewSpacialActivity;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.ui.custom_gridview.LabelSelectionFragment;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class SpecialListActivity extends BaseActivity implements LabelSelectionFragment.RefreshListener {

    @Bind(R.id.special_list_toolbar)
    Toolbar mToolBar;

    @Bind(R.id.has_data_visible_part)
    AutoRelativeLayout mHasDataVisiblePart;

    @Bind(R.id.special_list_change_tv)
    TextView mChangeBtn;

    @Bind(R.id.all_create_num)
    TextView mAllCreateNum;

    @Bind(R.id.special_list_has_data_part)
    FrameLayout mHasDataPart;

    @Bind(R.id.special_list_not_data_part)
    AutoRelativeLayout mNotDataPart;

    private LabelSelectionFragment labelSelectionFragment;

    private BottomMenuDialog mButtomMenuDialog;
    private int mTotalNum;//成功获取数据后得到的总数
    private int nowIndex;//当前正在显示的页数
    private int page=1;
    /**
     * Back always finishes. The edit and submit buttons first check App.isYJ: for 2 or 4 they only
     * show the same toast and do nothing else, and any other value goes on to the normal action.
     */
    @OnClick({R.id.special_list_back_btn, R.id.special_list_change_tv,R.id.special_list_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.special_list_back_btn:
                finish();
                break;
            case R.id.special_list_change_tv:
                if (App.isYJ == 2) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 4) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    // Leaving edit mode restores the grey "编辑" label and posts 20, while entering
                    // it sets the red "完成" label and posts 19; subscribers on the default EventBus
                    // receive these integers, so the label and the posted value must change
                    // together.
                    if (isEditing) {
                        isEditing = false;
                        mChangeBtn.setTextColor(Color.parseColor("#333333"));
                        mChangeBtn.setText("编辑");
                        EventBus.getDefault().post(20);
                    } else {
                        isEditing = true;
                        mChangeBtn.setTextColor(Color.parseColor("#ff0000"));
                        mChangeBtn.setText("完成");
                        EventBus.getDefault().post(19);
                    }
                }
                break;
            case R.id.special_list_submit_tv:
                if (App.isYJ == 2) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else if (App.isYJ == 4) {
                    ToastUtil.shortShowStr(this, "您的合作已到期，请联系您的市场经理及时处理");
                } else {
                    showDialog2();
                }
                break;
        }
    }

    /** 用来记录当前是否为编辑状态 */
    private boolean isEditing = false;

    public boolean getIsEditing() {
        return isEditing;
    }

    /**
     * Each time the activity becomes visible, edit mode is forced off and 20 is posted, so the
     * button and any subscribers leave edit mode even if the user navigated away while editing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isEditing = false;
        mChangeBtn.setTextColor(Color.parseColor("#333333"));
        mChangeBtn.setText("编辑");
        EventBus.getDefault().post(20);
        // Reloads only while the list container is GONE, which getDataList sets when the total
        // count is below 1; when data is already shown, returning to this screen does not refetch.
        if(mHasDataPart.getVisibility()==View.GONE){
            getDataList(1,27);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_special_list;
    }

    @Override
    protected void initData() {
        // The fragment is placed in the list container and this activity is registered as its
        // RefreshListener, so the fragment's refresh and load-more requests come back to refresh
        // and loadMore here.
        labelSelectionFragment = LabelSelectionFragment.newInstance();
        //替换空白处Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.special_list_has_data_part, labelSelectionFragment).commit();
        labelSelectionFragment.setRefreshListener(this);
    }



    /**
     * Both menu entries dismiss the dialog and start CreateNewSpacialActivity with the extra
     * "photoType" set to "selectPhoto" or "takePhoto"; cancel only dismisses. The listeners reach
     * the dialog through mButtomMenuDialog, which is assigned before show is called.
     */
    private void showDialog2() {
        mButtomMenuDialog = new BottomMenuDialog.Builder(this)
                .setShadow(true)
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        //跳转到创建新专题Activity
                        Intent intent=new Intent(SpecialListActivity.this,CreateNewSpacialActivity.class);
                        intent.putExtra("photoType","selectPhoto");
                        startActivity(intent);
                    }
                })
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        //跳转到创建新专题Activity
                        Intent intent=new Intent(SpecialListActivity.this,CreateNewSpacialActivity.class);
                        intent.putExtra("photoType","takePhoto");
                        startActivity(intent);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                    }
                }).create();

        mButtomMenuDialog.show();
    }

    /**
     * 获取专题列表数据
     * @param pageNum 需要获取第几页的数据
     * @param pageSize 需要获取多少个数据
     */
    public void getDataList(final int pageNum, int pageSize) {
        // The request is tagged with this activity so onDestroy can cancel it by tag; uid comes
        // from the "unique" preference (default empty string), and the page number and size are
        // sent as strings.
        PostRequest request = OkGo.post("http://shop-api.example/api/V020702/Shop/Shop/GetTSTJInfo")
                .tag(this)//
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("currentPage", pageNum+"")
                .params("pageSize", pageSize+"");

        request.execute(new DialogCallback<SpecialListMoudle>(this) {
            @Override
            public void onSuccess(SpecialListMoudle specialListMoudle, Call call, Response response) {
                // Total and page index are recorded only on success, so getNowPageIndex reports
                // the last page that loaded, not a page that was requested and failed.
                mTotalNum = specialListMoudle.getTotalCount();
                nowIndex = pageNum;
                mAllCreateNum.setText("共创建" + specialListMoudle.getTotalCount() + "个");
                // The layout depends only on totalCount: a total below 1 hides the list, the
                // header count and the edit button and shows the empty part; any positive total
                // shows the list side instead.
                if(specialListMoudle.getTotalCount()<1){
                    mHasDataPart.setVisibility(View.GONE);
                    mNotDataPart.setVisibility(View.VISIBLE);
                    mHasDataVisiblePart.setVisibility(View.GONE);
                    mChangeBtn.setVisibility(View.GONE);
                }else {
                    mHasDataPart.setVisibility(View.VISIBLE);
                    mNotDataPart.setVisibility(View.GONE);
                    mHasDataVisiblePart.setVisibility(View.VISIBLE);
                    mChangeBtn.setVisibility(View.VISIBLE);
                }
                //有数据时才加载到fragment
                if (specialListMoudle.getData() != null && specialListMoudle.getData().size() > 0) {
                    // For page 1 the fragment is cleared and a blank DataBean is inserted before
                    // the fetched rows, so 27 fetched rows give 28 items with the blank one first;
                    // later pages are appended after the existing items.
                    if(pageNum==1){
                        if(specialListMoudle.getData().size()>0){
                            labelSelectionFragment.removeAllData();
                            ArrayList<SpecialListMoudle.DataBean> list=new ArrayList<>();
                            list.add(new SpecialListMoudle.DataBean());
                            labelSelectionFragment.addData(list);
                        }
                    }
                    labelSelectionFragment.addData(specialListMoudle.getData());
                    labelSelectionFragment.finishRefresh();
                }else {
                    //不是第一页且没有数据时，提示没有更多数据
                    if(pageNum!=1){
                        ToastUtil.shortShowStr(SpecialListActivity.this,"没有更多数据");
                        labelSelectionFragment.finishRefresh();
                    }
                }
            }
        });
    }


    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
    }

    @Override
    public void refresh() {
        getDataList(1,27);
    }

    @Override
    public void loadMore(int pageNum) {
        getDataList(pageNum,27);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending list request tagged with this activity once it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    public int getTotalNum() {
        return mTotalNum;
    }
    public int getNowPageIndex() {
        return nowIndex;
    }
    /**
     * Builds a CashPledgeDialog with HomeStoreFragment.dialogheadimg; close only dismisses.
     * Confirm reads the "is_paypaw" preference (default false): true opens UpCashPledgeActivity,
     * and false opens ForgetPwdCheckPhoneActivity using App.appliction as the intent context; both
     * branches then dismiss.
     */
    private void initnoYj() {
            CashPledgeDialog.Builde builde=new CashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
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
                    boolean is_paypaw = (boolean) SPutils.getParam(SpecialListActivity.this, "is_paypaw", false);
                    if (is_paypaw==true){

                        Intent intent=new Intent();
                        intent.setClass(SpecialListActivity.this, UpCashPledgeActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }else {
                        Intent intent =new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }
            });
            builde.create().show();
        }
    /**
     * Same dialog pattern with NoCloseCashPledgeDialog: close only dismisses, and confirm opens
     * PartnerManagerActivity and then dismisses.
     */
    private void initchongzhi1() {
        NoCloseCashPledgeDialog.Builde builde=new NoCloseCashPledgeDialog.Builde(this, HomeStoreFragment.dialogheadimg);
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
                Intent intent =new Intent(SpecialListActivity.this, PartnerManagerActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builde.create().show();

    }
}
