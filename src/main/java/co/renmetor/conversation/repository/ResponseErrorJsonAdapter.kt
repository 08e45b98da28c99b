/*
 * Reads and writes ResponseError as a JSON object with one required string key, error_type.
 * fromJson skips any other key and fails if error_type is absent or null; toJson writes only that
 * key.
 */
package co.renmetor.conversation.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "ArrayInDataClass",
    "CovariantEquals",
    "DeprecatedCallableAddReplaceWith",
    "FunctionName",
    "RedundantVisibilityModifier",
    "unused",
)
internal class ResponseErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error_type")

    /**
     * A JSON null comes back from this adapter as null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "error_type")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ResponseError").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseError {
        var errorType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here through unexpectedNull, separate from the missingProperty
                // error raised after the loop when the key never appears; a repeated key keeps the
                // last value.
                0 -> errorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error_type", "error_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with errorType still null means error_type was never present in the
        // object.
        return ResponseError(
            error_type = errorType ?: throw Util.missingProperty("error_type", "error_type", reader)
        )
    }

    /**
     * A null ResponseError is rejected with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_type")
        stringAdapter.toJson(writer, value_.error_type)
        writer.endObject()
    }
}
