package com.lanvivan.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * The "get code" button: a tap runs the screen's own click listener and starts a 60-second
 * countdown, during which the button shows the seconds left, wears the "after" background and
 * cannot be tapped; when it ends the button is enabled again.
 */
public class TimeButton extends Button implements View.OnClickListener {

    private static final long LENGTH = 60 * 1000;
    private static final String TEXT_BEFORE = "获取验证码";
    private static final String TEXT_AFTER = "秒后重新获取";

    private OnClickListener mOnClickListener;
    private CountDownTimer mTimer;
    private int mBackGroundBefore;
    private int mBackGroundAfter;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The button listens to itself, and outside listeners are kept in mOnClickListener
        // instead. Every tap therefore also starts the countdown.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Replaces only the screen's listener; the internal one stays registered.
        mOnClickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
        start();
    }

    public void setBackGroundBefore(int resId) {
        mBackGroundBefore = resId;
        // During a countdown the "after" background stays, and onFinish applies this one.
        if (mTimer == null) {
            setBackgroundResource(resId);
        }
    }

    public void setBackGroundAfter(int resId) {
        mBackGroundAfter = resId;
    }

    /**
     * Starts the countdown; a countdown already running starts over.
     */
    public void start() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        if (mBackGroundAfter != 0) {
            setBackgroundResource(mBackGroundAfter);
        }
        // The label changes before the timer starts, so the old text is never shown while the
        // button is disabled.
        setText(LENGTH / 1000 + TEXT_AFTER);
        mTimer = new CountDownTimer(LENGTH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59001 ms left shows 60 and 1 ms shows 1, so a tick never shows 0.
                setText((millisUntilFinished + 999) / 1000 + TEXT_AFTER);
            }

            @Override
            public void onFinish() {
                // Cleared first so setBackGroundBefore applies its background directly again.
                mTimer = null;
                setEnabled(true);
                if (mBackGroundBefore != 0) {
                    setBackgroundResource(mBackGroundBefore);
                }
                setText(TEXT_BEFORE);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled on detach so the timer stops updating a view that has left its window.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
