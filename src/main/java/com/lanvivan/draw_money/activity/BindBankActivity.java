/*
 * Collects an ID card holder's name and number, typed in or read from a photo of the card front,
 * and passes them to BindBankActivity2. initData sets up the OCR SDK's access token. Tapping the
 * photo view opens the camera with request 111. Its result is recognised, uploaded with the photo,
 * and the ID number region is cropped for a confirmation screen opened with request 131. Its
 * result fills both fields, whose watchers recolour the Next button. initView registers with
 * EventBus and onDestroy unregisters, and in between an integer event can close the screen.
 */
package com.lanvivan.draw_money.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Location;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.BindBankErrorDialog;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.FileUtil;
import com.lanvivan.utils.RegexUtils;
import com.lanvivan.utils.RegularUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class BindBankActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.bind_bank_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.bind_bank_next_btn)
    Button mNextBtn;
    @Bind(R.id.shoot_iv)
    ImageView mShootIv;
    @Bind(R.id.bind_bank_id_card_num_et)
    EditText mIdCardNum;
    @Bind(R.id.bind_bank_id_card_name_et)
    EditText mIdCardName;
    /**
     * Set when the camera returns. sendOcrInfo uploads only while it is non-null, and the crop
     * decodes the photo from it.
     */
    private String filePath;
    /**
     * Both values are copied in by the text watchers or the 131 result, and Next sends them on,
     * trimmed.
     */
    public String userIdCardName;
    public String userIdCardNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListener() {

        mNextBtn.setOnClickListener(this);
        mShootIv.setOnClickListener(this);
        mIdCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher stores its own trimmed text, then tests it together with the other
                // field's stored value. The null check covers a name typed before any number.
                // Green needs a non-empty name and a number passing RegularUtils.isIDCard, else
                // the button is grey.
                userIdCardName = s.toString().trim();
                if (userIdCardNum != null && userIdCardName.length() > 0
                        && RegularUtils.isIDCard(userIdCardNum)) {
                    mNextBtn.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //限制身份证输入框的键盘
        mIdCardNum.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
        // The key listener set just above limits this field to digits and x or X. This watcher
        // mirrors the name watcher with the roles swapped, so whichever field changed last decides
        // the colour.
        mIdCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userIdCardNum = s.toString().trim();
                if (userIdCardName != null && userIdCardName.length() > 0
                        && RegularUtils.isIDCard(userIdCardNum)) {
                    mNextBtn.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        // The token arrives asynchronously and only then is the SDK initialised with it.
        // Recognition in onActivityResult depends on that having finished.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                OCR.getInstance().initWithToken(getApplicationContext(), token);
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_bank_next_btn:
                // The checks run in order: empty name, then empty number, then
                // RegexUtils.checkIdCard. This is a different check from the isIDCard test that
                // colours the button, so a green button alone does not decide whether this branch
                // passes.
                if (mIdCardName.getText().toString().isEmpty()){
                    ToastUtil.showCenterStr(BindBankActivity.this,"请输入姓名");
                }else if (mIdCardNum.getText().toString().isEmpty()){
                    ToastUtil.showCenterStr(BindBankActivity.this,"请输入正确的身份证号码");
                }else if(!RegexUtils.checkIdCard(mIdCardNum.getText().toString())){
                    ToastUtil.showCenterStr(BindBankActivity.this,"请输入正确的身份证号码");

                }else {
                    // Sends the stored trimmed values, not the raw field text checked above.
                    Intent intent = new Intent(BindBankActivity.this, BindBankActivity2.class);
                    intent.putExtra("idcard_name", userIdCardName);
                    intent.putExtra("idcard_num", userIdCardNum);
                    startActivity(intent);
                }

                break;
            case R.id.shoot_iv:
                // The camera writes its photo to FileUtil's save file. onActivityResult reads
                // contentType back from the result and acts only on IDCardFront.
                Intent intent = new Intent(BindBankActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111：拍摄身份证正面；131：确认识别出的身份证信息
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            // Rebuilt with the same getSaveFile call used when the camera was launched, rather
            // than taken from the result intent.
            filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if ("IDCardFront".equals(contentType)) {
                IDCardParams param = new IDCardParams();
                param.setImageFile(new File(filePath));
// 设置身份证正反面
                param.setIdCardSide("front");
                OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        LogUtil._i("ocr_debug", result.toString());
                        // Needs a recognised ID number and a non-empty name. Otherwise the user is
                        // asked by toast to photograph the card again.
                        if (result.getIdNumber() != null && result.getIdNumber().toString() != null
                                && result.getName() != null && result.getName().toString().length() > 0) {
                            // The upload runs in parallel with the confirmation screen below, and
                            // its response does not affect the flow.
                            sendOcrInfo(result.getAddress().toString(), result.getIdNumber().toString(),
                                    result.getBirthday().toString(), result.getName().toString(),
                                    result.getGender().toString(), result.getEthnic().toString());
                            // The SDK gives the ID number's box within the photo, and createBitmap
                            // copies just that rectangle. For example, left 100, top 400, width
                            // 600, height 50 yields a 600 by 50 bitmap. It is passed as an intent
                            // extra.
                            Location location = result.getIdNumber().getLocation();
                            Bitmap idBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(filePath),
                                    location.getLeft(), location.getTop(),
                                    location.getWidth(), location.getHeight());
                            Intent intent = new Intent(BindBankActivity.this, BindBankBankSuccessActivity.class);
                            intent.putExtra("idcard_name", result.getName().toString());
                            intent.putExtra("idcard_num", result.getIdNumber().toString());
                            intent.putExtra("bitmap", idBitmap);
                            // The user confirms or edits the values there, and they come back
                            // through the 131 branch below.
                            startActivityForResult(intent, 131);
                        } else {
                            ToastUtil.showCenterStr(BindBankActivity.this, "身份证位置不准确，请重新拍摄");
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        // A recognition failure shows an error dialog instead of a toast.
                        initDialog();
                    }
                });
            }

        } else if (requestCode == 131 && resultCode == RESULT_OK) {
            // setText fires both watchers, which recopy the fields into these members and
            // recompute the button colour.
            userIdCardName = data.getStringExtra("idcard_name");
            userIdCardNum = data.getStringExtra("idcard_num");
            mIdCardNum.setText(userIdCardNum);
            mIdCardName.setText(userIdCardName);
        }
    }

    private void sendOcrInfo(String address, String idNumber, String birthday, String name, String gender, String ethnic) {
        // Posts the recognised fields and the photo file as a multipart upload under the stored
        // "unique" id. The key "iamge" is what the request sends. The request is tagged with this
        // activity so onDestroy can cancel it.
        if (filePath != null) {
            OkGo.post("https://shop-api.example/api/Nshop/Common/addOcrInfo")
                    .tag(this)
                    .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                    .params("type", "2")
                    .params("name", name)
                    .params("address", address)
                    .params("idNumber", idNumber)
                    .params("birthday", birthday)
                    .params("gender", gender)
                    .params("ethnic", ethnic)
                    .params("iamge", new File(filePath))
                    .execute(new DialogCallback<IsRegisterInfo>(this) {
                        @Override
                        public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {

                        }
                    });

        }
    }

    /**
     * EventBus calls methods with this name on the main thread for posted Integer events. Only the
     * close-voucher constant finishes the activity.
     */
    public void onEventMainThread(Integer t) {
        if (t == Constant.CLOSE_CREATE_VOUCHER_ACTIVITY) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The unregister pairs with the register in initView, and cancelTag drops requests from
        // sendOcrInfo still in flight.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
        //取消网络请求
        if (OkGo.getInstance() != null) {
            OkGo.getInstance().cancelTag(this);
        }
    }

    private void initDialog() {
        BindBankErrorDialog.Builde builde = new BindBankErrorDialog.Builde(this);
        builde.setIsShow(false);
        // The close button only dismisses the dialog, leaving the user on this screen to retry or
        // type the data in.
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        BindBankErrorDialog errorDialog = builde.create();
        errorDialog.show();
    }

}
