package com.garbeno.navigation.presentation.view

import com.garbeno.navigation.analytics.HomeScreenAnalytics

/**
 * Click handler for the call center section.
 *
 * Reports the call center section with the selection state, then runs the click callback.
 */
class CallCenterSectionClick(
    private val onSection: (HomeScreenAnalytics.Section, Boolean) -> Unit,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The section is reported first, so it is still recorded if onClick throws; isSelected is
        // the constructor value.
        onSection(HomeScreenAnalytics.Section.CALL_CENTER, isSelected)
        onClick()
    }
}
