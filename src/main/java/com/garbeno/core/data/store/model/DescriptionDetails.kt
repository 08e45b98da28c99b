/*
 * Optional direction and type strings that describe a contact affinity's description.
 */
package com.garbeno.core.data.store.model

data class DescriptionDetails(
    val direction: String?,
    val type: String?
)
