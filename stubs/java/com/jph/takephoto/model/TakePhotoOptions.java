// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: the picker's options.
package com.jph.takephoto.model;

public class TakePhotoOptions {

    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        /**
         * The stand-in always opens the system's picker, which can pick several images at once.
         */
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        /**
         * Turns each picked image upright from its EXIF orientation.
         */
        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
