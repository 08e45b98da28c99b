/*
 * Converts MfaErrorResponse to and from JSON with five snake_case keys. fromJson reads the keys in
 * any order, sends each value to a per-type nullable adapter, and clears one mask bit for each key
 * seen. If any key is missing, it builds the object through the Kotlin defaults constructor, which
 * it caches after a reflective lookup. toJson writes all five keys in declaration order.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MfaErrorResponse].
 */
@Suppress("DEPRECATION")
class MfaErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MfaErrorResponse>() {

    /**
     * The index of each name here is what selectName returns, and it decides which when branch
     * runs, so order matters.
     */
    private val options = JsonReader.Options.of(
        "error_code",
        "error_type",
        "exception",
        "message",
        "status",
    )

    /**
     * This one Int? adapter serves both error_code and status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * This adapter is shared by error_type and exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "errorType")

    private val nullableMfaErrorResponseMessageAdapter: JsonAdapter<MfaErrorResponseMessage?> = moshi.adapter<MfaErrorResponseMessage?>(MfaErrorResponseMessage::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<MfaErrorResponse>? = null

    override fun fromJson(reader: JsonReader): MfaErrorResponse {
        var errorCode: Int? = null
        var errorType: String? = null
        var exception: String? = null
        var message: MfaErrorResponseMessage? = null
        var status: Int? = null
        // For example, a body with only error_code and message clears 0x01 and 0x08, leaving -10.
        // That means errorType, exception and status fall back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    // If a key repeats, the later value overwrites the earlier one; the bit is
                    // already clear.
                    mask = mask and (0x01).inv()
                }
                1 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x02).inv()
                }
                2 -> {
                    exception = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x04).inv()
                }
                3 -> {
                    message = nullableMfaErrorResponseMessageAdapter.fromJson(reader)
                    mask = mask and (0x08).inv()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is ~0x1F, meaning all five bits are cleared and every key was present.
        if (mask == (-32)) {
            return MfaErrorResponse(
                errorCode,
                errorType,
                exception,
                message,
                status,
            )
        }
        // Some properties were absent: use the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        return run {
            val constructorRef = constructorRef ?: kotlin.run {
                // The parameter types must match the declared property order, followed by the Int
                // mask and the DefaultConstructorMarker of the synthetic constructor.
                val localConstructor = MfaErrorResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, MfaErrorResponseMessage::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
                localConstructor
            }
            constructorRef.newInstance(
                errorCode,
                errorType,
                exception,
                message,
                status,
                mask,
                null,
            )
        }
    }

    /**
     * A null top-level value is rejected here; nullSafe() is the wrapper for writing null.
     */
    override fun toJson(writer: JsonWriter, value_: MfaErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.name("exception")
        nullableStringAdapter.toJson(writer, value_.exception)
        writer.name("message")
        nullableMfaErrorResponseMessageAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * A capacity of 38 is the length of "GeneratedJsonAdapter(MfaErrorResponse)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MfaErrorResponse").append(')')
    }
}
