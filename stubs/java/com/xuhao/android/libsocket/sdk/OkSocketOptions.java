// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: the settings of
// a channel (pulse rate, how many pulses may go unanswered, read and write chunk sizes).
package com.xuhao.android.libsocket.sdk;

import java.nio.ByteOrder;

public class OkSocketOptions {

    private int pulseFeedLoseTimes = 5;
    private long pulseFrequency = 5 * 1000;
    private int singlePackageBytes = 100;
    private int readSingleTimeBufferBytes = 50;

    public static OkSocketOptions getDefault() {
        return new OkSocketOptions();
    }

    public int getPulseFeedLoseTimes() {
        return pulseFeedLoseTimes;
    }

    public long getPulseFrequency() {
        return pulseFrequency;
    }

    public int getSinglePackageBytes() {
        return singlePackageBytes;
    }

    public int getReadSingleTimeBufferBytes() {
        return readSingleTimeBufferBytes;
    }

    public static class Builder {
        private final OkSocketOptions options = new OkSocketOptions();

        public Builder(OkSocketOptions from) {
            options.pulseFeedLoseTimes = from.pulseFeedLoseTimes;
            options.pulseFrequency = from.pulseFrequency;
            options.singlePackageBytes = from.singlePackageBytes;
            options.readSingleTimeBufferBytes = from.readSingleTimeBufferBytes;
        }

        /**
         * How many pulses may go without a feed() before the channel is dropped.
         */
        public Builder setPulseFeedLoseTimes(int pulseFeedLoseTimes) {
            options.pulseFeedLoseTimes = pulseFeedLoseTimes;
            return this;
        }

        public Builder setPulseFrequency(long pulseFrequency) {
            options.pulseFrequency = pulseFrequency;
            return this;
        }

        /**
         * Size of the pieces in which a packet is written.
         */
        public Builder setSinglePackageBytes(int singlePackageBytes) {
            options.singlePackageBytes = singlePackageBytes;
            return this;
        }

        /**
         * Size of the pieces in which a body is read.
         */
        public Builder setReadSingleTimeBufferBytes(int readSingleTimeBufferBytes) {
            options.readSingleTimeBufferBytes = readSingleTimeBufferBytes;
            return this;
        }

        /**
         * The sendables write their own length header (PulseBean in big-endian), so the stand-in
         * has nothing to order with it.
         */
        public Builder setWriteOrder(ByteOrder writeOrder) {
            return this;
        }

        public OkSocketOptions build() {
            return options;
        }
    }
}
