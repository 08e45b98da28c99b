/*
 * Reads the current configuration on each call and returns true only in landscape with a smallest
 * width below 600dp.
 */
package com.garbeno.navigation.domain.usecase

import android.content.res.Configuration
import android.content.res.Resources

class IsPhoneLandscapeScreenUseCaseImpl(
    private val resources: Resources,
) : IsPhoneLandscapeScreenUseCase {

    override fun invoke(): Boolean {
        val configuration = resources.configuration
        // At the boundary, 599dp gives true and 600dp gives false.
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            configuration.smallestScreenWidthDp < 600
    }
}
