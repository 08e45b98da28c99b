/*
 * Turns a channel autocomplete suggestion into a view item. The view item holds the channel
 * mention text, colored with the current theme's secondary text color and sized by the mention
 * icon dimension, along with the raw display name.
 */
package co.renmetor.conversation.util.mapper

import themecolors.ColorRes
import android.content.res.Resources
import co.renmetor.conversation.domain.model.ChannelAutocompleteSuggestionViewItem
import co.renmetor.conversation.util.formatChannelMention
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.data.network.model.ChannelSuggestion
import com.garbeno.coreui.R
import com.garbeno.theme.ThemeProvider

class ChannelSuggestionToChannelMentionViewItemMapper(private val resources: Resources, private val themeProvider: ThemeProvider) {
    fun map(item: ChannelSuggestion): ChannelAutocompleteSuggestionViewItem {
        // The theme is read from the flow's current value when mapping runs, so a theme change
        // later does not recolor text already built. Only the exact privacy string "private" marks
        // the channel as private, and any other value formats it as public.
        val text = formatChannelMention(
            channelName = item.display_name,
            resources = resources,
            textColor = getColorFromAttr(
                theme = themeProvider.getDialtoneThemeFlow().value.resourceTheme,
                themeColor = ColorRes.secondaryText,
            ),
            iconSize = resources.getDimensionPixelSize(R.dimen.mention_icon_size),
            isPrivate = (item.privacy == "private")
        )
        return ChannelAutocompleteSuggestionViewItem(text, item.display_name)
    }
}
