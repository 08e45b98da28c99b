package com.garbeno.core.data.store.model

/**
 * Whether a message's text is made of emoji alone (the conversation shows such messages large and
 * flags them with EmojiOnly). Whitespace, joiners, variation selectors and skin-tone modifiers may
 * stand between the emoji; an empty text is not emoji-only.
 */
fun isEmojiOnly(text: String?): Boolean {
    if (text.isNullOrBlank()) return false
    var emojiCount = 0
    var index = 0
    while (index < text.length) {
        val codePoint = text.codePointAt(index)
        index += Character.charCount(codePoint)
        when {
            Character.isWhitespace(codePoint) -> Unit
            codePoint == 0x200D || codePoint in 0xFE00..0xFE0F || codePoint in 0x1F3FB..0x1F3FF || codePoint in 0xE0020..0xE007F -> Unit
            codePoint in 0x1F000..0x1FAFF || codePoint in 0x2600..0x27BF || codePoint in 0x2B00..0x2BFF ||
                codePoint in 0x1F1E6..0x1F1FF || codePoint in 0x2190..0x21FF || codePoint in 0x2300..0x23FF -> emojiCount++
            else -> return false
        }
    }
    return emojiCount > 0
}
