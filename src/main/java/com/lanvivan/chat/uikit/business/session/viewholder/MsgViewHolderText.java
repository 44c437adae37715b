/*
 * One instance serves one list row. The adapter builds it through its adapter constructor,
 * createView runs once to inflate the item frame and the content layout, and bind runs each time
 * the row shows a message. bind stores the message, picks gravity and bubble from its direction,
 * then fills the content. The click handlers read the stored message when tapped, so a recycled
 * row reports the message it now shows.
 */
package com.lanvivan.chat.uikit.business.session.viewholder;

import android.content.Context;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.chat.uikit.business.session.emoji.MoonUtil;
import com.lanvivan.chat.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lanvivan.chat.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows a text message of the NIM SDK in a bubble: on the left for a received message, on the
 * right for a sent one. Subclasses show other message kinds by giving their own content layout
 * (getContentResId), finding its views (inflateContentView) and filling them (bindContentView).
 */
public class MsgViewHolderText implements BaseMultiItemFetchLoadAdapter.ItemView<IMMessage> {

    /**
     * Kept so the event listener is looked up at tap time; a listener set after binding still gets
     * the event.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected FrameLayout contentContainer;
    protected IMMessage message;
    protected TextView bodyTextView;

    /**
     * Hands a long press on the message to the adapter's event listener.
     */
    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            BaseMultiItemFetchLoadAdapter.EventListener listener = adapter.getEventListener();
            // With no listener it returns false, leaving the long press unconsumed.
            return listener != null && listener.onItemLongClick(message);
        }
    };

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        contentContainer = (FrameLayout) view.findViewById(R.id.message_item_content);
        // Attaching into the container must come before inflateContentView, which finds the
        // content views by id under the item view.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    @Override
    public void bind(IMMessage message) {
        // Set first because isReceivedMessage, the background choice and getDisplayText all read
        // it.
        this.message = message;
        ((LinearLayout) view).setGravity(isReceivedMessage() ? Gravity.LEFT : Gravity.RIGHT);
        contentContainer.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        bindContentView();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        // Any direction other than In counts as sent and goes to the right.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Hands a tap on the message to the adapter's event listener.
     */
    protected void onItemClick() {
        BaseMultiItemFetchLoadAdapter.EventListener listener = adapter.getEventListener();
        if (listener != null) {
            listener.onItemClick(message);
        }
    }

    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    protected void bindContentView() {
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // MoonUtil only sets the text when given a TextView, so the alignment passed here changes
        // nothing in the output.
        MoonUtil.identifyFaceExpression(context, bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    protected int leftBackground() {
        // Read from the shared options on every bind, so a changed option shows up at the next
        // bind.
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
