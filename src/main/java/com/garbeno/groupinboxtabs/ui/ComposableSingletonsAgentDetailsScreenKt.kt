/*
 * Holds one shared composable lambda that draws the agent details section title as a lazy list
 * item, plus two private preview lambdas that each delegate to a separate loading or loaded
 * preview composable.
 */
package com.garbeno.groupinboxtabs.ui

import H.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.groupinboxtabs.R
import dialtone.dialpad.components.DialtoneText
import androidx.compose.ui.unit.Dp
import dialtone.dialpad.modifiers.paddingEach
import dialtone.theme.DialtoneTheme

public object `ComposableSingletons$AgentDetailsScreenKt` {
	/**
	 * Both horizontal sides use agentDetailsHorizontalPadding, the top is 18.dp passed through
	 * Dp.fixed, and the bottom follows the theme's medium vertical spacing.
	 */
	public val itemLambda: @Composable LazyItemScope.() -> Unit = {
		DialtoneText(
				stringResource(R.string.agent_details_section_title),
				DialtoneTheme.typography.body.sectionTitle,
				DialtoneTheme.colors.content.text.secondary,
				Modifier.paddingEach(
						start = agentDetailsHorizontalPadding,
						end = agentDetailsHorizontalPadding,
						top = Dp.fixed(18.dp),
						bottom = DialtoneTheme.spacing.vertical.medium,
				),
		)
	}

	private val previewLoadingLambda: @Composable g_2.() -> Unit = {
		AgentDetailsPreviewLoadingLambda()
	}

	private val previewLoadedLambda: @Composable g_2.() -> Unit = {
		AgentDetailsPreviewLoadedLambda()
	}
}
