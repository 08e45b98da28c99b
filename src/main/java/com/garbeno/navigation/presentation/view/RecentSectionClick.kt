package com.garbeno.navigation.presentation.view

import com.garbeno.navigation.analytics.HomeScreenAnalytics

/**
 * Click handler for the recent section.
 *
 * Reports the recent section with the selection state, then runs the click callback.
 */
class RecentSectionClick(
    private val onSection: (HomeScreenAnalytics.Section, Boolean) -> Unit,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reported before onClick runs; isSelected is the value captured at construction, not
        // re-read after the click.
        onSection(HomeScreenAnalytics.Section.RECENT, isSelected)
        onClick()
    }
}
