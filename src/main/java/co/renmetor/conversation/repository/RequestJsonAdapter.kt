/*
 * Reads and writes Request as a JSON object whose keys are its snake_case property names. fromJson
 * matches each key against a fixed options table, decodes it with one of four shared value
 * adapters, and records in a bit mask which defaulted properties appeared. It then builds the
 * Request through the normal constructor, or, when a default is still needed, through Kotlin's
 * default-argument constructor, looked up by reflection and cached. toJson writes all eight
 * properties in declaration order.
 */
package co.renmetor.conversation.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ArrayInDataClass",
    "CovariantEquals",
    "DeprecatedCallableAddReplaceWith",
    "FunctionName",
    "RedundantVisibilityModifier",
    "unused",
)
internal class RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Request>() {
    /**
     * The order of these names fixes the indices selectName returns in fromJson; inserting or
     * reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("text", "mms", "request_timestamp", "parent_key", "ignored_rich_media_urls",
            "quoted_feed_feed_key", "quoted_feed_sender_key", "original_text")

    /**
     * One nullable string adapter serves all five string properties; the field name passed only
     * labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val mapAdapter: JsonAdapter<Map<Any, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java), emptySet(),
            "mms")

    /**
     * The Long adapter does not accept JSON null for the timestamp; fromJson turns a null result
     * into an error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "request_timestamp")

    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "ignored_rich_media_urls")

    /**
     * Filled on first use of the reflective path; concurrent first calls may each look the
     * constructor up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<Request>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Request").append(')')
    }

    /**
     * Key order in the input does not matter, and a repeated key overwrites the value read
     * earlier.
     */
    override fun fromJson(reader: JsonReader): Request {
        var text: String? = null
        var mms: Map<Any, Any>? = null
        var request_timestamp: Long? = null
        var parent_key: String? = null
        var ignored_rich_media_urls: List<String>? = null
        var quoted_feed_feed_key: String? = null
        var quoted_feed_sender_key: String? = null
        var original_text: String? = null
        // Bits are cleared for each defaulted property that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                1 -> mms = mapAdapter.fromJson(reader)
                // A JSON null here fails at once, whereas a key that never appears is only
                // reported when the Request is built.
                2 -> request_timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request_timestamp", "request_timestamp",
                        reader)

                3 -> {
                    parent_key = stringAdapter.fromJson(reader)
                    // Clearing bit 3 (value 8) marks parent_key, the fourth constructor parameter,
                    // as supplied, even when the JSON value was null.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    ignored_rich_media_urls = listAdapter.fromJson(reader)
                    // Clearing bit 4 (value 16) marks ignored_rich_media_urls, the fifth
                    // parameter, as supplied.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> quoted_feed_feed_key = stringAdapter.fromJson(reader)
                6 -> quoted_feed_sender_key = stringAdapter.fromJson(reader)
                7 -> original_text = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3 and 4 cleared is -1 - 8 - 16 = -25, so this branch runs only when both
        // defaulted keys appeared; if only parent_key appeared the mask is -9 and the reflective
        // path runs.
        if (mask0 == -25) {
            // All defaulted properties were present
            return Request(
                text = text,
                mms = mms,
                request_timestamp = request_timestamp ?: throw Util.missingProperty("request_timestamp", "request_timestamp", reader),
                parent_key = parent_key,
                ignored_rich_media_urls = ignored_rich_media_urls,
                quoted_feed_feed_key = quoted_feed_feed_key,
                quoted_feed_sender_key = quoted_feed_sender_key,
                original_text = original_text
            )
        } else {
            // Use the synthetic constructor so missing properties take their defaults
            val localConstructor: Constructor<Request> = this.constructorRef
                ?: Request::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask and a trailing null marker let the constructor substitute defaults for
            // parameters whose bits are still set; request_timestamp is unboxed to the primitive
            // long the looked-up signature declares.
            return localConstructor.newInstance(
                text,
                mms,
                request_timestamp ?: throw Util.missingProperty("request_timestamp", "request_timestamp", reader),
                parent_key,
                ignored_rich_media_urls,
                quoted_feed_feed_key,
                quoted_feed_sender_key,
                original_text,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its adapter, nulls included; whether null entries appear in
        // the output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("mms")
        mapAdapter.toJson(writer, value_.mms)
        writer.name("request_timestamp")
        longAdapter.toJson(writer, value_.request_timestamp)
        writer.name("parent_key")
        stringAdapter.toJson(writer, value_.parent_key)
        writer.name("ignored_rich_media_urls")
        listAdapter.toJson(writer, value_.ignored_rich_media_urls)
        writer.name("quoted_feed_feed_key")
        stringAdapter.toJson(writer, value_.quoted_feed_feed_key)
        writer.name("quoted_feed_sender_key")
        stringAdapter.toJson(writer, value_.quoted_feed_sender_key)
        writer.name("original_text")
        stringAdapter.toJson(writer, value_.original_text)
        writer.endObject()
    }
}
