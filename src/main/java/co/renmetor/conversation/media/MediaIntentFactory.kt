/*
 * Maps a request code to a media intent: 27 yields a GalleryIntent, and 28 yields an
 * ImageCaptureIntent built with the context and optional hash.
 */
package co.renmetor.conversation.media

import android.content.Context
import androidx.annotation.IntDef
import co.renmetor.conversation.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object MediaIntentFactory {
    /**
     * IntDef limits annotated parameters to the two codes below at lint time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(GALLERY_REQUEST_CODE, IMAGE_CAPTURE_REQUEST_CODE)
    annotation class RequestCode

    const val GALLERY_REQUEST_CODE = 27
    const val IMAGE_CAPTURE_REQUEST_CODE = 28

    @Throws(IllegalArgumentException::class)
    fun createMediaIntent(context: Context, @RequestCode requestCode: Int, contactPlusTargetHash: Int? = null): MediaIntent {
        return when (requestCode) {
            GALLERY_REQUEST_CODE -> GalleryIntent()

            IMAGE_CAPTURE_REQUEST_CODE -> ImageCaptureIntent(context, contactPlusTargetHash)

            else -> throw IllegalArgumentException(context.getString(R.string.something_went_wrong))
        }
    }
}
