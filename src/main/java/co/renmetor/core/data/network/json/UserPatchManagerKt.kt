/*
 * Applies JSON Patch operations one by one to a Gson tree, carrying on past any that throw.
 */
package co.renmetor.core.data.network.json

import com.google.gson.JsonElement
import com.tananaev.jsonpatch.JsonPatch

internal fun JsonPatch.safeApply(element: JsonElement): JsonElement {
    var json = element
    for (op in this) {
        try {
            json = op.apply(json)
        } catch (e: Exception) {
            // Skip operations that fail to apply
            continue
        }
    }
    return json
}
