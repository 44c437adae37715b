/*
 * Screen for creating a speciality recommendation: the user picks one photo from the gallery or
 * the camera, enters a name, an optional price, a reason and a label, and can then preview the
 * entry or upload it. The chosen photo is kept as element 0 of the static Bimp.tempSelectBitmap
 * list. The photo callbacks fill that list, and the delete button, a successful save and onDestroy
 * empty it. onCreate binds the views, then initData may start the picker or camera at once, and
 * initListener attaches watchers that cap field lengths and recolour the preview and save buttons.
 * Camera results come back through onActivityResult with request code 201, and gallery results
 * come back through takeSuccess and takeCancel.
 */
package com.lanvivan.speciality.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.ui.CanScrollEditText;
import com.lanvivan.ui.CustomImageView;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新建特色推荐
 */
public class CreateNewSpacialActivity extends TakePhotoActivity {
    @Bind(R.id.create_special_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.create_spacial_add_photo)
    CustomImageView mPhotoIv;
    @Bind(R.id.create_spacial_iv_back)
    ImageView mBackBtn;
    @Bind(R.id.create_spacial_delete_photo_icon)
    ImageView mDeletePhotoBtn;
    @Bind(R.id.create_spacial_add_photo_hint_tv)
    TextView mPhotoHintTv;
    @Bind(R.id.create_spacial_title_et)
    EditText mSpacialNameInput;
    @Bind(R.id.create_spacial_look_btn)
    TextView mLookBtn;
    @Bind(R.id.create_spacial_save_btn)
    TextView mSaveBtn;
    @Bind(R.id.create_spacial_tv_num)
    TextView mResultNum;
    @Bind(R.id.create_spacial_result_et)
    CanScrollEditText mResultEt;
    @Bind(R.id.create_spacial_label_et)
    CanScrollEditText mLabelEt;
    @Bind(R.id.create_spacial_label_show_tv)
    TextView mLabelShowTv;
    @Bind(R.id.create_spacial_label_num)
    TextView mLabelNumTv;
    @Bind(R.id.create_spacial_price_et)
    EditText mPriceEt;

    private SimpleDateFormat format;//设置照片命名格式
    /**
     * Name of the camera output file inside dir. It is set just before each camera launch, read
     * back in onActivityResult and kept across recreation through onSaveInstanceState.
     */
    private String PHOTO_FILE_NAME;//照片名
    private File dir;//保存照片文件夹
    /**
     * Value of the "photoType" intent extra, read once in initData to decide whether to open the
     * picker or the camera on entry.
     */
    private String photoType;//照片来源：从手机相册选择或者拍照得到
    private Intent intent;
    private DecimalFormat df;//显示价格小数点后两位

    private BottomMenuDialog mButtomMenuDialog;

    /**
     * Scratch selection values shared by the label and result watchers, rewritten on each call
     * before they are used.
     */
    private int editStart = 0;
    private int editEnd = 0;
    /**
     * Stays true until a photo arrives. While it is true, cancelling the camera or the picker
     * finishes the activity, so a screen opened straight into capture closes when the capture is
     * abandoned.
     */
    private boolean isFirstIn = true;
    /**
     * Each flag (label, result, name in that order) lets its field's over-limit toast show once
     * per overflow. It is reset only when the field drops below its limit, so text sitting exactly
     * at the limit keeps the toast off.
     */
    boolean isoneshow=true;
    boolean isoneshow1=true;
    boolean isoneshow2=true;

