/*
 * Screen for composing a post: up to 200 characters of text with an emoji panel, either up to nine
 * images or a video, an exposure count and an optional voucher. Everything is handed to
 * PreviewNewAdvActivity as intent extras. On creation the views are bound, base shop data and help
 * HTML are requested, and listeners are attached. Results from the camera, the TakePhoto picker
 * and the voucher screen come back through onActivityResult and takeSuccess. Chosen images live in
 * the static Bimp.tempSelectBitmap list, which lists mirrors for the grid adapter, and onStart,
 * showImg and refresh set the visible photo, grid or video section from that list and videoPath.
 */
package com.lanvivan.adv_shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.adv_shop.adapter.CreateNewAdvGridAdapter;
import com.lanvivan.adv_shop.bean.SelectVoucherInfo;
import com.lanvivan.adv_shop.bean.SetLifeBaseInfo;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.chat.uikit.api.model.session.SessionCustomization;
import com.lanvivan.chat.uikit.business.session.emoji.EmoticonPickerView;
import com.lanvivan.chat.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.lanvivan.draw_money.select_photo.GalleryActivity;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.AddAndSubView;
import com.lanvivan.ui.CanScrollEditText;
import com.lanvivan.ui.MyGridView;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.KeyBordStateUtil;
import com.lanvivan.utils.PlayActivity;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.utils.VideoUtils;
import com.lanvivan.voucher_manager.bean.SendVoucherInfo;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发布动态界面
 */

public class CreateNewAdvActivity extends TakePhotoActivity implements View.OnClickListener, IEmoticonSelectedListener {

