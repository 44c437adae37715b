/*
 * Lets the user collect up to nine photos, with optional text, and post them to fans in one
 * multipart request. Photos come from the TakePhoto multi-picker, from the system camera writing
 * to a named file, or from a fallback picker activity. Each path appends to the static
 * Bimp.tempSelectBitmap, which holds the real selection. mSelect is then rebuilt from it as the
 * grid's list, with a trailing add tile while fewer than nine are held. Recipients come from the
 * static App.UIDS and App.NICKNAME. onCreate must bind views, then run initView, initData and
 * initListener in that order.
 */
package com.lanvivan.pic_pick.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.select_photo.GalleryActivity;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.pic_pick.adapter.SelectAdapter;
import com.lanvivan.pic_pick.bean.OnSelectItemClickListener;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.activity.MyFunsActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lzy.imagepicker.view.SystemBarTintManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Extending TakePhotoActivity routes the picker library's results to takeSuccess and takeCancel.
 * Implementing the adapter's delete listener sends a tile's delete action to
 * DeleteItemClickListener.
 */
public class PicPickActivity extends TakePhotoActivity implements SelectAdapter.onDeleteItemClickListener {
    @Bind(R.id.at_funs_send_pic_toolbar)
    Toolbar toolbar;
    @Bind(R.id.at_funs_send_pic_send)
    TextView atFunsSendPicSend;
    @Bind(R.id.at_funs_send_pic_finish)
    TextView atFunsSendPicFinish;
    @Bind(R.id.send_content)
    EditText sendContent;
    @Bind(R.id.send_to_who_rl)
    LinearLayout sendToWhoRl;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_main)
    LinearLayout activityMain;
    @Bind(R.id.send_to_who_tv)
    TextView sendToWhoTv;

    /**
     * Request code for the system camera intent. onActivityResult matches it to load the photo
     * written to PHOTO_FILE_NAME.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 201;
    /**
     * Every send in onClick posts a multipart request to this endpoint.
     */
    private static final String SEND_TO_FANS = "http://shop-server.example/api/V020702/Shop/Fans/SendFansMessage";

    /**
     * The grid's backing list. It is rebuilt from Bimp.tempSelectBitmap in the same order and may
     * end with an add tile, an ImageItem created with true as its last argument.
     */
    private ArrayList<ImageItem> mSelect;
    private SelectAdapter mAdapter;
    /**
     * Looked up in initView apart from the bound recyclerView field. This is the reference that
     * receives the layout manager and the adapter.
     */
    private RecyclerView mRecyclerView;
    private ImageView rightArrow;    //右侧小箭头
    /**
     * Set to "1" when App.UIDS is empty and to "2" otherwise, just before a send.
     */
    private String sendType;
    public static boolean flag = false;
    /**
     * Static values shared across instances. onDestroy resets selnum to 0 and isSelectPhoto to
     * false.
     */
    public static int selnum = 0;
    /**
     * Name of the file in dir that the camera was told to write. It is saved in
     * onSaveInstanceState and restored in onCreate, so onActivityResult can still locate the shot
     * if the activity was recreated while the camera was open.
     */
    private String PHOTO_FILE_NAME;
    /**
     * Handed to the fallback picker as its initial selection. Nothing here adds to it.
     */
    ArrayList<String> temp = new ArrayList<>();
    public static boolean isSelectPhoto = false;
    /**
     * Builds camera file names from the current time to the second, followed by ".jpg".
     */
    private SimpleDateFormat format;
    /**
     * The PhotoPickTemp folder on external storage, created in initData. onActivityResult rebuilds
     * this same path from a string.
     */
    private File dir;
    /**
     * Kept in a field so the dialog's own menu listeners can dismiss it.
     */
    private BottomMenuDialog mButtomMenuDialog;
    /**
     * Read from the "come_from" extra. It picks the recipient setup in initData and decides
     * whether the recipient row opens the fan list.
     */
    private String mComeFrom;


    /**
     * Must run before initData, which puts the adapter on mRecyclerView and may hide rightArrow.
     * The grid shows three cells per row.
     */
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rightArrow = (ImageView) findViewById(R.id.ra);
        sendToWhoTv = (TextView) findViewById(R.id.send_to_who_tv);
    }


    /**
     * Reapplied before every gallery pick, together with the compression settings, so each picker
     * launch uses the same options.
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        //没有这个相册不能选择多选
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());

    }

    private void configCompress(TakePhoto takePhoto) {
        // MB is 1024, so maxSize is 100 * 1024 = 102400, passed as the compressor's size limit.
        int maxSize = Integer.parseInt("100") * MB;
        int width = Integer.parseInt("720");
        int height = Integer.parseInt("1280");
        boolean showProgressBar = true;
        boolean enableRawFile = false;
        CompressConfig config;
        config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();
        // Turns compression on for later picks and shows a progress bar while it runs.
        takePhoto.onEnableCompress(config, showProgressBar);
    }

    /**
     * Multiplier used only by configCompress.
     */
    private final static int MB = 1024;

    /**
     * The picker limit is nine minus the photos already held. For example, with 4 held, at most 5
     * more can be picked.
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
     * Finishes when the picker returned nothing and nothing was held before, as when initData
     * opened the picker straight away. Otherwise the results are added to the grid.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result.getImages().size() == 0 && Bimp.tempSelectBitmap.size() == 0) {
            finish();
        } else {
            showImg(result.getImages());
        }
    }

    /**
     * When photos are already held, cancelling keeps the screen and its current grid.
     */
    @Override
    public void takeCancel() {
        //判断最开始是否已经选了图片
        if (Bimp.tempSelectBitmap.size() == 0) {
            finish();
        }

    }

    //    压缩后保存成图片文件并进行显示
    private void showImg(ArrayList<TImage> images) {
        // Each returned image is decoded from its compressed path within 720x1280 bounds. Both the
        // bitmap and that path are stored, and the path is what onClick later uploads.
        for (int i = 0; i < images.size(); i++) {
            ImageItem photo = new ImageItem();
            Uri uri = Uri.fromFile(new File(images.get(i).getCompressPath()));
            photo.setBitmap(BitmapUtils.decodeUri(this, uri, 720, 1280));
            photo.setImagePath(images.get(i).getCompressPath());
            Bimp.tempSelectBitmap.add(photo);
        }
        // The grid is refilled from Bimp so that positions in mSelect match indexes in Bimp, which
        // delete and GalleryActivity rely on.
        if (mSelect.size() > 0) {
            mSelect.clear();
        }
        mSelect.addAll(Bimp.tempSelectBitmap);
        // The add tile appears only while 1 to 8 photos are held. For example, 2 held plus 3
        // picked gives 5 photos and a tile, 6 cells in all; 9 photos get no tile.
        if (mSelect.size() != 9 && mSelect.size() != 0)
            mSelect.add(new ImageItem("", "", "",
                    BitmapFactory.decodeResource(getResources(), R.drawable.at_funs_tianjiazhaop), true));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the recipient, builds the grid with only an add tile, then opens the camera or the
     * picker at once.
     */
    protected void initData() {
        format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA);
        dir = new File((Environment.getExternalStorageDirectory().getAbsolutePath()) + "/PhotoPickTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mComeFrom = getIntent().getStringExtra("come_from");
        //指定向部分粉丝发布
        if (Constant.SELECT_SOME_FANS.equals(mComeFrom)) {

        } else if (Constant.SELECT_ALL_FANS.equals(mComeFrom)) {
            // An empty App.UIDS is what makes onClick send with sendType "1" and no "funs"
            // parameter.
            App.UIDS = "";
            App.NICKNAME = "@所有粉丝";
            sendToWhoTv.setText(App.NICKNAME);
        } else if (Constant.FROM_FANS_AGAIN.equals(mComeFrom)) {
            // Hiding the arrow matches the recipient row's onClick, which does nothing for this
            // source.
            rightArrow.setVisibility(View.GONE);
        }


        Intent intent = getIntent();
        // Starting with just the add tile means a size of 1 signals that no photos are held yet.
        mSelect = new ArrayList<>();
        mSelect.add(new ImageItem("", "", "",
                BitmapFactory.decodeResource(getResources(), R.drawable.at_funs_tianjiazhaop), true));

        mAdapter = new SelectAdapter(this, mSelect);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnDeleteItemClickListener(this);

        // Any exception while launching the camera or the picker falls back to
        // SlectPicPhotoPickActivity, but only while the grid holds nothing but the add tile.
        try {
            if (getIntent().getBooleanExtra("ispic", false)) {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The name goes into a field because the camera returns no path; onActivityResult
                // rebuilds the file from it.
                PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
                Uri uri = Uri.fromFile(new File(dir, PHOTO_FILE_NAME));
                openCameraIntent.putExtra("orientation", 0);
                // EXTRA_OUTPUT tells the camera to write the full-size image to this file. The
                // result intent's data is not read.
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(openCameraIntent, PHOTO_REQUEST_TAKEPHOTO);
            } else {
                if (mSelect.size() == 1) {
                    selectPhoto(getTakePhoto());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mSelect.size() == 1) {
                Intent intent1 = new Intent(this, SlectPicPhotoPickActivity.class);
                intent1.putStringArrayListExtra("PHOTO_SELECT_IMG_ARRAYLIST", temp);
                startActivityForResult(intent1, Constant.PHOTO_PICK_REQUEST);
            }
        }

    }


    /**
     * Needs mAdapter, which initData creates. isAdd is true for the add tile, which opens the
     * source menu. Any other tile opens GalleryActivity with its position sent both as a String
     * "position" and as an int "ID", along with select_photo_TYPE 4.
     */
    protected void initListener() {

        mAdapter.setOnItemClickListener(new OnSelectItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, boolean isAdd) {
                if (isAdd) {
                    showDialog2(getTakePhoto());
                } else {
                    Intent pickPhotoLargerIntent = new Intent(PicPickActivity.this, GalleryActivity.class);
                    pickPhotoLargerIntent.putExtra("position", "" + position);
                    pickPhotoLargerIntent.putExtra("ID", position);
                    pickPhotoLargerIntent.putExtra("select_photo_TYPE", 4);
                    LogUtil._i("BimpSize", Bimp.tempSelectBitmap.size() + "----");
                    startActivity(pickPhotoLargerIntent);
                }
            }
        });
    }

    /**
     * The album entry reuses selectPhoto, so the same limit and compression apply. The camera
     * entry builds the same intent as initData under PHOTO_REQUEST_TAKEPHOTO. Each entry dismisses
     * the dialog before acting.
     */
    private void showDialog2(final TakePhoto takePhoto) {
        mButtomMenuDialog = new BottomMenuDialog.Builder(PicPickActivity.this)
                .setShadow(true)
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        selectPhoto(takePhoto);
                    }
                }).addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
                        Uri uri = Uri.fromFile(new File(dir, PHOTO_FILE_NAME));
                        openCameraIntent.putExtra("orientation", 0);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(openCameraIntent, PHOTO_REQUEST_TAKEPHOTO);
                    }
                }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mButtomMenuDialog.dismiss();
                    }
                }).create();
        mButtomMenuDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so TakePhotoActivity can handle its own request codes and
        // call takeSuccess or takeCancel.
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is ignored once nine photos are held.
        if (requestCode == PHOTO_REQUEST_TAKEPHOTO && resultCode == RESULT_OK && Bimp.tempSelectBitmap.size() < 9) {

            // Depends on PHOTO_FILE_NAME, which survives recreation through the saved-state
            // bundle.
            File file = new File((Environment.getExternalStorageDirectory().getAbsolutePath()) + "/PhotoPickTemp/" + PHOTO_FILE_NAME);

            // The media scanner broadcast adds the new shot to the device's media store.
            Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
            intent1.setData(uri);
            sendBroadcast(intent1);

            // The EXIF rotation is read first. The photo is then decoded within 720x1280 bounds
            // and passed to compressImage with that angle and its path.
            int degree = BitmapUtils.readPictureDegree(file.getAbsolutePath());
            Uri uri1 = Uri.fromFile(new File(file.getAbsolutePath()));
            Bitmap bitmap1 = BitmapUtils.decodeUri(this, uri1, 720, 1280);
            Bitmap bitmap = BitmapUtils.compressImage(degree, bitmap1, file.getAbsolutePath());
            ImageItem takePhoto = new ImageItem();
            takePhoto.setBitmap(bitmap);
            takePhoto.setImagePath(file.getAbsolutePath());
            Bimp.tempSelectBitmap.add(takePhoto);
            if (mSelect.size() > 0) {
                mSelect.clear();
            }
            // Rebuilt like showImg: all held photos, then an add tile while between 1 and 8 are
            // held.
            mSelect.addAll(Bimp.tempSelectBitmap);
            if (mSelect.size() != 9 && mSelect.size() != 0)
                mSelect.add(new ImageItem("", "", "",
                        BitmapFactory.decodeResource(getResources(), R.drawable.adv_add_photo_btn_bg), true));
            mAdapter.notifyDataSetChanged();
        }
        // The fallback picker (request 300) has put its picks into Bimp.tempSelectBitmap.
        if (requestCode == Constant.PHOTO_PICK_REQUEST) {
            // An empty selection means the screen was opened only to pick, so it closes.
            if (Bimp.tempSelectBitmap.size() == 0) {
                finish();
            } else {
                mSelect.clear();
                mSelect.addAll(Bimp.tempSelectBitmap);
                // Here the tile is added whenever fewer than nine are held, since this branch runs
                // only when the list is non-empty.
                if (mSelect.size() != 9)
                    mSelect.add(new ImageItem("", "", "",
                            BitmapFactory.decodeResource(getResources(), R.drawable.at_funs_tianjiazhaop), true));
                mAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before initData and before any onActivityResult, so a camera shot taken before
        // recreation can still be found.
        if (savedInstanceState != null) {
            PHOTO_FILE_NAME = savedInstanceState.getString("PHOTO_FILE_NAME");
        }
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // initData and initListener.
        setContentView(R.layout.activity_interest_store_at_funs_pic_pick);
        // A color of 0 is passed as the tint resource.
        initSystemBar(PicPickActivity.this, 0);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate.
        outState.putString("PHOTO_FILE_NAME", PHOTO_FILE_NAME);
    }

    /**
     * On API 19 and above the status bar is made translucent first. A tint manager then paints it
     * with the given color resource.
     */
    public static void initSystemBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // A true argument sets the translucent-status flag and false clears it. The change takes
        // effect only when setAttributes is called.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @OnClick({R.id.at_funs_send_pic_send, R.id.at_funs_send_pic_finish})
    public void onClick(View view) {
        // A send requires at least one held photo. Four request shapes follow: an empty App.UIDS
        // gives sendType "1", otherwise sendType "2" plus "funs" set to App.UIDS; non-empty text
        // gives pltype "2" with TextContent, otherwise pltype "4". The uid comes from the "unique"
        // preference, defaulting to "".
        switch (view.getId()) {
            case R.id.at_funs_send_pic_send:
                if (Bimp.tempSelectBitmap.size() > 0) {
                    if (App.UIDS.equals("")) {
                        sendType = "1";
                        if (!TextUtils.isEmpty(sendContent.getText().toString())) {
                            PostRequest postRequest = OkGo.post(SEND_TO_FANS)
                                    .tag(this)
                                    .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                                    .params("sendType", sendType)
                                    .params("pltype", "2")
                                    .params("TextContent", sendContent.getText().toString());
                            // Each held photo is added under the same "file" key, in Bimp order,
                            // from the path stored when it was picked.
                            for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                                postRequest.params("file", new File(Bimp.tempSelectBitmap.get(i).getImagePath()));
                            }
                            // Success requires getSuccess to equal "True" exactly. On success the
                            // selection is cleared and the recipient reset to all fans before
                            // finishing; otherwise the server's message is shown.
                            postRequest.execute(new DialogCallback<LoginInfoMoudle>(PicPickActivity.this) {
                                @Override
                                public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                                    if (loginInfoMoudle.getSuccess().equals("True")) {
                                        mSelect.clear();
                                        Bimp.tempSelectBitmap.clear();
                                        App.UIDS = "";
                                        App.NICKNAME = "@所有粉丝";
                                        ToastUtil.shortShowStr(App.appliction, "发送成功");
                                        finish();
                                    } else {
                                        ToastUtil.shortShowStr(App.appliction, loginInfoMoudle.getMsg());
                                    }
                                }
                            });
                        } else {
                            PostRequest postRequest = OkGo.post(SEND_TO_FANS)
                                    .tag(this)
                                    .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                                    .params("sendType", sendType)
                                    .params("pltype", "4");
                            for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                                postRequest.params("file", new File(Bimp.tempSelectBitmap.get(i).getImagePath()));
                            }
                            postRequest.execute(new DialogCallback<LoginInfoMoudle>(PicPickActivity.this) {
                                // In the no-text sends this empty override replaces the callback's
                                // own onBefore.
                                @Override
                                public void onBefore(BaseRequest request) {
                                }

                                @Override
                                public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                                    if (loginInfoMoudle.getSuccess().equals("True")) {
                                        App.UIDS = "";
                                        App.NICKNAME = "@所有粉丝";
                                        mSelect.clear();
                                        Bimp.tempSelectBitmap.clear();
                                        ToastUtil.shortShowStr(App.appliction, "发送成功");
                                        finish();
                                    } else {
                                        ToastUtil.shortShowStr(App.appliction, loginInfoMoudle.getMsg());
                                    }
                                }
                            });
                        }

                    } else {
                        //指定粉丝单发
                        sendType = "2";
                        if (!TextUtils.isEmpty(sendContent.getText().toString())) {
                            PostRequest postRequest = OkGo.post(SEND_TO_FANS)
                                    .tag(this)
                                    .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                                    .params("sendType", sendType)
                                    .params("pltype", "2")
                                    .params("TextContent", sendContent.getText().toString());
                            for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                                postRequest.params("file", new File(Bimp.tempSelectBitmap.get(i).getImagePath()));
                            }
                            // "funs" carries App.UIDS as the recipient list.
                            postRequest.params("funs", App.UIDS)
                                    .execute(new DialogCallback<LoginInfoMoudle>(PicPickActivity.this) {
                                        @Override
                                        public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                                            if (loginInfoMoudle.getSuccess().equals("True")) {
                                                App.UIDS = "";
                                                App.NICKNAME = "@所有粉丝";
                                                mSelect.clear();
                                                Bimp.tempSelectBitmap.clear();
                                                ToastUtil.shortShowStr(App.appliction, "发送成功");
                                                finish();
                                            } else {
                                                ToastUtil.shortShowStr(App.appliction, loginInfoMoudle.getMsg());
                                            }
                                        }
                                    });
                        } else {
                            PostRequest postRequest = OkGo.post(SEND_TO_FANS)
                                    .tag(this)
                                    .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                                    .params("sendType", sendType)
                                    .params("pltype", "4");

                            for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                                postRequest.params("file", new File(Bimp.tempSelectBitmap.get(i).getImagePath()));
                            }
                            postRequest.params("funs", App.UIDS)
                                    .execute(new DialogCallback<LoginInfoMoudle>(PicPickActivity.this) {
                                        @Override
                                        public void onBefore(BaseRequest request) {
                                        }

                                        @Override
                                        public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                                            if (loginInfoMoudle.getSuccess().equals("True")) {
                                                App.UIDS = "";
                                                App.NICKNAME = "@所有粉丝";
                                                mSelect.clear();
                                                Bimp.tempSelectBitmap.clear();
                                                ToastUtil.shortShowStr(App.appliction, "发送成功");
                                                finish();
                                            } else {
                                                ToastUtil.shortShowStr(App.appliction, loginInfoMoudle.getMsg());
                                            }
                                        }
                                    });
                        }

                    }
                } else {
                    // Shown when the send button is pressed with no photos held.
                    ToastUtil.shortShowStr(this, "请选择图片");
                }
                break;
            case R.id.at_funs_send_pic_finish:
                // Closing here leaves cleanup to onDestroy, which empties Bimp.
                finish();
                break;
        }
    }

    @OnClick(R.id.send_to_who_rl)
    public void onClick() {
        //如果来源于‘粉丝再次发布’，则不需要再进入选择粉丝界面
        if (!Constant.FROM_FANS_AGAIN.equals(mComeFrom)) {
            Intent intent = new Intent(this, MyFunsActivity.class);
            intent.putExtra("come_from", Constant.FROM_EDIT_STATE);
            startActivity(intent);
            MyFunsActivity.index = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label is read again on every resume, so a recipient change made while another screen
        // was in front shows on return.
        sendToWhoTv.setText(App.NICKNAME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除此标记上面队列中所有未开始的任务和正在上传中的任务
        OkGo.getInstance().cancelTag(this);
        // Clearing the shared list means the next instance starts with no photos.
        Bimp.tempSelectBitmap.clear();
        selnum = 0;
        isSelectPhoto = false;
    }

    @Override
    public void DeleteItemClickListener(View v, int position) {
        // The position indexes Bimp directly. This holds because mSelect lists the photos in Bimp
        // order, with the add tile last.
        Bimp.tempSelectBitmap.remove(position);
        mSelect.clear();
        mSelect.addAll(Bimp.tempSelectBitmap);
        // The tile returns whenever fewer than nine remain. For example, deleting one of 9 leaves
        // 8 photos plus a tile, and deleting the only photo leaves just the tile.
        if (mSelect.size() != 9)
            mSelect.add(new ImageItem("", "", "",
                    BitmapFactory.decodeResource(getResources(), R.drawable.at_funs_tianjiazhaop), true));
        mAdapter.notifyDataSetChanged();
    }
}
