/*
 * Reads and writes Message as JSON with Moshi, delegating each property to an adapter obtained
 * from the Moshi instance at construction. fromJson matches field names against a fixed options
 * list by index, stores each value and clears one bit in a mask for each field it reads. When all
 * six fields were read, it calls the primary constructor. Otherwise it calls Message's synthetic
 * defaults constructor, which fills the unread properties from their declared defaults. toJson
 * always writes all six fields in the same order.
 */
package com.garbeno.composer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * The option indices 0 to 5 follow this order and must match the when branches and mask bits
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "ignoredRichMediaUrls",
            "mmsAttachments", "mmsParams", "params", "text")

    /**
     * Used for both imageUrl and text; the last argument names the property in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "ignoredRichMediaUrls")

    private val listOfMmsAdapter: JsonAdapter<List<Mms>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Mms::class.java), emptySet(),
            "mmsAttachments")

    private val mutableMapOfAnyNullableAnyNullableAdapter: JsonAdapter<Map<Any, Any>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Any::class.java,
            Any::class.java), emptySet(), "mmsParams")

    private val mutableMapOfStringStringAdapter: JsonAdapter<Map<String, String?>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }

    override fun fromJson(reader: JsonReader): Message {
        var imageUrl: String? = null
        var ignoredRichMediaUrls: List<String>? = null
        var mmsAttachments: List<Mms>? = null
        var mmsParams: Map<Any, Any>? = null
        var params: Map<String, String?>? = null
        var text: String? = null
        // Starts with all 32 bits set; bit i is cleared once the property at option index i has
        // been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    imageUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    // Clears bit 0, marking imageUrl as read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ignoredRichMediaUrls = listOfStringAdapter
                            .fromJson(reader) ?:
                            throw Util.unexpectedNull("ignoredRichMediaUrls",
                            "ignoredRichMediaUrls", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    mmsAttachments = listOfMmsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mmsAttachments", "mmsAttachments", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    mmsParams =
                            mutableMapOfAnyNullableAnyNullableAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mmsParams", "mmsParams", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    params = mutableMapOfStringStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("params", "params", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    text = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xffffffc0.toInt()) {
            // Every local is non-null here because each branch throws on null, so these casts only
            // narrow the types.
            return Message(imageUrl as String, ignoredRichMediaUrls as List<String>, mmsAttachments as
                    MutableList<Mms>,
                    mmsParams as MutableMap<Any, Any>, params as MutableMap<String, String?>, text as String)
        }
        // The parameter types match Message's synthetic defaults constructor: the six property
        // types, then an Int mask and the marker.
        val localConstructor: Constructor<Message> = constructorRef ?:
        Message::class.java.getDeclaredConstructor(String::class.java, MutableList::
        class.java, MutableList::class.java, Map::class.java, MutableMap::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
        also { constructorRef = it }
        // Example: if only text was read, mask0 is 0xffffffdf, so bits 0 to 4 are still set and
        // the constructor uses the defaults for imageUrl through params while taking text from the
        // JSON.
        return localConstructor.newInstance(imageUrl, ignoredRichMediaUrls, mmsAttachments,
                mmsParams, params,
                text,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, so reading this output back always takes
        // the primary-constructor path.
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("ignoredRichMediaUrls")
        listOfStringAdapter.toJson(writer, value.ignoredRichMediaUrls)
        writer.name("mmsAttachments")
        listOfMmsAdapter.toJson(writer, value.mmsAttachments)
        writer.name("mmsParams")
        mutableMapOfAnyNullableAnyNullableAdapter.toJson(writer, value.mmsParams)
        writer.name("params")
        mutableMapOfStringStringAdapter.toJson(writer, value.params)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
