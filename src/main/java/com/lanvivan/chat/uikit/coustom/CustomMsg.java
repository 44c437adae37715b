package com.lanvivan.chat.uikit.coustom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attachment of a custom chat message that carries a text (the add-fans notice shown by
 * MsgViewHolderAddFans).
 */
public class CustomMsg implements MsgAttachment {

    private String textContent;

    public CustomMsg(String textContent) {
        this.textContent = textContent;
    }

    public String getTextContent() {
        return textContent;
    }

    /**
     * The attachment as the NIM SDK stores and sends it: {"textContent": "..."}.
     */
    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so stored and sent JSON are the same. A null textContent
        // leaves the key out, giving {}.
        JSONObject object = new JSONObject();
        try {
            object.put("textContent", textContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
