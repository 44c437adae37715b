/*
 * Keeps the EditText and num in step through one path: setNum and both buttons only write text,
 * and afterTextChanged alone reads the text back into num and tells the listener. A button press,
 * typing and setNum therefore all meet the minimum check in the same place.
 */
package com.lanvivan.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvivan.R;

/**
 * Number input with a minus and a plus button. The number never goes below the minimum
 * (0 unless setMiniInputNum says otherwise); every change is reported to the listener.
 */
public class AddAndSubView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * num and miniNum both start at 0, and num only changes once the field's text changes.
     */
    private int num;
    private int miniNum;
    private EditText mNumEt;
    private View mSubBtn;
    private View mAddBtn;
    private OnNumChangeListener mListener;

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_add_and_sub, this);
        mNumEt = (EditText) findViewById(R.id.add_and_sub_num_et);
        mSubBtn = findViewById(R.id.add_and_sub_sub_btn);
        mAddBtn = findViewById(R.id.add_and_sub_add_btn);
        mSubBtn.setOnClickListener(this);
        mAddBtn.setOnClickListener(this);
        mNumEt.addTextChangedListener(this);
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        mNumEt.setText(String.valueOf(num));
        // Moves the cursor to the end, so further typing appends to the number.
        mNumEt.setSelection(mNumEt.getText().length());
    }

    public void setMiniInputNum(int miniNum) {
        this.miniNum = miniNum;
        // Only a value below the new minimum is rewritten; e.g. num 0 with miniNum 2 becomes 2,
        // while num 5 stays.
        if (num < miniNum) {
            setNum(miniNum);
        }
    }

    public void setBtnGone() {
        mSubBtn.setVisibility(View.GONE);
        mAddBtn.setVisibility(View.GONE);
    }

    public void setBtnVisibility() {
        mSubBtn.setVisibility(View.VISIBLE);
        mAddBtn.setVisibility(View.VISIBLE);
    }

    public void clearEditTextFouce() {
        mNumEt.clearFocus();
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == mSubBtn) {
            // At the minimum the minus button does nothing; e.g. with miniNum 1 and num 1 no text
            // is written.
            if (num > miniNum) {
                setNum(num - 1);
            }
        } else if (v == mAddBtn) {
            // The plus button has no upper limit here.
            setNum(num + 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * An empty field counts as the minimum; a typed number below it is raised to it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty field sets num to the minimum and notifies with it, yet leaves the text itself
        // empty.
        int typed = s.toString().isEmpty() ? miniNum : Integer.parseInt(s.toString());
        if (typed < miniNum) {
            // setNum rewrites the text, which calls afterTextChanged again with the minimum; that
            // pass stores it and notifies. Example: miniNum 1, user types 0, field becomes 1,
            // listener gets 1. The return stops a second report of the too-low value.
            setNum(miniNum);
            return;
        }
        num = typed;
        if (mListener != null) {
            mListener.onNumChange(this, num);
        }
    }

    public interface OnNumChangeListener {
        void onNumChange(View view, int num);
    }
}
