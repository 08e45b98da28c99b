package com.garbeno.wrapup.presentation.view.composable

import com.garbeno.core.util.emptyImmutableList
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import kotlinx.collections.immutable.ImmutableList

/**
 * The defaults describe an unselected, non-child row with no search matches.
 */
data class PickerItem(
    val value: Disposition,
    val isChild: Boolean = false,
    val isSelected: Boolean = false,
    val matchedRange: ImmutableList<MatchResult> = emptyImmutableList()
)
