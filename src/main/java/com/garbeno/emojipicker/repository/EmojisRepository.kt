/*
 * Suspending contract for loading picker emojis, looking them up by shortname and searching them.
 */
package com.garbeno.emojipicker.repository

import com.garbeno.emojipicker.domain.model.EmojiPickerItem

internal interface EmojisRepository {
    suspend fun getEmojis(): List<EmojiPickerItem>
    suspend fun getEmojisByShortname(): Map<String, EmojiPickerItem>
    suspend fun searchEmoji(query: String): List<EmojiPickerItem>
}
