// Stand-in for the calling engine's JNI helpers (com.garbeno.switchrtc.internal, not served by any
// registry): a flag as the native side reads it (1 or 0).
package com.garbeno.switchrtc.internal

internal fun Boolean.toByte(): Byte = if (this) 1 else 0
