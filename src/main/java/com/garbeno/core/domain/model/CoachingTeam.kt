/*
 * Domain copy of a store-layer group, built field by field from it.
 */
package com.garbeno.core.domain.model

data class CoachingTeam(
    val key: String,
    val id: String,
    val displayName: String?,
    val name: String?,
    val isAdmin: Boolean
) {
    companion object {
        /**
         * Both names may stay null.
         */
        fun fromStoreModel(group: com.garbeno.core.data.store.model.Group) =
            CoachingTeam(group.key, group.id, group.displayName, group.name, group.isAdmin)
    }
}
