/*
 * Builds the chat list once, when the activity is created. It initializes the chat toolkit with
 * the activity and wires an ArrayAdapter over the contacts list. If the SDK reports LOGINED at
 * that moment, it asks MsgService for recent contacts. The asynchronous result replaces the list's
 * contents and notifies the adapter, and getView then rewrites both text lines of each row from
 * its contact.
 */
package com.lanvivan.chat.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanvivan.chat.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's chats: one row per recent contact of the NIM SDK (who, unread count, last message).
 * The SDK has the contacts only while it is logged in to the chat server; otherwise the list
 * stays empty.
 */
public class ChatListFragment extends ListFragment {

    /**
     * Backing list of the adapter. It is refilled in place, because swapping in a new list would
     * leave the adapter showing the old one.
     */
    private List<RecentContact> contacts = new ArrayList<>();
    private ArrayAdapter<RecentContact> adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NimUIKit.init(getActivity());
        setEmptyText("暂无消息");
        adapter = new ArrayAdapter<RecentContact>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, contacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                RecentContact contact = getItem(position);
                String name = contact.getContactId();
                // The unread count is appended only when positive: contact id "shop01" with 3
                // unread shows "shop01 (3)", and with 0 unread just "shop01".
                if (contact.getUnreadCount() > 0) {
                    name = name + " (" + contact.getUnreadCount() + ")";
                }
                ((TextView) view.findViewById(android.R.id.text1)).setText(name);
                ((TextView) view.findViewById(android.R.id.text2)).setText(contact.getContent());
                return view;
            }
        };
        setListAdapter(adapter);
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onResult(int code, List<RecentContact> result, Throwable exception) {
                    // A null result leaves the current rows as they are. The code and exception
                    // are not inspected.
                    if (result != null) {
                        // Clearing first keeps a repeated result from duplicating rows.
                        contacts.clear();
                        contacts.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
