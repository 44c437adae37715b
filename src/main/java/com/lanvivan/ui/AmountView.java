/*
 * Works like AddAndSubView: both buttons only rewrite the EditText, and afterTextChanged parses
 * the text into amount and tells the listener, so buttons and typing meet there. Here the lower
 * bound is fixed at 1, and an empty field is ignored rather than raised.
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
 * Amount chooser: minus, amount, plus. The amount starts at 1 and never goes below 1; the field
 * itself is only typed in when the caller enables it.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private int amount = 1;
    private OnAmountChangeListener mListener;
    private EditText etAmount;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        findViewById(R.id.btnDecrease).setOnClickListener(this);
        findViewById(R.id.btnIncrease).setOnClickListener(this);
        // The first text is set before this view is added as the watcher, so the starting 1 is
        // never reported.
        etAmount.setText(String.valueOf(amount));
        etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDecrease) {
            // At 1 the decrease button writes nothing.
            if (amount > 1) {
                etAmount.setText(String.valueOf(amount - 1));
            }
        } else if (v.getId() == R.id.btnIncrease) {
            etAmount.setText(String.valueOf(amount + 1));
        }
        // Runs after either button, even when the text did not change, so the cursor stays at the
        // end.
        etAmount.setSelection(etAmount.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) {
            // Clearing the field keeps the last amount and reports nothing; e.g. amount 5, field
            // emptied, amount still 5.
            return;
        }
        int typed = Integer.parseInt(s.toString());
        if (typed < 1) {
            // setText("1") calls afterTextChanged again, which stores 1 and reports it; the return
            // keeps 0 or less from being reported.
            etAmount.setText("1");
            return;
        }
        amount = typed;
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
