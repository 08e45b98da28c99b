package com.garbeno.navigation.domain.usecase

/**
 * One shared instance is safe to reuse because both fields are read-only.
 */
private val EMPTY_BANNER = DndAndPwhBanner(null, null)

/**
 * Returns the empty DnD and PWH banner.
 */
internal fun getEmptyBanner(): DndAndPwhBanner = EMPTY_BANNER
