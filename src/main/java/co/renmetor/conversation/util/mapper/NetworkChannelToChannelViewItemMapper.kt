/*
 * Maps a network Channel into a ChannelViewItem, pairing an icon-prefixed title with a styled
 * subtitle. The theme, name color and both spans are resolved once when the mapper is built and
 * reused for every call. toChannelViewItem builds the title through buildIconPrefixedText and
 * leaves the subtitle to buildSubtitle, which reads the same Context resources.
 */
package co.renmetor.conversation.util.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import co.renmetor.conversation.R.string
import co.renmetor.conversation.util.buildIconPrefixedText
import com.garbeno.common.R.attr
import com.garbeno.common.getColorFromAttr
import com.garbeno.conversationtoolbar.R.plurals
import com.garbeno.core.data.network.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.ChannelViewItem
import com.garbeno.coreui.R.dimen
import com.garbeno.theme.DialpadThemeProvider

internal class NetworkChannelToChannelViewItemMapper(
    private val context: Context,
    private val themeProvider: DialpadThemeProvider,
) {

    /**
     * The theme is built from the provider's style at construction, so a theme change after the
     * mapper exists does not reach its colors.
     */
    private val theme = context.resources.newTheme().apply {
        applyStyle(themeProvider.getThemeStyle(), true)
    }
    private val joinedColorSpan = ForegroundColorSpan(theme.getColorFromAttr(attr.joinedTextColor))
    private val nameColor = theme.getColorFromAttr(attr.channelIconColor)
    private val boldSpan = StyleSpan(Typeface.BOLD)

    private fun buildSubtitle(item: Channel, isUserInTheChannel: Boolean): SpannableStringBuilder {
        val resources = context.resources
        // A null member count shows as 0 here, while membersCount in toChannelViewItem falls back
        // to 1.
        val memberCount = item.member_count ?: 0
        val memberCountString = resources.getQuantityString(
            plurals.conversationCountPlural,
            memberCount,
            memberCount,
        )
        // If the joined string is "Joined" and the plural gives "5 members", the text becomes
        // "Joined • 5 members"; a user outside the channel sees only "5 members".
        val joinedTextWithBulletSeparator = if (isUserInTheChannel) {
            context.getString(string.joined) + " \u2022 " + memberCountString
        } else {
            memberCountString
        }

        return SpannableStringBuilder(joinedTextWithBulletSeparator).apply {
            if (isUserInTheChannel) {
                // The span runs from 0 to the joined label's length, so "Joined" (6 chars) is
                // styled at 0..6 and the bullet and count stay plain.
                val spanLength = context.getString(string.joined).length
                setSpan(joinedColorSpan, 0, spanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, 0, spanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The description is appended after the spans are set, and exclusive-exclusive spans
            // do not grow over the appended text.
            if (!item.description.isNullOrEmpty()) {
                append(" \u2022 " + item.description)
            }
        }
    }

    /**
     * Private only when fromString maps the raw privacy value to PRIVATE.
     */
    private fun Channel.isPrivate() = ChannelPrivacy.fromString(this.privacy) == ChannelPrivacy.PRIVATE

    /**
     * Null display_name, description and owner_key become empty strings, while the title keeps its
     * icon prefix and private marker from isPrivate.
     */
    fun toChannelViewItem(item: Channel, isUserInTheChannel: Boolean): ChannelViewItem {
        val resources = context.resources
        val name = item.display_name.buildIconPrefixedText(
            androidResources = resources,
            iconTint = nameColor,
            iconSize = context.resources.getDimensionPixelSize(dimen.inline_icon_size),
            isPrivate = item.isPrivate(),
        )
        val subtitle = buildSubtitle(item, isUserInTheChannel)

        return ChannelViewItem(
            channelName = item.display_name.orEmpty(),
            description = item.description.orEmpty(),
            id = item.key,
            isPrivate = item.isPrivate(),
            membersCount = item.member_count ?: 1,
            ownerKey = item.owner_key.orEmpty(),
            title = name,
            subtitle = subtitle,
        )
    }
}
