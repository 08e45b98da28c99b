/*
 * Supplies a placeholder row for the agents list.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.row.AgentRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider

public object `ComposableSingletons$AgentsTabKt` {
	/**
	 * Ignores the Int index, so each item draws the same skeleton followed by a divider.
	 */
	public val agentsItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
		AgentRowSkeleton()
		RowDivider()
	}
}
