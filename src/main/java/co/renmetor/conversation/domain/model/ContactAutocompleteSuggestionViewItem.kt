package co.renmetor.conversation.domain.model

import android.text.SpannableStringBuilder

/**
 * subTitle is a mutable SpannableStringBuilder, so changing it after construction changes this
 * item's content.
 */
internal data class ContactAutocompleteSuggestionViewItem(
    val title: String,
    val subTitle: SpannableStringBuilder,
    override val replacement: String,
    override val image: String?,
    override val presenceDotColor: Int,
) : AbstractAutocompleteSuggestionViewItem()