    protected void initListener() {
        mPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Changing the Editable inside afterTextChanged calls the watcher again, so the
            // trimming below repeats until the text fits.
            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();

                // 无小数点时最多8位，有小数点时最多保留两位小数
                int posDot = temp.indexOf(".");
                // With no dot, or a leading dot (posDot 0), the text is cut to 8 characters, e.g.
                // "123456789" becomes "12345678".
                if (posDot <= 0) {
                    if (temp.length() > 8) {
                        editable.delete(8, editable.length());
                    }
                    return;
                }
                // Otherwise the character at the third decimal place is removed. For "1.234" the
                // dot is at 1, three digits follow, and delete(4, 5) gives "1.23". "1.2345" takes
                // two passes.
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });
        mLabelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Copies the label into mLabelShowTv and shows that view and the counter only while
            // the label is non-empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.toString().length() > 0) {
                    mLabelNumTv.setVisibility(View.VISIBLE);
                    mLabelShowTv.setVisibility(View.VISIBLE);
                    mLabelShowTv.setText(s.toString());
                }else{
                    mLabelNumTv.setVisibility(View.GONE);
                    mLabelShowTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The fixed prefix is five characters, so the span from index 5 to length - 1
                // colours only the count and leaves the final character plain. For example, 1
                // character typed gives a count of 3, and 5 characters give -1 until the trim
                // below runs.
                String text = "还可以输入";
                int length = editable.toString().length();
                String count = (4 - length) + "";
                String hintStirng = text + count + "字";
                SpannableString spanText = new SpannableString(hintStirng);
                if(length!=0) {
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 5, hintStirng.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                    mLabelNumTv.setText(spanText);

                editStart = mLabelEt.getSelectionStart();
                editEnd = mLabelEt.getSelectionEnd();

                // Past 4 characters, the character just before the cursor is removed, e.g. a fifth
                // character typed at the end gives a selection of 5 and delete(4, 5). The trimmed
                // text is then written back and the toast shows if its flag allows.
                if (editable.length() > 4) {
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mLabelEt.setText(editable);
                    mLabelEt.setSelection(tempSelection);
                    if(isoneshow){
                        ToastUtil.showCenterStr(App.appliction,"输入内容不可超过4字");
                        isoneshow=false;
                    }
                }else if(editable.length()<4){
                    isoneshow=true;

                }
            }
        });
        // Same scheme as the label with a limit of 35. mResultNum is shown only while there is
        // text, and isoneshow1 gates the toast.
        mResultEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.toString().length() > 0) {
                    mResultNum.setVisibility(View.VISIBLE);
                }else{
                    mResultNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = "还可以输入";
                int length = editable.toString().length();
                // The count is 35 minus the current length, e.g. 10 characters show 25.
                String count = (35 - length) + "";
                String hintStirng = text + count + "字";
                SpannableString spanText = new SpannableString(hintStirng);
                if(length!=0) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 5, hintStirng.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mResultNum.setText(spanText);

                editStart = mResultEt.getSelectionStart();
                editEnd = mResultEt.getSelectionEnd();

                if (editable.length() > 35) {
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mResultEt.setText(editable);
                    mResultEt.setSelection(tempSelection);
                    if(isoneshow1){
                        ToastUtil.showCenterStr(App.appliction,"输入内容不可超过35字");
                    isoneshow1 = false;}
                }else if(editable.length()<35){
                    isoneshow1=true;
                }
            }
        });

        mSpacialNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The buttons turn green only when there is a name and a photo. onActivityResult,
                // showImg and the delete case repeat the same test whenever the photo changes.
                if (s != null && s.toString().length() > 0 && Bimp.tempSelectBitmap.size() > 0) {
                    mLookBtn.setBackgroundResource(R.drawable.green_btn_bg15_px);
                    mSaveBtn.setBackgroundResource(R.drawable.green_btn_bg15_px);
                } else {
                    mLookBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                    mSaveBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Past 10 characters, the last character of the text is removed wherever the
                // cursor is, and the cursor then moves to the end.
                if (editable.length() > 10) {
                    editable.delete(editable.toString().length() - 1, editable.toString().length());
                    mSpacialNameInput.setText(editable);
                    mSpacialNameInput.setSelection(editable.length());
                    if (isoneshow2) {
                        ToastUtil.showCenterStr(App.appliction, "输入内容不可超过10字");
                        isoneshow2 = false;
                    }
                } else if (editable.length() < 10) {
                    isoneshow2 = true;
                }
            }
        });
    }

    @OnClick({R.id.create_spacial_iv_back, R.id.create_spacial_add_photo, R.id.create_spacial_delete_photo_icon,
            R.id.create_spacial_look_btn, R.id.create_spacial_save_btn})
    public void onClick(View view) {
        // Every bound click lands here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.create_spacial_iv_back:
                finish();
                break;
            case R.id.create_spacial_add_photo:
                // The base activity's TakePhoto instance goes to the menu so gallery picks report
                // back through takeSuccess.
                showDialog2(view, getTakePhoto());
                break;
            case R.id.create_spacial_delete_photo_icon:
                // Emptying the shared list makes the photo checks in the preview and save cases
                // fail until a new photo is chosen.
                Bimp.tempSelectBitmap.clear();
                mPhotoIv.setImageResource(R.drawable.a_dajiahao);
                mDeletePhotoBtn.setVisibility(View.GONE);
                mLookBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                mSaveBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                break;
            case R.id.create_spacial_look_btn:
                // Preview needs a photo and a non-empty name. With no photo, the hint under the
                // image is shown again.
                if(Bimp.tempSelectBitmap.size()<1){
                    ToastUtil.showCenterStr(this, "请添加图片");
                    mPhotoHintTv.setVisibility(View.VISIBLE);
                    break;
                }
                if(mSpacialNameInput.getText()!=null && mSpacialNameInput.getText().toString().length()>0) {
                    Intent intent=new Intent(CreateNewSpacialActivity.this,SpacialPreviewActivity.class);
                    SpecialListMoudle.DataBean dataBean=new SpecialListMoudle.DataBean();
                    dataBean.setName(mSpacialNameInput.getText().toString());
                    // The price is copied only when one was entered, while the reason and label
                    // are always set and default to an empty string.
                    if(mPriceEt.getText()!=null && !TextUtils.isEmpty(mPriceEt.getText().toString())){
                        dataBean.setPrice(mPriceEt.getText().toString());
                    }
                    if (mResultEt.getText()!=null && !TextUtils.isEmpty(mResultEt.getText().toString())){
                        dataBean.setReReason(mResultEt.getText().toString());
                    }else{
                        dataBean.setReReason("");
                    }
                    if (mLabelEt.getText()!=null && !TextUtils.isEmpty(mLabelEt.getText().toString())){
                        dataBean.setLabelText(mLabelEt.getText().toString());
                    }else{
                        dataBean.setLabelText("");
                    }
                    intent.putExtra("data", dataBean);
                    intent.putExtra("come_from","create");
                    startActivity(intent);
                }else{
                    ToastUtil.showCenterStr(this, "请添加名称");
                }
                break;
            case R.id.create_spacial_save_btn:
                // Save applies the same photo and name checks as preview, and the price, reason
                // and label may be empty.
                if(Bimp.tempSelectBitmap.size()<1){
                    ToastUtil.showCenterStr(this, "请添加图片");
                    mPhotoHintTv.setVisibility(View.VISIBLE);
                    break;
                }
                if(mSpacialNameInput.getText()!=null && mSpacialNameInput.getText().toString().length()>0) {
                    saveSpacial();
                }else{
                    ToastUtil.showCenterStr(this, "请添加名称");
                }
                break;
        }
    }

    /**
     * Uploads the entry as form parameters, with the file at index 0 of the photo list as the
     * image and the user id read through SPutils under "unique". Callers check first that the list
     * holds a photo. The request is tagged with this activity so onDestroy can cancel it.
     */
    private void saveSpacial() {
        Log.d("abcde", "图片: "+new File(Bimp.tempSelectBitmap.get(0).getImagePath()));
        OkGo.post("http://shop-service.example/api/V020702/Shop/Shop/AddTSTJInfo")
                .tag(this)
                .params("uid", ""+SPutils.getParam(CreateNewSpacialActivity.this, "unique", ""))
                .params("name", mSpacialNameInput.getText().toString())
                .params("price", mPriceEt.getText().toString())
                .params("image",new File(Bimp.tempSelectBitmap.get(0).getImagePath()))
                .params("ReReason",mResultEt.getText().toString())
                .params("LabelText",mLabelEt.getText().toString())
                .execute(new DialogCallback<LoginInfoMoudle>(this) {
                    @Override
                    public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                        // Only a success value equal to the exact string "True" counts as saved.
                        // On success the shared list is cleared and the screen closes. Otherwise
                        // the server message is shown and the input stays.
                        if ("True".equals(loginInfoMoudle.getSuccess())) {
                            Bimp.tempSelectBitmap.clear();
                            ToastUtil.showCenterStr(CreateNewSpacialActivity.this, "保存成功");
                            finish();
                        } else {
                            ToastUtil.showCenterStr(CreateNewSpacialActivity.this, loginInfoMoudle.getMsg());
                        }
                    }
                });

    }

    /**
     * Registering lets onEventMainThread close this screen. The photo folder under external
     * storage is created here if it is missing. Then a "photoType" of "selectPhoto" opens the
     * picker at once and "takePhoto" launches the camera. Any other value, or none, waits for the
     * user to tap the photo.
     */
    protected void initData() {
        EventBus.getDefault().register(this);
        df = new DecimalFormat("##.##");
        format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA);
        dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        intent = getIntent();
        photoType = intent.getStringExtra("photoType");
        if ("selectPhoto".equals(photoType)) {
            selectPhoto(getTakePhoto());
        } else if ("takePhoto".equals(photoType)) {
            // Names follow the yyyy_MM_dd_HH_mm_ss pattern plus ".jpg", so launches within the
            // same second reuse a name. The camera writes to this file through EXTRA_OUTPUT, and
            // onActivityResult finds it by the same name.
            PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
            Uri imageUri = Uri.fromFile(new File(dir, PHOTO_FILE_NAME));
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 201);
        }
    }

    protected void initView() {
        mToolBar.setTitle("");
    }

    /**
     * Only request 201 (the camera, launched from initData or the menu) is handled here. super
     * still receives every result so TakePhotoActivity can deliver its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                isFirstIn = false;
                // The path is rebuilt from the same folder and PHOTO_FILE_NAME used at launch, so
                // the name must still hold that value. onCreate restores it after recreation.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp/" + PHOTO_FILE_NAME);
                //调用扫描系统相册，将图片放入相册
                Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intentBc.setData(Uri.fromFile(new File(file.getAbsolutePath())));
                this.sendBroadcast(intentBc);
                // The rotation read from the file is passed with the bitmap decoded under the 720
                // and 1280 arguments, and the file path is kept for the upload.
                int degree = BitmapUtils.readPictureDegree(file.getAbsolutePath());
                Bitmap bitmap = BitmapUtils.compressImage(degree, BitmapUtils.decodeUri(this, Uri.fromFile(new File(file.getAbsolutePath())), 720, 1280), file.getAbsolutePath());//压缩扭正照片
                ImageItem takePhoto = new ImageItem();
                takePhoto.setBitmap(bitmap);
                takePhoto.setImagePath(file.getAbsolutePath());
                // The new photo replaces any earlier one, keeping the list at a single entry.
                if (Bimp.tempSelectBitmap.size() > 0) {
                    Bimp.tempSelectBitmap.clear();
                }
                Bimp.tempSelectBitmap.add(takePhoto);
                if (Bimp.tempSelectBitmap.size() > 0) {
                    mPhotoIv.setImageBitmap(Bimp.tempSelectBitmap.get(0).getBitmap());
                    mDeletePhotoBtn.setVisibility(View.VISIBLE);
                    mPhotoHintTv.setVisibility(View.GONE);
                    if(mSpacialNameInput.getText()!=null && mSpacialNameInput.getText().toString().length()>0) {
                        mLookBtn.setBackgroundResource(R.drawable.green_btn_bg15_px);
                        mSaveBtn.setBackgroundResource(R.drawable.green_btn_bg15_px);
                    }else{
                        mLookBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                        mSaveBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                    }
                } else {
                    mPhotoIv.setImageResource(R.drawable.a_dajiahao);
                    mDeletePhotoBtn.setVisibility(View.GONE);
                    mPhotoHintTv.setVisibility(View.VISIBLE);
                    mLookBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                    mSaveBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                }
            } else {
                // A cancelled camera closes the screen only if no photo has been obtained yet.
                if (isFirstIn) {
                    finish();
                }
            }
        }
    }

    /**
     * Shows a bottom menu with gallery and camera entries, and each entry dismisses the menu
     * first. The camera entry makes a fresh timestamp name and uses request code 201, the same
     * path as initData.
     */
    private void showDialog2(View v, final TakePhoto takePhoto) {
        mButtomMenuDialog = new BottomMenuDialog.Builder(CreateNewSpacialActivity.this)
                .setShadow(true).addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        selectPhoto(takePhoto);
                    }
                }).addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
                        Uri imageUri = Uri.fromFile(new File(dir, PHOTO_FILE_NAME));
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent, 201);
                    }
                }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                    }
                }).create();
        mButtomMenuDialog.show();

    }

    /**
     * Picker results arrive here. Clearing isFirstIn means later cancels leave the screen open.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        isFirstIn = false;
        showImg(result.getImages());
    }

    /**
     * Mirrors the camera cancel rule in onActivityResult for the picker.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
        if (isFirstIn) {
            finish();
        }
    }

    /**
     * Replaces the photo list with bitmaps decoded from each image's compressed path and stores
     * that path for the upload. Only element 0 is displayed. An empty result restores the
     * placeholder, shows the hint and greys both buttons.
     */
    private void showImg(ArrayList<TImage> images) {
        if (Bimp.tempSelectBitmap.size() > 0) {
            Bimp.tempSelectBitmap.clear();
        }
        for (int i = 0; i < images.size(); i++) {
            ImageItem takePhoto = new ImageItem();
            takePhoto.setBitmap(BitmapUtils.decodeUri(this, Uri.fromFile(new File(images.get(i).getCompressPath())), 720, 1280));
            takePhoto.setImagePath(images.get(i).getCompressPath());
            Bimp.tempSelectBitmap.add(takePhoto);
        }
        if (Bimp.tempSelectBitmap.size() > 0) {
            mPhotoIv.setImageBitmap(Bimp.tempSelectBitmap.get(0).getBitmap());
            mDeletePhotoBtn.setVisibility(View.VISIBLE);
            mPhotoHintTv.setVisibility(View.GONE);
            if(mSpacialNameInput.getText()!=null && mSpacialNameInput.getText().toString().length()>0) {
                mLookBtn.setBackgroundResource(R.drawable.green_btn_bg15_px);
                mSaveBtn.setBackgroundResource(R.drawable.green_btn_bg15_px);
            }else{
                mLookBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
                mSaveBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
            }
        } else {
            mPhotoIv.setImageResource(R.drawable.a_dajiahao);
            mDeletePhotoBtn.setVisibility(View.GONE);
            mPhotoHintTv.setVisibility(View.VISIBLE);
            mLookBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
            mSaveBtn.setBackgroundResource(R.drawable.gray_btn_bg15_px);
        }
    }

    /**
     * Compression and picker options are applied before onPickMultiple(1), which asks for a single
     * image.
     */
    private void selectPhoto(TakePhoto takePhoto) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        takePhoto.onPickMultiple(1);
    }

    /**
     * The maximum size is set to 200 * 1024 = 204800.
     */
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * Turns on the library's own gallery and its image correction option.
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft input mode is set on the window before super.onCreate and before any content is
        // set.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘顶起界面
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_create_new_spacial, null);
        setContentView(v);
        // Views must be bound before initView, initData and initListener use them.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
        // This runs after initData, so on recreation the saved camera file name replaces any name
        // initData has just generated.
        if (savedInstanceState != null) {
            PHOTO_FILE_NAME = savedInstanceState.getString("photo_file_name", PHOTO_FILE_NAME);
        }
    }

    /**
     * Keeps the pending camera file name so onActivityResult can still find the photo if the
     * activity is recreated while the camera is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_file_name", PHOTO_FILE_NAME);
    }

    /**
     * EventBus delivers posted Integer events here on the main thread. Only
     * Constant.FINISH_ACTIVITY is acted on, and it closes this screen.
     */
    public void onEventMainThread(Integer num) {
        switch (num) {
            case Constant.FINISH_ACTIVITY:
                finish();
                break;
        }
    }

    /**
     * Cancels uploads tagged with this activity and empties the shared photo list so the next
     * screen starts without a photo. It then unregisters from EventBus only if registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        Bimp.tempSelectBitmap.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
