/*
 * Displays the current shop logo and lets the user replace it with a gallery image. The button
 * starts the system picker with request code PICK_PHOTO. onActivityResult decodes the chosen image
 * through BitmapUtils.decodeUri at 400 by 400, passes it to BitmapUtils.compressImage with a cache
 * file path, and upload posts that file with the shop id read in initView. Only when the server
 * answers "True" does the screen show the new bitmap, return it as JPEG bytes with result 102, and
 * finish. Otherwise the server message is toasted and the screen stays.
 */
package com.lanvivan.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 门店logo: shows the shop's logo (extra "head", its address) and replaces it with a photo picked
 * from the gallery, uploaded with uploadShopLogo. A caller that waits for the picture
 * (SettingActivity) gets it back as result 102, its JPEG bytes under "bitmap"; the take-out screens
 * reload the logo from the shop info when they come back.
 */
public class StorePictureActivity extends BaseActivity {

    /**
     * Request code for the gallery picker, checked in onActivityResult to recognise its result.
     */
    private static final int PICK_PHOTO = 1;
    /**
     * Result code handed back to the caller after a successful upload.
     */
    private static final int RESULT_PICTURE = 102;

    private Toolbar mToolbar;
    private ImageView ivStorePicture;
    private TextView btChangePicture;
    private String shopID;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_picture;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        ivStorePicture = (ImageView) findViewById(R.id.iv_store_picture);
        btChangePicture = (TextView) findViewById(R.id.bt_change_picture);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // Read once here and sent as "shopid" by upload; it is empty when nothing is stored.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // A missing or failing "head" address falls back to the default photo drawable.
        Glide.with(App.appliction)
                .load(getIntent().getStringExtra("head"))
                .error(R.drawable.user_defalt_photo_icon1)
                .into(ivStorePicture);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btChangePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从相册选择
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results that carry no content URI.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = BitmapUtils.decodeUri(this, data.getData(), 400, 400);
            // A null decode ends here with a toast, and nothing is uploaded.
            if (bitmap == null) {
                showToast("图片读取失败");
                return;
            }
            // Every pick uses the same cache path, so only one logo file is kept there at a time.
            File file = new File(getCacheDir(), "shop_logo.jpg");
            // The bitmap returned by compressImage is kept for the callback, which shows it and
            // returns it only after the server accepts the file.
            upload(file, BitmapUtils.compressImage(0, bitmap, file.getPath()));
        }
    }

    /**
     * 上传商家logo
     */
    private void upload(File file, final Bitmap bitmap) {
        OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/uploadShopLogo")
                .tag(this)
                .params("shopid", shopID)
                .params("image", file)
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        if ("True".equals(bean.getSuccess())) {
                            ivStorePicture.setImageBitmap(bitmap);
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            // The bitmap itself is not put in the intent. Its JPEG encoding at
                            // quality 80 goes under "bitmap" for the caller to decode.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                            Intent intent = new Intent();
                            intent.putExtra("bitmap", out.toByteArray());
                            setResult(RESULT_PICTURE, intent);
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }
}
