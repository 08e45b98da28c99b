/*
 * Converts AuthClientResponse to and from JSON with Moshi. fromJson matches each key to an index,
 * reads it with a shared per-type adapter and clears that field's bit in a mask. If every key
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, so missing fields take their declared defaults; that constructor
 * is looked up once and cached. toJson writes all twelve fields under their JSON names.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AuthClientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthClientResponse>() {
  /**
   * The position of each name here is the index that selectName returns and the when branch in
   * fromJson uses. Index n clears bit 1 shl n, so changing this order without changing the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "actions",
      "attempts_remaining", "id", "is_otp_resend_utilized", "mfa_type", "otp_expiry_time",
      "resend_otp_available_from", "state_token", "state_token_status", "status", "user")

  /**
   * One String adapter serves all seven string fields; the name argument only labels error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val actionsAdapter: JsonAdapter<MfaActions?> = moshi.adapter(MfaActions::class.java,
      emptySet(), "actions")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attemptsRemaining")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOtpResendUtilized")

  /**
   * Shared by otpExpiryTime and resendOtpAvailableFrom.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "otpExpiryTime")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; two threads racing would
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthClientResponse>? = null

  override fun fromJson(reader: JsonReader): AuthClientResponse {
    var accessToken: String? = null
    var actions: MfaActions? = null
    var attemptsRemaining: Int? = null
    var id: String? = null
    var isOtpResendUtilized: Boolean? = null
    var mfaType: String? = null
    var otpExpiryTime: Double? = null
    var resendOtpAvailableFrom: Double? = null
    var stateToken: String? = null
    var stateTokenStatus: String? = null
    var status: String? = null
    var user: String? = null
    // Starts with all 32 bits set, and reading a key clears its bit. A low bit that stays set
    // marks a field that needs its default. For example, a body holding only state_token (index 8)
    // clears 0x100 and leaves 0xFFFFFEFF.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          actions = actionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          attemptsRemaining = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isOtpResendUtilized = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          mfaType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          otpExpiryTime = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          resendOtpAvailableFrom = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          stateToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          stateTokenStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          user = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All twelve fields were read, so no defaults are needed
    if (mask0 == 0xfffff000.toInt()) {
      return AuthClientResponse(
        accessToken = accessToken,
        actions = actions,
        attemptsRemaining = attemptsRemaining,
        id = id,
        isOtpResendUtilized = isOtpResendUtilized,
        mfaType = mfaType,
        otpExpiryTime = otpExpiryTime,
        resendOtpAvailableFrom = resendOtpAvailableFrom,
        stateToken = stateToken,
        stateTokenStatus = stateTokenStatus,
        status = status,
        user = user
      )
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The defaults constructor takes the twelve properties plus an int mask and a
        // DefaultConstructorMarker. Every set bit in the mask makes it replace that parameter with
        // the declared default.
        constructorRef = AuthClientResponse::class.java.getDeclaredConstructor(String::class.java,
            MfaActions::class.java, Int::class.javaObjectType, String::class.java,
            Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // If is_otp_resend_utilized is absent, bit 0x10 stays set and that field becomes false. A
      // present null clears the bit, so null is kept.
      val localInstance = constructorRef.newInstance(accessToken, actions, attemptsRemaining, id,
          isOtpResendUtilized, mfaType, otpExpiryTime, resendOtpAvailableFrom, stateToken,
          stateTokenStatus, status, user, mask0, null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthClientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as options.
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.name("attempts_remaining")
    intAdapter.toJson(writer, value_.attemptsRemaining)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_otp_resend_utilized")
    booleanAdapter.toJson(writer, value_.isOtpResendUtilized)
    writer.name("mfa_type")
    stringAdapter.toJson(writer, value_.mfaType)
    writer.name("otp_expiry_time")
    doubleAdapter.toJson(writer, value_.otpExpiryTime)
    writer.name("resend_otp_available_from")
    doubleAdapter.toJson(writer, value_.resendOtpAvailableFrom)
    writer.name("state_token")
    stringAdapter.toJson(writer, value_.stateToken)
    writer.name("state_token_status")
    stringAdapter.toJson(writer, value_.stateTokenStatus)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * Names the adapter and its target type, for debugging output.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuthClientResponse").append(')')
    }
}
