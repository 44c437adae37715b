package com.lanvivan.ui.pickview;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Ready-made pickers.
 */
public class PickerViewUtils {

    /**
     * Shows a one-wheel picker of the given texts at the bottom of the screen; on confirm the
     * listener gets the chosen index.
     */
    public static void alertBottomWheelOption(Context context, List<String> list, final OnWheelViewClick click) {
        // The picker is shown with show(), not show(View), so click always receives a null view.
        // click must not be null, or confirming throws.
        OptionsPickerView picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                click.onClick(v, options1);
            }
        }).build();
        picker.setPicker(list);
        picker.show();
    }

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }
}
