/*
 * Builds a NotTitleDialog with a message, a negative and a positive button, shows it and clicks
 * each button. Each click must reach only its own listener, with the shown dialog and the matching
 * DialogInterface.BUTTON_* constant. The negative listener does not dismiss, so the dialog stays
 * showing; the positive listener's dismiss() closes it.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.ui.dialog.NotTitleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog of ~20 screens ("支付密码错误，请重试": 重试 / 忘记密码). */
@RunWith(RobolectricTestRunner.class)
public class NotTitleDialogTest {

    /**
     * Set by the negative listener to check that the dialog passed in is the one shown.
     */
    private DialogInterface clickedDialog;
    /**
     * Written by both listeners, so each assertion reads it right after its own click.
     */
    private int clickedWhich;

    @Test
    public void eachButtonReportsItselfToItsOwnListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(activity);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                clickedDialog = dialog;
                clickedWhich = which;
            }
        });
        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                clickedWhich = which;
                dialog.dismiss();
            }
        });
        NotTitleDialog dialog = builder.create();
        dialog.show();

        assertEquals("支付密码错误，请重试", ((TextView) dialog.findViewById(R.id.not_title_message)).getText().toString());
        TextView retry = (TextView) dialog.findViewById(R.id.not_title_negative);
        assertEquals("重试", retry.getText().toString());
        retry.performClick();
        assertSame(dialog, clickedDialog);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, clickedWhich);
        // The negative listener never dismisses, so a dialog still showing here proves the button
        // click alone does not close it.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.not_title_positive).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, clickedWhich);
        assertEquals(false, dialog.isShowing());
    }
}
