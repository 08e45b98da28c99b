package com.garbeno.search.domain.usecase

import com.garbeno.search.domain.model.SPACE_CONFIG
import com.garbeno.search.domain.model.TokenMatchConfig

/**
 * Holds the token match configuration used for `EA Pair` searches, which is [SPACE_CONFIG].
 */
internal object EAPairMatchConfigs {
    /**
     * The object is private, so only code in this file can read it.
     */
    val tokenMatchConfig: TokenMatchConfig = SPACE_CONFIG
}
