/*
 * Converts IceServer to and from a JSON object with the keys username, password and server, using
 * Moshi string adapters. fromJson reads keys in any order and skips unknown ones. It tracks which
 * of the two optional values appeared in a bitmask. When either one is absent, it calls
 * IceServer's defaults constructor through reflection, cached in constructorRef, so the declared
 * defaults fill the gaps. server is required, and a null or missing value raises an error.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

internal class IceServerJsonAdapter(moshi: Moshi) : JsonAdapter<IceServer>() {
  /**
   * selectName returns the index in this list, which fromJson matches as 0 username, 1 password
   * and 2 server.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "server")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "username")
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "server")

  @Volatile
  private var constructorRef: Constructor<IceServer>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("IceServer").append(')')
  }

  override fun fromJson(reader: JsonReader): IceServer {
    reader.beginObject()
    // Bits cleared for each defaulted parameter that was read from the JSON.
    var mask = -1
    var username: String? = null
    var password: String? = null
    var server: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { username = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
        1 -> { password = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
        2 -> {
          server = stringAdapter.fromJson(reader)
          // An explicit JSON null for server fails here, while an absent server key fails later
          // with missingProperty.
          if (server == null) {
            throw Util.unexpectedNull("server", "server", reader)
          }
        }
      }
    }
    reader.endObject()
    // Both optional parameters were present: the primary constructor can be called directly.
    if (mask == -4) {
      return IceServer(username, password,
        server ?: throw Util.missingProperty("server", "server", reader))
    } else {
      val localConstructor: Constructor<IceServer> = this.constructorRef ?:
        IceServer::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // The trailing mask tells the defaults constructor which parameters to replace with their
      // defaults, and the final null fills the constructor-marker slot.
      return localConstructor.newInstance(username, password,
        server ?: throw Util.missingProperty("server", "server", reader), mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IceServer?) {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("username"); nullableStringAdapter.toJson(writer, value_!!.username)
    writer.name("password"); nullableStringAdapter.toJson(writer, value_.password)
    writer.name("server"); stringAdapter.toJson(writer, value_.server)
    writer.endObject()
  }
}
