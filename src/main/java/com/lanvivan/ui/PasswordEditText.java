/*
 * Draws a six-cell code box and keeps the typed characters in the EditText's own text. Callers add
 * keys through addPassword and remove them through deleteLastPassword or clearPassword. A
 * PasswordFullListener is called with the whole code when the text reaches six characters. onDraw
 * reads only the text length, so the digits themselves never appear on screen.
 */
package com.lanvivan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The 6-cell pay-password field. Digits come from CustomerKeyboard through addPassword, never from
 * the system keyboard; each cell shows a dot for a typed digit, and the listener gets the password
 * once all 6 cells are filled.
 */
public class PasswordEditText extends EditText {

    private static final int PASSWORD_NUMBER = 6;

    private PasswordFullListener mListener;
    private Paint mBorderPaint;
    private Paint mDotPaint;
    private RectF mRect = new RectF();

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter also caps any text set with setText, or appended in one piece, at six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_NUMBER)});
        // The view is not focusable, so the system keyboard never opens for it.
        setFocusable(false);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#d5d5d5"));
        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * Appends one key of the keypad; keys beyond the sixth are ignored.
     */
    public void addPassword(String number) {
        if (getText().length() >= PASSWORD_NUMBER) {
            return;
        }
        getText().append(number);
        // The listener fires only on the append that brings the length to exactly six. Later keys
        // return early at the check above, so it fires once per filled code until a delete or
        // clear.
        if (getText().length() == PASSWORD_NUMBER && mListener != null) {
            mListener.passwordFull(getText().toString());
        }
    }

    public void deleteLastPassword() {
        int length = getText().length();
        if (length > 0) {
            getText().delete(length - 1, length);
        }
    }

    public void clearPassword() {
        setText("");
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are inset by half the stroke width so the outer lines are not clipped at the
        // view's edges. For a 600 px view at density 2, the stroke is 2, half is 1, and each cell
        // is (600 − 2) / 6 ≈ 99.7 px wide.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float cellWidth = (getWidth() - 2 * half) / PASSWORD_NUMBER;
        float height = getHeight();
        // super.onDraw is not called, so only the cell borders and one dot per typed character are
        // drawn. Dots fill the cells from the left, each with a radius of one eighth of the
        // smaller of cell width and height.
        int length = getText().length();
        for (int i = 0; i < PASSWORD_NUMBER; i++) {
            mRect.set(half + i * cellWidth, half, half + (i + 1) * cellWidth, height - half);
            canvas.drawRect(mRect, mBorderPaint);
            if (i < length) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), Math.min(cellWidth, height) / 8, mDotPaint);
            }
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
