package com.garbeno.emojipicker.domain.model

/**
 * Represents an emoji in the picker.
 *
 * Information like [keywords] are exposed to help with the search for emojis.
 */
internal data class EmojiPickerItem constructor(
    val category: String,
    val formattedEmoji: String,
    val keywords: Set<String>,
    val name: String,
    val shortname: String,
    val shortnameAlternates: Set<String>,
    val skinTones: List<EmojiPickerItem>?
) {

    /**
     * Checks shortname, alternates and keywords only. An empty substring matches every item.
     */
    fun matchesSubstring(substring: String): Boolean {
        return shortname.contains(substring, ignoreCase = true) ||
            shortnameAlternates.any { it.contains(substring, ignoreCase = true) } ||
            keywords.any { it.contains(substring, ignoreCase = true) }
    }

    /**
     * Checks name, keywords and the emoji glyph itself, the glyph case-sensitively, so a pasted
     * emoji finds its own item.
     */
    fun matchesQuery(query: String): Boolean {
        return name.contains(query, ignoreCase = true) ||
            keywords.any { it.contains(query, ignoreCase = true) } ||
            formattedEmoji.contains(query)
    }
}
