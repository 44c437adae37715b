package com.lanvivan.ui.pickview;

import android.content.Context;
import android.view.View;

import com.lanvivan.ui.pickview.listener.CustomListener;

import java.util.List;

/**
 * Picker with one wheel of options; on confirm (or returnData from a custom layout) the listener
 * gets the index of the option in the middle of the wheel.
 */
public class OptionsPickerView extends BasePickerView {

    private WheelView wvOptions1;
    private OnOptionsSelectListener optionsSelectListener;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.isDialog);
        this.optionsSelectListener = builder.optionsSelectListener;
        // The wheel is added after super has built the layout, so it sits below the bar or the
        // custom layout.
        wvOptions1 = addWheel();
    }

    /**
     * Replaces the options and always starts on the first one.
     */
    public void setPicker(List<String> options1Items) {
        wvOptions1.setItems(options1Items);
        wvOptions1.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (optionsSelectListener != null) {
            // There is only one wheel, so the second and third indexes are always 0. clickView is
            // null unless the picker was shown with show(View).
            optionsSelectListener.onOptionsSelect(wvOptions1.getCurrentItem(), 0, 0, clickView);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean isDialog;

        /**
         * Without setLayoutRes, layoutRes stays 0 and the standard bar is used. Without isDialog,
         * the picker sits at the bottom.
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        /**
         * A layout shown above the wheel instead of the cancel/confirm bar; customListener wires
         * its buttons (they call returnData and dismiss).
         */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** true: shown in the middle of the screen; false: at the bottom. */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
