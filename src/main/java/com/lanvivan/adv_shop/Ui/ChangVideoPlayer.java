/*
 * Extends the JZVideoPlayer standard player so that it notifies at most one optional listener when
 * playback finishes by itself, and so that it exposes the surface container after init.
 * onAutoCompletion runs the library's own completion handling first and only then calls the
 * listener.
 */
package com.lanvivan.adv_shop.Ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.lanvivan.R;

public class ChangVideoPlayer extends JZVideoPlayerStandard {
    private FinishListener listener;
    public FrameLayout frameLayout;


    public ChangVideoPlayer(Context context) {
        super(context);
    }

    public ChangVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up only after super.init, so the library's own setup runs first; the field stays
        // null until init runs.
        frameLayout = (FrameLayout) this.findViewById(R.id.surface_container);
    }


    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (listener!=null){
            // Fired after the library's completion work, so the listener sees the player already
            // in its completed state.
            listener.setOnFinish();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnFinishListener(FinishListener listener){
        this.listener = listener;
    }


    @Override
    public void setUp(Object[] objects, int position, int type, Object... http) {
        // Passes every argument to the library unchanged.
        super.setUp(objects,position,type,http);
    }

    public interface FinishListener{
        public void setOnFinish();
    }
}
