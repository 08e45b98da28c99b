/*
 * Reads and writes ApiError as JSON with Moshi, mapping the keys error_code, error_type,
 * exception, message and status to its five fields. fromJson collects each known key's value,
 * skips unknown keys and records in a bitmask which fields were present. When all five appear it
 * calls the normal constructor. Otherwise it calls the defaults constructor, caching it after the
 * first lookup. toJson writes all five keys in the same order.
 */
package com.garbeno.core.util.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiError>() {
  /**
   * Option indexes 0 to 4 follow this key order and select the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_type",
      "exception", "message", "status")

  /**
   * Shared by errorCode and status, just as the string adapter below is shared by the three text
   * fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorType")

  @Volatile
  private var constructorRef: Constructor<ApiError>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiError").append(')') }

  override fun fromJson(reader: JsonReader): ApiError {
    var errorCode: Int? = null
    var errorType: String? = null
    var exception: String? = null
    var message: String? = null
    var status: Int? = null
    // Starts with all bits set, and clearing bit n marks parameter n as read, so a bit left set
    // asks the defaults constructor for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorCode = intAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          errorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          exception = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8).inv()
        }
        4 -> {
          status = intAdapter.fromJson(reader)
          mask0 = mask0 and (0x10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five keys read, the low five bits are cleared, giving 0xffffffe0. For example, a
    // body with only message gives -1 and ~0x8 = 0xfffffff7, so the else branch fills the other
    // four fields from their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiError(
          errorCode = errorCode,
          errorType = errorType,
          exception = exception,
          message = message,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiError> = this.constructorRef ?:
          ApiError::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          String::class.java, String::class.java, String::class.java, java.lang.Integer::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached in a volatile field so later calls skip the reflective lookup.
              this.constructorRef = it }
      localConstructor.newInstance(errorCode, errorType, exception, message, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("error_type")
    stringAdapter.toJson(writer, value_.errorType)
    writer.name("exception")
    stringAdapter.toJson(writer, value_.exception)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
