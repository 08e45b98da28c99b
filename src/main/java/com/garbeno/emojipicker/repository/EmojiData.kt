/*
 * Serializable model of one entry in the bundled emoji JSON, with snake_case keys mapped by
 * @SerialName, that converts itself into the domain picker item.
 */
package com.garbeno.emojipicker.repository

import com.garbeno.emojipicker.domain.model.EmojiPickerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EmojiData(
    val name: String,
    val category: String,
    val shortname: String,
    @SerialName("shortname_alternates") val shortnameAlternates: Set<String>,
    val keywords: Set<String>,
    @SerialName("unicode_output") val unicodeOutput: String,
    @SerialName("skin_tones") val skinTones: List<EmojiData>? = null,
) {
    /**
     * Converts skin-tone variants recursively; an absent skin_tones key stays null, not empty.
     */
    fun toEmojiPickerItem(): EmojiPickerItem = EmojiPickerItem(
        category,
        unicodeOutput,
        keywords,
        name,
        shortname,
        shortnameAlternates,
        skinTones?.map { it.toEmojiPickerItem() },
    )
}
