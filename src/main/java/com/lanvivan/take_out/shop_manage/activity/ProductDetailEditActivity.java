/*
 * Supplies the layout for the product detail edit screen; its listener, data and view setup hooks
 * have no body, so naming that layout is its only behaviour here.
 */
package com.lanvivan.take_out.shop_manage.activity;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class ProductDetailEditActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail_edit;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
