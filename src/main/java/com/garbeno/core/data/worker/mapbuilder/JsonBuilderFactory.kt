/*
 * Maps an UpdateType to its PayloadProcessorJsonBuilder. The exhaustive when will not compile
 * until each new enum entry gets a branch.
 */
package com.garbeno.core.data.worker.mapbuilder

import com.garbeno.core.data.store.model.UpdateType
import kotlinx.serialization.json.Json

class JsonBuilderFactory(private val json: Json) {
    fun createBuilder(updateType: UpdateType): PayloadProcessorJsonBuilder =
        when (updateType) {
            UpdateType.CONTACT -> ContactUpdateMapper(json)
        }
}
