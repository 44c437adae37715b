/*
 * Implements the SDK's RecentContact interface with fixed answers and no state. Every object
 * getter returns null, getTime, getUnreadCount and getTag return 0, and the three setters ignore
 * their arguments. An instance can stand wherever a RecentContact is expected, but nothing set on
 * it is kept.
 */
package com.lanvivan.chat;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class RecentContactInfo implements RecentContact {
    @Override
    public String getContactId() {
        return null;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return null;
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    @Override
    public String getFromNick() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return null;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }

    /**
     * No field is written, so getMsgStatus still returns null after this call.
     */
    @Override
    public void setMsgStatus(MsgStatusEnum status) {

    }

    /**
     * The map is not stored, and getExtension keeps returning null.
     */
    @Override
    public void setExtension(Map<String, Object> extension) {

    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public long getTag() {
        return 0;
    }

    /**
     * The tag is discarded, and getTag keeps returning 0.
     */
    @Override
    public void setTag(long tag) {

    }
}
