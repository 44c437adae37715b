package com.lanvivan.chat.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Emoji panel: a grid of emoji with a delete key at the end. A tap hands the emoji's text (or
 * "/DEL" for the delete key) to the listener given to show().
 */
public class EmoticonPickerView extends GridView {

    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fills the grid on the first call and sends later taps to listener.
     */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        // Later calls only swap the listener. The tap handler reads the field at tap time, so the
        // newest listener gets the taps.
        if (getAdapter() != null) {
            return;
        }
        // One slot more than the emoji, for the delete key; EMOJI itself is left unchanged.
        final String[] keys = new String[MoonUtil.EMOJI.length + 1];
        System.arraycopy(MoonUtil.EMOJI, 0, keys, 0, MoonUtil.EMOJI.length);
        keys[keys.length - 1] = "删除";
        // 27 emoji plus delete make 28 keys, exactly four rows of seven.
        setNumColumns(7);
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, keys));
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (EmoticonPickerView.this.listener == null) {
                    return;
                }
                if (position == keys.length - 1) {
                    // The key reads "删除", but the listener gets "/DEL" and never the label.
                    EmoticonPickerView.this.listener.onEmojiSelected("/DEL");
                } else {
                    EmoticonPickerView.this.listener.onEmojiSelected(keys[position]);
                }
            }
        });
    }
}
