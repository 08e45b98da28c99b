/*
 * Converts between JSON objects and OperatorTarget values, where key is required and the other
 * five fields have defaults. fromJson records in a bitmask which of the defaulted fields were
 * actually present. If all were present, it calls the constructor directly. Otherwise it calls
 * Kotlin's synthetic defaults constructor reflectively, so absent fields get their declared
 * defaults; that constructor is looked up once and cached in constructorRef. toJson writes all six
 * keys in a fixed order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperatorTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OperatorTarget>() {
    /**
     * Positions here are the indices selectName returns, and they match the constructor's
     * parameter order, which the mask bits refer to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_name", "display_primary_phone",
        "image_url", "key", "primary_email", "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "display_name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(),
        "key"
    )

    @Volatile
    private var constructorRef: Constructor<OperatorTarget>? = null

    override fun fromJson(reader: JsonReader): OperatorTarget {
        var displayName: String? = null
        var displayPrimaryPhone: String? = null
        var imageUrl: String? = null
        var key: String? = null
        var primaryEmail: String? = null
        var type: String? = null
        // The mask starts with every bit set, and each defaulted field read clears its bit, from
        // display_name at bit 0 to type at bit 5. Key sits at bit 3 and is never cleared because
        // it has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    displayPrimaryPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                // Key has no default, so it is tracked only by nullness, and an explicit null
                // throws.
                3 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                4 -> {
                    primaryEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC8 is -1 with bits 0, 1, 2, 4 and 5 cleared, meaning every defaulted field was
        // present. For example, JSON with only key and display_name leaves the mask at 0xFFFFFFFE,
        // so the reflective branch runs.
        if (mask == 0xFFFFFFC8.toInt()) {
            // All parameters with defaults were read, call the constructor directly.
            return OperatorTarget(
                display_name = displayName,
                display_primary_phone = displayPrimaryPhone,
                image_url = imageUrl,
                key = key ?: throw Util.missingProperty("key", "key", reader),
                primary_email = primaryEmail,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: OperatorTarget::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits in mask tell the defaults constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the DefaultConstructorMarker slot. A
            // missing key still throws before any instance is created.
            return localConstructor.newInstance(
                displayName, displayPrimaryPhone, imageUrl, key ?: throw Util.missingProperty("key", "key", reader),
                primaryEmail, type, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OperatorTarget?) {
        // Null is refused here; wrap this adapter with nullSafe() to write null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.display_name)
        writer.name("display_primary_phone")
        nullableStringAdapter.toJson(writer, value.display_primary_phone)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("primary_email")
        nullableStringAdapter.toJson(writer, value.primary_email)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OperatorTarget"})"
    }
}
