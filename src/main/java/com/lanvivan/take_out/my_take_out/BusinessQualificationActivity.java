/*
 * Shows a menu of the shop's qualification documents. initListener makes this activity the click
 * listener for six rows, and onClick maps each row id to the screen for that document. Each screen
 * is started with no extras. Nothing is loaded or sent from here, and the toolbar's back arrow
 * only finishes the activity.
 */
package com.lanvivan.take_out.my_take_out;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.AccountToBeCreditedActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.BusinessLicenseActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.ElectronicContactActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.IdentityCardActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.ShopEnvironmentActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.ShopPhotoActivity;

/**
 * 经营资质: one row for each of the shop's documents, each opening its screen.
 */
public class BusinessQualificationActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_business_qualification;
    }

    @Override
    protected void initView() {
        // initListener relies on mToolbar being found here first, so this must run before it.
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every row registered here needs a matching case in onClick. A row registered without one
        // reacts to clicks but does nothing.
        findViewById(R.id.rl_business_license).setOnClickListener(this);
        findViewById(R.id.rl_identity_card).setOnClickListener(this);
        findViewById(R.id.rl_shop_environment).setOnClickListener(this);
        findViewById(R.id.rl_shop_photo).setOnClickListener(this);
        findViewById(R.id.rl_account_to_be_credited).setOnClickListener(this);
        findViewById(R.id.rl_electronic_contact).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case starts its screen on top of this one. This activity stays in the back stack,
        // so going back from any document returns to this menu.
        switch (view.getId()) {
            case R.id.rl_business_license:
                startActivity(new Intent(this, BusinessLicenseActivity.class));
                break;
            case R.id.rl_identity_card:
                startActivity(new Intent(this, IdentityCardActivity.class));
                break;
            case R.id.rl_shop_environment:
                startActivity(new Intent(this, ShopEnvironmentActivity.class));
                break;
            case R.id.rl_shop_photo:
                startActivity(new Intent(this, ShopPhotoActivity.class));
                break;
            case R.id.rl_account_to_be_credited:
                startActivity(new Intent(this, AccountToBeCreditedActivity.class));
                break;
            case R.id.rl_electronic_contact:
                startActivity(new Intent(this, ElectronicContactActivity.class));
                break;
        }
    }
}
