/*
 * Walks the inflated layout once at construction and makes this view the click listener of every
 * TextView in it, at any depth. onClick then picks out the delete key by its id and passes any
 * other key's text to the listener as the digit.
 */
package com.lanvivan.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;

/**
 * Digit keypad for the pay password and for typed codes: a digit key reports its digit through
 * click, the delete key reports delete.
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {

    private CustomerKeyboardClickListener mListener;

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.ui_customer_keyboard, this);
        setKeysOnClick(this);
    }

    private void setKeysOnClick(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // TextView is tested before ViewGroup, so any TextView subclass gets the listener, and
            // other containers are searched in turn.
            if (child instanceof TextView) {
                child.setOnClickListener(this);
            } else if (child instanceof ViewGroup) {
                setKeysOnClick((ViewGroup) child);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every key press is dropped.
        if (mListener == null) {
            return;
        }
        if (v.getId() == R.id.keyboard_delete) {
            mListener.delete();
        } else {
            // The cast holds because setKeysOnClick gave this listener to TextViews only.
            String number = ((TextView) v).getText().toString();
            // A key whose text is empty reports nothing.
            if (!TextUtils.isEmpty(number)) {
                mListener.click(number);
            }
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.mListener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
