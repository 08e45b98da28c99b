package com.garbeno.emojipicker.domain.model

/**
 * Represents an emoji in the picker.
 *
 * @property skinToneEmojis The emojis for the different skin tones.
 */
internal class EmojiViewItem(emojiPickerItem: EmojiPickerItem) : EmojiPickerViewItem() {
    /**
     * Null when the emoji has no skin-tone variants. Only their rendered strings are kept.
     */
    val skinToneEmojis: List<String>? =
        emojiPickerItem.skinTones?.map { it.formattedEmoji }
    val formattedEmoji: String = emojiPickerItem.formattedEmoji
}
