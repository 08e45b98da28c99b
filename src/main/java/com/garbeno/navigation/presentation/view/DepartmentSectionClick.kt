package com.garbeno.navigation.presentation.view

import com.garbeno.navigation.analytics.HomeScreenAnalytics

/**
 * Click handler for the department section.
 *
 * Reports the department section with the selection state, then runs the click callback.
 */
class DepartmentSectionClick(
    private val onSection: (HomeScreenAnalytics.Section, Boolean) -> Unit,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The section is reported first, so it is still recorded if onClick throws; isSelected is
        // the constructor value.
        onSection(HomeScreenAnalytics.Section.DEPARTMENT, isSelected)
        onClick()
    }
}
