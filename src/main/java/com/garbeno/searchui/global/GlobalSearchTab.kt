/*
 * Lists the global search tabs, each tied to a string view id and a title resource. fromViewId
 * reverses that mapping through a map built once from entries.
 */
package com.garbeno.searchui.global

import androidx.annotation.StringRes
import com.garbeno.searchui.R

enum class GlobalSearchTab(
    val viewId: String,
    @StringRes val titleStringRes: Int,
) {
    ALL("0", R.string.search_tab_all),
    CONTACTS("1", R.string.search_tab_contacts),
    FEED_ITEMS("2", R.string.search_messages),
    AI_RECAPS("3", R.string.search_ai_recaps),
    TRANSCRIPTS("4", R.string.search_transcripts),
    GROUP_CONTACTS("5", R.string.search_tab_group_contacts),
    ;

    companion object {
        private val byViewId = entries.associateBy { it.viewId }

        fun fromViewId(value: String): GlobalSearchTab {
            // An unknown id throws IllegalStateException rather than returning a default tab.
            return byViewId[value] ?: error("Value: $value is not associated to any GlobalSearchTab.")
        }
    }
}
