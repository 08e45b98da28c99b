package themecolors

/**
 * The theme attributes the channel mention text takes its colour from
 * (ChannelSuggestionToChannelMentionViewItemMapper).
 */
object ColorRes {
    val secondaryText: Int = android.R.attr.textColorSecondary
}
