/*
 * Converts MfaOptionSms to and from a JSON object with snake_case keys. fromJson reads keys in any
 * order and clears one mask bit for each key it sees. If all seven keys appeared, it calls the
 * plain constructor; otherwise it calls a reflective defaults constructor cached in
 * constructorRef. toJson writes all seven properties in one fixed order, using value adapters
 * fetched once from Moshi.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ```kotlin
 * // JsonAdapter to serialize/deserialize [MfaOptionSms].
 * val jsonAdapter = MfaOptionSmsJsonAdapter(moshi)
 * ```
 */
public class MfaOptionSmsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MfaOptionSms>() {
    /**
     * selectName returns the index in this list, 0 for action through 6 for state_token, with
     * phone_number at 4; each index must match one when branch and one mask bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "attempts_remaining",
        "is_otp_resend_utilized", "otp_expiry_time", "phone_number",
        "resend_otp_available_from", "state_token")

    private val stringAdapter: JsonAdapter<@JvmSuppressWildcards String?> =
        moshi.adapter(String::class.java,
        emptySet<Annotation>(), "action")

    /**
     * Boxed classes here and below let a JSON null read and write as Kotlin null for the nullable
     * properties.
     */
    private val integerAdapter: JsonAdapter<@JvmSuppressWildcards Int?> =
        moshi.adapter(Int::class.javaObjectType,
        emptySet<Annotation>(), "attemptsRemaining")

    private val booleanAdapter: JsonAdapter<@JvmSuppressWildcards Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        emptySet<Annotation>(), "isOtpResendUtilized")

    private val doubleAdapter: JsonAdapter<@JvmSuppressWildcards Double?> =
        moshi.adapter(Double::class.javaObjectType,
        emptySet<Annotation>(), "otpExpiryTime")

    /**
     * Looked up on the first call that misses a key and reused afterwards; concurrent first calls
     * may each do the lookup before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<MfaOptionSms>? = null

    override fun fromJson(reader: JsonReader): MfaOptionSms? {
        // All bits start set; bit n is cleared when the key at options index n is read, even if
        // its value is null.
        var mask0 = -1
        var action: String? = null
        var attemptsRemaining: Int? = null
        var isOtpResendUtilized: Boolean? = null
        var otpExpiryTime: Double? = null
        var phoneNumber: String? = null
        var resendOtpAvailableFrom: Double? = null
        var stateToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    attemptsRemaining = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isOtpResendUtilized = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    otpExpiryTime = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    // 0xffffffef clears only bit 4, the phone_number bit; a repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    resendOtpAvailableFrom = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    stateToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly bits 0 to 6 clear, so only a payload with all seven keys takes
        // this branch; JSON with just action and state_token ends at 0xffffffbe.
        return if (mask0 == 0xffffff80.toInt()) {
            MfaOptionSms(
                action = action,
                attemptsRemaining = attemptsRemaining,
                isOtpResendUtilized = isOtpResendUtilized,
                otpExpiryTime = otpExpiryTime,
                phoneNumber = phoneNumber,
                resendOtpAvailableFrom = resendOtpAvailableFrom,
                stateToken = stateToken
            )
        } else {
            // Parameters mirror the data class: its seven property types in declaration order,
            // then the Int mask and a DefaultConstructorMarker; if the properties change, this
            // list must follow or getDeclaredConstructor throws.
            val localConstructor: Constructor<MfaOptionSms> = this.constructorRef ?:
                MfaOptionSms::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Double::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
            // Bits still set in mask0 make the constructor use the declared default, null, for
            // those parameters; the marker argument is null.
            localConstructor.newInstance(
                action,
                attemptsRemaining,
                isOtpResendUtilized,
                otpExpiryTime,
                phoneNumber,
                resendOtpAvailableFrom,
                stateToken,
                mask0,
                null
            )
        }
    }

    /**
     * A null model is rejected here; wrapping this adapter with nullSafe() writes it as JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: MfaOptionSms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("attempts_remaining")
        integerAdapter.toJson(writer, value_.attemptsRemaining)
        writer.name("is_otp_resend_utilized")
        booleanAdapter.toJson(writer, value_.isOtpResendUtilized)
        writer.name("otp_expiry_time")
        doubleAdapter.toJson(writer, value_.otpExpiryTime)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("resend_otp_available_from")
        doubleAdapter.toJson(writer, value_.resendOtpAvailableFrom)
        writer.name("state_token")
        stringAdapter.toJson(writer, value_.stateToken)
        writer.endObject()
    }

    /**
     * Capacity 34 is the result's exact length: 21 prefix characters, 12 for the class name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("MfaOptionSms").append(')') }
}
