/*
 * Screen showing one fan's profile. initData reads the fan's ids from the launching Intent and
 * posts them with the stored shop id to the server. On success updateUi fills the avatar,
 * nickname, follow time, sex and join source from the first record returned, and pending requests
 * are cancelled on destroy.
 */
package com.lanvivan.voucher_manager.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.FansDetailInfo;
import com.lzy.okgo.OkGo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

public class FansDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.add_time)
    TextView addTime;
    @Bind(R.id.visit_count)
    TextView visitCount;
    @Bind(R.id.user_pic)
    ImageView userPic;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.funs_sex_tv)
    TextView mSexTv;
    private String userId;
    private String wyyId;

    @Override
    protected void initData() {

        Intent intent = getIntent();
         // The cid extra is sent as WyyID and the userId extra as userID; a missing extra leaves
         // the field null.
         wyyId = intent.getStringExtra("cid");
         userId = intent.getStringExtra("userId");
        getDataFromNet();
    }

    private void getDataFromNet() {
        OkGo.<FansDetailInfo>post("http://api.shop.example/api/V020702/Shop/ChatMessage/GetUserInformation")
                .tag(this)
                .params("WyyID", wyyId)
                .params("userID", userId)
                .params("ShopID", (String) SPutils.getParam(FansDetailActivity.this, "shop_id", ""))
                .execute(new DialogCallback<FansDetailInfo>(this) {
                    @Override
                    public void onSuccess(FansDetailInfo fansDetailInfo, Call call, Response response) {
                        if (fansDetailInfo.getSuccess().equals("True")) {
                            //拿到data
                            FansDetailInfo.DataBean dataBean = fansDetailInfo.getData().get(0);
                            //显示界面
                            updateUi(dataBean);
                        } else {
                            ToastUtil.shortShowStr(App.appliction, fansDetailInfo.getMsg());
                        }
                    }
                });
    }

    private void updateUi(FansDetailInfo.DataBean dataBean) {
        //加载头像
        Glide.with(App.appliction).
                load(dataBean.getAPPHeadImg())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .placeholder(R.drawable.user_defalt_photo_icon1)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(userPic);
        //昵称
        userName.setText(dataBean.getAPPNickName());
        //关注时间
        addTime.setText(StringUtils.dealFansDetailTime(dataBean.getAdddate()));

        //性别Sex 	0:未知,1:男 ,2:女
        switch (dataBean.getSex()) {
            case 0:
                mSexTv.setText("未知");
                break;
            case 1:
                mSexTv.setText("男");
                break;
            case 2:
                mSexTv.setText("女");
                break;
        }
        //粉丝来源JoinType  1:扫码进入 2:线上点击进入
        if (dataBean.getJoinType() == 1) {
            visitCount.setText("扫码加入");
        } else if (dataBean.getJoinType() == 2) {
            visitCount.setText("线上加入");
        }
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged with this activity in getDataFromNet.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_fans_detail;
    }
}
