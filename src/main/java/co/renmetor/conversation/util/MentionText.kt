package co.renmetor.conversation.util

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.view.CenteredImageSpan

private val mentionQuery = Regex("[@#:][\\w._-]*")

/**
 * The mention typed up to [cursorPosition]: from its '@', '#' or ':' (which starts the text or follows a space) to the cursor,
 * "hi @Bo" with the cursor at its end giving "@Bo"; null when the cursor stands in no mention.
 */
fun String.extractMentionQuery(cursorPosition: Int): String? {
    if (cursorPosition < 1 || cursorPosition > length) return null
    val start = lastIndexOfAny(charArrayOf('@', '#', ':'), cursorPosition - 1)
    if (start < 0 || (start > 0 && !this[start - 1].isWhitespace())) return null
    return substring(start, cursorPosition).takeIf { mentionQuery.matches(it) }
}

/**
 * A channel as its mention shows it: "#" and its name, a private channel's lock instead of the "#" ([iconSize], tinted), the
 * sign in [textColor].
 */
fun formatChannelMention(
    channelName: String,
    resources: Resources,
    @ColorInt textColor: Int,
    iconSize: Int,
    isPrivate: Boolean,
): SpannableStringBuilder {
    val text = SpannableStringBuilder()
    val lock = if (isPrivate) ResourcesCompat.getDrawable(resources, R.drawable.dp_ic_lock_14_filled, null)?.mutate() else null
    if (lock != null) {
        lock.setBounds(0, 0, iconSize, iconSize)
        lock.setTint(textColor)
        text.append(" ", CenteredImageSpan(lock), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        text.append("#", ForegroundColorSpan(textColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text.append(channelName)
}
