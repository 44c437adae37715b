/*
 * Screen that shows a number fetched from the server, with two tappable areas: one opens
 * RecommendActivity and the other opens SpecialListActivity. Each time the activity becomes
 * visible, onStart calls initgain, which posts the stored uid. When the response reports success,
 * the returned data is written into tvNumber. Both tappable views share the single OnClick
 * handler, which picks the target screen by view id.
 */
package com.lanvivan.speciality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.get_guest_hot.bean.GainHumberBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.speciality.SpecialListActivity;
import com.lanvivan.utils.SPutils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zhy.autolayout.AutoRelativeLayout;

import okhttp3.Call;
import okhttp3.Response;

public class MerchantsSaidActivity extends BaseActivity {
    @Bind(R.id.special_list_toolbar)
    Toolbar specialListToolbar;
    @Bind(R.id.rl_tuijian)
    AutoRelativeLayout rlTuijian;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tuijian)
    AutoRelativeLayout tuijian;
    /**
     * A single Gson instance parses every count response for this screen.
     */
    Gson gson = new Gson();
    /**
     * Holds the last parsed response and is overwritten by each request.
     */
    GainHumberBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.rl_tuijian, R.id.tuijian})
    public void OnClick(View v) {
        // Both bound views call this one method, so the view id decides which screen to start.
        switch (v.getId()) {
            case R.id.rl_tuijian:
                startActivity(new Intent(MerchantsSaidActivity.this,RecommendActivity.class));
                break;
            case R.id.tuijian:
                startActivity(new Intent(MerchantsSaidActivity.this,SpecialListActivity.class));
                break;

        }

    }

    @Override
    protected void initView() {
        // The title is cleared before the toolbar becomes the action bar, so the bar shows only
        // the back icon.
        specialListToolbar.setTitle("");
        setSupportActionBar(specialListToolbar);
        specialListToolbar.setNavigationIcon(R.drawable.nav_back);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchants_said;
    }

    /**
     * The count is fetched here rather than once at creation, so it is refreshed whenever the user
     * comes back to this screen, for example after saving on RecommendActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initgain();
    }

    private void initgain() {
        // tag(this) groups the request under this activity, so OkGo can look it up or cancel it by
        // that tag.
        OkGo.post("http://api.example/api/V020702/Shop/AssistActive/getTSTJCount")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        bean = gson.fromJson(s, GainHumberBean.class);
                        // Only the exact string "True" counts as success, so "true" or a null
                        // value leaves the number unchanged.
                        if ("True".equals(bean.getSuccess())) {
                            // The response arrives asynchronously, and by then unbind may have set
                            // the view to null.
                            if (tvNumber != null) {
                                // Concatenating with "" turns the value into text, for example 3
                                // becomes "3", so the CharSequence overload of setText is used.
                                tvNumber.setText("" + bean.getData());
                            }
                        }
                    }
                });
    }
}
