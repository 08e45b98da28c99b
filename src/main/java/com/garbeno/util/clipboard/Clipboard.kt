/*
 * Copies labelled text, reads text back, and streams whether the clipboard is enabled.
 */
package com.garbeno.util.clipboard

import kotlinx.coroutines.flow.Flow
import android.content.ClipData

interface Clipboard {
    fun copyText(label: String = "", text: String): ClipData?
    fun readText(): String?
    fun observeEnabled(): Flow<Boolean>
}
