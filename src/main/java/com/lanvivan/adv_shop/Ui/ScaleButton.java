/*
 * Button that plays a short scale animation when pressed and its reverse when released or
 * cancelled, while still running the normal Button touch handling. Each animation is loaded by
 * resource id, set to 80 ms and held at its end state.
 */
package com.lanvivan.adv_shop.Ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.lanvivan.R;

//点击缩放
public class ScaleButton extends Button {

    /**
     * Set by the one- and two-argument constructors only; a direct call to the three-argument
     * constructor leaves it null.
     */
    private Context context;

    public ScaleButton(Context context) {
        this(context, null);
        this.context = context;
    }

    public ScaleButton(Context context, AttributeSet attrs) {

        this(context, attrs,0);
        this.context = context;
    }

    public ScaleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs first so click handling still happens; its result is ignored, and true is always
        // returned, so this view consumes every touch event it receives.
        super.onTouchEvent(event);
        // Masking strips the pointer index bits, so multi-touch events compare as their base
        // action.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                beginScale(R.anim.zoom_in);
                break;


            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_CANCEL:
                beginScale(R.anim.zoom_out);
                break;

            case MotionEvent.ACTION_UP:
                beginScale(R.anim.zoom_out);

                break;


        }
        return true;
    }

    /**
     * Plays the given scale animation and keeps its end state.
     */
    private synchronized void beginScale(int id) {
        Animation an = AnimationUtils.loadAnimation(context , id);
        // The 80 ms set here overrides any duration in the animation resource.
        an.setDuration(80);
        an.setFillAfter(true);
        startAnimation(an);
    }
}
