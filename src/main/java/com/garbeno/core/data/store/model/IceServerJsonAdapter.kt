/*
 * Reads and writes IceServer JSON objects with Moshi. While reading, a bit mask records which
 * defaulted constructor parameters appeared. If both did, the normal constructor runs; otherwise
 * the synthetic defaults constructor is looked up by reflection, cached and called with the mask.
 * A missing or null server fails on either path.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IceServerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IceServer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "server")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "username")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "server")

    @Volatile
    private var constructorRef: Constructor<IceServer>? = null

    override fun fromJson(reader: JsonReader): IceServer {
        var username: String? = null
        var password: String? = null
        var server: String? = null
        // Set bits mark constructor parameters left to their default values.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0: username was given, even if as JSON null.
                    mask = mask and 1.inv()
                }

                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for password.
                    mask = mask and 2.inv()
                }

                2 -> {
                    // server has no default, so it has no mask bit; a JSON null fails here, while
                    // absence fails after the loop.
                    server =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "server",
                            "server",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has every bit set except bits 0 and 1, which happens only when both username and
        // password appeared. With only username the mask is -2, and the defaults path runs.
        if (mask == -4) {
            return IceServer(
                username = username,
                password = password,
                server = server ?: throw Util.missingProperty("server", "server", reader),
            )
        }
        // Some parameters were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<IceServer> =
            this.constructorRef ?: IceServer::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that sets the synthetic constructor's
        // signature apart from the public one.
        return localConstructor.newInstance(
            username,
            password,
            server ?: throw Util.missingProperty("server", "server", reader),
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: IceServer?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("server")
        stringAdapter.toJson(writer, value.server)
        writer.endObject()
    }

    /**
     * 31 equals the result length: 21 for the prefix, 9 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("IceServer").append(')')
        }
}
