/*
 * Lets the edit text accept GIF, JPEG and PNG content committed by the keyboard and passes each
 * item's URI and MIME type to a registered callback. onCreateInputConnection advertises those
 * types and wraps the base connection so each commit reaches onCommitContent, which first takes
 * any granted read permission and then calls the callback. Set the callback with
 * setInputImageCallback before content arrives; with none set, commits still return true and the
 * content is dropped.
 */
package com.garbeno.composer.toolbar

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

class ImageEditText(context: Context, attrs: AttributeSet?) : TextWatcherEditText(context, attrs) {

    private companion object {

        private val TAG: String = ImageEditText::class.java.simpleName

        /**
         * Returns false only when a granted read permission cannot be taken; after that it returns
         * true even if reading the URI or the callback throws, logging the error instead.
         */
        fun onCommitContent(editText: ImageEditText, info: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
            // request the temporary read permission the keyboard granted for the content URI
            if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    info.requestPermission()
                } catch (e: Exception) {
                    return false
                }
            }
            try {
                val contentUri = info.contentUri
                // Only the first MIME type in the description is forwarded.
                val mimeType = info.description.getMimeType(0)
                editText.imageCallback?.onImageCommitted(
                    editText.context,
                    contentUri,
                    mimeType
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error onCommitContent in onCreateInputConnection", e)
            }

            return true
        }
    }

    interface InputImageCallback {
        fun onImageCommitted(context: Context, contentUri: Uri, mimeType: String)
    }

    private var imageCallback: InputImageCallback? = null

    fun setInputImageCallback(inputImageCallback: InputImageCallback?) {
        imageCallback = inputImageCallback
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(editorInfo)

        // set the list of supported mime types
        EditorInfoCompat.setContentMimeTypes(editorInfo, arrayOf("image/gif", "image/jpeg", "image/png"))
        // The non-null assertion throws if the base class returned no connection.
        return InputConnectionCompat.createWrapper(
            ic!!,
            editorInfo,
            InputConnectionCompat.OnCommitContentListener { inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle? ->
                onCommitContent(
                    this,
                    inputContentInfo,
                    flags,
                    opts
                )
            })
    }
}
