/*
 * Hosts a single HomeRangeFragment in the life_center_fl container of its layout.
 */
package com.lanvivan.adv_shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.lanvivan.R;
import com.lanvivan.adv_shop.fragment.HomeRangeFragment;

/**
 * 承载HomeRangeFragment的界面
 */
public class LifeCenterActivity extends AppCompatActivity {
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private HomeRangeFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_center);

        fragmentManager = getSupportFragmentManager();
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier one, which would otherwise be stacked with a second copy, and
        // chatFragment stays null.
        if (savedInstanceState == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            chatFragment = new HomeRangeFragment();
            fragmentTransaction.add(R.id.life_center_fl, chatFragment);
            fragmentTransaction.commit();
        }

    }
}
