/*
 * Renders a custom chat message as text in a list row. It takes the text from the message's
 * CustomMsg attachment, trims a prefix, and shows it in the body view. It then turns emoji codes
 * in that text into images and wires click and long-click handling. Layout and bubble backgrounds
 * come from the UI kit's global options.
 */
package com.lanvivan.chat.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.chat.uikit.api.NimUIKit;
import com.lanvivan.chat.uikit.business.session.emoji.MoonUtil;
import com.lanvivan.chat.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lanvivan.chat.uikit.coustom.CustomMsg;
import com.lanvivan.chat.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAddFans extends MsgViewHolderText {

    public MsgViewHolderAddFans(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // bindContentView and getDisplayText both use this field, so it must be set before
        // binding.
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);

    }

    @Override
    protected void bindContentView() {
        CustomMsg attachment = (CustomMsg) message.getAttachment();

        // Show only the part after the "】⊙" separator when present
        String content;
        if (attachment.getTextContent().contains("】⊙")) {
            // The -1 limit keeps trailing empty pieces, and only index 1 is kept, so "a】⊙b】⊙c"
            // shows "b".
            content = attachment.getTextContent().split("】⊙", -1)[1];
        } else {
            content = attachment.getTextContent();
        }

        bodyTextView.setText(content);
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // getDisplayText reads back the text set above, so setText must run before this call.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // Lets link spans in the text respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);

    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setTextColor(Color.BLACK);
        } else {
            bodyTextView.setTextColor(Color.BLACK);
        }
    }

    @Override
    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    @Override
    protected String getDisplayText() {
        // Returns whatever text the view currently shows, not the raw attachment text.
        return bodyTextView.getText().toString();
    }

    @Override
    protected int getContentResId(){
        return R.layout.nim_message_item_add_fans;

    }
}
