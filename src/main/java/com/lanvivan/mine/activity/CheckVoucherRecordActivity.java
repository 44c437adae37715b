/*
 * Shows voucher check statistics for the signed-in user: a total and a "+N" new count for users
 * overall and for each of five voucher kinds. ButterKnife.bind in onCreate fills the views,
 * initView sets up the toolbar, and initData posts the stored uid. The callback then writes the
 * first entry of each returned list into its matching pair of text views. Requests carry the
 * activity as their tag so onDestroy can cancel any still in flight.
 */
package com.lanvivan.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.CheckVoucherRecordInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class CheckVoucherRecordActivity extends BaseActivity {


    @Bind(R.id.mine_check_voucher_record_toolbar)
    Toolbar mineCheckVoucherRecordToolbar;
    @Bind(R.id.mine_check_voucher_record_today)
    TextView mineCheckVoucherRecordToday;
    @Bind(R.id.mine_check_voucher_record_user_total)
    TextView mineCheckVoucherRecordUserTotal;
    @Bind(R.id.mine_check_voucher_record_more)
    TextView mineCheckVoucherRecordMore;
    @Bind(R.id.mine_check_voucher_record_youhui_more)
    RelativeLayout mineCheckVoucherRecordYouhuiMore;
    @Bind(R.id.mine_check_voucher_record_youhui_total)
    TextView mineCheckVoucherRecordYouhuiTotal;
    @Bind(R.id.mine_check_voucher_record_youhui_today)
    TextView mineCheckVoucherRecordYouhuiToday;
    @Bind(R.id.mine_check_voucher_record_zhekou_more)
    RelativeLayout mineCheckVoucherRecordZhekouMore;
    @Bind(R.id.mine_check_voucher_record_zhekou_total)
    TextView mineCheckVoucherRecordZhekouTotal;
    @Bind(R.id.mine_check_voucher_record_zhekou_today)
    TextView mineCheckVoucherRecordZhekouToday;
    @Bind(R.id.mine_check_voucher_cut_youhui_more)
    RelativeLayout mCutLookMorePart;
    @Bind(R.id.mine_check_voucher_cut_youhui_total)
    TextView mCutAllNum;
    @Bind(R.id.mine_check_voucher_cut_youhui_today)
    TextView mCutNewNum;
    @Bind(R.id.mine_check_voucher_free_youhui_more)
    RelativeLayout mFreeLookMorePart;
    @Bind(R.id.mine_check_voucher_mianfei_youhui_total)
    TextView mFreeAllNum;
    @Bind(R.id.mine_check_voucher_mianfei_youhui_today)
    TextView mFreeNewNum;
    @Bind(R.id.mine_check_voucher_tehui_youhui_more)
    RelativeLayout mTeHuiLookMorePart;
    @Bind(R.id.mine_check_voucher_tehui_youhui_total)
    TextView mTeHuiAllNum;
    @Bind(R.id.mine_check_voucher_tehui_youhui_today)
    TextView mTeHuiNewNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_check_voucher_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the fields hold views only from this point on, and
        // any earlier read of them sees null.
        ButterKnife.bind(this);
    }

    // The "more" entries are bound but currently do nothing
    @OnClick({R.id.mine_check_voucher_record_more, R.id.mine_check_voucher_record_youhui_more, R.id.mine_check_voucher_record_zhekou_more, R.id.mine_check_voucher_cut_youhui_more, R.id.mine_check_voucher_free_youhui_more, R.id.mine_check_voucher_tehui_youhui_more})
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void initView() {
        // The empty title keeps the toolbar from showing text once it becomes the action bar. The
        // navigation icon is set after setSupportActionBar.
        mineCheckVoucherRecordToolbar.setTitle("");
        setSupportActionBar(mineCheckVoucherRecordToolbar);
        mineCheckVoucherRecordToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initListener() {

    }

    /**
     * The uid is read from stored preferences under "unique", and when none is saved the empty
     * default is posted. The DialogCallback is given this activity and parses the response into a
     * CheckVoucherRecordInfo.
     */
    @Override
    protected void initData() {
        // tag(this) ties the request to this activity so that cancelTag in onDestroy can find and
        // cancel it.
        PostRequest checkVoucherInfoPostRequest = OkGo.post("http://api.example/api/V020702/Shop/Coupon/GetCheckCouponInfo")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""));
        checkVoucherInfoPostRequest
                .execute(new DialogCallback<CheckVoucherRecordInfo>(this) {
                    @Override
                    public void onSuccess(CheckVoucherRecordInfo checkVoucherRecordInfo, Call call, Response response) {
                        // Only the exact string "True" counts as success. Any other value,
                        // including "true", falls through to the toast branch.
                        if (checkVoucherRecordInfo.getSuccess().equals("True")) {
                            CheckVoucherRecordInfo.DataBean data = checkVoucherRecordInfo.getData();
                            // Each block uses only the first element of its list and is skipped
                            // when the list is empty, which leaves that pair of views as the
                            // layout set them. For a first entry with total 120 and new 3, the
                            // views show "120" and "+3".
                            if (data.getHeadInfo().size() > 0) {
                                mineCheckVoucherRecordToday.setText("+" + data.getHeadInfo().get(0).getNewTotalUserCount());
                                // Appending "" turns the count into text, so setText shows the
                                // number rather than treating it as a resource id.
                                mineCheckVoucherRecordUserTotal.setText(data.getHeadInfo().get(0).getTotalUserCount()+"");
                            }
                            // The lists map to the views in this order: Djq to the Youhui pair,
                            // Zkq to Zhekou, Mfq to mFree, Thq to mTeHui and Mjq to mCut.
                            if (data.getDjqInfo().size()>0) {
                                mineCheckVoucherRecordYouhuiTotal.setText(data.getDjqInfo().get(0).getTotalUserCount()+"");
                                mineCheckVoucherRecordYouhuiToday.setText("+"+data.getDjqInfo().get(0).getNewTotalUserCount());
                            }
                            if (data.getZkqInfo().size()>0) {
                                mineCheckVoucherRecordZhekouTotal.setText(data.getZkqInfo().get(0).getTotalUserCount()+"");
                                mineCheckVoucherRecordZhekouToday.setText("+"+data.getZkqInfo().get(0).getNewTotalUserCount());
                            }
                            if (data.getMfqInfo().size()>0) {

                                mFreeAllNum.setText(data.getMfqInfo().get(0).getTotalUserCount()+"");
                                mFreeNewNum.setText("+"+data.getMfqInfo().get(0).getNewTotalUserCount());
                            }
                            if (data.getThqInfo().size()>0) {

                                mTeHuiAllNum.setText(data.getThqInfo().get(0).getTotalUserCount()+"");
                                mTeHuiNewNum.setText("+"+data.getThqInfo().get(0).getNewTotalUserCount());
                            }
                            if (data.getMjqInfo().size()>0) {

                                mCutAllNum.setText(checkVoucherRecordInfo.getData().getMjqInfo().get(0).getTotalUserCount()+"");
                                mCutNewNum.setText("+"+checkVoucherRecordInfo.getData().getMjqInfo().get(0).getNewTotalUserCount());
                            }

                        } else {
                            // On failure the server's message is shown as a short toast through
                            // the application context, so the toast does not depend on this
                            // activity still being open.
                            ToastUtil.shortShowStr(App.appliction, checkVoucherRecordInfo.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops any request this screen still has pending, so a late response
        // does not write into the views of a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }
}
