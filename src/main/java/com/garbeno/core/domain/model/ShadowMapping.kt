package com.garbeno.core.domain.model

/**
 * A shadow number: the number calls are placed from (shadowDid) so that they reach an external
 * endpoint through the user's line. The stored mapping (data.store.model.ShadowMapping) keeps the
 * rest.
 */
data class ShadowMapping(
    val shadowDid: String,
)
