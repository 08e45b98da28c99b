/*
 * Converts MfaErrorResponseMessage to and from JSON with eight snake_case keys. fromJson matches
 * each name against options, decodes it through one of four nullable adapters (Double, Int,
 * String, Boolean), and clears one mask bit per key seen. When all eight keys appear, the primary
 * constructor is used. Otherwise the cached Kotlin defaults constructor receives the mask, so only
 * missing properties get defaults. toJson writes every key in declaration order.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MfaErrorResponseMessage].
 */
@Suppress("DEPRECATION")
class MfaErrorResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<MfaErrorResponseMessage>() {

    /**
     * Each name's position is the selectName index handled by the when in fromJson, and its bit in
     * mask is 1 shifted left by that index.
     */
    private val options = JsonReader.Options.of(
        "account_locked_until",
        "attempts_remaining",
        "error",
        "is_otp_resend_utilized",
        "otp_expiry_time",
        "message",
        "message_type",
        "state_token",
    )

    /**
     * Both account_locked_until and otp_expiry_time use this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "accountLockedUntil")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "attemptsRemaining")

    /**
     * One String? adapter is reused for error, message, message_type and state_token.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "error")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOtpResendUtilized")

    @Volatile
    private var constructorRef: Constructor<MfaErrorResponseMessage>? = null

    override fun fromJson(reader: JsonReader): MfaErrorResponseMessage {
        var accountLockedUntil: Double? = null
        var attemptsRemaining: Int? = null
        var error: String? = null
        var isOtpResendUtilized: Boolean? = null
        var otpExpiryTime: Double? = null
        var message: String? = null
        var messageType: String? = null
        var stateToken: String? = null
        // For example, a body with only attempts_remaining and message clears 0x02 and 0x20,
        // leaving -35. isOtpResendUtilized then gets its default false, and the other absent
        // fields get null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountLockedUntil = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (0x01).inv()
                }
                1 -> {
                    attemptsRemaining = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x02).inv()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x04).inv()
                }
                3 -> {
                    // Clearing the bit even when the value is JSON null keeps that null instead of
                    // the default false.
                    isOtpResendUtilized = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x08).inv()
                }
                4 -> {
                    otpExpiryTime = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x20).inv()
                }
                6 -> {
                    messageType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x40).inv()
                }
                7 -> {
                    stateToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80).inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, so extra fields from the server do not
                    // break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is ~0xFF, meaning all eight bits are cleared.
        if (mask == (-256)) {
            return MfaErrorResponseMessage(
                accountLockedUntil,
                attemptsRemaining,
                error,
                isOtpResendUtilized,
                otpExpiryTime,
                message,
                messageType,
                stateToken,
            )
        }
        // Some properties were absent: use the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        return run {
            val constructorRef = constructorRef ?: kotlin.run {
                // The eight property types come in declaration order, then the Int mask and the
                // DefaultConstructorMarker. A mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                val localConstructor = MfaErrorResponseMessage::class.java.getDeclaredConstructor(Double::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
                localConstructor
            }
            // The mask decides which of these arguments the constructor replaces with defaults.
            // Arguments whose bit is still set are ignored.
            constructorRef.newInstance(
                accountLockedUntil,
                attemptsRemaining,
                error,
                isOtpResendUtilized,
                otpExpiryTime,
                message,
                messageType,
                stateToken,
                mask,
                null,
            )
        }
    }

    /**
     * Every key is written, even when its value is null. Whether a null pair actually appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MfaErrorResponseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_locked_until")
        nullableDoubleAdapter.toJson(writer, value_.accountLockedUntil)
        writer.name("attempts_remaining")
        nullableIntAdapter.toJson(writer, value_.attemptsRemaining)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("is_otp_resend_utilized")
        nullableBooleanAdapter.toJson(writer, value_.isOtpResendUtilized)
        writer.name("otp_expiry_time")
        nullableDoubleAdapter.toJson(writer, value_.otpExpiryTime)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("message_type")
        nullableStringAdapter.toJson(writer, value_.messageType)
        writer.name("state_token")
        nullableStringAdapter.toJson(writer, value_.stateToken)
        writer.endObject()
    }

    /**
     * A capacity of 45 equals the length of "GeneratedJsonAdapter(MfaErrorResponseMessage)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MfaErrorResponseMessage").append(')')
    }
}
