// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: the images of one pick.
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
