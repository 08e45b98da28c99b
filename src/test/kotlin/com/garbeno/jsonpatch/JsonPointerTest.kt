/*
 * Checks that JsonPatch resolves escaped member names in patch paths, and that it refuses
 * malformed paths by throwing JsonPatchException.
 */
package com.garbeno.jsonpatch

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The patch paths are RFC 6901 pointers: '~1' and '~0' stand for '/' and '~' in a member's name; any other '~' is refused. */
class JsonPointerTest {
    /**
     * Parses both strings, applies the operation array to the document and returns the result as
     * JSON text, so results are compared as text.
     */
    private fun patch(doc: String, ops: String) =
        JsonPatch().applyPatch(Json.parseToJsonElement(doc), Json.parseToJsonElement(ops) as JsonArray).toString()

    @Test
    fun escapedNamesAreAddressedAndAnUnknownEscapeIsRefused() {
        assertEquals("""{"a/b":1,"m~n":2}""", patch("""{"a/b":0,"m~n":0}""",
            """[{"op":"replace","path":"/a~1b","value":1},{"op":"replace","path":"/m~0n","value":2}]"""))
        // '~2' is neither escape, so the patch fails instead of replacing a member literally named
        // 'x~2'.
        assertThrows(JsonPatchException::class.java) { patch("""{"x":0}""", """[{"op":"replace","path":"/x~2","value":1}]""") }
        // A path without a leading '/' is not a pointer and is refused the same way.
        assertThrows(JsonPatchException::class.java) { patch("""{"x":0}""", """[{"op":"replace","path":"x","value":1}]""") }
    }
}
