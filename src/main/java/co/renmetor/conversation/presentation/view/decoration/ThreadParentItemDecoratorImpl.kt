/*
 * Moves a message header's timestamp either onto the name row or onto its own line under the name,
 * and repositions the message body to match, by rewriting ConstraintLayout constraints. Text and
 * media items share one routine and differ only in which body view is moved: the text content or
 * the media image. Each view's layout params are changed in place and then assigned back, which
 * makes the view request a new layout pass. The timestamp's text is also refreshed, but only in
 * the below-name layout.
 */
package co.renmetor.conversation.presentation.view.decoration

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding
import co.renmetor.conversation.databinding.ConversationMediaItemBinding
import co.renmetor.conversation.databinding.ConversationTextItemBinding
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.R.dimen

class ThreadParentItemDecoratorImpl : ThreadParentItemDecorator {
    private fun applyHeaderConstraints(
        contactName: View,
        timestamp: TextView,
        externalPill: TextView,
        flag: View,
        messageContent: View,
        item: ConversationTextMessageViewItem
    ) {
        (externalPill.layoutParams as LayoutParams).apply {
            // When the timestamp moves below the name, it no longer sits between the pill and the
            // flag, so the pill chains straight to the flag.
            endToStart = if (item.showsTimestampBelowName()) R.id.flag else R.id.timestamp
        }.let {
            externalPill.layoutParams = it
        }

        (flag.layoutParams as LayoutParams).apply {
            startToEnd = if (item.showsTimestampBelowName()) R.id.externalPill else R.id.timestamp
        }.let {
            flag.layoutParams = it
        }

        (timestamp.layoutParams as LayoutParams).apply {
            // Both branches set every constraint the other branch uses, and clear unused ones to
            // UNSET. The params stay on the view, so constraints left by an earlier call would
            // otherwise survive and conflict.
            if (item.showsTimestampBelowName()) {
                startToEnd = LayoutParams.UNSET
                endToStart = LayoutParams.UNSET
                topToTop = LayoutParams.UNSET
                bottomToBottom = LayoutParams.UNSET
                startToStart = R.id.contactName
                topToBottom = R.id.contactName
                marginStart = 0
            } else {
                startToEnd = R.id.externalPill
                endToStart = R.id.flag
                topToTop = R.id.contactName
                bottomToBottom = R.id.contactName
                startToStart = LayoutParams.UNSET
                topToBottom = LayoutParams.UNSET
                // Inline layout: the dp_4 dimension is resolved to pixels and truncated to an int,
                // giving a small gap after the pill.
                marginStart = timestamp.resources.getDimension(dimen.dp_4).toInt()
            }
        }.let {
            timestamp.layoutParams = it
        }

        (messageContent.layoutParams as LayoutParams).apply {
            if (item.showsTimestampBelowName()) {
                topToBottom = R.id.timestamp
                // alignsContentToName picks the body's start edge: under the name with a dp_4 gap,
                // or under the avatar with a wider dp_16 gap.
                startToStart = if (item.alignsContentToName()) R.id.contactName else R.id.contactAvatar
                topMargin = timestamp.resources.getDimension(
                    if (item.alignsContentToName()) dimen.dp_4 else dimen.dp_16
                ).toInt()
            } else {
                // Inline layout: the body sits directly below the name row with no top margin,
                // since the timestamp shares that row.
                startToStart = R.id.contactName
                topToBottom = R.id.contactName
                topMargin = 0
            }
        }.let {
            messageContent.layoutParams = it
        }

        // Text is written only for the below-name layout; the inline case leaves the current text
        // as it is. The format is relative to the current clock time.
        if (item.showsTimestampBelowName()) {
            timestamp.text = DateUtil.formatTimestamp(
                timestamp.resources,
                item.timestamp().toEpochMilli(),
                System.currentTimeMillis()
            )
        }
    }

    override fun decorateTextItem(
        headerBinding: ConversationItemHeaderBinding,
        binding: ConversationTextItemBinding,
        item: ConversationTextViewItem
    ) {
        val contactName = headerBinding.contactName
        val timestamp = headerBinding.timestamp
        val externalPill = headerBinding.externalPill
        val flag = headerBinding.flag
        val messageContent = binding.messageContent
        applyHeaderConstraints(contactName, timestamp, externalPill, flag, messageContent, item)
    }

    override fun decorateMediaItem(
        headerBinding: ConversationItemHeaderBinding,
        binding: ConversationMediaItemBinding,
        item: ConversationMediaViewItem
    ) {
        val contactName: TextView = headerBinding.contactName
        val timestamp: TextView = headerBinding.timestamp
        val externalPill: TextView = headerBinding.externalPill
        val flag: ImageView = headerBinding.flag
        val messageContent: ImageView = binding.media
        // The media image takes the body's place, so it gets the same constraints the text content
        // would.
        applyHeaderConstraints(contactName, timestamp, externalPill, flag, messageContent, item)
    }
}
