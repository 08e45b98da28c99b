package com.garbeno.common.reactionpicker.domain.model

/**
 * One entry of the reaction picker's grid: a reaction (ReactionViewItem) or a category header
 * (CategoryHeaderViewItem); label is the text the entry shows.
 */
abstract class ReactionPickerViewItem(val label: String)
