/*
 * Hosts a ChatListFragment in the fl_content container of activity_chat_room. initView either
 * picks up the fragment the FragmentManager already holds there or adds a new one in a single
 * committed transaction. initData and initListener do nothing.
 */
package com.lanvivan.chat.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanvivan.R;
import com.lanvivan.chat.fragment.ChatListFragment;
import com.lanvivan.main.activity.BaseActivity;

public class ChatRoomActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    /**
     * Used only inside initView for the add-and-commit step.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Points at the fragment shown in fl_content, whether it was reused or newly created.
     */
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
        // The fragment is added only when fl_content does not already hold a restored
        // ChatListFragment, so instances do not stack in fl_content.
        fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fl_content) instanceof ChatListFragment) {
            chatFragment = (ChatListFragment) fragmentManager.findFragmentById(R.id.fl_content);
            return;
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        chatFragment = new ChatListFragment();
        fragmentTransaction.add(R.id.fl_content,chatFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initListener() {

    }
}
