/*
 * Loads an item from the intent into a form; preview and save both copy the form back into that
 * same object before acting. Preview starts SpacialPreviewActivity with request code 1314 and
 * forwards its 520 result unchanged. Save posts the fields and, on a "True" answer, returns the
 * object itself. Requests are tagged with the activity and cancelled in onDestroy.
 */
package com.lanvivan.speciality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.ui.CanScrollEditText;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 编辑特色推荐: changes the name, price, reason, label and top state of an item ("data" extra; its
 * picture stays). Saving here or from the preview gives result 520 with the edited item under
 * "data".
 */
public class EditSpacialActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mPhotoIv;
    private EditText mSpacialNameInput;
    private EditText mPriceEt;
    private CanScrollEditText mResultEt;
    private CanScrollEditText mLabelEt;
    private CheckBox mTopCb;

    /**
     * The one object shared by the form, the preview and the result. fillDataBean changes it in
     * place, so edits stay on it even if the screen is then left with back.
     */
    private SpecialListMoudle.DataBean dataBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_spacial;
    }

    @Override
    protected void initView() {
        mPhotoIv = (ImageView) findViewById(R.id.edit_spacial_photo_iv);
        mSpacialNameInput = (EditText) findViewById(R.id.edit_spacial_title_et);
        mPriceEt = (EditText) findViewById(R.id.edit_spacial_price_et);
        mResultEt = (CanScrollEditText) findViewById(R.id.edit_spacial_result_et);
        mLabelEt = (CanScrollEditText) findViewById(R.id.edit_spacial_label_et);
        mTopCb = (CheckBox) findViewById(R.id.edit_spacial_top_cb);
    }

    @Override
    protected void initData() {
        // The extra must be present, because the lines below dereference it straight away.
        dataBean = (SpecialListMoudle.DataBean) getIntent().getSerializableExtra("data");
        // Glide is bound to the application, so this load is not tied to the activity's lifecycle.
        Glide.with(App.appliction).load(dataBean.getImgPath()).fitCenter().placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image).into(mPhotoIv);
        mSpacialNameInput.setText(dataBean.getName());
        // A null price leaves the field empty.
        mPriceEt.setText(dataBean.getPrice());
        mResultEt.setText(dataBean.getReReason());
        mLabelEt.setText(dataBean.getLabelText());
        // Only 1 means top; any other value leaves the box unchecked.
        mTopCb.setChecked(dataBean.getTopStatus() == 1);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.edit_spacial_iv_back).setOnClickListener(this);
        findViewById(R.id.edit_spacial_look_btn).setOnClickListener(this);
        findViewById(R.id.edit_spacial_save_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_spacial_iv_back:
                finish();
                break;
            case R.id.edit_spacial_look_btn:
                // The form is copied into the item first, so the preview shows unsaved edits.
                if (fillDataBean()) {
                    Intent intent = new Intent(this, SpacialPreviewActivity.class);
                    intent.putExtra("data", dataBean);
                    intent.putExtra("come_from", "edit");
                    // Passes the top state again as text, "1" or "0".
                    intent.putExtra("isTop", dataBean.getTopStatus() + "");
                    // onActivityResult matches 1314 to relay a save made from the preview.
                    startActivityForResult(intent, 1314);
                }
                break;
            case R.id.edit_spacial_save_btn:
                if (fillDataBean()) {
                    saveEditSpacial();
                }
                break;
        }
    }

    /**
     * Copies the form into the item; false (with a toast) when the name is empty.
     */
    private boolean fillDataBean() {
        // A name of only spaces passes, because isEmpty checks only the length.
        if (TextUtils.isEmpty(mSpacialNameInput.getText().toString())) {
            ToastUtil.showCenterStr(this, "请添加名称");
            return false;
        }
        dataBean.setName(mSpacialNameInput.getText().toString());
        // An empty price is stored as null rather than "", so the item holds null when there is no
        // price.
        dataBean.setPrice(TextUtils.isEmpty(mPriceEt.getText().toString()) ? null : mPriceEt.getText().toString());
        dataBean.setReReason(mResultEt.getText().toString());
        dataBean.setLabelText(mLabelEt.getText().toString());
        // Checked maps to 1 and unchecked to 0, the same codes initData reads.
        dataBean.setTopStatus(mTopCb.isChecked() ? 1 : 0);
        return true;
    }

    private void saveEditSpacial() {
        // Tagged with the activity so that onDestroy can cancel it.
        OkGo.post("http://shop.example/api/V020702/Shop/Shop/EditTSTJInfo")
                .tag(this)
                .params("tid", dataBean.getID())
                .params("name", dataBean.getName())
                .params("price", dataBean.getPrice())
                .params("ReReason", dataBean.getReReason())
                .params("LabelText", dataBean.getLabelText())
                .params("IsTop", dataBean.getTopStatus() + "")
                .execute(new DialogCallback<LoginInfoMoudle>(this) {
                    @Override
                    public void onSuccess(LoginInfoMoudle bean, Call call, Response response) {
                        // Only the exact text "True" counts as success; "true" or null goes to the
                        // message branch.
                        if ("True".equals(bean.getSuccess())) {
                            ToastUtil.showCenterStr(EditSpacialActivity.this, "保存成功");
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // Returns the edited item under "data" with result 520, the same
                            // result code the preview path relays.
                            bundle.putSerializable("data", dataBean);
                            intent.putExtras(bundle);
                            setResult(520, intent);
                            finish();
                        } else {
                            // On failure the screen stays open with the form intact.
                            ToastUtil.showCenterStr(EditSpacialActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved from the preview: hand the edited item on to the detail screen.
        if (requestCode == 1314 && resultCode == 520) {
            // Passes the preview's Intent on unchanged, so the preview decides what "data" holds.
            setResult(520, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any save still in flight, so a late answer does not reach this finished screen.
        OkGo.getInstance().cancelTag(this);
    }
}
