/*
 * Supplies a placeholder row for the members list.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.row.MemberRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider

public object `ComposableSingletons$MembersTabKt` {
	/**
	 * Ignores the Int index, so each item draws a member skeleton, then a divider.
	 */
	public val membersItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
		MemberRowSkeleton()
		RowDivider()
	}
}
