/*
 * Lets the user compose a voucher for new customers: pick a type, fill in its content, set a
 * validity period and usage rules, attach up to 12 detail photos, then submit it in two server
 * steps. Each editor is a full-screen PopupWindow built once in initData. Its confirm handler
 * copies the inputs into fields such as man, jian, zhe, zhi, kou, mian, tname, tzhi, tkou, dtime,
 * time and gz. It then sets the main confirm button to green_bg_10 only when the type, content and
 * validity texts are all non-empty. initpost sends those fields, stores the returned id in QID and
 * opens a send popup. After the pay password is verified, initnewq uploads the photos from the
 * shared Bimp.tempSelectBitmap list under that id and closes the screen. That list keeps a
 * placeholder tile with an empty image path as its last item while fewer than 12 photos are held.
 */
package com.lanvivan.new_person_voucher.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.activity.VoucherRuleWithoutSelectActivity;
import com.lanvivan.new_person_voucher.adapter.GuiZeAdapter;
import com.lanvivan.new_person_voucher.adapter.NewPersonVoucherPhotoAdapter;
import com.lanvivan.new_person_voucher.bean.QBean;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.AddAndSubView;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.DragSortGridView;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.ui.pickview.OptionsPickerView;
import com.lanvivan.ui.pickview.listener.CustomListener;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Gallery picks arrive through TakePhotoActivity's takeSuccess callback, while camera shots use a
 * plain IMAGE_CAPTURE intent handled in onActivityResult. Both paths end by inserting ImageItems
 * just before the placeholder tile. The adapter calls back through SelectPhotoInterface when a
 * tile is tapped for adding or deleting.
 */
public class CreateNewPersonVoucherActivity extends TakePhotoActivity implements NewPersonVoucherPhotoAdapter.SelectPhotoInterface {
    @Bind(R.id.iv_back)
    ImageView mBackBtn;
    @Bind(R.id.create_new_person_voucher_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.new_person_voucher_num_view)
    AddAndSubView newPersonVoucherNumView;
    @Bind(R.id.activity_create_new_person_voucher)
    AutoLinearLayout activityCreateNewPersonVoucher;
    /**
     * Anchor view for the send popup and the password popup. Inside sendVoucher a local named view
     * shadows this field, so code there reaches it as CreateNewPersonVoucherActivity.this.view.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.new_person_voucher_type_select_iv)
    ImageView newPersonVoucherTypeSelectIv;
    @Bind(R.id.rl_click)
    AutoRelativeLayout rlClick;
    @Bind(R.id.rl_guize)
    AutoRelativeLayout rlGuize;
    @Bind(R.id.rl_youhuiquan_father)
    AutoLinearLayout rlYouhuiquanFather;
    @Bind(R.id.rl_youxiaoqi)
    AutoRelativeLayout rlYouxiaoqi;
    @Bind(R.id.rl_queding)
    AutoRelativeLayout rlQueding;
    @Bind(R.id.new_person_voucher_type_tv)
    TextView newPersonVoucherTypeTv;
    @Bind(R.id.new_person_voucher_content_tv)
    TextView newPersonVoucherContentTv;
    @Bind(R.id.new_person_voucher_data_tv)
    TextView newPersonVoucherDataTv;
    @Bind(R.id.new_person_voucher_rule_tv)
    TextView newPersonVoucherRuleTv;
    @Bind(R.id.th_detail_tv)
    TextView mTHDetailTv;
    @Bind(R.id.th_line_view)
    View mTHLineView;
    @Bind(R.id.check_code_title)
    TextView checkCodeTitle;
    @Bind(R.id.upload_photo_part)
    AutoLinearLayout mUploadPart;
    @Bind(R.id.new_person_voucher_num_tv)
    TextView newPersonVoucherNumTv;
    @Bind(R.id.upload_photo_hint_tv_new_person)
    TextView mUploadPhotoHintTv;
    /**
     * Grid that shows Bimp.tempSelectBitmap through dragAdapter. Its footer count is 1 while the
     * placeholder is the last tile and 0 once the placeholder has been removed.
     */
    private DragSortGridView dragSortGridView;
    private NewPersonVoucherPhotoAdapter dragAdapter;
    private NewPersonVoucherPhotoAdapter mLabelSelectionAdapter;
    private CustomerKeyboard ckb_pwd;
    private LinearLayout pwd_pwd;
    private PasswordEditText pet_pwd;
    private TextView pay_pwd_forget_pwd;
    private ImageView ivWalletClose1;
    private LinearLayout prb_pwd;
    View pwdpopview;
    private RelativeLayout rlfather;
    /**
     * Kept as a field so the menu entries' own click listeners can dismiss the dialog that
     * contains them.
     */
    private BottomMenuDialog mButtomMenuDialog;
    private SimpleDateFormat format;
    /**
     * Survives activity recreation through onSaveInstanceState and onCreate. This matters because
     * onActivityResult rebuilds the camera file path from this name after the camera app returns.
     */
    private String PHOTO_FILE_NAME;                             // 拍照图片文件名称
    /**
     * Created in initData. onActivityResult builds the same PhotoPickTemp path again by string
     * concatenation, so the two paths must stay in step.
     */
    private File dir;                                           // 缓存照片的目录
    private EditText etTHDetail;                                // 特惠券详情文本框
    /**
     * Smallest accepted validity in days, read from the launching intent's minDays extra with 10
     * as the default. inittime uses it both as the day field's hint and as the lower bound for
     * confirming.
     */
    private int minDays;
    /**
     * Optional detail text for the free voucher. It is null when the detail box was empty at
     * confirm time, and it is sent as THProductContent for type 5.
     */
    private String mfDetail;
    /**
     * Trimmed detail text for the special-offer voucher and possibly empty. It is sent as
     * THProductContent for type 6.
     */
    private String thDetail;

