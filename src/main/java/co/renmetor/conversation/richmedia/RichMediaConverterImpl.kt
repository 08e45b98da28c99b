/*
 * Converts a RichMedia into a TypedRichMedia subtype by a JSON round trip through Moshi. The
 * source is serialized with an adapter for its runtime class, and the result is parsed with an
 * adapter for the target class.
 */
package co.renmetor.conversation.richmedia

import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.RichMedia

import com.squareup.moshi.Moshi

import java.io.IOException

import javax.inject.Inject

@AppScope
class RichMediaConverterImpl @Inject constructor(
    private val moshi: Moshi
) : RichMediaConverter {
    @Throws(IOException::class)
    override fun <T : TypedRichMedia> convert(richMedia: RichMedia, clazz: Class<T>): T {
        // Using richMedia.javaClass picks the adapter for the runtime subclass, so its own fields
        // are written, not only those declared on RichMedia.
        val json = moshi.adapter(richMedia.javaClass).toJson(richMedia)
        @Suppress("UNCHECKED_CAST")
        return moshi.adapter(clazz).fromJson(json) as T
    }
}
