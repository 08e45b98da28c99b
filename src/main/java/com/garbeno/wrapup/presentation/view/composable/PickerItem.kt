package com.garbeno.wrapup.presentation.view.composable

import com.garbeno.core.util.emptySet
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import filter.FilterResult
import kotlinx.collections.immutable.ImmutableSet

/**
 * The defaults describe an unselected, non-child row with no filter results.
 */
data class PickerItem(
    val value: Disposition,
    val isChild: Boolean = false,
    val isSelected: Boolean = false,
    val filterResults: ImmutableSet<FilterResult> = emptySet()
)
