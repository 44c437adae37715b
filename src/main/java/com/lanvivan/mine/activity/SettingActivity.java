/*
 * Shows the store's settings, with the avatar, store name and address read from saved preferences.
 * Tapping the picture row opens StorePictureActivity for a result, and the image it returns
 * replaces the avatar in onActivityResult. Tapping the name row opens StoreNameActivity, and
 * tapping the address row shows a dialog that can dial the stored operations number. The static
 * isfinish flag links this screen to StoreNameActivity: that activity sets the flag after a
 * successful rename, so this screen closes itself in onRestart when it comes back to the front.
 */
package com.lanvivan.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.ui.dialog.ApplyToEnterDialog;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SettingActivity extends BaseActivity {

    /**
     * Request code for the picture screen; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int SELECT_IMAGE = 110;
    @Bind(R.id.mine_setting_toolbar)
    Toolbar mineSettingToolbar;
    @Bind(R.id.mine_setting_pic)
    RelativeLayout mineSettingPic;
    @Bind(R.id.mine_setting_store_name)
    RelativeLayout mineSettingStoreName;
    @Bind(R.id.mine_setting_store_address)
    RelativeLayout mineSettingStoreAddress;
    @Bind(R.id.mine_setting_store_pic)
    ImageView mImage;
    @Bind(R.id.mine_setting_store_name_tv)
    TextView mineSettingStoreNameTv;
    /**
     * Static so another activity can set it without holding a reference to this one; it is read
     * and reset in onRestart.
     */
    public static boolean isfinish;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;


    @Override
    protected void initData() {
        // Loads the saved photo URL with a circular crop and a 1000 ms fade-in; the default icon
        // shows while loading and when loading fails.
        Glide.with(App.appliction).load(SPutils.getParam(App.appliction,"user_photo","").toString())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .placeholder(R.drawable.user_defalt_photo_icon1)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(mImage);

    }

    @Override
    protected void initView() {
        mineSettingToolbar.setTitle("");
        setSupportActionBar(mineSettingToolbar);
        mineSettingToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found by id in this activity, so the layout must already be set at this point.
        // The name and address text come from preferences and default to an empty string when
        // unset.
        ButterKnife.bind(this);
        mineSettingStoreNameTv.setText(SPutils.getParam(App.appliction,"user_name","").toString());
        tvShopAddress.setText(SPutils.getParam(App.appliction,"store_address","").toString());


    }


    @OnClick({R.id.mine_setting_pic, R.id.mine_setting_store_name, R.id.mine_setting_store_address})
    public void onClick(View view) {
        Intent intent;
        // The clicked view's id picks the row, and any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.mine_setting_pic:
                intent = new Intent(this, StorePictureActivity.class);
                // The current photo URL and the "setting" origin tag go along, and the picked
                // image comes back through onActivityResult under SELECT_IMAGE.
                intent.putExtra("head", SPutils.getParam(App.appliction,"user_photo","").toString());
                intent.putExtra("come_from", "setting");
                startActivityForResult(intent, SELECT_IMAGE);
                break;
            case R.id.mine_setting_store_name:
                intent = new Intent(this, StoreNameActivity.class);
                intent.putExtra("name", SPutils.getParam(App.appliction,"user_name","").toString());
                // Started without a result: a successful rename sets isfinish, and onRestart then
                // closes this screen instead of refreshing the shown name.
                startActivity(intent);
                break;
            case R.id.mine_setting_store_address:
                // The address cannot be edited here; the dialog only offers a call to the stored
                // operations number or a cancel.
                NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
                builder.setMessage("如需更换地址请联系小二拼团运营人员");
                builder.setNegativeButton("联系小二拼团",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 通知手机拨号
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                        .parse("tel:" + SPutils.getParam(SettingActivity.this, "yunying_phone_num", "")));
                                // ACTION_CALL places the call directly instead of only opening the
                                // dialer; the dialog is dismissed after the call starts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two result shapes are handled. RESULT_OK carries a Bitmap under the "data" extra, while
        // result code 102 carries encoded image bytes under "bitmap", which are decoded here.
        if (requestCode == SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bm = extras.getParcelable("data");
                    // Only the on-screen avatar changes; the saved photo preference that initData
                    // loads from is left as it was.
                    mImage.setImageBitmap(bm);
                }
            } else if (resultCode == 102) {
                byte[] bis = data.getByteArrayExtra("bitmap");
                Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0,
                        bis.length);
                mImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Checked each time the activity returns to the front; the flag is reset before finish so
        // it cannot close a later SettingActivity.
        if (isfinish) {
            isfinish = false;
            finish();
        }
    }

    /**
     * Builds a two-step dialog in which submit opens a confirmation and confirming calls the
     * stored manager number, while close only dismisses. Both image URLs come from the static
     * HomeStoreFragment.dialogheadimg.
     */
    private void applyToRuzhuDialog() {
        ApplyToEnterDialog.Builder builder = new ApplyToEnterDialog.Builder(this);
        builder.setImageUrl(HomeStoreFragment.dialogheadimg);
        builder.setUserImagUrl(HomeStoreFragment.dialogheadimg);
        builder.setCloseButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setSubmitButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                NotTitleDialog.Builder builder = new NotTitleDialog.Builder(SettingActivity.this);
                builder.setMessage("是否联系客户经理？");
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 通知手机拨号
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                        .parse("tel:" + SPutils.getParam(App.appliction, "manager_phone_num", "")));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
        builder.create().show();
    }


}
