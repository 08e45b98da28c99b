/*
 * Implements the JSON Patch operations as a sealed, serializable class hierarchy whose concrete
 * type is chosen by the "op" field. Add, Remove and Replace each pass two small lambdas to
 * patchAtPath, which walks the pointer tokens and rebuilds every container on the way back up, so
 * the input document is left untouched and a new tree is returned. Move, Copy and Test first read
 * a value with getAtPath and then either compare it or reuse Add and Remove. Every failure goes
 * through throwPatchException, which appends the serialized operation to the message.
 */
package com.garbeno.jsonpatch

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * JSON patch operation, serialized with the "op" class discriminator.
 */
@Serializable
@JsonClassDiscriminator("op")
sealed class JsonPatchOperation {
    /**
     * Marked transient so this encoder is not written out as part of the operation. encodeDefaults
     * makes error messages show every field of the operation, including defaulted ones.
     */
    @Transient
    protected val json = Json { encodeDefaults = true }

    /**
     * Applies this patch operation to a [JsonElement].
     *
     * @param doc Document to apply a patch to.
     * @param options Patch options to apply.
     * @return Transformed document.
     */
    abstract fun apply(doc: JsonElement, options: JsonPatch.Options): JsonElement

    /**
     * JSON patch "add" operation.
     *
     * @param path Location to apply the operation.
     * @param value Added value.
     */
    @Serializable
    @SerialName("add")
    class Add(
        @Serializable(with = JsonPointerSerializer::class)
        val path: List<String>,
        val value: JsonElement
    ) : JsonPatchOperation() {
        /**
         * An empty path means the whole document, so the value simply replaces it.
         */
        override fun apply(doc: JsonElement, options: JsonPatch.Options) =
            if (path.isEmpty()) {
                value
            } else {
                // The object lambda inserts the member or overwrites an existing one. The array
                // lambda inserts at the index, so later elements shift right.
                doc.patchAtPath(path, options,
                    patchObject = { obj, token -> obj[token] = value },
                    patchArray = { array, token ->
                        if (token > array.size) {
                            // Index equal to size is allowed and appends; "-" resolves to size for
                            // that reason. With two elements, index 2 appends and index 3 fails
                            // here.
                            throwPatchException("Invalid index $token for 'add' patch operation" +
                                    " on Json array $array")
                        }
                        array.add(token, value)
                    })
            }
    }

    /**
     * JSON patch "remove" operation.
     *
     * @param path Location to remove the element.
     */
    @Serializable
    @SerialName("remove")
    class Remove(
        @Serializable(with = JsonPointerSerializer::class)
        val path: List<String>
    ) : JsonPatchOperation() {
        /**
         * Unlike add and replace, an empty path is rejected rather than yielding a new document.
         */
        override fun apply(doc: JsonElement, options: JsonPatch.Options) =
            if (path.isEmpty()) {
                throwPatchException("Unable to execute 'remove' patch operation on whole document")
            } else {
                doc.patchAtPath(path, options,
                    patchObject = { obj, token ->
                        if (obj.containsKey(token)) {
                            // The key is checked first because removing an absent key would
                            // silently succeed.
                            obj.remove(token)
                        } else {
                            obj.throwNonExistingMember(token)
                        }
                    },
                    patchArray = { array, token ->
                        if (token >= array.size) {
                            // The final-token bounds check lives here because patchAtPath only
                            // checks bounds on intermediate steps. "-" resolves to size and
                            // therefore always fails.
                            array.throwIndexOutOfBounds(token)
                        }
                        array.removeAt(token)
                    })
            }
    }

    /**
     * JSON patch "replace" operation.
     *
     * @param path Location of the element to replace.
     * @param value Replacement value.
     */
    @Serializable
    @SerialName("replace")
    class Replace(
        @Serializable(with = JsonPointerSerializer::class)
        val path: List<String>,
        val value: JsonElement,
    ) : JsonPatchOperation() {
        /**
         * The whole document is replaced without any existence check.
         */
        override fun apply(doc: JsonElement, options: JsonPatch.Options) =
            if (path.isEmpty()) {
                value
            } else {
                doc.patchAtPath(path, options,
                    patchObject = { obj, token ->
                        if (obj.containsKey(token)) {
                            // Replace requires the member to exist, which is the difference from
                            // add on objects.
                            obj[token] = value
                        } else {
                            obj.throwNonExistingMember(token)
                        }
                    },
                    patchArray = { array, token ->
                        if (token >= array.size) {
                            array.throwIndexOutOfBounds(token)
                        }
                        array[token] = value
                    })
            }
    }

