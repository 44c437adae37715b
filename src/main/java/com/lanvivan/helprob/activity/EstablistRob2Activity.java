/*
 * Second step of creating a 助力帮抢 campaign. It reuses the inherited coupon form and photo grid for
 * the shared coupon, keeping its photos in Bimp.sharedTempSelectBitmap, while the first step's
 * photos stay in Bimp.tempSelectBitmap. initView builds the photo adapter, and initData reads
 * shopType and minDays from the Intent. save merges this step's fields, keyed with "fx", into the
 * first step's "params" map and posts both photo lists in one request. On a "True" reply it
 * returns RESULT_OK and closes; otherwise it shows the server's msg and stays open.
 */
package com.lanvivan.helprob.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.helprob.adapter.SharedVoucherPhotoAdapter;
import com.lanvivan.helprob.bean.CreateNewHelpRobBaseParam;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 创建助力帮抢 第二步: the shared coupon (分享券) that helpers get, with its photos. "上一步" goes
 * back to the prize; "保存" creates the campaign (添加帮帮券) from both steps.
 */
public class EstablistRob2Activity extends EstablishRobActivity implements SharedVoucherPhotoAdapter.SelectPhotoInterface {

    AutoRelativeLayout rlShang;
    AutoRelativeLayout rlBao;
    AutoLinearLayout mPhotoUploadPart;
    TextView mUploadPhotoHintTv;

    /**
     * Created in initView and refreshed by onPhotosChanged, so onPhotosChanged must not run before
     * initView.
     */
    private SharedVoucherPhotoAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_establist_rob2;
    }

    @Override
    protected void initView() {
        createNewPersonVoucherToolbar.setTitle("");
        createNewPersonVoucherToolbar.setNavigationIcon(R.drawable.nav_back);
        createNewPersonVoucherToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkCodeTitle.setText("设置分享券");
        photoAdapter = new SharedVoucherPhotoAdapter(this);
        // The activity serves both as the adapter's context and as its SelectPhotoInterface
        // listener.
        photoAdapter.setInterfaceListener(this);
        initPhotoGrid(photoAdapter);
    }

    @Override
    protected void initData() {
        // Both values are set before initCouponForm runs. minDays falls back to 1 when the extra
        // is absent.
        shopType = (CreateNewHelpRobBaseParam.DataBean) getIntent().getSerializableExtra("shopType");
        minDays = getIntent().getIntExtra("minDays", 1);
        initCouponForm();
    }

    @Override
    protected ArrayList<ImageItem> photoList() {
        // Points the inherited photo logic at the shared-coupon list instead of
        // Bimp.tempSelectBitmap, which still holds the first step's photos.
        return Bimp.sharedTempSelectBitmap;
    }

    @Override
    protected void onPhotosChanged() {
        photoAdapter.notifyDataSetChanged();
        // With three or more photos, the hint also mentions long-press dragging to reorder. For
        // example, two photos show the short hint and three show the long one.
        mUploadPhotoHintTv.setText(photoList().size() >= 3 ? "请选择上传分享券图片(长按拖拽可更改图片排序)" : "请选择上传分享券图片");
    }

    @Override
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_youhuiquan_father:
                showContent(v);
                break;
            case R.id.rl_shang:
                // 上一步 closes this screen without setting a result.
                finish();
                break;
            case R.id.rl_bao:
                save();
                break;
            default:
                super.OnClick(v);
                break;
        }
    }

    protected void save() {
        // checkCoupon returns null when the form passes, and otherwise the message to show.
        // Nothing is sent when there is an error.
        String error = checkCoupon();
        if (error != null) {
            ToastUtil.showCenterStr(this, error);
            return;
        }
        // The first step's fields arrive as a serialized HashMap under "params". putCouponParams
        // adds this step's fields into the same map, so one request carries both steps.
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        putCouponParams(params, "fx");
        // String concatenation turns whatever SPutils returns for "unique" into text for the uid
        // field.
        PostRequest request = OkGo.post("http://api.shop-service.example/api/V020702/Shop/AssistActive/AddAssist")
                .tag(this)
                .params("uid", "" + SPutils.getParam(App.appliction, "unique", ""));
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.params(param.getKey(), param.getValue());
        }
        // First-step photos are passed with the key part "" and shared-coupon photos with "fx",
        // the same key given to putCouponParams above.
        putPhotos(request, Bimp.tempSelectBitmap, "");
        putPhotos(request, Bimp.sharedTempSelectBitmap, "fx");
        request.execute(new DialogCallback<SuccessQBean>(this) {
            @Override
            public void onSuccess(SuccessQBean successQBean, Call call, Response response) {
                // Success is the exact string "True". RESULT_OK with an empty Intent tells the
                // caller that the campaign was created.
                if ("True".equals(successQBean.getSuccess())) {
                    ToastUtil.showCenterStr(EstablistRob2Activity.this, "创建成功");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.showCenterStr(EstablistRob2Activity.this, successQBean.getMsg());
                }
            }
        });
    }
}
