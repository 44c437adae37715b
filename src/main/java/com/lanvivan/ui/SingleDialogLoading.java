package com.lanvivan.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog that DialogCallback shows while its requests run. Requests of the same
 * activity share it; clearObject lets it go once a request has ended.
 */
public class SingleDialogLoading {

    private static SingleDialogLoading singleDialogLoading;

    private Activity activity;
    private ProgressDialog dialog;

    /**
     * A fragment that is not attached yet (or a push receiver) passes no activity: its requests
     * run without a dialog.
     */
    private SingleDialogLoading(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("正在加载");
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public static SingleDialogLoading getSingleDialogLoading(Activity activity) {
        // A different activity, or null, replaces the shared instance, so the dialog always
        // belongs to the activity that asked for it.
        if (singleDialogLoading == null || singleDialogLoading.activity != activity) {
            singleDialogLoading = new SingleDialogLoading(activity);
        }
        return singleDialogLoading;
    }

    public void showLoading() {
        // Never shows over an activity that is already finishing.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /** A destroyed activity has already taken its windows down, the dialog's with them. */
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    public void clearObject() {
        // Only the current instance clears the static field; an older instance from another
        // activity leaves the newer one in place.
        if (singleDialogLoading == this) {
            singleDialogLoading = null;
        }
    }
}