    /**
     * JSON patch "move" operation.
     *
     * @param path Location to move the element to.
     * @param from Element location.
     */
    @Serializable
    @SerialName("move")
    class Move(
        @Serializable(with = JsonPointerSerializer::class)
        val path: List<String>,
        @Serializable(with = JsonPointerSerializer::class)
        val from: List<String>,
    ) : JsonPatchOperation() {
        /**
         * The value is read from the original document, and then the remove and add run in
         * sequence. The add's path is therefore resolved against the document after removal:
         * moving /a/0 to /a/1 in {"a":[x,y,z]} gives [y,z] after removal and then [y,x,z].
         */
        override fun apply(doc: JsonElement, options: JsonPatch.Options): JsonElement {
            val srcElement = getAtPath(doc, from, options)
            if (srcElement == null) {
                // getAtPath returns null for a missing final member or a non-container step, so
                // this turns that into a patch error.
                throwPatchException("Missing 'from' member at \"$from\" required for 'move' patch operation")
            }
            // Runs the remove on doc, then feeds its result into an add that places the saved
            // value at path.
            return Remove(from).let { remove -> doc.let { remove.apply(it, options) } }
                .let { Add(path, srcElement).apply(it, options) }
        }
    }

    /**
     * JSON patch "copy" operation.
     *
     * @param path Location to copy the element to.
     * @param from Element location.
     */
    @Serializable
    @SerialName("copy")
    class Copy(
        @Serializable(with = JsonPointerSerializer::class)
        val path: List<String>,
        @Serializable(with = JsonPointerSerializer::class)
        val from: List<String>,
    ) : JsonPatchOperation() {
        override fun apply(doc: JsonElement, options: JsonPatch.Options): JsonElement {
            val srcElement = getAtPath(doc, from, options)
            if (srcElement == null) {
                throwPatchException("Missing 'from' member at \"$from\" required for 'copy' patch operation")
            }
            // Reuses Add, so copy follows add's rules: an empty path replaces the document and
            // array indexes up to size are accepted.
            return Add(path, srcElement).apply(doc, options)
        }
    }

    /**
     * JSON patch "test" operation.
     *
     * Throws [JsonPatchException] if the checked element is different than the expected one.
     *
     * @param path Location to check.
     * @param value Expected value.
     */
    @Serializable
    @SerialName("test")
    class Test(
        @Serializable(with = JsonPointerSerializer::class)
        val path: List<String>,
        val value: JsonElement
    ) : JsonPatchOperation() {
        override fun apply(doc: JsonElement, options: JsonPatch.Options): JsonElement {
            val targetElement = getAtPath(doc, path, options)
            if (targetElement == null) {
                throwPatchException("Missing 'path' member at \"$path\" required for 'test' patch operation")
            }
            // JsonElement equality is structural, so objects match regardless of member order,
            // while a string "1" and a number 1 differ.
            if (targetElement != value) {
                throwPatchException("Unable to proceed with patch due to failed 'test' patch operation" +
                        "\nTarget location:\n" +
                        json.encodeToString(targetElement) + "\n")
            }
            // A passing test returns the document unchanged.
            return doc
        }
    }

    /**
     * Resolves a pointer recursively one token at a time. A missing intermediate object member or
     * an array index past the end throws. A missing final object member, or a primitive met before
     * the path ends, yields null.
     */
    protected fun getAtPath(doc: JsonElement, path: List<String>, options: JsonPatch.Options): JsonElement? =
        when {
            path.isEmpty() -> doc
            else -> {
                val token = path.first()
                val tail = path.drop(1)
                when (doc) {
                    is JsonObject -> when {
                        tail.isEmpty() -> doc[token]
                        // The key was just checked, so the non-null assertion holds.
                        doc.containsKey(token) -> getAtPath(doc[token]!!, tail, options)
                        else -> doc.throwMemberNotFound(token)
                    }
                    is JsonArray -> {
                        val tokenAsIndex = token.parseArrayIndex(doc)
                        // "-" resolves to size here, so it always fails when used for reading.
                        if (tokenAsIndex >= doc.size) {
                            doc.throwIndexOutOfBounds(tokenAsIndex)
                        }
                        when {
                            tail.isEmpty() -> doc[tokenAsIndex]
                            else -> getAtPath(doc[tokenAsIndex], tail, options)
                        }
                    }
                    else -> null
                }
            }
        }

