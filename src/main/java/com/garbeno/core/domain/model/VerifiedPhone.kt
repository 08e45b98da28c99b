/*
 * Domain verified phone mapped from the network model; null target keys become an empty set and
 * duplicates collapse.
 */
package com.garbeno.core.domain.model

import com.garbeno.core.data.network.model.VerifiedPhone as NetworkVerifiedPhone

class VerifiedPhone (val displayNumber: String, val id: String, val targetKeys: Set<String>)

fun NetworkVerifiedPhone.toDomain() = VerifiedPhone(
    displayNumber = displayNumber,
    id = id,
    targetKeys = (targetKeys ?: emptyList()).toSet()
)
