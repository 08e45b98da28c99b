/*
 * Converts MfaActions to and from a JSON object with optional "email" and "sms" keys, passing each
 * value to the adapter Moshi supplies for that option type. fromJson records which keys appeared
 * in a bit mask. It then uses either the plain constructor or the Kotlin defaults constructor,
 * which it finds by reflection and caches in constructorRef. toJson always writes both keys, in a
 * fixed order.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MfaActions].
 */
@Suppress("DEPRECATION")
class MfaActionsJsonAdapter(moshi: Moshi) : JsonAdapter<MfaActions>() {

    /**
     * The position of each name in this list is the index selectName returns, so it must match the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "email",
        "sms",
    )

    private val nullableMfaOptionEmailAdapter: JsonAdapter<MfaOptionEmail?> = moshi.adapter<MfaOptionEmail?>(MfaOptionEmail::class.java, emptySet(), "email")

    private val nullableMfaOptionSmsAdapter: JsonAdapter<MfaOptionSms?> = moshi.adapter<MfaOptionSms?>(MfaOptionSms::class.java, emptySet(), "sms")

    @Volatile
    private var constructorRef: Constructor<MfaActions>? = null

    override fun fromJson(reader: JsonReader): MfaActions {
        var email: MfaOptionEmail? = null
        var sms: MfaOptionSms? = null
        // All bits start set, and reading a key clears its bit. For example, a body with only
        // "email" leaves -2, so bit 0x02 still marks sms as absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableMfaOptionEmailAdapter.fromJson(reader)
                    mask = mask and (0x01).inv()
                }
                1 -> {
                    sms = nullableMfaOptionSmsAdapter.fromJson(reader)
                    mask = mask and (0x02).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means both low bits were cleared, so every key appeared (even as JSON null)
        // and no defaults are needed.
        if (mask == (-4)) {
            return MfaActions(
                email,
                sms,
            )
        }
        // Some properties were absent: use the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        return run {
            // The reflective lookup runs only while the cache is empty. The @Volatile field lets
            // other threads see the stored constructor.
            val constructorRef = constructorRef ?: kotlin.run {
                val localConstructor = MfaActions::class.java.getDeclaredConstructor(MfaOptionEmail::class.java, MfaOptionSms::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
                localConstructor
            }
            // Bits still set in mask tell the defaults constructor which parameters take their
            // declared defaults. The trailing null fills the marker slot.
            constructorRef.newInstance(
                email,
                sms,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MfaActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableMfaOptionEmailAdapter.toJson(writer, value_.email)
        writer.name("sms")
        nullableMfaOptionSmsAdapter.toJson(writer, value_.sms)
        writer.endObject()
    }

    /**
     * A capacity of 32 is the exact length of "GeneratedJsonAdapter(MfaActions)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MfaActions").append(')')
    }
}