    /**
     * Enables TakePhoto's own-gallery and correct-image options on the given instance. selectPhoto
     * applies this before each multi-pick.
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Sets a max size of 200 * 1024 = 204800 on TakePhoto's compression. This is why takeSuccess
     * results carry a compress path, which showImg reads rather than the original path.
     */
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config = new CompressConfig.Builder().setMaxSize(200 * 1024)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * Gallery branch of the bottom menu. It reapplies compression and pick options to the
     * TakePhoto instance, then starts a multi-pick sized to the free slots.
     */
    private void selectPhoto(TakePhoto takePhoto) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        // The list holds the photos plus one placeholder, so 13 minus its size is the number of
        // photos that still fit. Example: with 4 photos and the placeholder, size is 5, so 13 - 5
        // = 8 more may be picked, which reaches the 12-photo limit.
        takePhoto.onPickMultiple(13 - Bimp.tempSelectBitmap.size());
    }

    /**
     * TakePhotoActivity calls this after a successful pick. The super call runs first, then the
     * picked images go to showImg.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.d("compressImage", "size: " + result.getImages().size());
        showImg(result.getImages());
    }

    /**
     * Wraps each compressed result in an ImageItem that holds the decoded bitmap and the compress
     * path. Inserting at size() - 1 keeps the placeholder tile last, so each new photo lands just
     * before it.
     */
    private void showImg(ArrayList<TImage> list) {
        for (int i = 0; i < list.size(); i++) {
            Bitmap bitmap = BitmapUtils.decodeUri(this, Uri.fromFile(new File(list.get(i).getCompressPath())), 720, 1280);
            ImageItem item = new ImageItem();
            item.setBitmap(bitmap);
            item.setImagePath(list.get(i).getCompressPath());
            Bimp.tempSelectBitmap.add(Bimp.tempSelectBitmap.size() - 1, item);
        }
        // Thirteen entries means 12 photos plus the placeholder, so the placeholder at index 12 is
        // dropped and the grid's footer count goes to 0. Example: 10 photos and the placeholder
        // (size 11), then 2 picked, gives size 13, so the placeholder is removed and 12 photos
        // remain.
        if (Bimp.tempSelectBitmap.size() == 13) {
            Bimp.tempSelectBitmap.remove(13 - 1);
            dragSortGridView.setFootNoPositionChangeItemCount(0);
        }
        // The adapter must be notified after every change to the shared list, otherwise the grid
        // keeps drawing the old tiles.
        dragAdapter.notifyDataSetChanged();

        // A size of 3 or more means at least two photos, which is enough to reorder, so the hint
        // that mentions long-press dragging is shown. With one photo and the placeholder (size 2)
        // the short hint appears.
        if (Bimp.tempSelectBitmap.size() >= 3) {
            mUploadPhotoHintTv.setText("请选择上传券详情图片(长按拖拽可更改图片排序)");
        } else {
            mUploadPhotoHintTv.setText("请选择上传券详情图片");
        }
    }

    /**
     * 触发拍照事件
     */
    public void showDialog(final TakePhoto takePhoto) {
        // Bottom menu with a gallery entry, a camera entry and a cancel action. Each handler first
        // dismisses the menu through the mButtomMenuDialog field.
        mButtomMenuDialog = new BottomMenuDialog.Builder(this)
                .setShadow(true)
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        selectPhoto(takePhoto);                                     // 选择照片
                    }
                })
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        // Names the camera output after the current time, using the
                        // yyyy_MM_dd_HH_mm_ss pattern set in initData. The name is kept in the
                        // field so onActivityResult can find the file after the camera returns.
                        PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";       // 拍照后保存图片的名称
                        Uri uri = Uri.fromFile(new File(dir, PHOTO_FILE_NAME));
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Request code 201 is the value onActivityResult checks. The camera writes
                        // straight to the file given as EXTRA_OUTPUT, so the result intent's data
                        // is never read.
                        startActivityForResult(intent, 201);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                    }
                })
                .create();
        mButtomMenuDialog.show();
    }

    /**
     * 处理调用系统照相机后返回的图片并显示
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to TakePhotoActivity first; only request 201 is handled below.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            // A cancelled shot is ignored, and so is a shot taken when 13 entries already exist,
            // since that would be past the photo limit.
            if (Bimp.tempSelectBitmap.size() < 13 && resultCode == RESULT_OK) {
                final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp/" + PHOTO_FILE_NAME);

                // 最后通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(file.getAbsolutePath())));
                sendBroadcast(intent);
                // Reading rotation, decoding and compressing the file run on a worker thread. The
                // finished ImageItem goes through mHandler so that the shared list and the adapter
                // are changed on the main thread, where mHandler was created.
                new Thread() {
                    public void run() {
                        // 此处理后的bitmap为了显示
                        Message msg = new Message();
                        // Rotation is read from the saved file before decoding so that
                        // BitmapUtils.compressImage can use it together with the decoded bitmap
                        // and the path. The bitmap it returns is what the tile shows.
                        int degree = BitmapUtils.readPictureDegree(file.getAbsolutePath());
                        Bitmap bitmap = BitmapUtils.decodeUri(CreateNewPersonVoucherActivity.this, Uri.fromFile(new File(file.getAbsolutePath())),
                                720, 1280);
                        Bitmap rotaBitmap = BitmapUtils.compressImage(degree, bitmap, file.getAbsolutePath());
                        ImageItem item = new ImageItem();
                        item.setBitmap(rotaBitmap);
                        item.setImagePath(file.getAbsolutePath());
                        msg.obj = item;
                        // what 0 is the only case mHandler acts on; it inserts msg.obj before the
                        // placeholder.
                        msg.what = 0;
                        mHandler.sendMessage(msg);
                    }
                }.start();
            }
        }

    }

    /**
     * Builds the send-confirmation popup anew each time initpost succeeds. It shows the voucher
     * title styled by type, a rule link and the validity text, and its send button leads into the
     * pay-password flow. The popup is stored in fs so initnewq can dismiss it later.
     */
    private void sendVoucher() {
        View view = getLayoutInflater().inflate(R.layout.pop_fasong, null);
        // The two -1 values are MATCH_PARENT for width and height. The trailing true makes the
        // window focusable.
        fs = new PopupWindow(view, -1, -1, true);
        fs.setTouchable(true);
        fs.setOutsideTouchable(true);
        fs.setFocusable(true);
        fs.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background is what lets setOutsideTouchable dismiss a PopupWindow on older
        // Android versions.
        fs.setBackgroundDrawable(new BitmapDrawable());

        ImageView iv_close = (ImageView) view.findViewById(R.id.send_close_popupwindow);
        TextView send_voucher_title_tv = (TextView) view.findViewById(R.id.send_voucher_title_tv);
        TextView rule = (TextView) view.findViewById(R.id.popupwindow_send_voucher_rule);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        Button send = (Button) view.findViewById(R.id.send_voucher_popupwindow_confirm);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fs.dismiss();
            }
        });

        // 按券类型生成标题文字
        switch (qname.get(qnumber).getId()) {
            case "1":
                // The string is built with spaces around the numbers so that fixed offsets can
                // find the label characters for black color and 16sp size. The first pair of spans
                // covers index 0 to 2, the two leading label characters.
                SpannableString mjq = new SpannableString("每满 " + man + " 减 " + jian);
                mjq.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, ("每满").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // This span ends just before jian and starts 2 characters earlier. Example: man
                // "100" and jian "20" give an 11-character string, so the span runs from 11 - 2 -
                // 2 = 7 to 9, which is the reduce label and the space after it.
                mjq.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), mjq.length() - jian.length() - 2,
                        mjq.length() - jian.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mjq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 16)), 0, ("每满").length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mjq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 16)),
                        mjq.length() - 2 - jian.length(), mjq.length() - jian.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                send_voucher_title_tv.setText(mjq);
                break;
            case "2":
                // Only the trailing two-character suffix is styled; the discount value before it
                // keeps the layout's default styling.
                SpannableString zkq = new SpannableString(zhe + " 折券");
                zkq.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), zkq.length() - ("折券").length(), zkq.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                zkq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 16)), zkq.length() - ("折券").length(),
                        zkq.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                send_voucher_title_tv.setText(zkq);
                break;
            case "3":
                // Two labels are styled here: the trailing two characters, and the three
                // characters starting at zhi.length() + 1. Example: zhi "50" and kou "100" give
                // "50 元代 100 元券", so the middle span covers index 3 to 6, which is the two label
                // characters plus the following space.
                SpannableString djq = new SpannableString(zhi + " 元代 " + kou + " 元券");
                djq.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), djq.length() - ("元券").length(), djq.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                djq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 16)), djq.length() - ("元券").length(),
                        djq.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                djq.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), zhi.length() + 1, zhi.length() + 4,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                djq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 16)), zhi.length() + 1,
                        zhi.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                send_voucher_title_tv.setText(djq);
                break;
            case "5":
                // The whole free-voucher title is set to 15sp, with no per-part color.
                SpannableString mfq = new SpannableString("免费享" + mian);
                mfq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 15)), 0, mfq.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                send_voucher_title_tv.setText(mfq);
                break;
            case "6":
                // Reads tzhi (pay amount), tkou (value) and tname (item name) in that order.
                // Example: "9.9", "20" and a name N give "9.9 元享价值 20 元N", all at 15sp.
                SpannableString thq = new SpannableString(tzhi + " 元享价值 " + tkou + " 元" + tname);
                thq.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(CreateNewPersonVoucherActivity.this, 15)), 0, thq.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                send_voucher_title_tv.setText(thq);
                break;
        }

        // end holds the comma-joined ids of the selected preset rules and is refilled by initpost
        // just before this popup is built. A non-empty end therefore means at least one preset
        // rule was chosen, and the rule link is shown.
        if (end.length() > 0) {
            rule.setText("查看规则");
            Drawable drawable = getResources().getDrawable(R.drawable.tab_in);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rule.setCompoundDrawables(null, null, drawable, null);
            rule.setClickable(true);
        } else {
            // With no preset rule selected, the custom rule text gz decides the label. gz stays
            // null until the rules popup has been confirmed once; in that case the TextView keeps
            // whatever the layout defines.
            if (gz != null) {
                if (gz.length() > 0) {
                    rule.setText("查看规则");
                    Drawable drawable = getResources().getDrawable(R.drawable.tab_in);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rule.setCompoundDrawables(null, null, drawable, null);
                    rule.setClickable(true);
                } else {
                    rule.setText("无");
                    rule.setCompoundDrawables(null, null, null, null);
                    rule.setClickable(false);
                }
            }
        }

        // Opens the rule screen for the voucher the server just created, passing QID as cid and
        // the fixed voucher_type "3".
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateNewPersonVoucherActivity.this, VoucherRuleWithoutSelectActivity.class);
                intent.putExtra("cid", QID);
                intent.putExtra("voucher_type", "3");
                startActivity(intent);
            }
        });

        // Copies the validity summary from the main form, so it matches what the validity popup
        // last confirmed.
        tv_time.setText(newPersonVoucherDataTv.getText().toString().trim());

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The is_paypaw preference, false by default, chooses the branch. When it is true,
                // the password popup is built or reused and then shown at the bottom; otherwise
                // ForgetPwdCheckPhoneActivity is opened instead.
                if ((boolean) SPutils.getParam(CreateNewPersonVoucherActivity.this, "is_paypaw", false)) {
                    getPwdPopupWindow(1);
                    // Here the qualified name is needed because a bare view would mean the local
                    // popup layout in sendVoucher. getPwdPopupWindow has just made sure
                    // popupWindowpwd is non-null.
                    popupWindowpwd.showAtLocation(CreateNewPersonVoucherActivity.this.view, Gravity.BOTTOM, 0, 0);
                } else {
                    Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PHOTO_FILE_NAME is restored before anything else so that a camera result delivered after
        // recreation still resolves to the right file.
        if (savedInstanceState != null) {
            PHOTO_FILE_NAME = savedInstanceState.getString("PHOTO_FILE_NAME");
        }
        // Adjust-pan mode pans the window to keep the focused field visible, rather than resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.activity_create_new_person_voucher, null);
        setContentView(layoutView);
        // Binding has to come before initView and initData, because both of them use the bound
        // views.
        ButterKnife.bind(this);
        // Order matters here. initView creates dragAdapter and the first placeholder, which the
        // type picker's listener relies on. initData fills qname before initfelei hands name to
        // the picker, and reads minDays before inittime uses it.
        initView();
        initData();
        initListener();
    }

    /**
     * Saves the pending camera file name, because the activity may be destroyed while the camera
     * app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PHOTO_FILE_NAME", PHOTO_FILE_NAME);
    }

    /**
     * Prepares the camera file naming and directory, fills the type list, and builds every popup
     * once. Later clicks only show and hide these popups.
     */
    protected void initData() {
        // The time pattern has one-second resolution and no separators other than underscores,
        // which keeps the generated names usable as file names.
        format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA);
        // This directory must exist before the camera app is asked to write into it.
        dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        mToolBar.setTitle("");

        // qname gets this one entry here, with id "5", so the type picker offers that single
        // option and every switch on the id sees "5" after a pick.
        qname.add(new QBean("免费券", "5"));

        Intent intent = getIntent();
        // Without the extra, the minimum validity falls back to 10 days.
        minDays = intent.getIntExtra("minDays", 10);

        // name mirrors qname in the same order, so the picker's option index can be used directly
        // as an index into qname (qnumber).
        for (int i = 0; i < qname.size(); i++) {
            name.add(qname.get(i).getName());
        }
        // Each init method inflates its popup and stores it, together with its inputs, in fields.
        // The order among them only matters in that inittime needs minDays, which is already set.
        initfelei();
        initmjq();
        initzkq();
        initdjq();
        initmfq();
        initthq();
        initguize();
        inittime();

    }

    /**
     * 图片九宫格
     */
    protected void initView() {
        // Grid setup happens before any photo arrives. The shared list starts with only the
        // placeholder tile added here.
        dragSortGridView = (DragSortGridView) this.findViewById(R.id.drag_sort_gv);
        dragSortGridView.setDragModel(1);

        // The empty image path is how other code tells the placeholder apart from photos, in
        // deletePhotoInterface and in initnewq's upload loop.
        ImageItem objone = new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.voucher_upload_photo_icon), true);
        // The placeholder is added without clearing first. This relies on onDestroy and the
        // success path in initnewq having emptied the shared list before this screen is opened
        // again.
        Bimp.tempSelectBitmap.add(objone);

        dragAdapter = new NewPersonVoucherPhotoAdapter(this);
        dragAdapter.setInterfaceListener(this);
        dragSortGridView.setAdapter(dragAdapter);
        // Four columns with one fixed trailing item, the placeholder. The count switches to 0 when
        // the placeholder is removed at 12 photos and back to 1 when deletePhotoInterface restores
        // it.
        dragSortGridView.setNumColumns(4);
        dragSortGridView.setFootNoPositionChangeItemCount(1);
        dragSortGridView.setOnDragSelectListener(new DragSortGridView.OnDragSelectListener() {
            @Override
            public void onDragSelect(View dragSelectItem) {
            }

            @Override
            public void onPutDown(View dragDdWithActionDownItem) {

            }
        });
        // A long press of 500 ms starts a drag for reordering photos.
        dragSortGridView.setDragLongPressTime(500);

    }

    protected void initListener() {
    }

    /**
     * Dispatches every bound click. Each popup opens anchored at the bottom of the tapped row.
     */
    @OnClick({R.id.iv_back, R.id.rl_click, R.id.rl_guize, R.id.rl_youhuiquan_father, R.id.rl_youxiaoqi, R.id.rl_queding})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_click:
                // The type picker was built in initfelei with the name list.
                pvFenLei.show();
                break;
            // 优惠券规则
            case R.id.rl_guize:
                // Clears end so a rules session does not start with stale ids; initpost rebuilds
                // end from the selections when submitting.
                end.delete(0, end.length());
                gztk.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_youhuiquan_father:
                // A type must be chosen first, because qnumber only points at a real choice after
                // the picker has returned one.
                if (newPersonVoucherTypeTv.getText().toString().trim().equals("")) {
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请先选择优惠券类型");
                    return;
                }
                // Opens the content editor that matches the chosen type id. An id with no case
                // here opens nothing.
                switch (qname.get(qnumber).getId()) {
                    case "1":
                        mjq.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "2":
                        zkq.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "3":
                        djq.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "5":
                        mfq.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "6":
                        thq.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                }

                break;
            case R.id.rl_youxiaoqi:
                yxq.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_queding:
                // The checks run in order (type, content, validity). On the first empty one the
                // button goes grey, a toast names what is missing, and nothing is sent.
                if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                    rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请选择优惠券类型");
                    return;
                } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                    rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请设置优惠券内容");
                    return;
                } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                    rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请设置有效日期");
                    return;
                }
                // All three texts are filled, so the voucher's first step is submitted.
                initpost();
                break;
            default:
                break;
        }
    }
    /********************* 分类选择 *********************/

    OptionsPickerView pvFenLei;

    /**
     * Builds the type picker. Its select listener resets the photo grid and the content for the
     * newly chosen type, and its custom layout's finish button clears every editor before handing
     * the selection back.
     */
    private void initfelei() {
        pvFenLei = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Changing type throws away every picked photo and starts again from a single
                // placeholder tile.
                Bimp.tempSelectBitmap.clear();
                ImageItem objone = new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.voucher_upload_photo_icon), true);
                Bimp.tempSelectBitmap.add(objone);
                dragAdapter.notifyDataSetChanged();
                mUploadPart.setVisibility(View.VISIBLE);
                // options1 indexes qname directly because name was built from qname in the same
                // order.
                String tx = qname.get(options1).getName();
                newPersonVoucherTypeTv.setText(tx);
                qnumber = options1;
                // The content is cleared, so the main confirm check fails until the new type's
                // editor has been confirmed.
                newPersonVoucherContentTv.setText("");
            }
        }).setLayoutRes(R.layout.quan_item, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancel = (TextView) v.findViewById(R.id.iv_cancel);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the inputs of every editor so the next one opened starts empty,
                        // whichever type was used before.
                        etjian.setText("");
                        etman.setText("");
                        etquan.setText("");
                        etdai.setText("");
                        etyuan.setText("");
                        etmianfei.setText("");
                        etneirong.setText("");
                        etxiang.setText("");
                        etyuan1.setText("");
                        etqxq.setText("");
                        etTHDetail.setText("");
                        mTHDetailTv.setVisibility(View.GONE);
                        mTHLineView.setVisibility(View.GONE);
                        // Setting every clear flag back to true makes each editor's cancel button
                        // wipe its inputs again until it is next confirmed.
                        isclearmjq = true;
                        isclearzkq = true;
                        iscleardjq = true;
                        isclearmfq = true;
                        isclearthq = true;
                        // The editors are cleared before returnData, so the selection is applied
                        // after all inputs have been emptied.
                        pvFenLei.returnData();
                        pvFenLei.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvFenLei.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .build();
        // Options come from name, which initData has already filled.
        pvFenLei.setPicker(name);

    }

    /********************* 满减券 **********************/
    boolean isclearmjq = true;
    /**
     * Whether the full-reduction inputs currently pass the watchers' checks. The popup's confirm
     * only accepts the inputs while this is true.
     */
    boolean ismjqclick;
    EditText etman;
    EditText etjian;
    PopupWindow mjq;
    String man;
    String jian;

    /**
     * Full-reduction editor: a full amount and a reduce amount, with the watchers on both fields
     * enforcing that both are above 0 and the reduce amount does not exceed the full amount.
     */
    private void initmjq() {
        View view = getLayoutInflater().inflate(R.layout.pop_miq, null);
        mjq = new PopupWindow(view, -1, -1, true);
        mjq.setTouchable(true);
        mjq.setOutsideTouchable(true);
        mjq.setFocusable(true);
        mjq.setBackgroundDrawable(new BitmapDrawable());
        etman = (EditText) view.findViewById(R.id.et_man);
        etjian = (EditText) view.findViewById(R.id.et_jian);
        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) view.findViewById(R.id.rl_quxiao);
        final AutoRelativeLayout rl_queding = (AutoRelativeLayout) view.findViewById(R.id.rl_queding);
        // Decimal number input, which still allows a lone "." that the watchers have to skip.
        etman.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etjian.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mjq.dismiss();
                // Cancelling wipes the inputs only while this editor has not been confirmed since
                // the last type pick. After a confirm, cancel keeps the confirmed values in place.
                if (isclearmjq) {
                    etman.setText("");
                    etjian.setText("");
                }
            }
        });

        etman.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty full amount disables confirm at once. Otherwise both values are checked
                // only when both fields hold something other than a lone ".", since Double.valueOf
                // cannot parse that.
                if (etman.getText().toString().trim().equals("")) {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    ismjqclick = false;
                } else {
                    if (!".".equals(s.toString().trim()) && !".".equals(etjian.getText().toString().trim()) && s.toString().trim().length() > 0 && etjian.getText().toString().trim().length() > 0) {
                        // If either value is 0 or less, neither the flag nor the button background
                        // changes. Example: full 100 with reduce 20 enables confirm; reduce 120
                        // shows a toast and disables it.
                        if (Double.valueOf(s.toString().trim()) > 0 && Double.valueOf(etjian.getText().toString().trim()) > 0) {
                            if (Double.valueOf(etjian.getText().toString().trim()) > Double.valueOf(s.toString().trim())) {
                                ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "优惠金额不可大于总金额");
                                rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                                ismjqclick = false;
                                return;
                            }
                            rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                            ismjqclick = true;
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etjian.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the full-amount watcher, evaluated from the reduce field's side, so
                // editing either field re-checks the pair.
                if (etjian.getText().toString().trim().equals("")) {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    ismjqclick = false;
                } else {
                    if (!".".equals(s.toString().trim()) && !".".equals(etman.getText().toString().trim()) && s.toString().trim().length() > 0 && etman.getText().toString().trim().length() > 0) {
                        if (Double.valueOf(s.toString().trim()) > 0 && Double.valueOf(etman.getText().toString().trim()) > 0) {
                            if (Double.valueOf(s.toString().trim()) > Double.valueOf(etman.getText().toString().trim())) {
                                ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "优惠金额不可大于总金额");
                                rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                                ismjqclick = false;
                                return;
                            }
                            rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                            ismjqclick = true;
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts the inputs only while the watchers report them valid; otherwise it shows
                // a toast and the popup stays open.
                if (ismjqclick) {
                    // From here on, cancel keeps the inputs, since they now back the confirmed
                    // content.
                    isclearmjq = false;
                    if (etman.getText().toString().equals("") && etjian.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入满减券的内容");
                        return;
                    }
                    // Stored trimmed for initpost and the send popup's title. The main form's
                    // content row is set from the same trimmed values.
                    man = etman.getText().toString().trim();
                    jian = etjian.getText().toString().trim();
                    newPersonVoucherContentTv.setText("每满" + etman.getText().toString().trim() + "减" + etjian.getText().toString().trim());
                    // Only the free and special-offer editors show a detail row, so it is hidden
                    // for this type.
                    mTHDetailTv.setVisibility(View.GONE);
                    mTHLineView.setVisibility(View.GONE);
                    // Same three-way check as the main confirm click: the button goes green only
                    // when type, content and validity texts are all non-empty.
                    if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                    }
                    // Closes the soft keyboard before the popup goes away.
                    KeyboardUtil.closeKeybord2(CreateNewPersonVoucherActivity.this);
                    mjq.dismiss();
                } else {
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入奖品内容");
                }
            }
        });
    }

    /********************* 折扣券 **********************/
    boolean iszkqclick;
    boolean isclearzkq = true;
    EditText etquan;
    PopupWindow zkq;
    String zhe;

    /**
     * Discount editor: a single value that must be above 0 and at most 10, with at most two
     * decimals.
     */
    private void initzkq() {
        View view = getLayoutInflater().inflate(R.layout.pop_zkq, null);
        zkq = new PopupWindow(view, -1, -1, true);
        zkq.setTouchable(true);
        zkq.setOutsideTouchable(true);
        zkq.setFocusable(true);
        zkq.setBackgroundDrawable(new BitmapDrawable());
        etquan = (EditText) view.findViewById(R.id.et_zhe);
        etquan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) view.findViewById(R.id.rl_quxiao);
        final AutoRelativeLayout rl_queding = (AutoRelativeLayout) view.findViewById(R.id.rl_queding);

        etquan.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." disables confirm and returns early, since Double.valueOf cannot parse
                // it.
                if (".".equals(s.toString())) {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    iszkqclick = false;
                    return;
                }
                // Values above 0 and up to 10 enable confirm; 0 shows a toast. Example: "8.5"
                // enables it, "0" disables it with a toast, "12" disables it without a toast.
                if (s.toString().length() > 0) {
                    if (Double.valueOf(s.toString()) > 0) {
                        if (Double.valueOf(s.toString()) > 10) {
                            rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                            iszkqclick = false;
                        } else {
                            rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                            iszkqclick = true;
                        }
                    } else {
                        ToastUtil.shortShowStr(CreateNewPersonVoucherActivity.this, "优惠券内容应大于0折");
                        rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        iszkqclick = false;
                    }
                } else {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    iszkqclick = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims the text in place. Each delete on the Editable re-runs this watcher, so
                // the rules apply again to the shortened text.
                String string = s.toString();
                int size = string.indexOf(".");
                if (size == 0) {
                    // A leading "." is removed, for example ".5" becomes "5".
                    s.delete(0, size + 1);
                    return;
                }
                // Only one character is removed per pass, when more than two characters follow the
                // dot: "8.123" loses index 4 and becomes "8.12". When there is no dot, size is -1,
                // so i equals the length, and a third digit is removed: "123" becomes "12".
                int i = string.length() - size - 1;
                if (i > 2) {
                    s.delete(size + 3, size + 4);
                }
                // A value of 10 or more loses its second character, for example "12" becomes "1".
                // Typing "10" also ends up as "1".
                if (!"".equals(s.toString()) && Double.valueOf(s.toString()) >= 10) {
                    s.delete(1, 2);
                }
            }
        });

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zkq.dismiss();
                if (isclearzkq) {
                    etquan.setText("");
                }
            }
        });

        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iszkqclick) {
                    // From here on, cancel keeps the discount value in place.
                    isclearzkq = false;
                    if (etquan.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入折扣券的内容");
                        return;
                    }
                    // zhe is stored trimmed, while the content row is built from the untrimmed
                    // text.
                    zhe = etquan.getText().toString().trim();
                    newPersonVoucherContentTv.setText(etquan.getText().toString() + "折券");
                    mTHDetailTv.setVisibility(View.GONE);
                    mTHLineView.setVisibility(View.GONE);
                    if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                    }
                    KeyboardUtil.closeKeybord2(CreateNewPersonVoucherActivity.this);
                    zkq.dismiss();
                } else {
                    ToastUtil.shortShowStr(CreateNewPersonVoucherActivity.this, "请输入奖品内容");
                }
            }
        });
    }

    /********************* 代金券 **********************/
    boolean iscleardjq = true;
    boolean isdjqclick;
    EditText etyuan;
    EditText etdai;
    PopupWindow djq;
    String zhi;
    String kou;

    /**
     * Cash-voucher editor: a pay amount (etyuan) and a voucher value (etdai). The watchers require
     * both to be above 0 and the pay amount to be below the value.
     */
    private void initdjq() {
        View view = getLayoutInflater().inflate(R.layout.pop_djq, null);
        djq = new PopupWindow(view, -1, -1, true);
        djq.setTouchable(true);
        djq.setOutsideTouchable(true);
        djq.setFocusable(true);
        djq.setBackgroundDrawable(new BitmapDrawable());
        etyuan = (EditText) view.findViewById(R.id.et_yuan);
        etdai = (EditText) view.findViewById(R.id.et_dai);
        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) view.findViewById(R.id.rl_quxiao);
        final AutoRelativeLayout rl_queding = (AutoRelativeLayout) view.findViewById(R.id.rl_queding);
        etyuan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etdai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                djq.dismiss();
                if (iscleardjq) {
                    etyuan.setText("");
                    etdai.setText("");
                }
            }
        });

        etyuan.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only when both fields hold parseable non-empty text other than a lone ".".
                // When both are above 0, confirm is enabled only if the pay amount is strictly
                // below the value. Example: 50 and 100 enables it; 100 and 100 shows a toast and
                // disables it.
                if (!".".equals(s.toString().trim()) && !".".equals(etdai.getText().toString().trim()) && s.toString().length() > 0 && etdai.getText().toString().trim().length() > 0) {
                    if (Double.valueOf(s.toString().trim()) > 0 && Double.valueOf(etdai.getText().toString().trim()) > 0) {
                        if (Double.valueOf(s.toString().trim()) < Double.valueOf(etdai.getText().toString().trim())) {
                            rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                            isdjqclick = true;
                            return;
                        }
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "代金券金额不能小于总额");
                        rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        isdjqclick = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etdai.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // From the value field's side, confirm is disabled only when the value is strictly
                // below the pay amount, and enabled otherwise, including when the two are equal.
                if (!".".equals(s.toString().trim()) && !".".equals(etyuan.getText().toString().trim()) && s.toString().trim().length() > 0 && etyuan.getText().toString().trim().length() > 0) {
                    if (Double.valueOf(s.toString().trim()) > 0 && Double.valueOf(etyuan.getText().toString().trim()) > 0) {
                        if (Double.valueOf(s.toString().trim()) < Double.valueOf(etyuan.getText().toString().trim())) {
                            ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "代金券金额不能小于总额");
                            rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                            isdjqclick = false;
                            return;
                        }
                        rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                        isdjqclick = true;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isdjqclick) {
                    // From here on, cancel keeps both amounts in place.
                    iscleardjq = false;
                    if (etyuan.getText().toString().trim().equals("") && etdai.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入代金券内容");
                        return;
                    }
                    // zhi and kou later feed initpost's PayCash and CouponCash and the send
                    // popup's title.
                    zhi = etyuan.getText().toString().trim();
                    kou = etdai.getText().toString().trim();
                    newPersonVoucherContentTv.setText(etyuan.getText().toString() + "元代" + etdai.getText().toString() + "元券");
                    mTHDetailTv.setVisibility(View.GONE);
                    mTHLineView.setVisibility(View.GONE);
                    if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                    }
                    KeyboardUtil.closeKeybord2(CreateNewPersonVoucherActivity.this);
                    djq.dismiss();
                } else {
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入奖品内容");
                }
            }
        });
    }

    /********************* 免费券 **********************/
    boolean ismfqclick;
    boolean isclearmfq = true;
    EditText etmianfei;
    EditText etqxq;
    PopupWindow mfq;
    String mian;

    /**
     * Free-voucher editor: an item name of up to 20 characters and an optional detail text. Only
     * the name decides whether confirm is enabled.
     */
    private void initmfq() {
        View view = getLayoutInflater().inflate(R.layout.pop_mfq, null);
        mfq = new PopupWindow(view, -1, -1, true);
        mfq.setTouchable(true);
        mfq.setOutsideTouchable(true);
        mfq.setFocusable(true);
        mfq.setBackgroundDrawable(new BitmapDrawable());
        etmianfei = (EditText) view.findViewById(R.id.et_mianfei);
        etqxq = (EditText) view.findViewById(R.id.et_th_detail);

        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) view.findViewById(R.id.rl_quxiao);
        final AutoRelativeLayout rl_queding = (AutoRelativeLayout) view.findViewById(R.id.rl_queding);

        etmianfei.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank name enables confirm; there is no numeric check for this type.
                if (etmianfei.getText().toString().trim().equals("")) {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    ismfqclick = false;
                } else {
                    rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                    ismfqclick = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 20 characters is cut back to 20 with a toast. Pasting 25
                // characters leaves the first 20.
                if (s.length() > 20) {
                    ToastUtil.shortShowStr(CreateNewPersonVoucherActivity.this, "输入内容已达上限");
                    s.delete(20, s.length());
                }
            }
        });

        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ismfqclick) {
                    // From here on, cancel keeps both the name and the detail in place.
                    isclearmfq = false;
                    if (etmianfei.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入免费券内容");
                        return;
                    }
                    // mian is sent as couponName and shown in the send popup's title.
                    mian = etmianfei.getText().toString().trim();
                    newPersonVoucherContentTv.setText("免费享" + etmianfei.getText().toString());

                    // A non-blank detail is shown under the content row and saved to mfDetail. A
                    // blank one sets mfDetail to null and hides the row.
                    if (!etqxq.getText().toString().trim().equals("") && etqxq != null) {
                        mTHLineView.setVisibility(View.VISIBLE);
                        mTHDetailTv.setVisibility(View.VISIBLE);
                        mTHDetailTv.setText(etqxq.getText().toString().trim());
                        mfDetail = etqxq.getText().toString().trim();
                    } else {
                        mfDetail = null;
                        mTHDetailTv.setVisibility(View.GONE);
                        mTHLineView.setVisibility(View.GONE);
                    }

                    if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                    }
                    KeyboardUtil.closeKeybord2(CreateNewPersonVoucherActivity.this);
                    mfq.dismiss();
                } else {
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入奖品内容");
                }
            }
        });

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mfq.dismiss();
                if (isclearmfq) {
                    etmianfei.setText("");
                    etqxq.setText("");
                }
            }
        });
    }

    PopupWindow thq;
    /**
     * Special-offer values saved on confirm: tname is the item name, tzhi the pay amount and tkou
     * the stated value.
     */
    String tname, tzhi, tkou;

    /********************* 特惠券 **********************/
    boolean isclearthq = true;
    /**
     * Whether the special-offer inputs pass the watchers' checks. Several watchers write it, and
     * the last field edited decides its value.
     */
    boolean isthqclick = false;
    EditText etyuan1;
    EditText etxiang;
    EditText etneirong;

    /**
     * Special-offer editor: pay amount (etyuan1), value (etxiang), item name (etneirong, up to 14
     * characters) and an optional detail (etTHDetail). The pay amount must not exceed the value.
     */
    private void initthq() {
        View view = getLayoutInflater().inflate(R.layout.pop_thq, null);
        thq = new PopupWindow(view, -1, -1, true);
        thq.setTouchable(true);
        thq.setOutsideTouchable(true);
        thq.setFocusable(true);
        thq.setBackgroundDrawable(new BitmapDrawable());
        // The field is named etyuan1 because etyuan already belongs to the cash-voucher editor.
        etyuan1 = (EditText) view.findViewById(R.id.et_yuan);
        etxiang = (EditText) view.findViewById(R.id.et_xiang);
        etneirong = (EditText) view.findViewById(R.id.et_neirong);
        etTHDetail = (EditText) view.findViewById(R.id.et_th_detail);
        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) view.findViewById(R.id.rl_quxiao);
        final AutoRelativeLayout rl_queding = (AutoRelativeLayout) view.findViewById(R.id.rl_queding);

        // Editing the detail re-runs the pay/value check, so confirm tracks the other fields even
        // while only the detail is being typed.
        etTHDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank name or a blank pay amount disables confirm. Otherwise both amounts must
                // be parseable and above 0, and a pay amount above the value shows a toast and
                // disables it.
                if (etneirong.getText().toString().trim().equals("")) {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    isthqclick = false;
                } else {
                    if (!etyuan1.getText().toString().trim().equals("")) {
                        if (!".".equals(etyuan1.getText().toString().trim()) && !".".equals(etxiang.getText().toString().trim()) && etyuan1.getText().toString().trim().length() > 0 && etxiang.getText().toString().trim().length() > 0) {
                            if (Double.valueOf(etyuan1.getText().toString().trim()) > 0 && Double.valueOf(etxiang.getText().toString().trim()
                            ) > 0) {
                                // Example: pay 30 and value 20 shows the toast and disables
                                // confirm; pay 9.9 and value 20 enables it.
                                if (Double.valueOf(etyuan1.getText().toString().trim()) > Double.valueOf(etxiang.getText().toString().trim())) {
                                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "代金券金额不可小于总金额");
                                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                                    isthqclick = false;
                                    return;
                                }
                                rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                                isthqclick = true;
                            }
                        }
                    } else {
                        rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        isthqclick = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etyuan1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check as the detail watcher, but using the new pay text s directly.
                if (etneirong.getText().toString().trim().equals("")) {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    isthqclick = false;
                } else {
                    if (!etyuan1.getText().toString().trim().equals("")) {
                        if (!".".equals(s.toString().trim()) && !".".equals(etxiang.getText().toString().trim()) && s.toString().trim().length() > 0 && etxiang.getText().toString().trim().length() > 0) {
                            if (Double.valueOf(s.toString().trim()) > 0 && Double.valueOf(etxiang.getText().toString().trim()
                            ) > 0) {
                                if (Double.valueOf(s.toString().trim()) > Double.valueOf(etxiang.getText().toString().trim())) {
                                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "代金券金额不可小于总金额");
                                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                                    isthqclick = false;
                                    return;
                                }
                                rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                                isthqclick = true;
                            }
                        }
                    } else {
                        rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        isthqclick = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Values above 999999.99 lose their last character, with a toast. Example:
                // "1000000" becomes "100000".
                if (string != null && !"".equals(string) && !".".equals(string) && Double.valueOf(string) > 999999.99) {
                    s.delete(string.length() - 1, string.length());
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "数量位数超出范围");
                }
            }
        });

        etxiang.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Same 999999.99 cap as on the pay field, applied before the comparison below.
                if (string != null && !"".equals(string) && !".".equals(string) && Double.valueOf(string) > 999999.99) {
                    s.delete(string.length() - 1, string.length());
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "数量位数超出范围");
                }
                // The value is compared only when both fields hold something other than a lone
                // ".". A value below the pay amount disables confirm; otherwise confirm is enabled
                // only when the name is also filled in.
                if (!etyuan1.getText().toString().trim().equals("")) {
                    if (!etxiang.getText().toString().trim().equals("") && !".".equals(s.toString()) && !".".equals(etyuan1.getText().toString().trim())) {
                        if (Double.valueOf(s.toString()) < Double.valueOf(etyuan1.getText().toString().trim())) {
                            ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "代金券金额不可小于总金额");
                            rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                            isthqclick = false;
                            return;
                        } else if (!etneirong.getText().toString().trim().equals("")) {
                            rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                            isthqclick = true;
                        }
                    } else {
                        rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        isthqclick = false;
                    }

                } else {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    isthqclick = false;
                }

            }
        });

        etneirong.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A name counts only when both amounts are present. Then a value below the pay
                // amount shows a toast and disables confirm, and anything else enables it; unlike
                // the other watchers, there is no check for values above 0 here.
                if (!etyuan1.getText().toString().trim().equals("")) {
                    if (!etxiang.getText().toString().trim().equals("")) {
                        if (!s.toString().trim().equals("") && !".".equals(etxiang.getText().toString()) && !".".equals(etyuan1.getText().toString())) {
                            if (Double.valueOf(etxiang.getText().toString()) < Double.valueOf(etyuan1.getText().toString())) {
                                ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "特惠券享受的金额不能小于支付金额");
                                rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                                isthqclick = false;
                            } else {
                                rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                                isthqclick = true;
                            }
                        } else {
                            rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                            isthqclick = false;
                        }
                    } else {
                        rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        isthqclick = false;
                    }
                } else {
                    rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                    isthqclick = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Names longer than 14 characters are cut back to 14 with a toast.
                if (s.length() > 14) {
                    ToastUtil.shortShowStr(CreateNewPersonVoucherActivity.this, "输入内容已达上限");
                    s.delete(14, s.length());
                }

            }
        });

        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isthqclick) {
                    // From here on, cancel keeps all four inputs in place.
                    isclearthq = false;
                    // Each of the three required fields is checked separately, because the
                    // watchers alone may leave isthqclick true while a field is empty.
                    if (etyuan1.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入特惠券内容");
                        return;
                    }
                    if (etxiang.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入特惠券内容");
                        return;
                    }
                    if (etneirong.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入特惠券内容");
                        return;
                    }
                    // These values feed initpost (couponName, THPayCash, THDKCash,
                    // THProductContent) and the send popup's title.
                    tname = etneirong.getText().toString().trim();
                    tzhi = etyuan1.getText().toString().trim();
                    tkou = etxiang.getText().toString().trim();
                    thDetail = etTHDetail.getText().toString().trim();
                    newPersonVoucherContentTv.setText(etyuan1.getText().toString() + "元享价值" + etxiang.getText().toString() + "元" + etneirong
                            .getText().toString());

                    // 详情
                    if (thDetail != null && thDetail.length() > 0) {
                        // A non-empty detail is shown under the content row.
                        mTHLineView.setVisibility(View.VISIBLE);
                        mTHDetailTv.setVisibility(View.VISIBLE);
                        mTHDetailTv.setText(etTHDetail.getText().toString().trim());
                    } else {
                        mTHLineView.setVisibility(View.GONE);
                        mTHDetailTv.setVisibility(View.GONE);
                    }

                    // Same three-way check as the main confirm click decides the main button's
                    // background.
                    if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                        rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                    }

                    KeyboardUtil.closeKeybord2(CreateNewPersonVoucherActivity.this);

                    thq.dismiss();
                } else {
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入奖品内容");
                }
            }
        });

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thq.dismiss();
                if (isclearthq) {
                    etyuan1.setText("");
                    etxiang.setText("");
                    etneirong.setText("");
                    etTHDetail.setText("");
                }
            }
        });
    }

    /**
     * Created as a field, so it is bound to the main thread's looper. Camera results decoded on
     * the worker thread in onActivityResult arrive here as what 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Inserted before the placeholder, and capped at 12 photos, exactly as showImg
                    // does for gallery picks.
                    Bimp.tempSelectBitmap.add(Bimp.tempSelectBitmap.size() - 1, (ImageItem) msg.obj);
                    // At 13 entries the placeholder, which is the last item, is removed and the
                    // grid's footer count drops to 0.
                    if (Bimp.tempSelectBitmap.size() == 13) {
                        Bimp.tempSelectBitmap.remove(Bimp.tempSelectBitmap.size() - 1);
                        dragSortGridView.setFootNoPositionChangeItemCount(0);
                    }

                    dragAdapter.notifyDataSetChanged();

                    if (Bimp.tempSelectBitmap.size() >= 3) {
                        mUploadPhotoHintTv.setText("请选择上传券详情图片(长按拖拽可更改图片排序)");
                    } else {
                        mUploadPhotoHintTv.setText("请选择上传券详情图片");
                    }
                    break;
            }
        }
    };

    /********************* 规则 **********************/
    PopupWindow gztk;
    GuiZeAdapter adapter;
    /**
     * Rule rows from the server, each with a select flag toggled by taps. initpost reads the flags
     * and ids from this list when submitting.
     */
    List<VoucherUseRuleBean.DataBean> list = new ArrayList<>();

    /**
     * 优惠券使用规则弹窗
     */
    private void initguize() {
        // Rules editor: a server-fed checklist plus a custom rule text. Confirm writes the
        // combined text to the rule row and the custom part to gz.
        View v = getLayoutInflater().inflate(R.layout.pop_guize, null);
        gztk = new PopupWindow(v, -1, -1, true);
        gztk.setTouchable(true);
        gztk.setOutsideTouchable(true);
        gztk.setFocusable(true);
        gztk.setBackgroundDrawable(new BitmapDrawable());
        final ListView listView = (ListView) v.findViewById(R.id.list_guize);
        final ScrollView sv = (ScrollView) v.findViewById(R.id.sv);
        adapter = new GuiZeAdapter(this, (ArrayList<VoucherUseRuleBean.DataBean>) list);
        listView.setAdapter(adapter);
        // The list is fetched once here, when the popup is built; cancel may fetch it again.
        postguize();
        // The ScrollView takes focus before its children and requests focus on touch. Touching the
        // list area therefore moves focus to the ScrollView instead of the custom rule EditText.
        sv.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        sv.setFocusable(true);
        sv.setFocusableInTouchMode(true);
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so scrolling still works.
                return false;
            }
        });

        final EditText et_neirong = (EditText) v.findViewById(R.id.et_neirong);
        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) v.findViewById(R.id.rl_quxiao);
        AutoRelativeLayout rl_queding = (AutoRelativeLayout) v.findViewById(R.id.rl_queding);
        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成按钮，刷新优惠券的使用规则
                newPersonVoucherRuleTv.setText("");
                // The buffer is reset so that repeated confirms do not pile up earlier selections.
                sb.setLength(0);
                for (int n = 0; n < list.size(); n++) {
                    if (list.get(n).isSelect()) {
                        //获取其中被选中的优惠券使用规则
                        sb.append(list.get(n).getTextRule() + "\n");
                    }
                }
                // Selected rule texts are joined by newlines and the trailing one is cut off.
                // Example: rules A and B selected with custom text C gives gz "C" and a rule row
                // of "C\nA\nB". With no custom text, gz is "" and the row is "A\nB".
                if (sb.length() > 0) {
                    //判断是否输入自定义规则
                    if (et_neirong.getText().toString().trim().equals("")) {
                        gz = "";
                        newPersonVoucherRuleTv.setText(sb.toString().substring(0, sb.length() - 1));
                    } else {
                        gz = et_neirong.getText().toString().trim();
                        newPersonVoucherRuleTv.setText(et_neirong.getText().toString().trim() + "\n" + sb.toString().substring(0, sb.length()
                                - 1));
                    }
                } else {
                    // With no preset rule selected, the custom text alone becomes both gz and the
                    // row text, possibly empty.
                    gz = et_neirong.getText().toString().trim();
                    newPersonVoucherRuleTv.setText(et_neirong.getText().toString().trim());
                }
                // Same three-way check as the main confirm click; the rule text itself is not
                // required.
                if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                    rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                    rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                    rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                } else {
                    rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                }
                gztk.dismiss();
            }
        });
        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the checklist only when no rule text has been confirmed yet. The
                // list is cleared first because postguize appends to it, which would otherwise
                // duplicate every row.
                if (newPersonVoucherRuleTv.getText().toString().trim().isEmpty()) {
                    et_neirong.setText("");
                    list.clear();
                    postguize();
                }
                gztk.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //选中列表中的优惠券使用规则
                if (list.get(i).isSelect()) {
                    list.get(i).setSelect(false);
                } else {
                    list.get(i).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 通过网络获取优惠券使用规则列表
     */
    private void postguize() {
        // Fetches the rule list with no parameters. The request is tagged with the activity, so
        // onDestroy's cancelTag stops it.
        PostRequest request = OkGo.post("http://shop-api.example/api/V020702/Shop/Coupon/GetCouponRulesList").tag(this);
        request.execute(new DialogCallback<VoucherUseRuleBean>(this) {
            @Override
            public void onSuccess(VoucherUseRuleBean s, Call call, Response response) {
                // Success is the string "True". Anything else leaves the list as it was.
                if ("True".equals(s.getSuccess())) {
                    // Appends rather than replaces, which is why callers clear list before calling
                    // again.
                    list.addAll(s.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /********************* 有效期 **********************/
    PopupWindow yxq;
    /**
     * Confirmed validity in days, kept as the raw digit text and sent as DayCount.
     */
    String dtime;
    boolean isclick = false;
    /**
     * Start label chosen in the validity popup: "当日生效" or "次日生效". initpost maps the first to
     * EffectType 1 and anything else to 2.
     */
    String time;

    /**
     * Validity editor: choose same-day or next-day start and a number of days no smaller than
     * minDays. Confirm writes the summary row and dtime.
     */
    private void inittime() {
        View v1 = getLayoutInflater().inflate(R.layout.pop_yxq, null);
        yxq = new PopupWindow(v1, -1, -1, true);
        yxq.setTouchable(true);
        yxq.setOutsideTouchable(true);
        yxq.setFocusable(true);
        yxq.setBackgroundDrawable(new BitmapDrawable());

        final TextView tvdanri = (TextView) v1.findViewById(R.id.tv_dangri);
        final TextView tvciri = (TextView) v1.findViewById(R.id.tv_ciri);
        final EditText etdaty = (EditText) v1.findViewById(R.id.et_daty);
        // The hint shows the minimum itself, for example "10" by default.
        etdaty.setHint("" + minDays);
        AutoRelativeLayout rl_quxiao = (AutoRelativeLayout) v1.findViewById(R.id.rl_quxiao);
        final AutoRelativeLayout rl_queding = (AutoRelativeLayout) v1.findViewById(R.id.rl_queding);

        etdaty.addTextChangedListener(
                new TextWatcher() {
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Confirm turns green once the entered days reach minDays. Example with
                        // minDays 10: "7" stays grey and "15" turns green.
                        if (etdaty.getText().toString().trim().equals("")) {
                            rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                        } else {
                            if (Double.valueOf(etdaty.getText().toString().trim()) >= minDays) {
                                rl_queding.setBackgroundResource(R.drawable.green_bg_6);
                            } else {
                                rl_queding.setBackgroundResource(R.drawable.gray_btn_bg3);
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });

        // The same-day option starts out selected, so time is never null once initData has run.
        tvdanri.setBackgroundResource(R.drawable.green_bg_3_write_center);
        tvdanri.setTextColor(Color.parseColor("#3fd4c1"));
        tvciri.setTextColor(Color.parseColor("#282828"));
        tvciri.setBackgroundResource(R.drawable.gray_strok_write_center);
        isclick = true;
        time = "当日生效";
        // Digits only, so Integer.valueOf at confirm receives a plain number.
        etdaty.setInputType(InputType.TYPE_CLASS_NUMBER);
        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yxq.dismiss();
            }
        });
        // The two start options are mutually exclusive. Each click restyles both labels and sets
        // time.
        tvdanri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvdanri.setBackgroundResource(R.drawable.green_bg_3_write_center);
                tvdanri.setTextColor(Color.parseColor("#3fd4c1"));
                tvciri.setTextColor(Color.parseColor("#282828"));
                tvciri.setBackgroundResource(R.drawable.gray_strok_write_center);
                isclick = true;
                time = "当日生效";
            }
        });

        tvciri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvciri.setBackgroundResource(R.drawable.green_bg_3_write_center);
                tvciri.setTextColor(Color.parseColor("#3fd4c1"));
                tvdanri.setTextColor(Color.parseColor("#282828"));
                tvdanri.setBackgroundResource(R.drawable.gray_strok_write_center);
                isclick = true;
                time = "次日生效";
            }
        });

        rl_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isclick) {
                    if (etdaty.getText().toString().trim().equals("")) {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请输入多少天内有效");
                        return;
                    }
                    // Example with the same-day start and "30" days: the row becomes
                    // "当日生效；生效后30天内有效" and dtime becomes "30". Fewer than minDays days gives a
                    // toast instead.
                    if (Integer.valueOf(etdaty.getText().toString().trim()) >= minDays) {
                        dtime = etdaty.getText().toString().trim();
                        newPersonVoucherDataTv.setText(time + "；生效后" + etdaty.getText().toString().trim() + "天内有效");
                        if (newPersonVoucherTypeTv.getText().toString().equals("")) {
                            rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                        } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
                            rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                        } else if (newPersonVoucherDataTv.getText().toString().trim().equals("")) {
                            rlQueding.setBackgroundResource(R.drawable.gray_btn_bg10);
                        } else {
                            rlQueding.setBackgroundResource(R.drawable.green_bg_10);
                        }

                        KeyboardUtil.closeKeybord2(CreateNewPersonVoucherActivity.this);

                        yxq.dismiss();
                    } else {
                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "有效期必须≥" + minDays + "天");
                    }
                } else {
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "请选择生效的开始时间");
                }

            }
        });
    }

    /********************* 确定发送 **********************/
    // 提交参数
    String QID;
    /**
     * Send-confirmation popup. It is rebuilt by sendVoucher each time initpost succeeds, and
     * dismissed by initnewq after the upload has succeeded.
     */
    PopupWindow fs;
    /**
     * Voucher types as name/id pairs. The id decides which editor opens, which title format is
     * used and which parameters are sent.
     */
    List<QBean> qname = new ArrayList<>();
    List<String> name = new ArrayList<>();
    /**
     * Index into qname of the picked type; it is 0 until the picker returns a selection.
     */
    int qnumber;
    /**
     * Scratch buffer for the selected rule texts, reset on every confirm of the rules popup.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Comma-joined ids of the selected rules. initpost fills it, sendVoucher reads it, and a click
     * on the rules row clears it.
     */
    private StringBuffer end = new StringBuffer();


    /**
     * First step of submission: creates the voucher on the server from the saved editor values. On
     * success, the returned id goes to QID and the send popup is opened.
     */
    private void initpost() {
        // uid is the stored "unique" preference, empty if it is missing. couponType is the chosen
        // type's id.
        PostRequest request = OkGo.post("http://shop-api.example/api/V020702/Shop/Coupon/CouponConfirmOneStep").tag(this).params("uid", "" + (String)
                SPutils.getParam(App.appliction, "unique", "")).params("couponType", "" + qname.get(qnumber).getId());
        // Adds only the fields of the chosen type. For type 5, THProductContent may be null when
        // no detail was entered.
        switch (qname.get(qnumber).getId()) {
            case "1":
                request.params("FullCase", man);
                request.params("ReduceCase", jian);
                break;
            case "2":
                request.params("DiscountCash", zhe);
                break;
            case "3":
                request.params("PayCash", zhi);
                request.params("CouponCash", kou);
                break;
            case "5":
                request.params("couponName", mian);
                request.params("THProductContent", mfDetail);
                break;
            case "6":
                request.params("couponName", tname);
                request.params("THPayCash", tzhi);
                request.params("THDKCash", tkou);
                request.params("THProductContent", thDetail);
                break;
            default:
                break;
        }
        // TimeType is always "2" with empty start and end dates, so validity is sent only as a day
        // count.
        request.params("TimeType", "2");
        request.params("DayCount", dtime);
        request.params("StartDate", "");
        request.params("EndDate", "");
        // time is set by inittime, so it is non-null here. Any label other than the same-day one
        // is sent as EffectType 2.
        if (time.equals("当日生效")) {
            request.params("EffectType", "1");
        } else {
            request.params("EffectType", "2");
        }
        // Selected rule ids are joined with commas and the trailing comma is removed. Example: ids
        // 3 and 7 selected give "3,7". With no selection, choseRules is empty, and gz is sent as
        // inputRules in every case.
        if (list.size() > 0) {
            end.setLength(0);
            for (int b = 0; b < list.size(); b++) {
                if (list.get(b).isSelect()) {
                    end.append(list.get(b).getID() + ",");
                }
            }
            if (end.length() > 0) {
                request.params("choseRules", end.toString().substring(0, end.length() - 1));
                request.params("inputRules", gz);
            } else {
                request.params("choseRules", "");
                request.params("inputRules", gz);
            }
        } else {
            request.params("choseRules", "");
            request.params("inputRules", gz);
        }
        request.execute(new DialogCallback<SuccessQBean>(CreateNewPersonVoucherActivity.this) {
            @Override
            public void onSuccess(SuccessQBean s, Call call, Response response) {
                if ("True".equals(s.getSuccess()) && s.getData() != null) {
                    // QID is the server's id for the new voucher. The rule link in sendVoucher and
                    // the photo upload in initnewq both use it.
                    QID = s.getData();
                    Log.d("abcde", "QId: " + QID);
                    sendVoucher();
                    // sendVoucher has just assigned fs, so it can be shown straight away.
                    fs.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

        });
    }

    /**
     * Null means the password popup has to be built. It is set back to null after the close button
     * and after each upload result, so the next send builds a fresh one.
     */
    private PopupWindow popupWindowpwd = null;

    /**
     * Cancels the activity-tagged requests still in flight and empties the shared photo list,
     * which initView would otherwise add a second placeholder to on the next visit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        Bimp.tempSelectBitmap.clear();
    }

    /**
     * Makes sure popupWindowpwd exists for the caller to show. An existing window is dismissed and
     * kept for reuse; a missing one is built from the layout.
     */
    private void getPwdPopupWindow(int type) {
        if (null != popupWindowpwd) {
            popupWindowpwd.dismiss();
        } else {
            initPwdPopuptWindow(type);
        }
    }

    @SuppressWarnings("deprecation")
    public void initPwdPopuptWindow(int type) {
        LayoutInflater layoutInflater = getLayoutInflater();
        pwdpopview = layoutInflater.inflate(R.layout.pop_mine_bank_pwd, null, false);
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        popupWindowpwd = new PopupWindow(pwdpopview, width, height, true);
        PopPwdViewInit(pwdpopview, type);
    }

    /**
     * Wires the password popup. Close resets the visible layout, the forgot link opens the
     * recovery screen, a full password triggers server verification, and the on-screen keyboard
     * feeds digits to the field.
     */
    public void PopPwdViewInit(View view, int type) {
        ivWalletClose1 = (ImageView) view.findViewById(R.id.iv_wallet_close);
        pet_pwd = (PasswordEditText) view.findViewById(R.id.pet_pwd);
        ckb_pwd = (CustomerKeyboard) view.findViewById(R.id.ckb_pwd);
        pay_pwd_forget_pwd = (TextView) view.findViewById(R.id.pay_pwd_forget_pwd);
        prb_pwd = (LinearLayout) view.findViewById(R.id.prb_pwd);
        pwd_pwd = (LinearLayout) view.findViewById(R.id.pwd_pwd);
        rlfather = (RelativeLayout) view.findViewById(R.id.rl_father);

        ivWalletClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing restores the password layout over the progress layout and drops the
                // window, so the next open builds it again.
                if (null != popupWindowpwd && popupWindowpwd.isShowing()) {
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
                Intent intent = new Intent(CreateNewPersonVoucherActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                // The typed password is cleared before the window is dismissed, which leaves the
                // field empty on return.
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                popupWindowpwd.dismiss();

            }
        });

        // Fires once the field has a full password; the password is sent together with the stored
        // uid for verification. The request's tag is the listener object, not the activity.
        pet_pwd.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {

            @Override
            public void passwordFull(String s) {
                PostRequest post = OkGo
                        .post("https://shop-api.example/api/V020702/Shop/MyWallet/VerifyPayPass").tag(this).params("uid", (String) SPutils.getParam(App
                                .appliction, "unique", "")).params("TradePass", s);
                post.execute(new JsonCallback<IsRegisterInfo>() {
                    @Override
                    public void onSuccess(IsRegisterInfo s, Call call, Response response) {

                        // A "True" result moves on to the upload step. Any other result opens the
                        // retry dialog.
                        if (s.getSuccess().equals("True")) {
                            initnewq();
                        } else {
                            initDialog();

                        }
                    }
                });

            }
        });

        // The custom keyboard is the only input path, appending or deleting one digit per key.
        ckb_pwd.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                pet_pwd.addPassword(number);
            }

            @Override
            public void delete() {
                pet_pwd.deleteLastPassword();
            }
        });

        // Every dismissal, whatever its cause, clears the typed password.
        popupWindowpwd.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                pet_pwd.clearPassword();
            }
        });
    }

    /**
     * Wrong-password dialog. Retry clears the field and keeps the password popup open;
     * forgot-password opens the recovery screen and closes the popup.
     */
    private void initDialog() {
        NotTitleDialog.Builder dialog = new NotTitleDialog.Builder(this);
        dialog.setMessage("支付密码错误，请重试");
        dialog.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        dialog.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(CreateNewPersonVoucherActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                dialog.dismiss();
                pet_pwd.clearPassword();
                pwd_pwd.setVisibility(View.VISIBLE);
                popupWindowpwd.dismiss();

            }
        });
        dialog.create().show();
    }

    /**
     * Second step of submission: uploads the photos for the voucher QID. On success it waits, then
     * closes everything and finishes; on failure it closes the password popup and shows a toast.
     */
    private void initnewq() {
        PostRequest request = OkGo.post("http://shop-api.example/api/V020702/Shop/Coupon/NewGuestCouponSentConfirm").tag(this).params("uid",
                "" + (String) SPutils.getParam(App.appliction, "unique", "")).params("CouponID", QID);
        // Photos are sent as image0, image1 and so on, in grid order. The loop stops at the first
        // empty path, which is the placeholder. Example: 3 photos and the placeholder send image0
        // to image2; 12 photos without a placeholder send image0 to image11.
        for (int a = 0; a < Bimp.tempSelectBitmap.size(); a++) {
            if (!Bimp.tempSelectBitmap.get(a).getImagePath().equals("")) {
                request.params("image" + a, new File(Bimp.tempSelectBitmap.get(a).getImagePath()));
            } else {
                break;
            }
        }
        request.execute(new DialogCallback<SuccessQBean>(this) {
            @Override
            public void onSuccess(SuccessQBean s, Call call, Response response) {
                if ("True".equals(s.getSuccess())) {
                    // The progress layout replaces the password pad while the delay runs.
                    prb_pwd.setVisibility(View.VISIBLE);
                    pwd_pwd.setVisibility(View.GONE);
                    // A worker thread sleeps 4 seconds, then moves back to the UI thread, because
                    // the popups and finish() must be touched there.
                    new Thread() {
                        public void run() {
                            try {
                                sleep(4000); // 休息4秒
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        fs.dismiss();
                                        if (null != popupWindowpwd && popupWindowpwd.isShowing()) {
                                            popupWindowpwd.dismiss();
                                            popupWindowpwd = null;
                                        }
                                        ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "发送成功");
                                        // The shared list is emptied here as well as in onDestroy,
                                        // so photos from this voucher never reach the next screen
                                        // that uses the list.
                                        Bimp.tempSelectBitmap.clear();
                                        finish();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    // On failure the password popup is closed and released. The send popup stays
                    // open, so sending can be tried again.
                    if (null != popupWindowpwd && popupWindowpwd.isShowing()) {
                        popupWindowpwd.dismiss();
                        popupWindowpwd = null;
                    }
                    ToastUtil.showCenterStr(CreateNewPersonVoucherActivity.this, "发送失败");
                }

            }
        });
    }

    @Override
    public void selectPhotoInterface() {
        // The adapter calls this when the user asks to add photos. getTakePhoto supplies the
        // TakePhoto instance for the gallery entry.
        showDialog(getTakePhoto());
    }

    @Override
    public void deletePhotoInterface(int position) {
        // Removes the tapped tile. If this drops a full grid of 12 photos to 11, index 10 now
        // holds a photo and the placeholder is re-added. Example: 11 photos and the placeholder,
        // minus one, leaves the placeholder at index 10, so nothing is added.
        Bimp.tempSelectBitmap.remove(position);
        if (Bimp.tempSelectBitmap.size() == 11 && !"".equals(Bimp.tempSelectBitmap.get(10).getImagePath())) {
            Bimp.tempSelectBitmap.add(new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable
                    .voucher_upload_photo_icon), true));
            // The footer count returns to 1 together with the placeholder, which becomes the last
            // tile again.
            dragSortGridView.setFootNoPositionChangeItemCount(1);
        }
        dragAdapter.notifyDataSetChanged();

        if (Bimp.tempSelectBitmap.size() >= 3) {
            mUploadPhotoHintTv.setText("请选择上传券详情图片(长按拖拽可更改图片排序)");
        } else {
            mUploadPhotoHintTv.setText("请选择上传券详情图片");
        }
    }

    /**
     * Custom rule text sent as inputRules. It is null until the rules popup is confirmed, and then
     * holds the trimmed input, possibly empty.
     */
    String gz;
}
