/*
 * Models a date separator row in the conversation feed.
 */
package co.renmetor.conversation.domain.model

import com.garbeno.common.R
import java.time.Instant

/**
 * For date "Today" the default id is "ConversationDateViewItem-Today". isNew true selects
 * R.attr.newLineColor.
 */
data class ConversationDateViewItem(
    val date: String,
    private val feedDate: Instant,
    override val viewItemId: String = "ConversationDateViewItem-$date",
    val isNew: Boolean,
    private val lineColor: Int = if (isNew) R.attr.newLineColor else R.attr.lineColor,
) : ConversationViewItem()
