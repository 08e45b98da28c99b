/*
 * Contract for applying a JSON user patch, reporting whether the caller must then reload the user.
 */
package com.garbeno.core.data.network.json

import kotlinx.serialization.json.JsonArray

/**
 * Handles application of [UserPatch]
 */
interface UserPatchManager {

    sealed class SideEffect {
        object None : SideEffect()
        object ReloadUser : SideEffect()
    }

    suspend fun applyUserPatch(checksum: String?, json: JsonArray?, lastChecksum: String?): SideEffect
}
