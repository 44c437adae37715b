/*
 * Shows a preview of a specialty item passed in through the launching intent and saves it to the
 * server. initData reads the "come_from" mode and the item, then fills the title, price, review
 * result, label and image. Tapping the save view calls saveSpacial in "create" mode or
 * saveEditSpacial otherwise; each posts the item's fields with OkGo and closes the screen on
 * success. The create path uses the first entry of the shared Bimp.tempSelectBitmap both as the
 * displayed image and as the uploaded file. Every request is tagged with the activity so that
 * onDestroy can cancel it.
 */
package com.lanvivan.speciality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class SpacialPreviewActivity extends BaseActivity {

    @Bind(R.id.spacial_detail_state_view)
    View mStateView;
    @Bind(R.id.spacial_preview_save_tv)
    AutoRelativeLayout mMoreAction;

    /**
     * mComeFrom is set in initData; any value other than "create", including null, takes the edit
     * path.
     */
    @OnClick({R.id.spacial_detail_back_btn, R.id.spacial_preview_save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spacial_detail_back_btn:
                finish();
                break;
            case R.id.spacial_preview_save_tv:
                if ("create".equals(mComeFrom)) {//相加特产详情
                    saveSpacial();
                } else {//修改特产详情
                    saveEditSpacial();
                }
                break;
        }
    }

    /**
     * Sends the item exactly as it arrived, since nothing on this screen edits it, using its ID as
     * "tid" and the isTop extra read from the stored intent.
     */
    private void saveEditSpacial() {
        OkGo.post("http://shop.example/api/V020702/Shop/Shop/EditTSTJInfo")
                .tag(this)
                .params("tid", dataBean.getID())
                .params("name", dataBean.getName())
                .params("price", dataBean.getPrice())
                .params("ReReason", dataBean.getReReason())
                .params("LabelText", dataBean.getLabelText())
                .params("IsTop", intent.getStringExtra("isTop"))
                .execute(new DialogCallback<LoginInfoMoudle>(this) {

                    @Override
                    public void onSuccess(LoginInfoMoudle bean, Call call, Response response) {
                        // Success is a string compared exactly to "True", so "true" or null counts
                        // as failure and the server's message is shown instead.
                        if ("True".equals(bean.getSuccess())) {
                            ToastUtil.showCenterStr(SpacialPreviewActivity.this, "保存成功");
                            // The item goes back on the launching intent under "data" with result
                            // code 520, which the caller must match in its result handler.
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", dataBean);
                            intent.putExtras(bundle);
                            setResult(520, intent);
                            finish();
                        } else {
                            ToastUtil.showCenterStr(SpacialPreviewActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Requires at least one entry in Bimp.tempSelectBitmap, whose image path becomes the uploaded
     * file; the user id is the stored "unique" preference, or empty text when it is absent.
     */
    private void saveSpacial() {
        OkGo.post("http://shop.example/api/V020702/Shop/Shop/AddTSTJInfo")
                .tag(this)
                .params("uid", SPutils.getParam(this, "unique", "") + "")
                .params("name", dataBean.getName())
                .params("price", dataBean.getPrice())
                .params("image", new File(Bimp.tempSelectBitmap.get(0).getImagePath()))
                .params("ReReason", dataBean.getReReason())
                .params("LabelText", dataBean.getLabelText())
                .execute(new DialogCallback<LoginInfoMoudle>(this) {

                    @Override
                    public void onSuccess(LoginInfoMoudle bean, Call call, Response response) {
                        if ("True".equals(bean.getSuccess())) {
                            ToastUtil.showCenterStr(SpacialPreviewActivity.this, "保存成功");
                            // On a successful create, other screens are told to close through an
                            // EventBus event carrying FINISH_ACTIVITY (14). Subscribers must match
                            // on that value.
                            EventBus.getDefault().post(Constant.FINISH_ACTIVITY);
                            finish();
                        } else {
                            ToastUtil.showCenterStr(SpacialPreviewActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    @Bind(R.id.spacial_preview_iv)
    PhotoView mViewPager;
    @Bind(R.id.buttom_part_spacial_detail)
    AutoRelativeLayout mButtomPart;
    @Bind(R.id.top_part_spacial_detail)
    AutoLinearLayout mTopPart;

    @Override
    protected void initListener() {
        //屏幕单击事件监听
        mViewPager.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The bottom bar's visibility decides both bars, so the top and bottom bars switch
                // together: one tap hides them to show the image full screen, and the next tap
                // shows them again.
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

    @Bind(R.id.spacial_detail_title_tv)
    TextView mTitleTv;
    @Bind(R.id.spacial_detail_price_tv)
    TextView mPriceTv;
    @Bind(R.id.spacial_detail_icon_custom)
    TextView mIconTv;
    @Bind(R.id.spacial_detail_result_tv)
    TextView mResultTv;
    /*价格布局*/
    @Bind(R.id.price_part_spacial_detail)
    AutoLinearLayout mPricePart;
    /*审核结果布局*/
    @Bind(R.id.result_part_spacial_detail)
    AutoLinearLayout mResultPart;
    /**
     * Stored by initData so that saveEditSpacial can read the isTop extra later.
     */
    private Intent intent;

    private String mComeFrom;
    private SpecialListMoudle.DataBean dataBean;
    private DecimalFormat df;

    @Override
    protected void initData() {
        // "##.##" keeps at most two decimals and drops trailing zeros: "12.50" shows as "12.5",
        // "8.00" as "8", and "3.456" rounds to "3.46".
        df = new DecimalFormat("##.##");
        intent = getIntent();
        mComeFrom = intent.getStringExtra("come_from");
        // The item must be present, because every line below and both save methods dereference it.
        dataBean = (SpecialListMoudle.DataBean) intent.getSerializableExtra("data");
        mTitleTv.setText(dataBean.getName());
        //价格非空判断
        if (dataBean.getPrice() != null) {
            mPricePart.setVisibility(View.VISIBLE);
            // A non-null price must be numeric text, because Double.valueOf throws on anything
            // else.
            mPriceTv.setText(df.format(Double.valueOf(dataBean.getPrice())) + "元/份");
        } else {
            mPricePart.setVisibility(View.GONE);
        }
        //审核状态非空判断
        if (TextUtils.isEmpty(dataBean.getReReason())) {
            mResultPart.setVisibility(View.GONE);
        } else {
            mResultPart.setVisibility(View.VISIBLE);
            mResultTv.setText(dataBean.getReReason());
        }
        //标签状态空判断
        if (dataBean.getLabelText() != null && !TextUtils.isEmpty(dataBean.getLabelText())) {
            mIconTv.setVisibility(View.VISIBLE);
            mIconTv.setText(dataBean.getLabelText());
        } else {
            mIconTv.setVisibility(View.GONE);
        }
        // Create mode shows the locally selected bitmap; edit mode loads the item's image path
        // with Glide and shows the default image while loading or on error.
        if ("create".equals(mComeFrom)) {//添加特产预览
            mViewPager.setImageBitmap(Bimp.tempSelectBitmap.get(0).getBitmap());
        } else {//编辑特产预览
            Glide.with(App.appliction).load(dataBean.getImgPath()).fitCenter().placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image).into(mViewPager);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();//取消网络请求
        // Cancels any save request still tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_spacial_preview;
    }

    @Override
    protected void initView() {

    }

}