    /**
     * Converts a pointer token into an array index. "-" becomes size (the append position); digit
     * strings without leading zeros are parsed. "01" hits the leading-zero branch, "abc" fails to
     * parse, and "-5" parses but is rejected as negative.
     */
    private fun String.parseArrayIndex(array: JsonArray): Int {
        return when {
            this == "-" -> array.size
            this == "0" || startsWith("0") == false ->
                when (val index = try { toInt() } catch (e: NumberFormatException) { null }) {
                    null -> throwPatchException("Invalid array index token: \"$this\"")
                    else -> when {
                        index < 0 -> throwPatchException("Invalid array index token: \"$this\"")
                        else -> index
                    }
                }
            // Invalid numeric token: leading zeroes
            else -> throwPatchException("Invalid array index with leading zeros: \"$this\"")
        }
    }

    /**
     * Edits a mutable copy and wraps it in a new JsonArray, leaving the receiver unchanged.
     */
    private fun JsonArray.mutateArray(update: MutableList<JsonElement>.() -> Unit) =
        toMutableList().apply(update).let { JsonArray(it) }

    /**
     * The object counterpart of mutateArray: it copies to a mutable map, applies the edit and
     * wraps the result.
     */
    private fun JsonObject.mutateObject(update: MutableMap<String, JsonElement>.() -> Unit) =
        toMutableMap().apply(update).let { JsonObject(it) }

    protected fun List<JsonElement>.throwIndexOutOfBounds(index: Int): Nothing {
        throwPatchException("Out of bounds index $index for Json array $this")
    }

    protected fun JsonElement.throwMemberNotFound(token: String): Nothing {
        throwPatchException("Member \"$token\" not found in element:\n" +
                json.encodeToString(this) + "\n")
    }

    /**
     * Every patch error carries the JSON form of the failing operation, using the "op"
     * discriminator.
     */
    protected fun throwPatchException(message: String): Nothing {
        throw JsonPatchException("$message\nPatch operation:\n" +
                json.encodeToString(this@JsonPatchOperation) + "\n")
    }

    protected fun Map<String, JsonElement>.throwNonExistingMember(token: String): Nothing {
        throwPatchException("Unable to execute patch operation on a non-existing object" +
                " member \"$token\" of Json object $this")
    }

    /**
     * Both lambdas receive the parent container of the final token, already copied into a mutable
     * form. Example: Add with path ["a","0"] on {"a":[1,2]} descends into "a", inserts into a copy
     * of [1,2] to give [9,1,2], then sets that array into a copy of the object.
     */
    protected fun JsonElement.patchAtPath(
        path: List<String>,
        options: JsonPatch.Options,
        patchObject: (MutableMap<String, JsonElement>, String) -> Unit,
        patchArray: (MutableList<JsonElement>, Int) -> Unit,
    ): JsonElement =
        when {
            // Callers handle the empty path themselves before calling, since there is no parent
            // container to edit.
            path.isEmpty() -> throw IllegalArgumentException(
                "A non-empty path is required to transform part of the Json document")
            else -> {
                val pathToken = path.first()
                val pathTail = path.drop(1)
                when (this) {
                    is JsonObject -> when {
                        pathTail.isEmpty() -> mutateObject {
                            patchObject(this, pathToken)
                        }
                        // Intermediate members must exist; add never creates missing parents.
                        containsKey(pathToken) -> mutateObject {
                            set(pathToken,
                                get(pathToken)!!.patchAtPath(
                                    path = pathTail,
                                    options = options,
                                    patchObject,
                                    patchArray))
                        }
                        else -> throwMemberNotFound(pathToken)
                    }
                    is JsonArray -> {
                        val tokenAsIndex = pathToken.parseArrayIndex(this)
                        when {
                            // The final-token bounds are left to patchArray because add accepts
                            // index == size while remove and replace do not.
                            pathTail.isEmpty() -> mutateArray {
                                patchArray(this, tokenAsIndex)
                            }
                            else -> {
                                // An intermediate index must point at an existing element; this
                                // also rejects "-".
                                if (tokenAsIndex >= size) {
                                    throwIndexOutOfBounds(tokenAsIndex)
                                }
                                mutateArray {
                                    set(tokenAsIndex,
                                        get(tokenAsIndex).patchAtPath(
                                            pathTail,
                                            options,
                                            patchObject,
                                            patchArray))
                                }
                            }
                        }
                    }
                    else -> throwPatchException("Found non-container element while navigating Json pointer")
                }
            }
        }
}
