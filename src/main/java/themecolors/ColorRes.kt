package themecolors

/**
 * The theme attributes the channel mention text takes its colour from
 * (ChannelSuggestionToChannelMentionViewItemMapper), written from its caller.
 */
object ColorRes {
    val secondaryText: Int = android.R.attr.textColorSecondary
}
