package com.garbeno.emojipicker.domain.model

/**
 * A row of the emoji picker's list: a category header or an emoji.
 */
sealed class EmojiPickerViewItem
