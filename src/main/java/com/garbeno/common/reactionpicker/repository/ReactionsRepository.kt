/*
 * Loads reactions from a raw JSON resource, keeps those the bundled EmojiCompat font can match,
 * and can attach single-tone variants to their base emoji. getReactions polls until EmojiCompat
 * finishes loading, reads the metadata version, parses on the given dispatcher and filters. When
 * tones are wanted, a single ordered pass then groups the items. That grouping writes
 * skinToneReactions on the parsed items themselves.
 */
package com.garbeno.common.reactionpicker.repository

import android.app.Application
import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import com.garbeno.common.reactionpicker.domain.model.ReactionPickerItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ReactionsRepository(
    private val allReactionsResourceId: Int,
    context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * Loading starts here in the constructor, and getReactions polls its loadState.
     */
    private val emojiCompat: EmojiCompat = EmojiCompat.init(BundledEmojiCompatConfig(context))
    /**
     * Matches shortnames that end in "_tone", digits and a colon, such as ":wave_tone3:".
     */
    private val toneSuffixRegex = Regex(".*_tone\\d+:$")

    private fun hasMultipleTones(shortname: String): Boolean {
        // Counts colon-separated segments that contain "_tone". ":a_tone1::b_tone2:" gives 2, so
        // mixed-tone combinations are not grouped as single variants.
        return shortname.split(":").count { it.contains("_tone") } > 1
    }

    private val reactionsJsonAdapter: JsonAdapter<Map<String, ReactionPickerItem>> =
        Moshi.Builder().build()
            .adapter(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    ReactionPickerItem::class.java
                )
            )

    private fun parseReactions(application: Application): Collection<ReactionPickerItem> {
        val reader =
            application.resources.openRawResource(allReactionsResourceId).reader().buffered()
        // A null parse result yields an empty list. Only the map's values are kept, and the keys
        // are discarded.
        return reactionsJsonAdapter.fromJson(reader.use { it.readText() })?.values ?: emptyList()
    }

    internal suspend fun getReactions(
        application: Application,
        withSkinTones: Boolean = true
    ): List<ReactionPickerItem> {
        // Wait until EmojiCompat is loaded before we continue. A failed load ends the wait too, and
        // the list is then not filtered by the font's metadata.
        while (emojiCompat.loadState != EmojiCompat.LOAD_STATE_SUCCEEDED && emojiCompat.loadState != EmojiCompat.LOAD_STATE_FAILED) {
            // delay suspends instead of blocking the thread, so the wait can be cancelled along
            // with the caller.
            delay(50)
        }

        // The emoji metadata version is read through an EditorInfo.
        val editorInfo = EditorInfo()
        emojiCompat.updateEditorInfo(editorInfo)

        // The raw resource is read and parsed on the dispatcher, off the caller's context.
        val allReactions = withContext(dispatcher) { parseReactions(application).toList() }

        val onlyAllowedEmojis = allReactions
            .filter { emojiCompat.loadState == EmojiCompat.LOAD_STATE_FAILED || emojiCompat.getEmojiMatch(it.formattedEmoji, editorInfo.extras.getInt("android.support.text.emoji.emojiCompat_metadataVersion", 0)) > 0 }

        // Without tones, items keep whatever skinToneReactions the parser gave them.
        if (!withSkinTones) return onlyAllowedEmojis

        val finalList = ArrayList<ReactionPickerItem>()
        val skinTones = ArrayList<ReactionPickerItem>()
        var lastBaseEmoji: ReactionPickerItem? = null

        // Single-tone variants following a base emoji are attached to it when there are exactly five of them.
        onlyAllowedEmojis.forEach { reactionPickerItem ->
            if (reactionPickerItem.shortname.matches(toneSuffixRegex) && hasMultipleTones(reactionPickerItem.shortname).not()) skinTones.add(reactionPickerItem)
            else {
                // The pending tones are settled only when the next base arrives. For example, base
                // A followed by five tones gives A those tones and keeps them out of the list.
                // Base B followed by two tones keeps those two as standalone entries after B, with
                // B's variants set to null.
                lastBaseEmoji?.apply {
                    if (skinTones.size == 5) {
                        skinToneReactions = skinTones.toList()
                    } else {
                        if (skinTones.isNotEmpty()) finalList.addAll(skinTones)
                        skinToneReactions = null
                    }
                }
                // Tones that appear before any base are cleared here without ever being added.
                skinTones.clear()
                lastBaseEmoji = reactionPickerItem
                finalList.add(reactionPickerItem)
            }
        }

        // The loop only settles pending tones when a new base arrives, so the last base's run is
        // handled here.
        lastBaseEmoji?.apply {
            if (skinTones.size == 5) {
                skinToneReactions = skinTones.toList()
            } else {
                if (skinTones.isNotEmpty()) finalList.addAll(skinTones)
                skinToneReactions = null
            }
        }

        return finalList
    }
}
