/*
 * Form that creates, renames or deletes one product category. initView picks the mode from the
 * "id" extra: in edit mode it fills in the passed name and shows the delete button. Save trims the
 * name, refuses an empty one, and sends it with the shop id when creating or with the category id
 * when editing. Delete asks for confirmation before its request. Each request closes the screen on
 * success and otherwise shows the server's message.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.DeletSortResponseBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新建/编辑分类. With the "id" and "name" extras the category is renamed or deleted; without them
 * a new one is created.
 */
public class CommoditySortCreateActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private EditText etSortName;
    private TextView tvDelete;

    /**
     * Read once from preferences, with an empty string when absent; it is only sent when creating
     * a category.
     */
    private String shopID;
    /**
     * Category id when editing, null when creating.
     */
    private String mId;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_sort_create;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        etSortName = (EditText) findViewById(R.id.et_sort_name);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");

        mId = getIntent().getStringExtra("id");
        if (mId != null) {
            ((TextView) findViewById(R.id.toolbar_text)).setText("编辑分类");
            // The name is taken from the extra, not fetched from the server, so it shows whatever
            // the caller passed.
            etSortName.setText(getIntent().getStringExtra("name"));
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            // Hidden in create mode because there is no id to delete.
            tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty because everything the form needs comes from the intent extras and preferences.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_save).setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes straight away with no confirmation, so any name typed is lost.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save://保存
                // Trimmed before both the check and the request, so a name of spaces alone is
                // refused and surrounding spaces are never sent.
                String name = etSortName.getText().toString().trim();
                if (name.isEmpty()) {
                    showToast("请输入分类名称");
                } else if (mId == null) {
                    // Create and rename share saveSort and differ only in the endpoint and the key
                    // field.
                    saveSort("http://takeout.example/funstreet/V030000/product/addCategory", "shopid", shopID, name);
                } else {
                    saveSort("http://takeout.example/funstreet/V030000/product/updateCategory", "categoryid", mId, name);
                }
                break;
            case R.id.tv_delete://删除分类
                QuitDialog.Builder builder = new QuitDialog.Builder(this);
                // Deletion is confirmed first, and the request only starts from the positive
                // button.
                builder.setMessage("确认删除这个分类吗？");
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
                        // The dialog is dismissed before the request, so it is not left showing
                        // while deleteSort runs.
                        deleteSort();
                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * 新建分类 (shopid) 或 修改分类名称 (categoryid)
     */
    private void saveSort(String url, String key, String value, String name) {
        OkGo.<SuccessBaseBean>post(url)
                .tag(this)
                .params(key, value)
                .params("categoryname", name)
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                        // Closes only on success. On failure the screen stays open with the name
                        // kept, so the user can retry.
                        if (successBaseBean.getSuccess().equals("True")) {
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                        }
                    }
                });
    }

    private void deleteSort() {
        // Sends only the category id, which is set in edit mode, the only mode where the delete
        // button is visible.
        OkGo.<DeletSortResponseBean>post("http://takeout.example/funstreet/V030000/product/deleteCategory")
                .tag(this)
                .params("categoryid", mId)
                .execute(new DialogCallback<DeletSortResponseBean>(this) {
                    @Override
                    public void onSuccess(DeletSortResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            // Closes only on success; otherwise the category screen stays and
                            // shows the server's message.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }
}
