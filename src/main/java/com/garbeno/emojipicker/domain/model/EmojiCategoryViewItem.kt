package com.garbeno.emojipicker.domain.model

import androidx.annotation.DrawableRes

/**
 * A tab of the emoji picker's category row: its icon and the position of the category's first item
 * (its header) in the emoji list, where a tap on the tab scrolls to.
 */
internal data class EmojiCategoryViewItem(
    @DrawableRes val iconRes: Int,
    val firstItemPosition: Int,
)
