/*
 * Reads, writes and watches the primary clipboard through MAMClipboard, using hasPlainTextClip as
 * the shared test. readText returns text only when that test passes, and observeEnabled emits the
 * test's result when collection starts and again on each clip change. copyText builds its clip
 * through the injected factory and returns it.
 */
package com.garbeno.utilimpl.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import com.garbeno.util.clipboard.ClipDataFactory
import com.garbeno.util.clipboard.Clipboard
import com.microsoft.intune.mam.client.content.MAMClipboard
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ClipboardImpl(
    private val clipboardManager: ClipboardManager,
    private val clipDataFactory: ClipDataFactory,
) : Clipboard {

    override fun readText(): String? {
        // Text is read only from a text/plain clip; otherwise the result is null, as it also is
        // when the first item has no text.
        if (hasPlainTextClip()) {
            return MAMClipboard.getPrimaryClip(clipboardManager)?.
                getItemAt(0)?.text?.toString()
        }
        return null
    }

    override fun copyText(label: String, text: String): ClipData {
        val clip = clipDataFactory.create(label, text)
        MAMClipboard.setPrimaryClip(clipboardManager, clip)
        return clip
    }

    override fun observeEnabled(): Flow<Boolean> = callbackFlow {
        val listener = ClipboardManager.OnPrimaryClipChangedListener {
            trySend(hasPlainTextClip())
        }

        // The current state is sent before the listener is registered, so a collector gets a value
        // without waiting for a change; repeated equal values are not filtered out.
        trySend(hasPlainTextClip())
        clipboardManager.addPrimaryClipChangedListener(listener)

        // Runs when the collector cancels and unregisters the listener, so the manager keeps no
        // reference to it.
        awaitClose {
            clipboardManager.removePrimaryClipChangedListener(listener)
        }
    }

    fun hasPlainTextClip(): Boolean {
        // A null description gives null from hasMimeType's call chain, which == true turns into
        // false.
        return MAMClipboard.hasPrimaryClip(clipboardManager) &&
            MAMClipboard.getPrimaryClipDescription(clipboardManager)?.hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN
            ) == true

    }
}
