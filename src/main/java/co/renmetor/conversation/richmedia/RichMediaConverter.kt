/*
 * Declares converting a RichMedia into a requested TypedRichMedia subtype, which may throw
 * IOException.
 */
package co.renmetor.conversation.richmedia

import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.core.domain.model.RichMedia

import java.io.IOException

interface RichMediaConverter {
    @Throws(IOException::class)
    fun <T : TypedRichMedia> convert(richMedia: RichMedia, clazz: Class<T>): T
}
