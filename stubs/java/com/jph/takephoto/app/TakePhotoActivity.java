// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: the base activity of
// the screens that pick photos. It routes the picker's result to takeSuccess or takeCancel.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import com.jph.takephoto.model.TResult;

public class TakePhotoActivity extends Activity {

    /**
     * Not kept across recreation, unlike the library's saved instance state.
     */
    private TakePhotoImpl takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TakePhotoImpl.REQUEST_PICK_MULTIPLE) {
            ((TakePhotoImpl) getTakePhoto()).onPickResult(resultCode, data);
        }
    }

    /**
     * The picked images, each compressed into its own file (TImage.getCompressPath()).
     */
    public void takeSuccess(TResult result) {
    }

    public void takeCancel() {
    }
}
