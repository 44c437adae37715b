package com.lanvivan.chat.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanvivan.R;
import com.lanvivan.chat.fragment.ChatListFragment;
import com.lanvivan.main.activity.BaseActivity;

public class ChatRoomActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ChatListFragment chatFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The fragment is added on each call to initView, so this should run only once per
        // activity instance or ChatListFragment instances stack in fl_content.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        chatFragment = new ChatListFragment();
        fragmentTransaction.add(R.id.fl_content,chatFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initListener() {

    }
}
