/*
 * Contract for applying a partial contact JSON object through a suspending call.
 */
package co.renmetor.data

import kotlinx.serialization.json.JsonObject

interface PartialContactDataApplicator {
    suspend fun apply(json: JsonObject)
}
