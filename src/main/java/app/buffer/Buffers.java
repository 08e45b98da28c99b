/*
 * Supplies a zero-capacity heap ByteBuffer, newly allocated on every call.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class Buffers {
    public static ByteBuffer emptyBuffer() {
        return ByteBuffer.allocate(0);
    }
}
