// Stand-in for GridPasswordView (com.jungly.gridpasswordview, not served): a row of six cells that show a dot per
// digit typed into a hidden number field (its first child); it reports each change and the sixth digit.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends LinearLayout {

    /**
     * The length is fixed at six, and the cell colours and sizes are set in code. Of the tag's
     * attributes, this stub passes them only to LinearLayout. The library's view reads its own
     * attributes, such as gpvPasswordLength and its colour settings.
     */
    private static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final EditText mInput;
    private final TextView[] mCells = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        mInput.setCursorVisible(false);
        mInput.setBackgroundColor(Color.TRANSPARENT);
        mInput.setTextColor(Color.TRANSPARENT);
        addView(mInput, new LayoutParams(1, 1));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            mCells[i] = new TextView(context);
            mCells[i].setBackground(border);
            mCells[i].setGravity(Gravity.CENTER);
            mCells[i].setTextColor(Color.parseColor("#333333"));
            mCells[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mCells[i].setMinHeight((int) (48 * density));
            addView(mCells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    mCells[i].setText(i < psw.length() ? "●" : "");
                }
                if (mListener != null) {
                    mListener.onTextChanged(psw);
                    if (psw.length() == PASSWORD_LENGTH) {
                        mListener.onInputFinish(psw);
                    }
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public void clearPassword() {
        mInput.setText("");
    }
}
