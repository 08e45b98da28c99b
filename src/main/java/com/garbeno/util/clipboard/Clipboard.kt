package com.garbeno.util.clipboard

import Oi.g_2
import android.content.ClipData

interface Clipboard {
    /**
     * The return type is nullable, so callers must handle a copy that yields no ClipData.
     */
    fun copyText(label: String = "", text: String): ClipData?
    fun readText(): String?
    fun observeEnabled(): g_2<Boolean>
}
