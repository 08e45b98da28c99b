package com.garbeno.jsonpatch

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

class JsonPatch @JvmOverloads constructor(optionsBuilder: Options.Builder.() -> Unit = {}) {

    /**
     * Options which can be configured on a per function invocation basis.
     * @constructor Creates options for the JSON patch.
     * @param skipFailedOperations whether operations that fail to validate
     * during application should be skipped.
     */
    class Options(
        val skipFailedOperations: Boolean,
    ) {

        data class Builder(
            var skipFailedOperations: Boolean = false,
        ) {
            internal fun build() = Options(
                skipFailedOperations = skipFailedOperations,
            )
        }
    }

    private val defaultOptions: Options.Builder = Options.Builder().apply(optionsBuilder)

    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Applies a patch to the document.
     * @param doc the document to act on.
     * @param patch the patch to be applied to the Json document.
     * @param optionsBuilder optional configuration for particular
     * functions of the library.
     * @return the JSON document after the patch has been applied.
     */
    @Throws(JsonPatchException::class)
    @JvmOverloads
    fun applyPatch(doc: JsonElement, patch: JsonArray, optionsBuilder: Options.Builder.() -> Unit = {}): JsonElement {
        var cloneDoc = doc

        val operations: List<JsonPatchOperation> = try {
            json.decodeFromJsonElement<List<JsonPatchOperation>>(patch)
        } catch (e: Exception) {
            throw JsonPatchException("Error parsing Json patch", e)
        }

        val options = defaultOptions.copy().apply(optionsBuilder).build()
        for (operation in operations) {
            cloneDoc = if (options.skipFailedOperations) {
                try {
                    operation.apply(cloneDoc, options)
                } catch (e: JsonPatchException) {
                    // Do not apply the patched document as this operation failed.
                    cloneDoc
                }
            } else {
                operation.apply(cloneDoc, options)
            }
        }
        return cloneDoc
    }
}