    @Bind(R.id.create_new_adv_que)
    ImageView mQuesIv;
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.otherques_et_helpcenter)
    CanScrollEditText mAdvContentEditText;
    @Bind(R.id.create_new_adv_tv_num)
    TextView mTextHint;
    @Bind(R.id.add_photo_btn_part)
    AutoLinearLayout mAddPhotoPart;
    @Bind(R.id.create_new_adv_photo_btn)
    ImageView mAddBtn;
    @Bind(R.id.create_new_adv_photo_gv)
    MyGridView mGridView;
    @Bind(R.id.create_adv_video_part)
    AutoLinearLayout mVideoPart;
    @Bind(R.id.create_new_adv_video_photo_iv)
    ImageView mVideoPhoto;
    @Bind(R.id.create_new_adv_video_play_btn)
    Button mVideoPlayBtn;
    @Bind(R.id.create_new_adv_delete_video_btn)
    ImageView mVideoDeleteBtn;
    @Bind(R.id.create_new_adv_long_tv)
    TextView mVideoLenTv;
    /**
     * Holds the exposure count. Its plus and minus buttons are hidden in onCreate, and its value
     * decides the confirm button colour together with the text.
     */
    @Bind(R.id.baoguang_et)
    AddAndSubView mBaoGuangEditText;
    @Bind(R.id.create_new_adv_gv)
    MyGridView mDisGridView;
    @Bind(R.id.create_new_adv_confirm_btn)
    Button mConfirmBtn;
    @Bind(R.id.change_voucher_part)
    AutoLinearLayout mChangeVoucherBtn;
    @Bind(R.id.add_voucher_btn_part)
    AutoLinearLayout mAddVoucherPart;
    @Bind(R.id.create_new_adv_voucher_btn)
    ImageView mAddVoucherBtn;
    @Bind(R.id.voucher_show_part)
    AutoLinearLayout mVoucherShowPart;
    @Bind(R.id.create_new_adv_voucher_icon)
    ImageView mVoucherIcon;
    @Bind(R.id.create_adv_voucher_title)
    TextView mVoucherTitle;
    @Bind(R.id.create_new_adv_voucher_delete_btn)
    Button mVoucherDeleteBtn;
    /**
     * Voucher quantity input. onCreate sets its minimum to 1, and initVoucherView seeds it from
     * the chosen voucher's count.
     */
    @Bind(R.id.create_new_adv_voucher_num_et)
    AddAndSubView mVoucherNum;
    @Bind(R.id.m_scroll_view)
    ScrollView mScrollView;

    @Bind(R.id.bg_et_hint_tv)
    TextView mBaoGuangHint;
    @Bind(R.id.voucher_et_hint_tv)
    TextView mVoucherHint;

    @Bind(R.id.hint_part_rl)
    RelativeLayout mHintDialogPart;
    @Bind(R.id.life_range_limit_tv)
    TextView mLifeRangeLimit;
    @Bind(R.id.activity_create_new_adv)
    AutoLinearLayout activityCreateNewAdv;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.emoj_all_part_ll)
    LinearLayout mAllEmojPart;
    @Bind(R.id.life_emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;
    @Bind(R.id.life_switchLayout)
    FrameLayout textAudioSwitchLayout;
    @Bind(R.id.life_buttonAudioMessage)
    ImageView switchToAudioButtonInInputBar;
    @Bind(R.id.life_buttonTextMessage)
    ImageView switchToTextButtonInInputBar;
    //记录选中的优惠券信息
    private SelectVoucherInfo voucherInfo;
    //用来记录输入框光标位置
    private int editStart = 0;
    /**
     * editStart and editEnd are rewritten by the text watcher on every change and are used there
     * to locate the character to drop when the text runs past 200.
     */
    private int editEnd = 0;
    /**
     * Backing list of the image grid adapter: a copy of Bimp.tempSelectBitmap plus one trailing
     * add tile when between 1 and 8 images are chosen. Every update clears it and refills it from
     * the shared list.
     */
    private ArrayList<com.lanvivan.draw_money.select_photo.util.ImageItem> lists = new ArrayList<>();
    private CreateNewAdvGridAdapter mGridAdapter;
    /**
     * dialog, rv_wallet_close and ll_dialog_wallet are reassigned on each DialogInit call and
     * point at the most recently shown help dialog.
     */
    AlertDialog dialog;
    ImageView rv_wallet_close;
    WebView ll_dialog_wallet;
    /**
     * Help HTML filled in by getBaseInfo. It starts empty, so tapping the question mark before the
     * request succeeds opens the dialog with no body.
     */
    private String html = "";
    /**
     * shopAddress and shopPhone come from the first shop entry of the base-info response and stay
     * null until that request succeeds; they are forwarded to the preview unchanged.
     */
    private String shopAddress;
    private String shopPhone;
    private SessionCustomization customization;
    /**
     * True in keyboard mode and false while the emoji panel is shown. initHidenEmoj,
     * showEmojiLayout and switchToTextLayout are its only writers.
     */
    private boolean isCloseInput = true;
    /**
     * Created in initData with pattern ##.##. initVoucherView uses it to print amounts with at
     * most two decimals and no trailing zeros, for example 12.50 prints as 12.5 and 10.0 as 10.
     */
    private DecimalFormat df;

    /**
     * Called with each picked emoticon key. The key /DEL becomes a backspace key event, so
     * deletion goes through the field's normal key handling and its text watcher. Any other key
     * replaces the current selection, or is inserted at the cursor when nothing is selected.
     */
    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = mAdvContentEditText.getText();

        if (key.equals("/DEL")) {
            mAdvContentEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mAdvContentEditText.getSelectionStart();
            int end = mAdvContentEditText.getSelectionEnd();
            // getSelectionStart returns -1 when the field has no cursor, so start is clamped to 0
            // to keep replace in range. With the cursor at 4 and no selection, replace(4, 4, key)
            // inserts the key at position 4.
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    /**
     * Stickers are not handled on this screen; the empty body only satisfies
     * IEmoticonSelectedListener.
     */
    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    protected void initView() {

    }

    /**
     * Attaches the click, text, grid, count and keyboard listeners. onCreate calls it after
     * initData, so mGridAdapter already exists by the time the grid's item handler can fire.
     */
    protected void initListener() {

        // All of these views share onClick below, which dispatches on the view id.
        switchToAudioButtonInInputBar.setOnClickListener(this);
        switchToTextButtonInInputBar.setOnClickListener(this);
        mQuesIv.setOnClickListener(this);
        mAddBtn.setOnClickListener(this);
        mVideoPlayBtn.setOnClickListener(this);
        mVideoDeleteBtn.setOnClickListener(this);
        mAddVoucherBtn.setOnClickListener(this);
        mVoucherDeleteBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mChangeVoucherBtn.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        mAdvContentEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Recolours the confirm button on every keystroke: green when there is any text and
            // the exposure count is at least zero, grey otherwise.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && mBaoGuangEditText.getNum() >= 0) {
                    mConfirmBtn.setBackgroundResource(R.drawable.green_bg);
                } else {
                    mConfirmBtn.setBackgroundResource(R.drawable.hui_dc_bg);
                }
            }

            // Updates the remaining-character hint and enforces the 200 limit. The red span starts
            // at index 5, the length of the fixed prefix 还可以输入, and ends before the last
            // character, so only the number is coloured. With 190 characters the hint is 还可以输入10字
            // and the span from 5 to 7 covers the 10. Empty text gets no span.
            @Override
            public void afterTextChanged(Editable s) {
                int num = s.toString().length();
                String s1 = "还可以输入" + (200 - num) + "字";
                SpannableString ss = new SpannableString(s1);
                if (num != 0) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 5, s1.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTextHint.setText(ss);

                editStart = mAdvContentEditText.getSelectionStart();
                editEnd = mAdvContentEditText.getSelectionEnd();

                // Past 200 characters, the character before the cursor is removed and the text is
                // set back. The delete re-enters this watcher synchronously, so by the time
                // tempSelection reads the editStart field it already holds the cursor position
                // after the deletion. For example, 201 characters with the cursor at 201 give
                // delete(200, 201), and the cursor then goes back to 200.
                if (s.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mAdvContentEditText.setText(s);
                    mAdvContentEditText.setSelection(tempSelection);
                    ToastUtil.shortShowStr(App.appliction, "输入内容不可超过200字");
                }
            }
        });
        // A position equal to the number of chosen images is the trailing add tile, because lists
        // is the chosen images followed by that tile. With 3 images, positions 0 to 2 open the
        // gallery viewer and position 3 opens the add-photo menu. With 9 images there is no tile,
        // so every position is an image.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == Bimp.tempSelectBitmap.size()) {
                    showDialog2(view, getTakePhoto());
                } else {
                    // The gallery screen receives the position twice, as a string under position
                    // and as an int under ID, along with select_photo_TYPE 3.
                    Intent intent = new Intent(CreateNewAdvActivity.this, GalleryActivity.class);
                    intent.putExtra("position", "" + position);
                    intent.putExtra("ID", position);
                    intent.putExtra("select_photo_TYPE", 3);
                    startActivity(intent);
                }
            }
        });
        // A positive exposure count turns the confirm button green only when text is present, and
        // then calls setBtnVisibility on the count view. A count of zero or less always greys the
        // button.
        mBaoGuangEditText.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                if (num > 0) {
                    if (mAdvContentEditText.getText().toString() != null && mAdvContentEditText.getText().toString().length() > 0) {
                        mConfirmBtn.setBackgroundResource(R.drawable.green_bg);
                    } else {
                        mConfirmBtn.setBackgroundResource(R.drawable.hui_dc_bg);
                    }
                    mBaoGuangEditText.setBtnVisibility();
                } else {
                    mConfirmBtn.setBackgroundResource(R.drawable.hui_dc_bg);
                }
            }
        });
        keyBordStateUtil = new KeyBordStateUtil(this);
        keyBordStateUtil.addOnKeyBordStateListener(new KeyBordStateUtil.onKeyBordStateListener() {
            @Override
            public void onSoftKeyBoardShow(int keyBordHeight) {
                // The cast requires mAllEmojPart to sit in a RelativeLayout. Its height becomes
                // the reported keyboard height plus 100, so a height of 700 gives 800.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAllEmojPart.getLayoutParams();

                layoutParams.height = keyBordHeight + 100;
                mAllEmojPart.setLayoutParams(layoutParams);
            }

            @Override
            public void onSoftKeyBoardHide() {
                // Once the keyboard hides, neither the text field nor the voucher count keeps
                // focus. The scroll view and the text field are then made focusable again,
                // including in touch mode, so a tap can focus them.
                mAdvContentEditText.clearFocus();
                mVoucherNum.clearFocus();
                mVoucherNum.clearEditTextFouce();
                mScrollView.setFocusable(true);
                mScrollView.setFocusableInTouchMode(true);
                mAdvContentEditText.setFocusable(true);
                mAdvContentEditText.setFocusableInTouchMode(true);
            }
        });
    }

    private KeyBordStateUtil keyBordStateUtil;

    /**
     * Returns the input bar to keyboard mode without opening the keyboard: hides the emoji picker
     * if it was bound and shows the text-switch button.
     */
    private void initHidenEmoj() {
        isCloseInput = true;
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after ButterKnife.bind because it reads mGridView. It registers with EventBus,
     * which onDestroy undoes, builds the grid adapter over lists, prepares the timestamp format
     * and the PhotoPickTemp folder for camera shots, and then starts the base-info request.
     */
    protected void initData() {

        EventBus.getDefault().register(this);
        df = new DecimalFormat("##.##");

        //新建 列表
        if (mGridView != null) {
            mGridAdapter = new CreateNewAdvGridAdapter(this, this, lists);
            mGridView.setAdapter(mGridAdapter);
        }
        // Camera file names are the current time to the second plus .jpg, stored in dir.
        // onActivityResult rebuilds the same path from PHOTO_FILE_NAME, so dir and that path must
        // name the same folder.
        format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA);
        // 获取可写目录的文件对象
        dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //网络获取基本信息
        getBaseInfo();

    }

    private SimpleDateFormat format;
    private File dir;

    /**
     * Requests shop and help data for the user whose id is read from preferences under unique,
     * with an empty default. The request is tagged with this activity so onDestroy can cancel it.
     * The reply is only used when its success flag is the string True.
     */
    private void getBaseInfo() {

        OkGo.post("http://app.example/api/V020702/Shop/LifeCircle/getCircleBaseParam")
                .tag(this)//
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .execute(new DialogCallback<SetLifeBaseInfo>(this) {
                    @Override
                    public void onSuccess(SetLifeBaseInfo setLifeBaseInfo, Call call, Response response) {
                        if ("True".equals(setLifeBaseInfo.getSuccess())) {
                            // Only the first shop entry is read, so a successful reply must
                            // contain at least one.
                            shopAddress = setLifeBaseInfo.getData().getShopInfo().get(0).getShopAddress();
                            shopPhone = setLifeBaseInfo.getData().getShopInfo().get(0).getShopTel();
                            html = setLifeBaseInfo.getData().getHelpInfo();
                            // IsPubDT equal to 1 hides the daily-limit notice. Any other value
                            // shows it with the DtLimit count, so a limit of 3 reads
                            // 3条/天，您可明日进行发布.
                            if ("1".equals(setLifeBaseInfo.getData().getIsPubDT())) {
                                //隐藏
                                mHintDialogPart.setVisibility(View.GONE);
                            } else {
                                //显示
                                mLifeRangeLimit.setText(setLifeBaseInfo.getData().getDtLimit() + "条/天，您可明日进行发布");
                                mHintDialogPart.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    /**
     * Single click handler for the views registered in initListener, dispatched by id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens PlayActivity with the video path only when a path is set.
            case R.id.create_new_adv_video_play_btn:
                if (videoPath != null) {
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("path", videoPath);
                    startActivity(intent);
                }
                break;
            // Removing the video clears videoPath, which onStart also reads, and brings back the
            // empty add-photo section.
            case R.id.create_new_adv_delete_video_btn:
                videoPath = null;
                mVideoPart.setVisibility(View.GONE);
                mAddPhotoPart.setVisibility(View.VISIBLE);
                break;
            case R.id.create_new_adv_photo_btn:
                showDialog(v, getTakePhoto());
                break;
            // Both the change-voucher area and the add-voucher button open the voucher picker with
            // the same request code, and the reply is handled in onActivityResult.
            case R.id.change_voucher_part:
                Intent intent = new Intent(CreateNewAdvActivity.this, CreateAdaComponManagement.class);
                startActivityForResult(intent, Constant.SELECT_VOUCHER_REQUEST_CODE);
                break;
            // Dropping the voucher nulls voucherInfo, so the confirm step sends an empty voucher
            // id and count.
            case R.id.create_new_adv_voucher_delete_btn:
                mAddVoucherPart.setVisibility(View.VISIBLE);
                mVoucherShowPart.setVisibility(View.GONE);
                voucherInfo = null;
                break;
            case R.id.create_new_adv_voucher_btn:
                Intent intent1 = new Intent(CreateNewAdvActivity.this, CreateAdaComponManagement.class);
                startActivityForResult(intent1, Constant.SELECT_VOUCHER_REQUEST_CODE);
                break;
            case R.id.create_new_adv_que:  //点击 ?号 弹出帮助说明
                if (html != null) {
                    DialogInit(html, "");
                }
                break;
            // Text is required. The post type follows which media section is visible, tested in
            // this order: add-photo visible gives 1 (text only), else a visible grid gives 2
            // (images), else a visible video section gives 3 along with the video path. If none
            // matches, no advType extra is added.
            case R.id.create_new_adv_confirm_btn:   //预览确认，并跳转下一步

                Intent intent2 = new Intent(this, PreviewNewAdvActivity.class);
                if (mAdvContentEditText.getText().toString() != null && !"".equals(mAdvContentEditText.getText().toString())) {
                    intent2.putExtra("advContent", mAdvContentEditText.getText().toString()); //动态内容
                    if (mAddPhotoPart.getVisibility() == View.VISIBLE) {   //没有图片，只有文字
                        intent2.putExtra("advType", 1); //动态类型:1文字，2图片，3视频
                    } else if (mGridView.getVisibility() == View.VISIBLE) {  //表示选过图片
                        intent2.putExtra("advType", 2); //动态类型:1文字，2图片，3视频
                    } else if (mVideoPart.getVisibility() == View.VISIBLE) {  //表示选过视频
                        intent2.putExtra("advType", 3); //动态类型:1文字，2图片，3视频
                        intent2.putExtra("advVideoPath", videoPath);
                    }
                    // With a voucher, its id, dates, origin and details are sent. The count is
                    // read from mVoucherNum at click time rather than from voucherInfo, so edits
                    // made to the count field are carried along.
                    if (voucherInfo != null) {   //选了优惠券：id、数量、日期和券的内容
                        intent2.putExtra("advVoucherId", voucherInfo.getVoucherId());
                        intent2.putExtra("advVoucherNum", mVoucherNum.getNum() + "");
                        intent2.putExtra("start_time", voucherInfo.getStartTime());
                        intent2.putExtra("end_time", voucherInfo.getEndTime());
                        intent2.putExtra("fromWhere", voucherInfo.getFromWhere());
                        intent2.putExtra("voucher_title", voucherInfo.getVoucherInfo());
                    } else {
                        intent2.putExtra("advVoucherId", "");
                        intent2.putExtra("advVoucherNum", "");
                    }
                    // Address and phone are still null here if getBaseInfo has not succeeded yet.
                    intent2.putExtra("shopAddress", shopAddress);
                    intent2.putExtra("shopPhone", shopPhone);

                    startActivity(intent2);
                    // popup_show_bottom_anim is the enter animation for the preview, and 0 means
                    // no exit animation for this screen.
                    overridePendingTransition(R.anim.popup_show_bottom_anim, 0);
                } else {
                    ToastUtil.shortShowStr(this, "请输入动态文字");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Switches the input bar to emoji mode and passes this activity, which implements
     * IEmoticonSelectedListener, to the picker's show. It then hides the keyboard using the text
     * field's window token and drops the field's focus.
     */
    private void showEmojiLayout() {
        isCloseInput = false;
        switchToAudioButtonInInputBar.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonPickerView.show(this);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //关闭软键盘
        inputMethodManager.hideSoftInputFromWindow(mAdvContentEditText.getWindowToken(), 0);
        mAdvContentEditText.clearFocus();
    }

    /**
     * Reverse of showEmojiLayout. The field takes focus first because showSoftInput acts on the
     * focused view; the picker is then hidden and the keyboard requested.
     */
    private void switchToTextLayout() {
        isCloseInput = true;
        mAdvContentEditText.requestFocus();
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //打开软键盘
        inputMethodManager.showSoftInput(mAdvContentEditText, 0);
    }

    private BottomMenuDialog mButtomMenuDialog;

    /**
     * 已经添加图片  则调用此
     */
    private void showDialog2(View v, final TakePhoto takePhoto) {
        mButtomMenuDialog = new BottomMenuDialog.Builder(this)
                .setShadow(true)
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                        selectPhoto(takePhoto);
                    }
                })
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                        // 照相获取
                        //存储照片的原始路径文件名
                        PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
                        Uri uri = Uri.fromFile(new File(dir, CreateNewAdvActivity.this.PHOTO_FILE_NAME));
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Request code 201 marks a camera shot in onActivityResult. With
                        // EXTRA_OUTPUT set, the camera writes the photo to that file instead of
                        // returning it in the intent.
                        startActivityForResult(intent, 201);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                    }
                }).create();
        mButtomMenuDialog.show();
    }


    /**
     * 还没有添加图片时调用此dialog
     */
    public void showDialog(View v, final TakePhoto takePhoto) {
        mButtomMenuDialog = new BottomMenuDialog.Builder(this)
                .setShadow(true)
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                        selectPhoto(takePhoto);
                    }
                })
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                        // 照相获取
                        //存储照片的原始路径文件名
                        PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
                        Uri uri = Uri.fromFile(new File(dir, CreateNewAdvActivity.this.PHOTO_FILE_NAME));
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, 201);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                    }
                }).create();
        mButtomMenuDialog.show();
    }


    /**
     * Enables compression and the picker options, then opens TakePhoto's multi-picker. The limit
     * is what remains of nine, so 4 chosen images allow 5 more.
     */
    private void selectPhoto(TakePhoto takePhoto) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);

        takePhoto.onPickMultiple(9 - Bimp.tempSelectBitmap.size());
    }

    /**
     * TakePhoto delivers the picked, compressed images here, and showImg adds them to the shared
     * list.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.d("compressImage", "size: " + result.getImages().size());
        showImg(result.getImages());
    }

    private String PHOTO_FILE_NAME;

    /**
     * Appends each picked image to Bimp.tempSelectBitmap, using a bitmap decoded from its
     * compressed file and that file's path. It then rebuilds lists, adding the add tile unless the
     * count is exactly 0 or 9, so 5 images give 6 grid items. Finally the visible section is set
     * from the shared list size.
     */
    private void showImg(ArrayList<TImage> arrayList) {

        for (int i = 0; i < arrayList.size(); i++) {
            ImageItem takePhoto = new ImageItem();
            Bitmap bm = BitmapUtils.decodeUri(this, Uri.fromFile(new File(arrayList.get(i).getCompressPath())), 720, 1280);
            takePhoto.setBitmap(bm);
            takePhoto.setImagePath(arrayList.get(i).getCompressPath());
            Bimp.tempSelectBitmap.add(takePhoto);
        }

        if (lists.size() > 0) {
            lists.clear();
        }
        //更新图片 在列表显示
        lists.addAll(Bimp.tempSelectBitmap);
        //不满9张时在末尾添加一个“添加图片”按钮
        if (lists.size() != 9 && lists.size() != 0) {
            ImageItem it = new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.adv_add_photo_btn_bg), true);
            lists.add(it);
        }
        mGridAdapter.notifyDataSetChanged();
        if (Bimp.tempSelectBitmap.size() > 0) {
            mAddPhotoPart.setVisibility(View.GONE);
            mVideoPart.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
        } else {
            mVideoPart.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
            mAddPhotoPart.setVisibility(View.VISIBLE);
        }

    }

    //视频地址
    private String videoPath;
    /**
     * 拍照、录制视频、选择优惠券的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so TakePhotoActivity can process its own picker results, which end in
        // takeSuccess.
        super.onActivityResult(requestCode, resultCode, data);
        // A camera shot is only accepted when fewer than 9 images are held and the result code is
        // -1, the value of RESULT_OK. A cancelled shot or a full set leaves everything unchanged.
        if (requestCode == 201) {
            if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                File picFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp/" + PHOTO_FILE_NAME);
                // The media-scanner broadcast makes the new photo file known to the system media
                // store.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(picFile.getAbsolutePath())));
                sendBroadcast(intent);

                Bitmap bm1 = BitmapUtils.decodeUri(this, Uri.fromFile(new File(picFile.getAbsolutePath())), 720, 1280);
                //把读取的图片进行旋转并压缩
                Bitmap bm = BitmapUtils.compressImage(BitmapUtils.readPictureDegree(picFile.getAbsolutePath()), bm1, picFile.getAbsolutePath());
                ImageItem takePhoto = new ImageItem();
                takePhoto.setBitmap(bm);
                takePhoto.setImagePath(picFile.getAbsolutePath());

                Bimp.tempSelectBitmap.add(takePhoto);
                // Same rebuild as showImg: lists mirrors the shared list plus the add tile when it
                // holds 1 to 8 images.
                if (lists.size() > 0) {
                    lists.clear();
                }

                //更新图片 在列表显示
                lists.addAll(Bimp.tempSelectBitmap);
                //不满9张时在末尾添加一个“添加图片”按钮

                if (lists.size() != 9 && lists.size() != 0) {
                    ImageItem it = new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.adv_add_photo_btn_bg), true);
                    lists.add(it);
                }
                mGridAdapter.notifyDataSetChanged();
                if (Bimp.tempSelectBitmap.size() > 0) {
                    mAddPhotoPart.setVisibility(View.GONE);
                    mVideoPart.setVisibility(View.GONE);
                    mGridView.setVisibility(View.VISIBLE);
                } else {
                    mVideoPart.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                    mAddPhotoPart.setVisibility(View.VISIBLE);
                }
            }
        } else if (RESULT_OK == resultCode) {
            //视频路径
            if (requestCode == 1) {
                if (videoPath != null) {
                    videoPath = null;
                }
                Bitmap temp = VideoUtils.getLocalVideoFrame(videoPath);
                if (temp != null) {
                    mVideoPart.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.GONE);
                    mAddPhotoPart.setVisibility(View.GONE);

                    mVideoPhoto.setImageBitmap(temp);
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(videoPath);
                        player.prepare();
                        mVideoLenTv.setText(getVideoLen(player.getDuration()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.shortShowStr(this, "视频录制失败");
                }

            }
        }
        // The voucher reply is checked outside the branches above, so it applies whenever the
        // voucher screen answers with SELECT_VOUCHER_RESPONCE_CODE. Every value is read from
        // data's extras, and voucher_title carries the serialized voucher details that
        // initVoucherView needs.
        if (requestCode == Constant.SELECT_VOUCHER_REQUEST_CODE && resultCode == Constant.SELECT_VOUCHER_RESPONCE_CODE) {
            voucherInfo = new SelectVoucherInfo();
            voucherInfo.setVoucherNum(data.getExtras().getInt("voucher_num"));
            voucherInfo.setStartTime(data.getExtras().getString("start_time"));
            voucherInfo.setEndTime(data.getExtras().getString("end_time"));
            voucherInfo.setVoucherInfo((SendVoucherInfo.DataBean) data.getExtras().getSerializable("voucher_title"));
            voucherInfo.setVoucherId(data.getExtras().getString("voucher_id"));
            voucherInfo.setVoucherType(data.getExtras().getString("voucher_type"));
            voucherInfo.setFromWhere(data.getExtras().getString("fromWhere"));
            initVoucherView();
        }
    }


    /**
     * Replaces the add-voucher button with the voucher card, seeds the count, and picks icon and
     * title by coupon type: 1 full-reduction, 2 discount, 3 cash, 5 free, and 6 with its own icon
     * and text. Other types leave the icon and title as they were. For example, type 1 with 100
     * and 20 shows 每满 100 减 20.
     */
    private void initVoucherView() {
        if (voucherInfo != null) {
            mAddVoucherPart.setVisibility(View.GONE);
            mVoucherShowPart.setVisibility(View.VISIBLE);
            mVoucherNum.setNum(voucherInfo.getVoucherNum());
            switch (voucherInfo.getVoucherInfo().getCouponType()) {
                case 1://满减券
                    mVoucherIcon.setImageResource(R.drawable.a_mjq_l);
                    mVoucherTitle.setText("每满 " + df.format(voucherInfo.getVoucherInfo().getFullCase()) + " 减 " + df.format(voucherInfo.getVoucherInfo().getReduceCase()));
                    break;
                case 2://折扣券
                    mVoucherIcon.setImageResource(R.drawable.a_zkq_l);
                    mVoucherTitle.setText(df.format(voucherInfo.getVoucherInfo().getDiscountCash()) + " 折券");
                    break;
                case 3://代金券
                    mVoucherIcon.setImageResource(R.drawable.a_djq_l);
                    mVoucherTitle.setText(df.format(voucherInfo.getVoucherInfo().getPayCash()) + " 元代 " + df.format(voucherInfo.getVoucherInfo().getCouponCash()) + " 元券");
                    break;
                case 5://免费券
                    mVoucherIcon.setImageResource(R.drawable.a_mfq_l);
                    mVoucherTitle.setText("免费享" + voucherInfo.getVoucherInfo().getCouponName());
                    break;
                case 6:
                    mVoucherIcon.setImageResource(R.drawable.a_thq_l);
                    mVoucherTitle.setText(df.format(voucherInfo.getVoucherInfo().getTHPayCash()) + " 元享价值 " + df.format(voucherInfo.getVoucherInfo().getTHDKCash()) + " 元" + voucherInfo.getVoucherInfo().getCouponName());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Returns whole seconds with an s suffix and drops the remainder, so 65432 ms gives 65s.
     */
    private String getVideoLen(int msec) {
        int second = msec / 1000;
        int secondOfMinute = (msec - second / 60 * 1000 * 60) / 1000;
        return second + "s";
    }

    /**
     * Recomputes the visible media section each time the screen becomes visible. Chosen images
     * take priority, then a non-empty videoPath, and otherwise the add-photo section shows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Bimp.tempSelectBitmap.size() > 0) {
            mAddPhotoPart.setVisibility(View.GONE);
            mVideoPart.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
        } else {
            mGridView.setVisibility(View.GONE);
            if (videoPath == null || "".equals(videoPath)) {
                mVideoPart.setVisibility(View.GONE);
                mAddPhotoPart.setVisibility(View.VISIBLE);
            } else {
                mAddPhotoPart.setVisibility(View.GONE);
                mVideoPart.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Removes the image at position from the shared list and redraws the grid. A failed removal is
     * caught and ignored, leaving the list as it was, and the grid is rebuilt either way. Removing
     * one of 9 images leaves 8 and brings the add tile back.
     */
    public void refresh(int position) {

        try {
            Bimp.tempSelectBitmap.remove(position);
        } catch (Exception ex) {
        }

        //更新图片 在列表显示
        lists.clear();
        lists.addAll(Bimp.tempSelectBitmap);
        if (lists.size() != 9 && lists.size() != 0) {
            ImageItem it = new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.adv_add_photo_btn_bg), true);
            lists.add(it);
        }

        mGridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();
        // Once the last image is gone the add-photo section returns; the video section's
        // visibility is not touched here.
        if (Bimp.tempSelectBitmap.size() == 0) {
            mAddPhotoPart.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
        } else {
            mAddPhotoPart.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the help dialog from the dialog_mine_wallet layout. The WebView page has a head adding
     * right padding, strTop inserted as HTML after it, and strBottom in a styled paragraph.
     * Touching outside does not close the dialog; the close icon dismisses it.
     */
    public void DialogInit(final String strTop, final String strBottom) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_mine_wallet, null);
        rv_wallet_close = (ImageView) view.findViewById(R.id.rv_wallet_close);
        ll_dialog_wallet = (WebView) view.findViewById(R.id.wv_dialog_wallet);
        AlertDialog.Builder bulider = new AlertDialog.Builder(this);
        bulider.setView(view);
        dialog = bulider.show();
        dialog.setCanceledOnTouchOutside(false);
        rv_wallet_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // loadDataWithBaseURL with about:blank renders the assembled string as UTF-8 text/html.
        ll_dialog_wallet.loadDataWithBaseURL("about:blank"
                , "<html>" +
                        "<head>" +
                        "<style type=\"text/css\">" +
                        "body{padding-right: 20px;" +
                        "}</style>" +
                        "</head>" + strTop +
                        "<p style=\"color:#3fd4c1;font-size:13px;margin-top:0px;padding-top:0px;margin-left:25px;\">"
                        + strBottom + "</p>", "text/html", "utf-8", null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft-input mode is set before super.onCreate, so the window pans when the keyboard
        // opens. ButterKnife.bind must precede initData and initListener because both read bound
        // views, and initData runs first so the grid adapter exists before listeners use it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_create_new_adv, null);
        setContentView(layout);
        ButterKnife.bind(this);
        mBaoGuangEditText.setBtnGone(); //曝光数的加减按钮隐藏
        mVoucherNum.setMiniInputNum(1); //优惠券数量最小为1
        initData();
        initListener();
        // After recreation, the pending camera file name is restored so onActivityResult can still
        // find a shot that was started earlier.
        if (savedInstanceState != null) {
            PHOTO_FILE_NAME = savedInstanceState.getString("photo_file_name", PHOTO_FILE_NAME);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_file_name", PHOTO_FILE_NAME);
    }

    /**
     * EventBus delivers Integer events to this method on the main thread because of its name. The
     * CLOSE_POPUPWINDOW value closes this screen.
     */
    public void onEventMainThread(Integer result) {
        if (result == Constant.CLOSE_POPUPWINDOW) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared image list so the next post starts empty, cancels requests tagged with
        // this activity, and unregisters from EventBus, matching the registration in initData.
        super.onDestroy();
        videoPath = null;
        OkGo.getInstance().cancelTag(this);
        Bimp.tempSelectBitmap.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 配置TakePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        // Makes TakePhoto use its own gallery and turns on its image correction for the picked
        // images.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);

        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 配置图片压缩
     */
    private void configCompress(TakePhoto takePhoto) {
        // The maximum size is 200 * 1024 = 204800. It is set before onPickMultiple in selectPhoto,
        // and showImg later reads each image's getCompressPath.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 把Base64字符串转换成Bitmap类型，失败时返回null
     */
    public static Bitmap convertStringToIcon(String st) {
        // Decodes the Base64 string with the default flags, then decodes those bytes as an image.
        // Any exception, such as malformed Base64, returns null, and BitmapFactory also returns
        // null for bytes that are not an image.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(st, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

}
