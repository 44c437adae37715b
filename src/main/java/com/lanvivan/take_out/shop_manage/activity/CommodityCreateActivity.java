/*
 * Form for creating or editing one product. initView reads the shop id and the optional product id
 * and shows the all-day sale time. initData loads the shop's categories first, and only then, when
 * editing, loads the product, because the product's category ids are turned into names through
 * that list. Each sub-screen returns through onActivityResult under its own request code. Submit
 * checks the fields, turns the chosen names back into ids and posts either an add or an update,
 * then closes on success. Both Back and the toolbar arrow ask for confirmation before leaving.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftResponseBean;
import com.lanvivan.take_out.shop_manage.bean.ProdductDetailResponseBean;
import com.lanvivan.take_out.shop_manage.bean.SortRequestBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新建/编辑商品: name, categories (SortNameActivity), picture from the image library
 * (GalleryLibraryActivity), specs (CommodityNormEditActivity) and sale time (AvailableTimeActivity).
 * An "id" extra opens the product for editing; without it a new product is created.
 */
public class CommodityCreateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The four codes must stay distinct, because onActivityResult uses them alone to tell which
     * sub-screen returned.
     */
    private static final int REQUEST_SORT = 1;
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_NORM = 3;
    private static final int REQUEST_TIME = 4;

    private Toolbar mToolbar;
    private TextView toolbarText;
    private EditText etName;
    private TextView tvSort;
    private ImageView ivImage;
    private TextView tvNorm;
    private TextView tvTime;

    /**
     * Read once from preferences, with an empty string when absent; it is only sent when creating.
     */
    private String shopID;
    /**
     * Product id when editing, null when creating.
     */
    private String mId;
    /**
     * The shop's categories, in the order of getCategory; the chosen ones are kept by name,
     * joined by ",", as SortNameActivity hands them.
     */
    private List<CommodityLeftResponseBean.DataBean> categoryList = new ArrayList<>();
    /**
     * Empty means no category has been chosen, and isCheck refuses to submit in that case.
     */
    private String sortName = "";
    /**
     * A path that showImage appends to the server base. When it is empty, submit is refused.
     */
    private String productLogo = "";
    /**
     * Sent as a Gson JSON array on save and returned as JSON by the spec screen.
     */
    private List<SortRequestBean> normList = new ArrayList<>();
    /**
     * Sale time as AvailableTimeActivity returns it; not custom means all day, every day.
     */
    private boolean custom = false;
    /**
     * All seven day numbers joined by commas make 7 digits plus 6 commas, which is 13 characters;
     * showTime treats that length as every day.
     */
    private String saleDay = "1,2,3,4,5,6,7";
    /**
     * setData compares the loaded time against this exact string to decide custom.
     */
    private String saleTime = "00:00~24:00";

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_create;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        toolbarText = (TextView) findViewById(R.id.toolbar_text);
        etName = (EditText) findViewById(R.id.et_name);
        tvSort = (TextView) findViewById(R.id.tv_sort);
        ivImage = (ImageView) findViewById(R.id.iv_image);
        tvNorm = (TextView) findViewById(R.id.tv_norm);
        tvTime = (TextView) findViewById(R.id.tv_time);

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // A null id means create mode, and the toolbar keeps the title from the layout.
        mId = getIntent().getStringExtra("id");
        if (mId != null) {
            toolbarText.setText("编辑商品");
        }
        // custom is still false at this point, so this shows 全天售卖.
        showTime();
    }

    @Override
    protected void initData() {
        // The categories come first: an edited product's categories are shown by their names
        OkGo.<CommodityLeftResponseBean>post("http://takeout.example/funstreet/V030000/product/getCategory")
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CommodityLeftResponseBean>(this) {
                    @Override
                    public void onSuccess(CommodityLeftResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            // The list is replaced, not appended to, so a repeated load does not
                            // duplicate categories.
                            categoryList.clear();
                            categoryList.addAll(responseBean.getData());
                            if (mId != null) {
                                // The detail request is chained here so that setData always finds
                                // categoryList filled.
                                getProductDetail();
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取商品详情
     */
    private void getProductDetail() {
        OkGo.<ProdductDetailResponseBean>post("http://takeout.example/funstreet/V030000/product/getProductInfo")
                .tag(this)
                .params("productid", mId)
                .execute(new DialogCallback<ProdductDetailResponseBean>(this) {
                    @Override
                    public void onSuccess(ProdductDetailResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            if (responseBean.getData() != null) {
                                // With null data, the form keeps its create-mode defaults.
                                setData(responseBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }

    private void setData(ProdductDetailResponseBean.DataBean data) {
        etName.setText(data.getProductname());
        // Example: a categoryid of "3,7" with categoryList ids 3 (饮品), 5 and 7 (主食) gives "饮品,主食".
        // The names follow categoryList order, and ids not in the list are dropped.
        List<String> ids = Arrays.asList(data.getCategoryid().split(","));
        String names = "";
        for (int i = 0; i < categoryList.size(); i++) {
            if (ids.contains(categoryList.get(i).getId())) {
                names += categoryList.get(i).getCategoryname() + ",";
            }
        }
        // Removes the trailing comma. When nothing matched, the value stays empty and isCheck will
        // ask for a category.
        if (names.length() > 0) {
            names = names.substring(0, names.length() - 1);
        }
        sortName = names;
        tvSort.setText(sortName);
        productLogo = data.getProductlogo();
        showImage();
        // Clears before adding so that a second load replaces the specs instead of doubling them.
        normList.clear();
        if (data.getSpec() != null) {
            normList.addAll(data.getSpec());
        }
        showNorm();
        saleDay = data.getSaleday();
        saleTime = data.getSaletime();
        // Any time other than the exact all-day string counts as custom, whatever the sale days
        // are.
        custom = !saleTime.equals("00:00~24:00");
        showTime();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_sort).setOnClickListener(this);
        findViewById(R.id.ll_image).setOnClickListener(this);
        findViewById(R.id.ll_norm).setOnClickListener(this);
        findViewById(R.id.ll_time).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort://商品分类
                // With no categories loaded, the picker is not opened at all.
                if (categoryList.size() <= 0) {
                    ToastUtil.showCenterStr(this, "请先创建分类");
                    return;
                }
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < categoryList.size(); i++) {
                    names.add(categoryList.get(i).getCategoryname());
                }
                Intent sortIntent = new Intent(this, SortNameActivity.class);
                // Hands over the current choice and every category name; the new choice comes back
                // under "sort".
                sortIntent.putExtra("sort_name", sortName);
                sortIntent.putExtra("sort_list", names);
                startActivityForResult(sortIntent, REQUEST_SORT);
                break;
            case R.id.ll_image://图片库
                startActivityForResult(new Intent(this, GalleryLibraryActivity.class), REQUEST_IMAGE);
                break;
            case R.id.ll_norm://规格
                Intent normIntent = new Intent(this, CommodityNormEditActivity.class);
                // Passes a copy of the list, so normList only changes when the spec screen returns
                // a result.
                normIntent.putExtra("list", new ArrayList<>(normList));
                startActivityForResult(normIntent, REQUEST_NORM);
                break;
            case R.id.ll_time://可售时间
                Intent timeIntent = new Intent(this, AvailableTimeActivity.class);
                timeIntent.putExtra("saleday", saleDay);
                // An empty slot list opens the all-day choice
                timeIntent.putExtra("timeList", custom ? saleTime : "");
                startActivityForResult(timeIntent, REQUEST_TIME);
                break;
            case R.id.bt_submit://保存
                if (isCheck()) {
                    saveProduct();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen leaves all state unchanged. This check also means data is only
        // read when the result is OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SORT:
                sortName = data.getStringExtra("sort");
                tvSort.setText(sortName);
                break;
            case REQUEST_IMAGE:
                productLogo = data.getStringExtra("ImgPath");
                showImage();
                break;
            case REQUEST_NORM:
                // The spec screen returns its list as JSON, which is parsed back into
                // SortRequestBean objects here.
                List<SortRequestBean> list = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<List<SortRequestBean>>() {
                }.getType());
                normList.clear();
                normList.addAll(list);
                showNorm();
                break;
            case REQUEST_TIME:
                // custom, saleDay and saleTime are replaced together so they always describe the
                // same choice.
                custom = data.getBooleanExtra("custom", false);
                saleDay = data.getStringExtra("saleday");
                saleTime = data.getStringExtra("saletime");
                showTime();
                break;
        }
    }

    private void showImage() {
        // If the image fails to load, the default list icon is shown instead.
        Glide.with(this).load("http://takeout.example/funstreet" + productLogo)
                .error(R.drawable.list_defalt_icon)
                .into(ivImage);
    }

    private void showNorm() {
        // Example: two specs show "已设置2个规格", and an empty list shows "请设置".
        tvNorm.setText(normList.size() > 0 ? "已设置" + normList.size() + "个规格" : "请设置");
    }

    private void showTime() {
        if (custom) {
            // Example: "1,3,5" is shown as it is, while the 13-character full week shows 每天. Each
            // "#" in saleTime becomes a space, so "08:00~10:00#17:00~20:00" shows as two ranges.
            tvTime.setText((saleDay.length() == 13 ? "每天" : saleDay) + " " + saleTime.replace("#", " "));
        } else {
            tvTime.setText("全天售卖");
        }
    }

    private boolean isCheck() {
        // The checks run in order and only the first failure is shown. The name is checked after
        // trimming, so spaces alone count as empty.
        if (etName.getText().toString().trim().isEmpty()) {
            showToast("请输入商品名称");
            return false;
        } else if (sortName.isEmpty()) {
            showToast("请选择商品分类");
            return false;
        } else if (TextUtils.isEmpty(productLogo)) {
            showToast("请选择商品图片");
            return false;
        } else if (normList.size() <= 0) {
            showToast("请设置商品规格");
            return false;
        }
        return true;
    }

    /**
     * 新建或修改商品
     */
    private void saveProduct() {
        // The reverse of setData. Example: "饮品,主食" becomes "3,7", again in categoryList order. Two
        // categories with the same name would both be sent, and names with no match are dropped.
        List<String> names = Arrays.asList(sortName.split(","));
        String categoryId = "";
        for (int i = 0; i < categoryList.size(); i++) {
            if (names.contains(categoryList.get(i).getCategoryname())) {
                categoryId += categoryList.get(i).getId() + ",";
            }
        }
        if (categoryId.length() > 0) {
            categoryId = categoryId.substring(0, categoryId.length() - 1);
        }
        // Add and update differ only in the endpoint and the key field; the rest of the parameters
        // are shared below.
        PostRequest request;
        if (mId == null) {
            request = OkGo.post("http://takeout.example/funstreet/V030000/product/addProduct")
                    .tag(this)
                    .params("shopid", shopID);
        } else {
            request = OkGo.post("http://takeout.example/funstreet/V030000/product/updateProduct")
                    .tag(this)
                    .params("productid", mId);
        }
        request.params("productname", etName.getText().toString().trim())
                .params("categoryid", categoryId)
                .params("productlogo", productLogo)
                .params("spec", new Gson().toJson(normList))
                .params("saleday", saleDay)
                .params("saletime", saleTime)
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                        if (successBaseBean.getSuccess().equals("True")) {
                            // Closes only on success. On failure the screen stays open with all
                            // input kept, so the user can retry.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Leaving goes through this dialog so that unsaved input is never dropped without a
     * confirmation.
     */
    private void showQuitDialog() {
        QuitDialog.Builder builder = new QuitDialog.Builder(this);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog();
            // Returning true consumes Back, so only the dialog's 确认 closes the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
