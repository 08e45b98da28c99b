/*
 * Supplies the recent calls list's placeholder item and its empty-state message.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.row.recentCallRowSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

public object `ComposableSingletons$RecentCallsTabKt` {
	/**
	 * Ignores the index and, unlike the other tabs' placeholders, adds no divider after the
	 * skeleton.
	 */
	public val recentCallsItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
		recentCallRowSkeleton()
	}

	/**
	 * Shows a fixed English text in the theme's empty-state body style and secondary color.
	 */
	public val noRecentCallsLambda: @Composable LazyItemScope.() -> Unit = {
		DialtoneText("No recent calls", DialtoneTheme.typography.body.emptyState, DialtoneTheme.colors.content.text.secondary)
	}
}
