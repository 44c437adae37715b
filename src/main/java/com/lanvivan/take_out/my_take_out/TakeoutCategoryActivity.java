/*
 * Lets a shop pick one main category and any number of other categories, then saves the choice to
 * the server. initData loads the full category list and builds both grid adapters from it. getShop
 * then loads the shop's current categories, and setShopCategory pre-marks them in those adapters.
 * The mainSelect flag is shared by the tap handlers, that preload and the save action. It blocks
 * picking other categories, and saving, until a main category is chosen. Both the toolbar back
 * arrow and the BACK key ask for confirmation before the screen closes without saving.
 */
package com.lanvivan.take_out.my_take_out;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.my_take_out.adapter.MainCategoryGridAdapter;
import com.lanvivan.take_out.my_take_out.adapter.OtherCategoryGridAdapter;
import com.lanvivan.take_out.my_take_out.bean.ALLCommodityCategory;
import com.lanvivan.take_out.my_take_out.bean.CategoryResponseBean;
import com.lanvivan.take_out.my_take_out.bean.SaveCommodityCategoryBean;
import com.lanvivan.take_out.my_take_out.bean.ShopCommodityCategoryBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 外卖分类编辑界面
 */
public class TakeoutCategoryActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.gv_main_category)
    GridView gvMainCategory;
    @Bind(R.id.gv_other_category)
    GridView gvOtherCategory;
    @Bind(R.id.bt_keep)
    TextView btKeep;
    private MainCategoryGridAdapter mainAdapter;
    private OtherCategoryGridAdapter otherAdapter;
    private String shopID;
    /**
     * 0 until a main category is chosen, either by a tap or by the preload in setShopCategory; it
     * is set to 1 and is never reset to 0 in this class.
     */
    int mainSelect = 0;
    /**
     * Holds the position of the last tapped main category, and stays -1 until the first tap.
     */
    int nowMainPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(this);

    }


    @Override
    protected void initListener() {
        //主营品类点击事件
        gvMainCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择主品类
                nowMainPosition = position;
                //设置显示选中样式
                mainAdapter.changeState(position);
                //标记主营品类已选中
                mainSelect = 1;
            }
        });
        //其他品类点击事件
        gvOtherCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Other categories can be chosen only after a main one, so any list that is saved
                // starts with a main category.
                if (mainSelect == 1) {
                    //调用选中的点击事件
                    otherAdapter.selectItem(position);
                } else {
                    showToast("请先选择主营品类");
                }

            }
        });
        // Shows the same discard-changes dialog as the BACK key, so both ways out of the screen
        // ask first.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder builder = new QuitDialog.Builder(TakeoutCategoryActivity.this);
                builder.setMessage("退出后修改内容将不被保存，是否退出？");
                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        });
                builder.create().show();
            }
        });
    }

    @Override
    protected void initData() {
        //获取总的分类信息
        PostRequest post = OkGo.post("http://api.example/app/V030000/ShopBase/getCommodityCategory")
                .tag(this);
        post.execute(new DialogCallback<ALLCommodityCategory>(this) {
            @Override
            public void onSuccess(ALLCommodityCategory allCommodityCategory, Call call, Response response) {
                // Success is signalled by the exact string "True"; any other value shows the
                // server's message, and the grids stay without adapters.
                if (allCommodityCategory.getSuccess().equals("True")) {
                    //适配器
                    mainAdapter = new MainCategoryGridAdapter(TakeoutCategoryActivity.this, allCommodityCategory.getData());
                    gvMainCategory.setAdapter(mainAdapter);
                    otherAdapter = new OtherCategoryGridAdapter(TakeoutCategoryActivity.this, allCommodityCategory.getData());
                    gvOtherCategory.setAdapter(otherAdapter);
                    //设置主营品类选择情况
                    getShop();
                } else {
                    ToastUtil.shortShowStr(App.appliction, allCommodityCategory.getMsg());
                }
            }


        });

    }

    //获取门店品类
    private void getShop() {
        //提交请求参数类
        PostRequest shop = OkGo.post("http://api.example/app/V030000/ShopBase/getShopCategoryList")
                .tag(this)
                .params("shopid", shopID);
        // Requests the shop's saved categories using the shopID read from preferences in initView.
        shop.execute(new DialogCallback<ShopCommodityCategoryBean>(this) {
            @Override
            public void onSuccess(ShopCommodityCategoryBean shopCommodityCategoryBean, Call call, Response response) {
                if (shopCommodityCategoryBean.getSuccess().equals("True")) {
                    //设置页面参数
                    if (shopCommodityCategoryBean.getData().size() > 0) {
                        //设置品类状态
                        //设置选中参数
                        setShopCategory(shopCommodityCategoryBean.getData());
                    }
                } else {
                    ToastUtil.shortShowStr(App.appliction, shopCommodityCategoryBean.getMsg());
                }

            }

        });
    }

    /**
     * 设置门店品类
     */
    private void setShopCategory(List<ShopCommodityCategoryBean.DataBean> data) {
        // Each entry with maincampstatus 0 goes to the other-category adapter, and any other value
        // goes to the main adapter. For example, statuses [1, 0, 0] mark one main and two other
        // categories and set mainSelect to 1, so saving works without any tap.
        for (int i = 0; i < data.size(); i++) {
            //非主营品类交给其他品类适配器
            if (data.get(i).getMaincampstatus() == 0) {
                otherAdapter.setShop(data.get(i));
            } else {
                //设置选中的主营品类
                mainAdapter.setShop(data.get(i));
                mainSelect = 1;
            }
        }

    }

    @Override
    protected void initView() {
        //隐藏ToolBar的Title
        mToolbar.setTitle("");
        //设置为ActionBar
        setSupportActionBar(mToolbar);
        //设置返回图标
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        //设置shop_id
        shopID = (String) SPutils.getParam(this, "shop_id", "");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_takeout_category;
    }

    @OnClick(R.id.bt_keep)
    public void onViewClicked() {
        //提交用户选择的品类
        List<SaveCommodityCategoryBean> categoryList = new ArrayList<>();
        //判断用户是否选择过为空
        if (mainSelect > 0) {
            //获取用户选择的主品类
            SaveCommodityCategoryBean dataBean = mainAdapter.saveGetData();
            //添加主品类
            categoryList.add(dataBean);
            //获取用户选择的其他品类
            List<SaveCommodityCategoryBean> categoryList1 = otherAdapter.saveGetData();
            // The JSON array lists the main category first, followed by the selected other
            // categories in the order the adapter returns them.
            categoryList.addAll(categoryList1);
            String json = new Gson().toJson(categoryList);
            PostRequest responseBeanPostRequest = OkGo.post("http://api.example/app/V030000/ShopBase/updateShopCategory")
                    .tag(this)
                    .params("shopid", shopID)
                    .params("paramjson", json);
            // The screen closes only when the server replies "True"; on failure the user stays on
            // the screen with their choices kept, so they can retry.
            responseBeanPostRequest.execute(new DialogCallback<CategoryResponseBean>(this) {
                @Override
                public void onSuccess(CategoryResponseBean categoryResponseBean, Call call, Response response) {

                    if (categoryResponseBean.getSuccess().equals("True")) {
                        finish();
                    } else {
                        ToastUtil.shortShowStr(App.appliction, categoryResponseBean.getMsg());
                    }
                }
            });
        } else {
            showToast("请选择主要品类");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The confirm dialog is shown and BACK is consumed, so the screen closes only when the
        // user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(TakeoutCategoryActivity.this);
            builder.setMessage("退出后修改内容将不被保存，是否退出？");
            builder.setNegativeButton("取消",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
            builder.create().show();
            return true;
        }
        // Keys other than BACK keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
