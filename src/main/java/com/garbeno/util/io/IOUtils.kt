/*
 * Closes resources or deletes files while swallowing any thrown Exception; deleteQuietly then
 * reports false.
 */
package com.garbeno.util.io

import java.io.Closeable
import java.io.File

fun Closeable.closeQuietly() {
    try {
        close()
    } catch (_: Exception) {
    }
}

fun File.deleteQuietly(): Boolean {
    return try {
        delete()
    } catch (_: Exception) {
        false
    }
}
