// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: the picker that
// TakePhotoActivity hands out. Only the calls that the project makes are here.
package com.jph.takephoto.app;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    void setTakePhotoOptions(TakePhotoOptions options);

    /**
     * Compresses every picked image with this config before it is handed back.
     */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /**
     * Opens the system's image picker for up to limit images; the result comes back through
     * TakePhotoActivity.takeSuccess or takeCancel.
     */
    void onPickMultiple(int limit);
}
