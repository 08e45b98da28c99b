/*
 * Supplies a placeholder row for the feed items list, reusing the contact event skeleton.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.row.ContactEventRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider

public object `ComposableSingletons$FeedItemsTabKt` {
	/**
	 * Ignores the Int index, so each item draws the skeleton, then a divider.
	 */
	public val feedItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
		ContactEventRowSkeleton()
		RowDivider()
	}
}
