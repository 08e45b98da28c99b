/*
 * Moshi adapter that turns a SipConfig JSON object into the network model and back. fromJson walks
 * the object once, maps each recognised name by its index in options to a typed local and skips
 * unknown names. It checks the three required strings (password, user, username) only after
 * endObject. Optional fields stay null whether the key was absent or set to JSON null, so later
 * code cannot tell the two cases apart. toJson writes all fourteen names in options order, and
 * every field reuses one of six adapters resolved once from the Moshi instance at construction.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SipConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SipConfig>() {

  /**
   * selectName returns indexes 0 to 13 in this order, so inserting or moving a name shifts every
   * when branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media_encryption_mode",
      "outbound_proxy_port", "password", "phone", "port", "realm", "register", "register_expires",
      "sip_transport_type", "stunServers", "turnServers", "url", "user", "username")

  /**
   * One adapter serves all seven optional string fields: media_encryption_mode,
   * outbound_proxy_port, phone, port, realm, sip_transport_type and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "media_encryption_mode")

  /**
   * Non-null type used for password, user and username. fromJson turns a null result from it into
   * an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "password")

  /**
   * javaObjectType requests the boxed Boolean, so register can come back null instead of needing a
   * primitive default.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "register")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "register_expires")

  /**
   * The element type is built with Types.newParameterizedType because List<String> is erased at
   * runtime and Moshi needs the full generic type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "stunServers")

  private val nullableListOfTurnServerAdapter: JsonAdapter<List<TurnServer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TurnServer::class.java), setOf(),
      "turnServers")

  override fun fromJson(reader: JsonReader): SipConfig {
    var media_encryption_mode: String? = null
    var outbound_proxy_port: String? = null
    var password: String? = null
    var phone: String? = null
    var port: String? = null
    var realm: String? = null
    var register: Boolean? = null
    var register_expires: Long? = null
    var sip_transport_type: String? = null
    var stunServers: List<String>? = null
    var turnServers: List<TurnServer>? = null
    var url: String? = null
    var user: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          media_encryption_mode = nullableStringAdapter.fromJson(reader)
        }
      1 -> {
          outbound_proxy_port = nullableStringAdapter.fromJson(reader)
        }
      2 -> {
          // An explicit JSON null for a required field fails here and names the field. An absent
          // key is caught later by missingProperty.
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
      3 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
      4 -> {
          port = nullableStringAdapter.fromJson(reader)
        }
      5 -> {
          realm = nullableStringAdapter.fromJson(reader)
        }
      6 -> {
          // Stays null when absent, and SipConfig.asStoreModel later maps null to false.
          register = nullableBooleanAdapter.fromJson(reader)
        }
      7 -> {
          register_expires = nullableLongAdapter.fromJson(reader)
        }
      8 -> {
          sip_transport_type = nullableStringAdapter.fromJson(reader)
        }
      9 -> {
          stunServers = nullableListOfStringAdapter.fromJson(reader)
        }
      10 -> {
          // Each element is read by the TurnServer adapter that Moshi resolved, so one failing
          // element fails the whole config.
          turnServers = nullableListOfTurnServerAdapter.fromJson(reader)
        }
      11 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
      12 -> {
          user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
      13 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a missing required key throws here instead of
    // yielding a partly filled config.
    return SipConfig(
        media_encryption_mode = media_encryption_mode,
        outbound_proxy_port = outbound_proxy_port,
        password = password ?: throw Util.missingProperty("password", "password", reader),
        phone = phone,
        port = port,
        realm = realm,
        register = register,
        register_expires = register_expires,
        sip_transport_type = sip_transport_type,
        stunServers = stunServers,
        turnServers = turnServers,
        url = url,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SipConfig?) {
    if (value_ == null) {
      // Rejects a null root. Wrapping this adapter with nullSafe() is the way to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media_encryption_mode")
    nullableStringAdapter.toJson(writer, value_.media_encryption_mode)
    writer.name("outbound_proxy_port")
    nullableStringAdapter.toJson(writer, value_.outbound_proxy_port)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("port")
    nullableStringAdapter.toJson(writer, value_.port)
    writer.name("realm")
    nullableStringAdapter.toJson(writer, value_.realm)
    writer.name("register")
    nullableBooleanAdapter.toJson(writer, value_.register)
    writer.name("register_expires")
    nullableLongAdapter.toJson(writer, value_.register_expires)
    writer.name("sip_transport_type")
    nullableStringAdapter.toJson(writer, value_.sip_transport_type)
    writer.name("stunServers")
    nullableListOfStringAdapter.toJson(writer, value_.stunServers)
    writer.name("turnServers")
    nullableListOfTurnServerAdapter.toJson(writer, value_.turnServers)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * Capacity 31 equals the result length: 21 for GeneratedJsonAdapter(, 9 for SipConfig and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SipConfig").append(')')
  }
}
