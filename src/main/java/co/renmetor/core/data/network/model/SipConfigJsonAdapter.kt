/*
 * Reads and writes SipConfig as JSON through Moshi, matching each JSON name to one property.
 * fromJson gathers values into nullable locals and builds the object only after the whole object
 * is read, so the names may come in any order. toJson writes all fourteen names in one fixed
 * order. password, user and username must be present and non-null; a missing or null value for any
 * of them ends the read with an exception.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SipConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SipConfig>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches in fromJson. For example, "register" is at index 6 and is handled by branch 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media_encryption_mode",
      "outbound_proxy_port", "password", "phone", "port", "realm", "register", "register_expires",
      "sip_transport_type", "stunServers", "turnServers", "url", "user", "username")

  /**
   * This one adapter serves all seven optional string fields (indexes 0, 1, 3, 4, 5, 8 and 11).
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "media_encryption_mode")

  /**
   * Shared by password, user and username. Each use checks for a null result itself, because a
   * JSON null can still come back through this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of a
   * primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "register")

  /**
   * Boxed Long for the same reason, so a missing expiry stays null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "register_expires")

  /**
   * The parameterized List type keeps the element type, so each entry is read as a String.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stunServers")

  /**
   * Each list element goes through the TurnServer adapter Moshi supplies.
   */
  private val nullableListOfTurnServerAdapter: JsonAdapter<List<TurnServer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TurnServer::class.java), emptySet(),
      "turnServers")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SipConfig").append(')') }

  /**
   * Each local stays null until its name is seen. If a name appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SipConfig {
    var mediaEncryptionMode: String? = null
    var outboundProxyPort: String? = null
    var password: String? = null
    var phone: String? = null
    var port: String? = null
    var realm: String? = null
    var register: Boolean? = null
    var registerExpires: Long? = null
    var sipTransportType: String? = null
    var stunServers: List<String>? = null
    var turnServers: List<TurnServer>? = null
    var url: String? = null
    var user: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaEncryptionMode = nullableStringAdapter.fromJson(reader)
        1 -> outboundProxyPort = nullableStringAdapter.fromJson(reader)
        // A password that is present but null fails here with unexpectedNull. An absent password
        // fails later, when the object is built, with missingProperty.
        2 -> password = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("password", "password", reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
        4 -> port = nullableStringAdapter.fromJson(reader)
        5 -> realm = nullableStringAdapter.fromJson(reader)
        6 -> register = nullableBooleanAdapter.fromJson(reader)
        7 -> registerExpires = nullableLongAdapter.fromJson(reader)
        8 -> sipTransportType = nullableStringAdapter.fromJson(reader)
        9 -> stunServers = nullableListOfStringAdapter.fromJson(reader)
        10 -> turnServers = nullableListOfTurnServerAdapter.fromJson(reader)
        11 -> url = nullableStringAdapter.fromJson(reader)
        // user follows the same two-stage check as password.
        12 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        13 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the reader
          // stops at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields never seen stay null here. register and the server lists get their defaults
    // only later, in asStoreModel.
    return SipConfig(
        media_encryption_mode = mediaEncryptionMode,
        outbound_proxy_port = outboundProxyPort,
        password = password ?: throw Util.missingProperty("password", "password", reader),
        phone = phone,
        port = port,
        realm = realm,
        register = register,
        register_expires = registerExpires,
        sip_transport_type = sipTransportType,
        stunServers = stunServers,
        turnServers = turnServers,
        url = url,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  /**
   * A null value is refused outright.
   */
  override fun toJson(writer: JsonWriter, value_: SipConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written with the same adapter that reads it, so the JSON names match what
    // fromJson expects.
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
}
