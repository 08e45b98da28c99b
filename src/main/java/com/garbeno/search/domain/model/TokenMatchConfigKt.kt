/*
 * Shared presets; the last two differ only in the whole-token flag.
 */
@file:JvmName("TokenMatchConfigKt")

package com.garbeno.search.domain.model

val DEFAULT_CONFIG = TokenMatchConfig(null, " ", false)
val SPACE_CONFIG = TokenMatchConfig(" ", " ", false)
val WHOLE_TOKEN_CONFIG = TokenMatchConfig(" ", " ", true)
