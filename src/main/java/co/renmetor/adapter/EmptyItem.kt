package co.renmetor.adapter

import androidx.annotation.DrawableRes

/**
 * What a list page shows when it has no rows: its [text] and [icon]. Written from its callers (the
 * network presentation view models); no file of the tree declares it.
 */
data class EmptyItem(
    val text: String,
    @DrawableRes val icon: Int,
)
