/*
 * Scales each 16-bit sample by a fixed-point gain taken from a peak amplitude, then maps it onto a
 * code through segments whose step doubles from one segment to the next. findPeakAmplitude yields
 * a suitable peak, and the stream encodes one sample per read with the peak fixed at construction.
 */
package com.garbeno.grouppaging.data.audio;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns 16-bit little-endian PCM into one-byte Ulaw codes: as a stream over PCM, and through its
 * static helpers.
 */
public final class UlawEncoderInputStream extends InputStream {

    private final InputStream in;
    private final int max;
    /**
     * These buffers are reused by every read, so one instance serves one reader at a time.
     */
    private final byte[] pcm = new byte[2];
    private final byte[] ulaw = new byte[1];

    /**
     * Reads 16-bit little-endian PCM from in and gives one Ulaw byte per sample, scaled to the
     * peak max (0 or less: 8192, as encode does).
     */
    public UlawEncoderInputStream(InputStream in, int max) {
        this.in = in;
        this.max = max;
    }

    @Override
    public int read() throws IOException {
        // A single read may return only one byte; if the stream ends mid-sample, read returns -1
        // and the odd byte is dropped.
        for (int n = 0; n < 2; ) {
            int r = in.read(pcm, n, 2 - n);
            if (r < 0) return -1;
            n += r;
        }
        encode(pcm, 0, ulaw, 0, 1, max);
        return ulaw[0] & 0xff;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    /**
     * Reads 2 bytes per sample starting at pcmOffset and writes 1 byte per sample starting at
     * targetOffset. The product s16 * gain fits in an int when the peak is at least 8192 or at
     * least every sample's magnitude.
     */
    public static void encode(byte[] pcm16Buffer, int pcmOffset, byte[] targetBuffer, int targetOffset, int samplesInThisChunk, int peakAmplitude) {
        int s16;
        int effective_peak = peakAmplitude <= 0 ? 8192 : peakAmplitude; // avoid div-by-zero
        int gain = (32768 << 14) / effective_peak; // fixed-point gain: the peak maps to about 8192 after the shift
        for (int i = 0; i < samplesInThisChunk; i++) {
            // The high byte keeps its sign, so bytes FF FF give 255 - 256 = -1.
            s16 = (pcm16Buffer[pcmOffset++] & 0xff) + (pcm16Buffer[pcmOffset++] << 8);
            s16 *= gain;
            // At the default peak of 8192 the gain is 65536, so the shift restores the sample
            // unchanged. At a peak of 4096, a sample of 1000 becomes 2000, which maps to 160.
            s16 >>= 16;
            int u;
            if (s16 >= 0) {
                if (s16 <= 0) {
                    u = 255;
                } else if (s16 <= 30) {
                    u = ((30 - s16) >> 1) + 240;
                } else if (s16 <= 94) {
                    u = ((94 - s16) >> 2) + 224;
                } else if (s16 <= 222) {
                    // A scaled value of 100 gives ((222 - 100) >> 3) + 208 = 223.
                    u = ((222 - s16) >> 3) + 208;
                } else if (s16 <= 478) {
                    u = ((478 - s16) >> 4) + 192;
                } else if (s16 <= 990) {
                    u = ((990 - s16) >> 5) + 176;
                } else if (s16 <= 2014) {
                    u = ((2014 - s16) >> 6) + 160;
                } else if (s16 <= 4062) {
                    u = ((4062 - s16) >> 7) + 144;
                } else if (s16 <= 8158) {
                    u = ((8158 - s16) >> 8) + 128;
                } else {
                    u = 128;
                }
            } else {
                // Negative values mirror the ladder into codes 0 to 127: -1 gives 127 and the
                // loudest values give 0.
                if (-1 <= s16) {
                    u = 127;
                } else if (-31 <= s16) {
                    u = ((s16 + 31) >> 1) + 112;
                } else if (-95 <= s16) {
                    u = ((s16 + 95) >> 2) + 96;
                } else if (-223 <= s16) {
                    u = ((s16 + 223) >> 3) + 80;
                } else if (-479 <= s16) {
                    u = ((s16 + 479) >> 4) + 64;
                } else if (-991 <= s16) {
                    u = ((s16 + 991) >> 5) + 48;
                } else if (-2015 <= s16) {
                    u = ((s16 + 2015) >> 6) + 32;
                } else if (-4063 <= s16) {
                    u = ((s16 + 4063) >> 7) + 16;
                } else if (-8159 <= s16) {
                    u = (s16 + 8159) >> 8;
                } else {
                    u = 0;
                }
            }
            targetBuffer[targetOffset++] = (byte) u;
        }
    }
    
    /**
     * Returns the largest absolute sample, or 0 for an empty or silent chunk, which encode turns
     * into 8192. A sample of -32768 yields 32768.
     */
    public static int findPeakAmplitude(byte[] pcm16Buffer, int pcmOffset, int samplesInThisChunk) {
        int amax = 0;
        for (int i = 0; i < samplesInThisChunk; i++) {
            int s16 = (pcm16Buffer[pcmOffset++] & 0xff) + (pcm16Buffer[pcmOffset++] << 8);
            if (s16 < 0) {
                s16 = -s16;
            }
            if (s16 > amax) {
                amax = s16;
            }
        }
        return amax;
    }
}
