package com.garbeno.common.reactionpicker.domain.model

/**
 * One entry of the reaction picker's grid: a reaction (ReactionViewItem) or a category header
 * (CategoryHeaderViewItem); label is the text the entry shows (written from its subclasses and the
 * picker's adapter, which compares and draws entries by label).
 */
abstract class ReactionPickerViewItem(val label: String)
