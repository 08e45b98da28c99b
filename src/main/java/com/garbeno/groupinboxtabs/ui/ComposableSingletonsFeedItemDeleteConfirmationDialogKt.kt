/*
 * Holds the two button labels of the feed item delete confirmation dialog, each drawn as a Text
 * inside a row scope.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.groupinboxtabs.R

public object `ComposableSingletons$FeedItemDeleteConfirmationDialogKt` {
	public val confirmTextLambda: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.feed_item_delete_confirm))
	}

	/**
	 * Uses the platform's built-in cancel string instead of an app resource.
	 */
	public val cancelTextLambda: @Composable RowScope.() -> Unit = {
		Text(stringResource(android.R.string.cancel))
	}
}
