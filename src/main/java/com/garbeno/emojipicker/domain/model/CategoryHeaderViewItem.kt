package com.garbeno.emojipicker.domain.model

/**
 * Represents a heading item in the emoji picker.
 *
 * @property text The name of the category.
 */
internal class CategoryHeaderViewItem(val text: String) : EmojiPickerViewItem()
