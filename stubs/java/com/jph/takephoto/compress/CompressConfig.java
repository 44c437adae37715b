// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: how picked images are
// compressed (byte limit of the JPEG, longest side in pixels).
package com.jph.takephoto.compress;

public class CompressConfig {

    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        /**
         * The stand-in reads the picked image where it is and never copies it, so there is no raw
         * copy to keep or delete.
         */
        public Builder enableReserveRaw(boolean enableReserveRaw) {
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
