/*
 * Shows a list view backed by a list of strings, under a toolbar. initView sets up the toolbar,
 * fills the backing list and attaches a ShopPhotoListAdapter built from it to the list view.
 * initListener then registers a photo-click callback with an empty body on that adapter.
 */
package com.lanvivan.take_out.my_take_out.businessInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.my_take_out.adapter.ShopPhotoListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopPhotoActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.lv_shop_photos)
    ListView lvShopPhotos;

    /**
     * Backing data for the adapter; initView adds two empty strings before handing the list to the
     * adapter.
     */
    private List<String> list = new ArrayList<>();
    private ShopPhotoListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // listAdapter is assigned only in initView, so initView must run before this or setClick
        // throws a NullPointerException.
        listAdapter.setClick(new ShopPhotoListAdapter.OnPhotoClick() {
            @Override
            public void btnClickListener() {

            }
        });
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);

        list.add("");
        list.add("");

        listAdapter = new ShopPhotoListAdapter(this, list);
        lvShopPhotos.setAdapter(listAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_photo;
    }
}
