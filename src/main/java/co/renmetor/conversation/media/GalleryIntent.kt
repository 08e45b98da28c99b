/*
 * Builds a request for the system content picker, limited to openable images and videos.
 */
package co.renmetor.conversation.media

import android.content.Intent

internal class GalleryIntent : MediaIntent(Intent.ACTION_GET_CONTENT) {
    override val requestCode: Int = 27

    init {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "*/*"
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
    }
}
