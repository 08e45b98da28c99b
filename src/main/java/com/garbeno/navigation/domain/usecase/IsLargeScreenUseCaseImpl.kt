/*
 * Reads the current Resources configuration on each call. Any screen size bucket above LARGE
 * counts as large; smaller buckets count only when they are both wide enough and in landscape.
 */
package com.garbeno.navigation.domain.usecase

import android.content.res.Configuration
import android.content.res.Resources

class IsLargeScreenUseCaseImpl(private val resources: Resources) : IsLargeScreenUseCase {
    private fun isTabletSized(screenSize: Int, configuration: Configuration): Boolean {
        return (screenSize > Configuration.SCREENLAYOUT_SIZE_LARGE ||
                configuration.smallestScreenWidthDp >= 600)
    }

    private fun isLandscape(resources: Resources): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun invoke(): Boolean {
        val configuration = resources.configuration
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // When the else branch runs, screenSize is at most LARGE, so only smallestScreenWidthDp >=
        // 600 decides isTabletSized. For example, a LARGE device 600dp wide returns true in
        // landscape and false in portrait.
        return when {
            screenSize > Configuration.SCREENLAYOUT_SIZE_LARGE -> true

            // Up to large layouts count only when wide enough and in landscape
            else -> isTabletSized(
                screenSize = screenSize,
                configuration = configuration
            ) && isLandscape(resources)
        }
    }
}
