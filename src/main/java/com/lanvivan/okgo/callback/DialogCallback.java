/*
 * Extends JsonCallback so that a loading dialog tied to the calling Activity is shown when a
 * request starts and closed when it ends. The dialog is obtained once in the constructor and
 * reused by both hooks.
 */
package com.lanvivan.okgo.callback;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.lanvivan.ui.SingleDialogLoading;
import com.lzy.okgo.request.BaseRequest;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private SingleDialogLoading singleDialogLoading;

    private void initDialog(Activity activity){
        // Fetched through the dialog class's static factory for this Activity rather than
        // constructed directly.
        singleDialogLoading = SingleDialogLoading.getSingleDialogLoading(activity);
    }

    public DialogCallback(Activity activity){
        initDialog(activity);
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // Runs after the parent's setup, so the dialog appears only once the request is about to
        // go out.
        singleDialogLoading.showLoading();
    }

    @Override
    public void onAfter(@Nullable T t, @Nullable Exception e) {
        // Receives either a result or an exception, both nullable, so the dialog is closed on
        // failure as well as on success.
        super.onAfter(t, e);
        singleDialogLoading.dismissLoading();
        // Runs after dismissing, releasing whatever the dialog object holds once it is no longer
        // shown.
        singleDialogLoading.clearObject();
    }
}
