package co.renmetor.adapter

import androidx.annotation.DrawableRes

/** What a list page shows when it has no rows: its [text] and [icon]. */
data class EmptyItem(
    val text: String,
    @DrawableRes val icon: Int,
)
