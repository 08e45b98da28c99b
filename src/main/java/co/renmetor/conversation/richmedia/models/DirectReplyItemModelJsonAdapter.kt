/*
 * Reads and writes DirectReplyItemModel as a JSON object for Moshi. fromJson matches each key by
 * its index in options, hands the value to the adapter for its type, and records in mask0 whether
 * category appeared. toJson writes all eight keys in that same order. When category is absent, the
 * model is built through Kotlin's default-arguments constructor, which is found once by reflection
 * and cached in constructorRef.
 */
package co.renmetor.conversation.richmedia.models

import com.squareup.moshi.internal.Util
import com.garbeno.core.data.store.model.CallItemCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DirectReplyItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DirectReplyItemModel>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. A new field
     * needs its name and a when branch with the same index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "displayName", "isMeeting", "isVideoCall", "mmsUrl",
            "content", "feedKey", "key")

    private val categoryAdapter: JsonAdapter<CallItemCategory?> =
        moshi.adapter(CallItemCategory::class.java, emptySet(), "category")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMeeting")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mmsUrl")

    @Volatile
    private var constructorRef: Constructor<DirectReplyItemModel>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DirectReplyItemModel {
        var category: CallItemCategory? = null
        var displayName: String? = null
        var isMeeting: Boolean? = null
        var isVideoCall: Boolean? = null
        var mmsUrl: String? = null
        var content: String? = null
        var feedKey: String? = null
        var key: String? = null
        // Bit 0 stands for category. Starting at -1 sets every bit, which marks category as not
        // yet seen, and clearing bit 0 gives -2.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = categoryAdapter.fromJson(reader)
                    // 0xfffffffe has every bit set except bit 0, so -1 becomes -2. An explicit
                    // JSON null also clears the bit, and the model then takes that null rather
                    // than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // A JSON null for a non-null property throws unexpectedNull right away. A missing
                // key is only caught after the whole object has been read.
                1 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                2 -> isMeeting = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMeeting", "isMeeting", reader)

                3 -> isVideoCall = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVideoCall", "isVideoCall", reader)

                // mmsUrl accepts null and has no default, so it is neither checked nor masked.
                4 -> mmsUrl = nullableStringAdapter.fromJson(reader)
                5 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)

                6 -> feedKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedKey", "feedKey", reader)

                7 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)

                -1 -> {
                    // selectName returns -1 for a key not in options, and skipping both the name
                    // and the value ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -2 means category was present, and since it is the only property with a default, the
        // primary constructor can be called directly.
        if (mask0 == -2) {
            return DirectReplyItemModel(
                category = category,
                displayName = displayName
                    ?: throw Util.missingProperty("displayName", "displayName", reader),
                isMeeting = isMeeting
                    ?: throw Util.missingProperty("isMeeting", "isMeeting", reader),
                isVideoCall = isVideoCall
                    ?: throw Util.missingProperty("isVideoCall", "isVideoCall", reader),
                mmsUrl = mmsUrl,
                content = content
                    ?: throw Util.missingProperty("content", "content", reader),
                feedKey = feedKey ?: throw Util.missingProperty("feedKey", "feedKey", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader)
            )
        } else {
            // Category was absent: go through the synthetic constructor that applies its default
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the eight properties in order, followed by the Int
                // mask and the marker type that the default-arguments constructor takes.
                localConstructor = DirectReplyItemModel::class.java.getDeclaredConstructor(
                    CallItemCategory::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // There are ten slots: eight property values, the mask in slot 8 and a null marker in
            // slot 9. For example, with no category key mask0 stays -1, so bit 0 is set and the
            // constructor puts the default null in place of args[0].
            val args = arrayOfNulls<Any>(10)
            args[0] = category
            // Required properties still throw missingProperty here, before the constructor is ever
            // called.
            args[1] = displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
            args[2] = isMeeting ?: throw Util.missingProperty("isMeeting", "isMeeting", reader)
            args[3] = isVideoCall ?: throw Util.missingProperty("isVideoCall", "isVideoCall", reader)
            args[4] = mmsUrl
            args[5] = content ?: throw Util.missingProperty("content", "content", reader)
            args[6] = feedKey ?: throw Util.missingProperty("feedKey", "feedKey", reader)
            args[7] = key ?: throw Util.missingProperty("key", "key", reader)
            args[8] = mask0
            args[9] = null

            return localConstructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DirectReplyItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the order of options, with each value passed to the same adapter
        // used for reading.
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("isMeeting")
        booleanAdapter.toJson(writer, value_.isMeeting)
        writer.name("isVideoCall")
        booleanAdapter.toJson(writer, value_.isVideoCall)
        writer.name("mmsUrl")
        nullableStringAdapter.toJson(writer, value_.mmsUrl)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("feedKey")
        stringAdapter.toJson(writer, value_.feedKey)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DirectReplyItemModel)"
}
