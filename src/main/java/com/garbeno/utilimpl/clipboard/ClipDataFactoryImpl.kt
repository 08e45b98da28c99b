/*
 * Builds plain-text ClipData from a label and text for ClipboardImpl to copy.
 */
package com.garbeno.utilimpl.clipboard

import android.content.ClipData
import com.garbeno.util.clipboard.ClipDataFactory

class ClipDataFactoryImpl : ClipDataFactory {
    override fun create(label: String, text: String): ClipData =
        ClipData.newPlainText(label, text)
}
