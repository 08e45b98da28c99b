/*
 * Converts Message to and from a JSON object with ten fixed keys through Moshi. fromJson reads the
 * keys in any order into locals and tracks which optional ones appeared. It then builds Message
 * through its primary constructor or, when mmsUrl is absent, through a reflected default-argument
 * constructor. Finally it assigns the three mutable properties only if their keys were seen.
 * toJson writes all ten keys in a fixed order, and the reflected constructor is cached across
 * calls in constructorRef.
 */
package co.renmetor.conversation.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson match, so reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactKey", "targetKey",
            "imageUrl", "text", "userKey", "feedDate", "mmsUrl", "feedKey", "mimeType",
            "mmsJson")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "contactKey")

    /**
     * This is a primitive long adapter, but fromJson still returns a boxed Long, so a JSON null
     * arrives as null and is rejected below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "feedDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "mmsUrl")

    private val nullableMapOfAnyAnyAdapter: JsonAdapter<Map<Any, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java),
            emptySet(), "mmsJson")

    /**
     * Holds the reflected default-argument constructor after its first lookup, and is volatile so
     * other threads see the stored reference. Two threads racing on the first lookup may each look
     * it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }

    override fun fromJson(reader: JsonReader): Message {
        var contactKey: String? = null
        var targetKey: String? = null
        var imageUrl: String? = null
        var text: String? = null
        var userKey: String? = null
        var feedDate: Long? = null
        var mmsUrl: String? = null
        var feedKey: String? = null
        // The Set flags separate an absent key from one given as JSON null. An absent key keeps
        // the value Message already holds, while a null overwrites it.
        var feedKeySet = false
        var mimeType: String? = null
        var mimeTypeSet = false
        var mmsJson: Map<Any, Any?>? = null
        var mmsJsonSet = false
        // This is a default-argument bit mask in Kotlin's convention, where a set bit i tells the
        // synthetic constructor to use the default for parameter i. Starting at -1 requests every
        // default, and only bit 6 (mmsUrl, the seventh parameter) is ever cleared.
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contactKey = stringAdapter.fromJson(reader)
                    // A JSON null for a required key fails at once, while an absent key fails
                    // later, when Message is built.
                    if (contactKey == null) {
                        throw Util.unexpectedNull("contactKey", "contactKey", reader)
                    }
                }
                1 -> {
                    targetKey = stringAdapter.fromJson(reader)
                    if (targetKey == null) {
                        throw Util.unexpectedNull("targetKey", "targetKey", reader)
                    }
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                3 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                4 -> {
                    userKey = stringAdapter.fromJson(reader)
                    if (userKey == null) {
                        throw Util.unexpectedNull("userKey", "userKey", reader)
                    }
                }
                5 -> {
                    feedDate = longAdapter.fromJson(reader)
                    if (feedDate == null) {
                        throw Util.unexpectedNull("feedDate", "feedDate", reader)
                    }
                }
                6 -> {
                    mmsUrl = nullableStringAdapter.fromJson(reader)
                    // 0x40 is bit 6, and clearing it records that mmsUrl was supplied, even as
                    // null, so its default is not applied.
                    `mask0` = `mask0` and 0x00000040.inv()
                }
                7 -> {
                    feedKey = nullableStringAdapter.fromJson(reader)
                    feedKeySet = true
                }
                8 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                    mimeTypeSet = true
                }
                9 -> {
                    mmsJson = nullableMapOfAnyAnyAdapter.fromJson(reader)
                    mmsJsonSet = true
                }
            }
        }
        reader.endObject()
        val result: Message
        // 0xffffffbf is -1 with only bit 6 cleared. For example, {"mmsUrl":null,...} reaches this
        // branch and passes null through the primary constructor, while omitting mmsUrl leaves
        // mask0 at -1 and takes the else branch.
        if (`mask0` == 0xffffffbf.toInt()) {
            // Every defaulted parameter was present, so the primary constructor is enough.
            result = Message(
                    contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader),
                    targetKey ?: throw Util.missingProperty("targetKey", "targetKey", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    text ?: throw Util.missingProperty("text", "text", reader),
                    userKey ?: throw Util.missingProperty("userKey", "userKey", reader),
                    feedDate ?: throw Util.missingProperty("feedDate", "feedDate", reader),
                    mmsUrl
            )
        } else {
            // The lookup signature is the seven constructor parameters followed by the int mask
            // and the marker type, matching the constructor Kotlin provides for default arguments.
            val localConstructor: Constructor<Message> = this.constructorRef ?:
                    Message::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The marker argument is passed as null, and only the mask decides which defaults
            // apply.
            result = localConstructor.newInstance(
                    contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader),
                    targetKey ?: throw Util.missingProperty("targetKey", "targetKey", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    text ?: throw Util.missingProperty("text", "text", reader),
                    userKey ?: throw Util.missingProperty("userKey", "userKey", reader),
                    feedDate ?: throw Util.missingProperty("feedDate", "feedDate", reader),
                    mmsUrl,
                    `mask0`,
                    /* DefaultConstructorMarker */ null
            )
        }
        // These properties are not constructor parameters, so they are assigned after
        // construction, and with the flag unset each keeps its initial value.
        result.feedKey = if (feedKeySet) feedKey else result.feedKey
        result.mimeType = if (mimeTypeSet) mimeType else result.mimeType
        result.mmsJson = if (mmsJsonSet) mmsJson else result.mmsJson
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        // A null Message is rejected here, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in the same order as options, including the nullable ones.
        writer.beginObject()
        writer.name("contactKey")
        stringAdapter.toJson(writer, value_.contactKey)
        writer.name("targetKey")
        stringAdapter.toJson(writer, value_.targetKey)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("userKey")
        stringAdapter.toJson(writer, value_.userKey)
        writer.name("feedDate")
        longAdapter.toJson(writer, value_.feedDate)
        writer.name("mmsUrl")
        nullableStringAdapter.toJson(writer, value_.mmsUrl)
        writer.name("feedKey")
        nullableStringAdapter.toJson(writer, value_.feedKey)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("mmsJson")
        nullableMapOfAnyAnyAdapter.toJson(writer, value_.mmsJson)
        writer.endObject()
    }
}
