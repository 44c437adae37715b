/*
 * Fetches one help entry by the "hid" extra of the launching intent and shows its HTML in a web
 * view under a toolbar with a back icon. initData reads the extra and starts the post. The
 * callback loads the first entry's content or shows the server's message, and onDestroy cancels
 * the request by its tag.
 */
package com.lanvivan.mine.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.chat.bean.InterestedAssitantDetailBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class H5Activity extends BaseActivity {


    @Bind(R.id.h5_content)
    WebView mH5Content;
    @Bind(R.id.h5_toolbar)
    Toolbar mToolBar;
    private Intent intent;
    private String hId;

    @Override
    protected void initData() {
        intent = getIntent();
        // A missing extra leaves hId null, and that null is what gets passed to params as the hid
        // value.
        hId = intent.getStringExtra("hid");
        loadContent();
    }

    private void loadContent() {

        PostRequest assistantDetailPost = OkGo.post("http://api.example/api/V020702/Shop/FunStreetHelper/GetFunStreetHelpDetail")
                .tag(this)
                .params("hid", hId);
        assistantDetailPost.execute(new JsonCallback<InterestedAssitantDetailBean>() {

            @Override
            public void onSuccess(InterestedAssitantDetailBean assistantTypeBean, Call call, Response response) {
                // Success needs "True" plus a non-null, non-empty data list, and comparing from
                // the literal side also copes with a null success value. Every other case shows
                // the message in a centered toast.
                if ("True".equals(assistantTypeBean.getSuccess()) && assistantTypeBean.getData() != null
                        && !assistantTypeBean.getData().isEmpty()) {
                    // Only the first entry is shown. about:blank as the base URL gives relative
                    // links no host to resolve against, and the null history URL means no history
                    // URL is supplied for this load.
                    mH5Content.loadDataWithBaseURL("about:blank", assistantTypeBean.getData().get(0).getHelperContent(), "text/html", "utf-8", null);
                } else {
                    ToastUtil.showCenterStr(H5Activity.this, assistantTypeBean.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
