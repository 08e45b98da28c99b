/*
 * Loads emojis from a raw JSON resource, drops those the loaded EmojiCompat font reports as
 * unsupported, and caches the list and a shortname index in fields. getEmojis waits for
 * EmojiCompat, decodes on the IO dispatcher, then filters and maps; the other two methods start
 * from its result, so later calls reuse the cached list.
 */
package com.garbeno.emojipicker.repository

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import androidx.emoji2.text.EmojiCompat
import com.garbeno.emojipicker.R
import com.garbeno.emojipicker.domain.model.EmojiPickerItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class EmojisRepositoryImpl(
    private val resources: Resources,
    private val ioDispatcher: CoroutineDispatcher,
) : EmojisRepository {

    /**
     * Null until getEmojis first completes; after that the resource is not read again.
     */
    private var cachedEmojis: List<EmojiPickerItem>? = null
    private var cachedEmojisByShortname: Map<String, EmojiPickerItem>? = null

    override suspend fun getEmojis(): List<EmojiPickerItem> {
        cachedEmojis?.let { return it }

        val emojiCompat = EmojiCompat.get()

        // if EmojiCompat wasn't initialized yet, wait (a load that failed, as on a device without an emoji font
        // provider, ends the wait: the list is then not filtered by the font's metadata)
        while (emojiCompat.loadState != EmojiCompat.LOAD_STATE_SUCCEEDED && emojiCompat.loadState != EmojiCompat.LOAD_STATE_FAILED) {
            delay(50)
        }

        // metadata version of the loaded emoji font, used to check which emojis can be shown
        val editorInfo = EditorInfo()
        emojiCompat.updateEditorInfo(editorInfo)

        val emojis: List<EmojiData> = withContext(ioDispatcher) {
            val rawJson = resources
                .openRawResource(R.raw.emojis)
                .bufferedReader()
                .use { it.readText() }

            // The element type comes from the declared List<EmojiData>; malformed JSON throws
            // here.
            Json.decodeFromString(rawJson)
        }

        return emojis
            .filter {
                // On a failed font load every emoji is kept; otherwise the match for the font's
                // metaversion (0 if the key is absent) must beat EMOJI_UNSUPPORTED.
                emojiCompat.loadState == EmojiCompat.LOAD_STATE_FAILED ||
                emojiCompat.getEmojiMatch(
                    it.unicodeOutput,
                    editorInfo.extras.getInt(EmojiCompat.EDITOR_INFO_METAVERSION_KEY, 0),
                ) > EmojiCompat.EMOJI_UNSUPPORTED
            }
            .map { it.toEmojiPickerItem() }
            .also { cachedEmojis = it }
    }

    override suspend fun getEmojisByShortname(): Map<String, EmojiPickerItem> {
        cachedEmojisByShortname?.let { return it }

        // Each base emoji is followed by its skin tones, so the variants get indexed too.
        val flattenedEmojis = getEmojis().flatMap { emoji -> listOf(emoji) + emoji.skinTones.orEmpty() }

        val shortnamePairs = flattenedEmojis
            .flatMap { emoji ->
                (listOf(emoji.shortname) + emoji.shortnameAlternates).map { shortname ->
                    shortname.lowercase() to emoji
                }
            }

        val emojisByShortname = buildMap {
            for ((shortname, emoji) in shortnamePairs) {
                // For a duplicate lowercased key the first emoji wins, so a base emoji outranks
                // later entries.
                putIfAbsent(shortname, emoji)
            }
        }
        cachedEmojisByShortname = emojisByShortname

        return emojisByShortname
    }

    /**
     * Only top-level emojis are tested; a match also adds all its skin tones untested.
     */
    override suspend fun searchEmoji(query: String): List<EmojiPickerItem> = buildList {
        for (emoji in getEmojis()) {
            if (emoji.matchesSubstring(query)) {
                add(emoji)
                emoji.skinTones?.let { addAll(it) }
            }
        }
    }
}
