/*
 * Lets the user search the image library by product name and pick one image to return to the
 * calling screen. A search or a swipe refresh resets the shared page counter index to 1 and calls
 * getSearchInfo, which posts the name, the page and a page size of 16. The adapter's OnRefresh
 * callback instead advances index to load further pages. setData either replaces or appends to
 * list, which the grid adapter shows, and switches between the start hint, the no-result hint and
 * the grid panels. Confirming with a selected cell returns that cell's image path as the ImgPath
 * extra with RESULT_OK.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.GalleryGridAdapter;
import com.lanvivan.take_out.shop_manage.bean.ImageLibraryBean;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GalleryLibraryActivity extends BaseActivity {
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.et_search_order)
    EditText etSearchOrder;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.ll_start_search)
    LinearLayout llStartSearch;
    @Bind(R.id.ll_search_nothing)
    LinearLayout llSearchNothing;
    @Bind(R.id.tv_image_count)
    TextView tvImageCount;
    @Bind(R.id.grid_image)
    GridView gridImage;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.iv_del_search)
    ImageView ivDelSearch;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Backing list shared with mAdapter. setData clears it only on a non-empty first page;
     * otherwise it appends, then notifies the adapter.
     */
    private List<ImageLibraryBean.DataBean> list = new ArrayList<>();
    private GalleryGridAdapter mAdapter;
    /**
     * 1-based page number sent as currentPage. setData treats 1 as a fresh search and any other
     * value as a page to append.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires onViewClicked through the matching binder class.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);

        mAdapter = new GalleryGridAdapter(this, list);
        gridImage.setAdapter(mAdapter);

        // The watcher only toggles the clear icon. Typing does not start a search, which waits for
        // tv_search or a pull to refresh.
        etSearchOrder.addTextChangedListener(mTextWatcher);

        // Starts on the search hint, with the grid hidden until a first page with results arrives.
        setLinearVisible(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the request finishes.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getSearchInfo();
            }
        });

        mAdapter.setOnRefresh(new GalleryGridAdapter.OnRefresh() {
            @Override
            public void onRefresh(int i) {
                // Requests the page after the one the adapter reports, for example i = 2 loads
                // page 3, which setData then appends to the list.
                index = i + 1;
                getSearchInfo();
            }
        });

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 搜索条件的监听
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                ivDelSearch.setVisibility(View.VISIBLE);
            } else {
                ivDelSearch.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 获取搜索商品的图库接口
     */
    private void getSearchInfo() {
        // An empty query shows a hint and sends nothing, so refresh and paging also do nothing
        // until text is entered.
        if (etSearchOrder.getText().toString().isEmpty()) {
            showToast("请输入商品名称以检索图库");
            return;
        }
        // tag(this) ties the request to this activity so OkGo can cancel it by tag. The page size
        // is fixed at 16, so page 2 covers items 17 to 32.
        OkGo.post("http://takeout.example/api/V030000/product/getImgLibrary").tag(this)
                .params("categoryname", etSearchOrder.getText().toString())
                .params("currentPage", index)
                .params("pageSize", 16)
                .execute(new DialogCallback<ImageLibraryBean>(this) {
                    @Override
                    public void onSuccess(ImageLibraryBean imageLibraryBean, Call call, Response response) {
                        // The success flag is a string compared exactly, so only "True" counts.
                        // Any other value shows the server's message and leaves the list and the
                        // panels unchanged.
                        if (imageLibraryBean.getSuccess().equals("True")) {
                            setData(imageLibraryBean);
                        } else {
                            ToastUtil.shortShowStr(App.appliction, imageLibraryBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 搜索商品接口获取数据
     */
    private void setData(ImageLibraryBean bean) {
        // An empty first page shows the no-result panel and returns before clearing, so earlier
        // results stay in list while the grid is hidden.
        if (index == 1) {
            if (bean.getData().size() == 0) {
                setLinearVisible(2);
                return;
            } else {
                // A non-empty first page replaces the earlier results: list is emptied, the
                // adapter is reset through setRefresh, and the grid panel is shown.
                list.clear();
                mAdapter.setRefresh();
                setLinearVisible(3);
            }
        }
        // Later pages skip the branch above and are appended even when empty, so the count label
        // and the adapter are still refreshed.
        list.addAll(bean.getData());
        // Shows the server's total match count, not the list size; for example, 40 matches read
        // 共40张图片 while only 16 are loaded after page 1.
        tvImageCount.setText("共" + bean.getTotalCount() + "张图片");
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_del_search, R.id.tv_confirm, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search:
                etSearchOrder.setText("");
                break;
            case R.id.tv_confirm:
                // getSelect returns -1 when no cell is chosen. Any other value is used as an index
                // into list, so it must be within the current list's range.
                if (mAdapter.getSelect() == -1) {
                    showToast("请选择图片后点击确定");
                } else {
                    String imgPath = list.get(mAdapter.getSelect()).getImgpath();
                    // Reuses the launching intent as the result data, so the caller receives its
                    // own extras plus ImgPath.
                    Intent intent = getIntent();
                    intent.putExtra("ImgPath", imgPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_search:
                // A new search always restarts at page 1, so setData replaces the results rather
                // than appending to them.
                index = 1;
                getSearchInfo();
                break;
        }
    }

    /**
     * 控制页面View可显示的情况
     *
     * @param n 1：只显示开始搜索提示；
     *          2：只显示没有搜索到商品提示；
     *          3：只显示图库内容
     */
    private void setLinearVisible(int n) {
        // Each mode shows exactly one of the three panels, and line is visible with either hint
        // but hidden with the grid. Any other n leaves the visibility as it was.
        switch (n) {
            case 1:
                line.setVisibility(View.VISIBLE);
                llStartSearch.setVisibility(View.VISIBLE);
                llSearchNothing.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
                break;
            case 2:
                line.setVisibility(View.VISIBLE);
                llStartSearch.setVisibility(View.GONE);
                llSearchNothing.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                break;
            case 3:
                line.setVisibility(View.GONE);
                llStartSearch.setVisibility(View.GONE);
                llSearchNothing.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 返回键的点击
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED. The key event is still passed on to the base class afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
