/*
 * Acts as a coroutine exception handler that turns capture-image failures into a toast on the
 * fragment's root view. It registers under the CoroutineExceptionHandler key, so a coroutine
 * context can carry it. An IOException gets its own message, while IllegalStateException and
 * ActivityNotFoundException share a generic one.
 */
package co.renmetor.conversation.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import co.renmetor.conversation.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.io.IOException

/**
 * Shows a toast when the capture image action fails.
 */
internal class CaptureImageExceptionHandler(
    private val context: Context,
    private val fragment: BaseConversationFragment
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(
        coroutineContext: CoroutineContext,
        exception: Throwable
    ) {
        val toastText = when(exception) {
            is IOException -> context.getString(R.string.capture_image_io_error)
            is IllegalStateException, is ActivityNotFoundException -> {
                context.getString(R.string.capture_image_error)
            }
            else -> {
                // Any other exception type is rethrown from the handler, so no toast is shown for
                // it.
                throw exception
            }
        }
        fragment.toastManager.showViewToast(fragment.binding.root, toastText)
    }
}
