package co.renmetor.conversation.util

import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import co.renmetor.conversation.presentation.view.CenteredImageSpan
import com.garbeno.composer.toolbar.MessageToolbar
import com.garbeno.coreui.R as RCoreUi

/**
 * Returns null when no mention covers index, or when the cut range is empty. For example, with
 * cutAtIndex and index equal to the match start, the substring is "".
 */
internal fun String.extractMention(index: Int, cutAtIndex: Boolean = true): String? {
    val mentionRange = findMentionRange(index, cutAtIndex) ?: return null
    return substring(mentionRange.first, mentionRange.second).takeIf { it.isNotEmpty() }
}

/**
 * Returns the start of the match, paired with index when cutAtIndex is true and with the match end
 * otherwise. For a match at 4..7 and index 5, this gives (4, 5) or (4, 7).
 */
internal fun String.findMentionRange(index: Int, cutAtIndex: Boolean): Pair<Int, Int>? {
    val validMarkers = setOf('@', '#', ':')
    val matcher = MessageToolbar.getMentionPattern().matcher(this)

    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()

        val adjustedEnd = if (cutAtIndex) index else end

        // Walk back to the first character of the word containing the match
        var markerPosition = start - 1
        // A match that starts at 0 skips this loop. The increment below then brings markerPosition
        // back to 0.
        while (markerPosition >= 0 && !this[markerPosition].isWhitespace()) {
            markerPosition--
        }
        markerPosition++

        val marker = this[markerPosition]
        // index may sit on either edge of the match, since both bounds are inclusive. The match
        // counts only if its word begins with '@', '#' or ':'.
        if (start <= index && index <= end && marker in validMarkers) {
            return start to adjustedEnd
        }
    }

    return null
}

/**
 * Only the empty string becomes null. Blank strings such as " " are kept.
 */
internal fun String?.emptyToNull() = if (this.isNullOrEmpty()) null else this

/**
 * Finds all occurrence indices of [other] in the receiver string.
 *
 * If [other] is null it returns empty list.
 */
internal fun String?.findAllIndices(
    other: String?,
    ignoreCase: Boolean = true,
): List<Int> {
    // other is used as a regex, not a literal, so characters like '.' or '(' are interpreted, and
    // an invalid pattern throws. Matches do not overlap: "aa" in "aaa" gives [0].
    return other?.let { pattern ->
        val regex = Regex(pattern = pattern, options = ignoreCase.toRegexOptions())
        // A null receiver is searched as "", which yields no indices.
        regex.findAll(this.orEmpty())
            .map { it.range.first }
            .toList()
    }.orEmpty()
}

private fun Boolean.toRegexOptions(): Set<RegexOption> {
    return when (this) {
        true -> setOf(RegexOption.IGNORE_CASE)
        else -> emptySet()
    }
}

/**
 * Extension function to create a SpannableStringBuilder with an icon prefix for a string.
 *
 * @param androidResources we retrieve information about our app's internal resources.
 * @param iconPrivate resource ID for private icon.
 * @param iconPublic resource ID for public icon.
 * @param iconTint optional color to tint the icon
 * @param iconSize size of the icon in pixels
 * @param isPrivate determines whether to use public or private icon
 * @return SpannableStringBuilder with the icon and the string, just the string if icon creation fails,
 * or an empty builder if the string is null or blank
 */
internal fun String?.buildIconPrefixedText(
    androidResources: Resources,
    @DrawableRes iconPrivate: Int = RCoreUi.drawable.ic_private,
    @DrawableRes iconPublic: Int = RCoreUi.drawable.ic_public,
    @ColorInt iconTint: Int? = null,
    @Px iconSize: Int = androidResources.getDimensionPixelSize(
        RCoreUi.dimen.icon_size
    ),
    isPrivate: Boolean,
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()

    // Null or blank text yields an empty builder with no icon.
    if (isNullOrBlank()) return builder

    // If the drawable cannot be loaded, only the text is appended.
    ResourcesCompat.getDrawable(androidResources, if (!isPrivate) iconPublic else iconPrivate, null)
        ?.let { drawable ->
            // Apply tinting if specified
            iconTint?.let { DrawableCompat.setTint(drawable, it) }
            // ImageSpan draws using the drawable's bounds, so without this the icon would have no
            // size.
            drawable.setBounds(0, 0, iconSize, iconSize)

            val iconSpan = CenteredImageSpan(drawable)
            // The span replaces only the first space. The second space stays as a gap between the
            // icon and the text.
            val iconSpannable = SpannableString("  ").apply {
                setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            builder.append(iconSpannable)
        }

    // Append the string itself
    builder.append(SpannableString(this))

    return builder
}
