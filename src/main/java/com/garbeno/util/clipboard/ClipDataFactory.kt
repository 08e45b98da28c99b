/*
 * Single-method contract turning a label and text into a ClipData.
 */
package com.garbeno.util.clipboard

import android.content.ClipData

interface ClipDataFactory {
    fun create(label: String, text: String): ClipData
}
