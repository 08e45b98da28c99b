/*
 * Supplies a placeholder row for the contact events list.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.row.ContactEventRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider

public object `ComposableSingletons$ContactEventsTabKt` {
	/**
	 * Ignores the Int index, so every item draws a contact event skeleton, then a divider.
	 */
	public val contactEventsItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
		ContactEventRowSkeleton()
		RowDivider()
	}
}
