/*
 * Models the two kinds of AI recap search result as a sealed hierarchy that shares a date. The
 * adapter picks a view type by subtype. The dialpad variant adds group and department display
 * fields.
 */
package co.renmetor.searchv2.airecaps

import androidx.annotation.DrawableRes

import com.garbeno.coreui.domain.model.GroupStyle

import java.time.Instant

sealed class SearchAiRecapResultViewModel {

    abstract val date: Instant

    data class SearchDialpadAiRecap(
        override val date: Instant,
        val feedKey: String,
        val highlightText: String,
        val targetKey: String,
        val targetClickListener: (() -> Unit)?,
        val displayName: String?,
        val displayText: String?,
        @DrawableRes
        val iconRes: Int,
        val groupName: String?,
        val groupStyle: GroupStyle?,
        private val contactKey: String,
        val shouldShowDepartmentName: Boolean,
    ) : SearchAiRecapResultViewModel()

    data class SearchMeetingsAiRecap(
        override val date: Instant,
        val feedKey: String,
        val highlightText: String,
        val targetKey: String,
        val targetClickListener: (() -> Unit)?,
        val displayName: String?,
        val displayText: String?,
        @DrawableRes
        val iconRes: Int,
    ) : SearchAiRecapResultViewModel()
}
