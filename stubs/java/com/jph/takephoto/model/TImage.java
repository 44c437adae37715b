// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: one picked image.
package com.jph.takephoto.model;

public class TImage {

    private String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * The file that holds the compressed image.
     */
    public String getCompressPath() {
        return compressPath;
    }
}
