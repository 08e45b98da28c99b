package com.garbeno.core.domain.model

/**
 * A shadow number (shadowDid) the user calls out from; the store model maps to it.
 */
data class ShadowMapping(
    val shadowDid: String,
)
