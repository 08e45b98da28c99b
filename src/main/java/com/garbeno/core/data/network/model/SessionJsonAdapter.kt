/*
 * Reads and writes a Session as a JSON object, handing each of the seven keys to an adapter
 * obtained from the Moshi instance passed in. fromJson collects fields into local nullables while
 * it scans the object, then builds the Session after endObject; toJson writes the keys in a fixed
 * order. auth, user and sip are required: a JSON null for one of them fails at once, and a missing
 * one fails after the whole object is read.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Session>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson must match it: 0 is
   * auth and 6 is sip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auth", "company", "config",
      "office", "user", "user_device", "sip")

  private val authAdapter: JsonAdapter<Auth> = moshi.adapter(Auth::class.java, emptySet(), "auth")

  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "company")

  private val nullableConfigAdapter: JsonAdapter<Session.Config?> = moshi.adapter(Session.Config::class.java,
      emptySet(), "config")

  private val nullableExtendedOfficeAdapter: JsonAdapter<ExtendedOffice?> =
      moshi.adapter(ExtendedOffice::class.java, emptySet(), "office")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val nullableUserDeviceAdapter: JsonAdapter<UserDevice?> =
      moshi.adapter(UserDevice::class.java, emptySet(), "user_device")

  private val sipConfigAdapter: JsonAdapter<SipConfig> = moshi.adapter(SipConfig::class.java,
      emptySet(), "sip")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')') }

  public override fun fromJson(reader: JsonReader): Session {
    var auth: Auth? = null
    var company: Company? = null
    var config: Session.Config? = null
    var office: ExtendedOffice? = null
    var user: User? = null
    var user_device: UserDevice? = null
    var sip: SipConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not listed return -1 and are skipped together with their values, so extra server
      // fields don't break parsing.
      when (reader.selectName(options)) {
        // An explicit null for a required key throws right here, naming the key and the reader's
        // path.
        0 -> auth = authAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth", "auth",
            reader)
        1 -> company = nullableCompanyAdapter.fromJson(reader)
        2 -> config = nullableConfigAdapter.fromJson(reader)
        3 -> office = nullableExtendedOfficeAdapter.fromJson(reader)
        4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        5 -> user_device = nullableUserDeviceAdapter.fromJson(reader)
        6 -> sip = sipConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sip", "sip",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are still null here and throw missingProperty; for
    // example, an object with only auth and user fails on sip.
    return Session(
        auth = auth ?: throw Util.missingProperty("auth", "auth", reader),
        company = company,
        config = config,
        office = office,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        user_device = user_device,
        sip = sip ?: throw Util.missingProperty("sip", "sip", reader)
    )
  }

  /**
   * Null input is rejected, so callers that need nullable output must wrap this adapter with
   * nullSafe(). Nested values are written by the same adapters that read them.
   */
  public override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth")
    authAdapter.toJson(writer, value_.auth)
    writer.name("company")
    nullableCompanyAdapter.toJson(writer, value_.company)
    writer.name("config")
    nullableConfigAdapter.toJson(writer, value_.config)
    writer.name("office")
    nullableExtendedOfficeAdapter.toJson(writer, value_.office)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("user_device")
    nullableUserDeviceAdapter.toJson(writer, value_.user_device)
    writer.name("sip")
    sipConfigAdapter.toJson(writer, value_.sip)
    writer.endObject()
  }
}
