/*
 * Converts between a JSON Pointer string and its list of unescaped reference tokens. Decoding
 * checks the whole string against a pattern, splits it after the leading slash, then unescapes
 * each token. Encoding reverses this. An empty string maps to an empty list, meaning the whole
 * document.
 */
package com.garbeno.jsonpatch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class JsonPointerSerializer : KSerializer<List<String>> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("JsonPointerString", PrimitiveKind.STRING)

    /**
     * Each segment is a slash followed by any characters except slash or tilde, or by "~0" or
     * "~1", so "a/b" and "/~2" fail.
     */
    private val pointerPattern: Regex = Regex("""(/([^/~]|~[01])*)*""")

    private fun String.throwInvalidPointer(): Nothing {
        throw JsonPatchException("Invalid Json pointer \"$this\"")
    }

    override fun deserialize(decoder: Decoder): List<String> {
        val jsonPointer: String = decoder.decodeString().apply {
            if (!matches(pointerPattern)) {
                throwInvalidPointer()
            }
        }

        when {
            jsonPointer.isEmpty() -> return emptyList()
            jsonPointer == "/" -> return listOf("")
            !jsonPointer.startsWith("/") -> jsonPointer.throwInvalidPointer()
        }

        val pathSegments = jsonPointer.substring(1).split("/")

        val unescapedPathSegments = mutableListOf<String>()

        for (pathSegment in pathSegments) {
            // Replacing "~1" first keeps "a~01" as "a~1" rather than "a/".
            val unescapedPathSegment = pathSegment.replace("~1", "/").replace("~0", "~")
            unescapedPathSegments.add(unescapedPathSegment)
        }
        return unescapedPathSegments
    }

    override fun serialize(encoder: Encoder, value: List<String>) {
        val serializedPointer = when {
            // Tilde is escaped before slash, so ["a/b"] gives "/a~1b" and not "/a~01b".
            value.isNotEmpty() -> if (value.size == 1 && value[0] == "") "/" else value.joinToString(separator = "/", prefix = "/") {
                // Escapes '~' and '/' inside a path segment.
                it.replace("~", "~0").replace("/", "~1")
            }
            else -> ""
        }
        return encoder.encodeString(serializedPointer)
    }
}
