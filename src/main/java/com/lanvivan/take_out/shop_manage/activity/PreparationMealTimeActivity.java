/*
 * Lets the user pick one meal preparation time from six options and returns it to the caller. Six
 * marker images are kept in list in the same order as timeList, so the index of the visible marker
 * is the index of the chosen label. initData marks the time passed in, and row taps move the
 * marker. Both the toolbar back arrow and the Back key call mealTimeForResult, which sends the
 * label back with result code 201 and finishes.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PreparationMealTimeActivity extends BaseActivity {

    @Bind(R.id.cb1)
    ImageView cb1;
    @Bind(R.id.cb2)
    ImageView cb2;
    @Bind(R.id.cb3)
    ImageView cb3;
    @Bind(R.id.cb4)
    ImageView cb4;
    @Bind(R.id.cb5)
    ImageView cb5;
    @Bind(R.id.cb6)
    ImageView cb6;
    @Bind(R.id.m_toolbar_shop_yourself)
    Toolbar mToolbar;
    @Bind(R.id.rb_5m)
    LinearLayout rb5m;
    @Bind(R.id.rb_10m)
    LinearLayout rb10m;
    @Bind(R.id.rb_15m)
    LinearLayout rb15m;
    @Bind(R.id.rb_20m)
    LinearLayout rb20m;
    @Bind(R.id.rb_25m)
    LinearLayout rb25m;
    @Bind(R.id.rb_30m)
    LinearLayout rb30m;
    /**
     * Filled in initView with cb1 to cb6; check and mealTimeForResult both depend on this order
     * matching timeList.
     */
    private List<ImageView> list=new ArrayList<>();
    private String []timeList={"5分钟","10分钟","15分钟","20分钟","25分钟","30分钟"};

    @Override
    protected int getLayout() {
        return R.layout.activity_preparation_meal_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate and fills the @Bind fields and row click handlers;
        // those fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mealTimeForResult();
            }
        });
    }

    private void mealTimeForResult(){
        // If no marker is visible the result is an empty string; if several are, the last one in
        // list wins. Example: with cb3 visible, index 2 gives 15分钟.
        String time = "";
        for (int i=0;i<list.size();i++){
            if(list.get(i).getVisibility()== View.VISIBLE){
                time=timeList[i];
            }
        }
        Intent intent=new Intent();
        intent.putExtra("shopYourSelfTime2",time);
        // The caller reads the extra shopYourSelfTime2 under result code 201.
        setResult(201,intent);
        finish();
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        String time=bundle.getString("shopYourSelfTime1");
        // The last two characters are cut off to leave the number, so 15分钟 becomes 15 and marks
        // cb3. A value shorter than two characters makes substring throw, and an unmatched number
        // leaves the markers as the layout set them.
        switch (time.substring(0,time.length()-2)){
            case "5":
                check(cb1);
                break;
            case "10":
                check(cb2);
                break;
            case "15":
                check(cb3);
                break;
            case "20":
                check(cb4);
                break;
            case "25":
                check(cb5);
                break;
            case "30":
                check(cb6);
                break;
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);

        list.add(cb1);
        list.add(cb2);
        list.add(cb3);
        list.add(cb4);
        list.add(cb5);
        list.add(cb6);
    }

    @OnClick({R.id.rb_5m, R.id.rb_10m, R.id.rb_15m, R.id.rb_20m, R.id.rb_25m, R.id.rb_30m})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_5m:
                check(cb1);
                break;
            case R.id.rb_10m:
                check(cb2);
                break;
            case R.id.rb_15m:
                check(cb3);
                break;
            case R.id.rb_20m:
                check(cb4);
                break;
            case R.id.rb_25m:
                check(cb5);
                break;
            case R.id.rb_30m:
                check(cb6);
                break;
        }
    }

    /**
     * Shows the given marker and hides the rest, so at most one is visible afterwards; while list
     * is still empty nothing changes.
     */
    private void check(ImageView cb){
        for (int i=0;i<list.size();i++){
            if(list.get(i)==cb){
                cb.setVisibility(View.VISIBLE);
            }else {
                list.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                mealTimeForResult();
                break;
        }
        // Back sends a result and finishes before the key is passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
