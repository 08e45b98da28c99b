package com.garbeno.navigation.domain.usecase

/**
 * Checks if the device is phone-sized (smaller than 600dp) and in landscape orientation.
 *
 * return [Boolean]: true if the device is in phone-sized landscape mode, false otherwise.
 */
interface IsPhoneLandscapeScreenUseCase {
    /**
     * Declared without operator, so callers must call invoke() by name.
     */
    operator fun invoke(): Boolean
}
