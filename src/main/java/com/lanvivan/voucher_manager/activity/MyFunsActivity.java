/*
 * Screen for managing fans that switches between an all-fans fragment and an add-fans fragment,
 * both held in one container. initView reads the caller's "come_from" extra and reuses the
 * fragments by tag if they already exist, or else creates and adds them. It then shows the
 * all-fans page and wires each fragment's replace callback to hide both pages and show the other.
 * hideAll and every switch depend on fragmentManager and both fragment fields having been set in
 * initView first.
 */
package com.lanvivan.voucher_manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.voucher_manager.fragment.MyFunsAddFragment;
import com.lanvivan.voucher_manager.fragment.MyFunsAllFragment;

/**
 * 我的粉丝管理界面
 */

public class MyFunsActivity extends BaseActivity {


    //选择粉丝 是否显示
    @Bind(R.id.mine_fans_select)
    TextView mineFansSelect;
    //标题栏
    @Bind(R.id.p_c_my_comment_toolbar)
    Toolbar pCMyCommentToolbar;
    //fragme显示栏
    @Bind(R.id.ll_funs_frag)
    LinearLayout llFunsFrag;
    /**
     * Kept from initView so the launching intent's "come_from" extra can be read.
     */
    private Intent intent;
    public static int index = 0;
    /**
     * The caller's origin. It is passed to both fragments when they are created and compared with
     * Constant.FROM_MINE.
     */
    private String mComeFrom;
    public FragmentManager fragmentManager;
    public MyFunsAllFragment myFunsAllFragment;
    public MyFunsAddFragment myFunsAddFragment;
    public String tag;
    public boolean isfirst = true;


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_funs;
    }

    @Override
    protected void initData() {

    }

    /*
    * 对View进行操作
    * */
    @Override
    protected void initView() {
        intent = getIntent();
        // Yields null when the extra is absent. The equals call below is made on the constant, so
        // a null value simply skips the branch.
        mComeFrom = intent.getStringExtra("come_from");

        if (Constant.FROM_MINE.equals(mComeFrom)) {
            // The later INVISIBLE call wins, so the selector ends up hidden but still takes its
            // space in the layout.
            mineFansSelect.setVisibility(View.GONE);
            mineFansSelect.setVisibility(View.INVISIBLE);
        }
        fragmentManager = getSupportFragmentManager();
        // Looking the fragments up by tag reuses instances the manager already holds, such as
        // after the activity is recreated, rather than adding duplicates.
        myFunsAllFragment = (MyFunsAllFragment) fragmentManager.findFragmentByTag("funs_all");
        myFunsAddFragment = (MyFunsAddFragment) fragmentManager.findFragmentByTag("funs_add");
        // If either tag is missing, both fragments are rebuilt and added to the same container.
        // The all-fans page starts out shown and the add page hidden.
        if (myFunsAllFragment == null || myFunsAddFragment == null) {
            myFunsAllFragment = MyFunsAllFragment.getFragment(mComeFrom);
            myFunsAddFragment = MyFunsAddFragment.getFragment(mComeFrom);
            fragmentManager.beginTransaction()
                    .add(R.id.ll_funs_frag, myFunsAllFragment, "funs_all")
                    .add(R.id.ll_funs_frag, myFunsAddFragment, "funs_add")
                    .show(myFunsAllFragment)
                    .hide(myFunsAddFragment)
                    .commit();
        }
//初始时 隐藏所有  显示全粉丝页面
        hideAll();
        // Transactions are applied in commit order, so this show runs after hideAll's hide. The
        // all-fans page ends up visible whether the fragments were just created or reused.
        fragmentManager.beginTransaction().show(myFunsAllFragment).commit();

        //全粉丝页面点击查看管理 进入管理新增粉丝
        myFunsAllFragment.getOnrelpace(new MyFunsAllFragment.Onrelpace() {
            @Override
            public void replace(int index) {
                //显示新增管理页
                if (index == 1) {
                    // Only index 1 switches pages; any other value from the all-fans page is
                    // ignored.
                    hideAll();
                    fragmentManager.beginTransaction().show(myFunsAddFragment).commit();
                }
            }
        });
        //隐藏新增管理页  进入全粉丝
        myFunsAddFragment.getOnrelpace(new MyFunsAddFragment.Onrelpace() {
            @Override
            public void replace(int index) {
                // Unlike the all-fans callback, this one ignores index, so any replace call
                // returns to the all-fans page.
                hideAll();
                fragmentManager.beginTransaction().show(myFunsAllFragment).commit();
            }
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both fragment fields must already be set, so this is only safe after initView has assigned
     * them.
     */
    public void hideAll() {
        fragmentManager.beginTransaction()
                .hide(myFunsAllFragment)
                .hide(myFunsAddFragment)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound right after the layout is set, so the toolbar field is filled in
        // before ViewInit uses it.
        setContentView(R.layout.activity_my_funs);
        ButterKnife.bind(this);
        ViewInit();
    }

    /*
   * 对View进行操作的
   * 不会操作数据
   * */
    public void ViewInit() {

        // The empty title clears any text on the toolbar before it becomes the action bar.
        pCMyCommentToolbar.setTitle("");              //设置主标题
        setSupportActionBar(pCMyCommentToolbar);
        //设置返回
        pCMyCommentToolbar.setNavigationIcon(R.drawable.nav_back);    //返回图标
    }

}
