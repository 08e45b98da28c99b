/*
 * Binds a system message row in the conversation list. It sets the header, hides the footer,
 * applies themed and partly clickable message text, adds reactions, and gives the text view and
 * the whole row the same long-press action. buildOthersSpan builds the text that bind assigns, so
 * a tap on the spanned "others" phrase reaches clickListener.onOthersClick. bind overwrites every
 * view it touches on each call, so a reused holder never keeps the previous row's text, listeners
 * or footer state.
 */
package co.renmetor.conversation.presentation.view

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ConversationItemFooterBinding
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding
import co.renmetor.conversation.databinding.ConversationTextItemBinding
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.reactions.ReactionsDecorator
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.customViews.span.ClickableForegroundColorSpan
import com.garbeno.coreui.util.resolveResourceId
import com.garbeno.theme.ThemeProvider
import sdk.pendo.io.Ok.a
import sdk.pendo.io.ce.c

internal class ConversationSystemItemViewHolder(
    private val binding: ConversationTextItemBinding,
    private val clickListener: ChannelConversationItemClickListener,
    private val footerBinding: ConversationItemFooterBinding,
    private val headerBinding: ConversationItemHeaderBinding,
    private val reactionsDecorator: ReactionsDecorator,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the message unchanged when there are no others; otherwise it styles and links the
     * first match of the pluralized "others" phrase. For example, with 3 others,
     * getQuantityString(R.plurals.others, 3, 3) formats the count into the plural text, and
     * indexOf looks for that exact text in item.text(). If the message words it differently, no
     * span is added.
     */
    private fun buildOthersSpan(item: ConversationSystemMessageViewItem): SpannableString {
        val participantCount = item.others().count()
        val systemMessageString = item.text()
        if (participantCount == 0) {
            return SpannableString(systemMessageString)
        }
        // The row view supplies the context theme for the link color and the resources for the
        // plural lookup.
        val span = with(binding.root) {
            SpannableString(item.text()).apply {
                val textColor =
                    getColorFromAttr(context.theme, sdk.pendo.io.J.a.colorPrimary)
                // The lambda reads participants and others from item when the span is tapped, not
                // when the span is built.
                val clickableSpan = ClickableForegroundColorSpan(textColor) {
                    clickListener.onOthersClick(
                        item.participants(),
                        item.others().ids(),
                        item.others().label()
                    )
                }
                val othersIndicatorToSpan =
                    resources.getQuantityString(
                        R.plurals.others,
                        participantCount,
                        participantCount
                    )
                val startIndex = systemMessageString.indexOf(othersIndicatorToSpan)
                val endIndex = startIndex + othersIndicatorToSpan.length
                // endIndex is computed even when the phrase is missing, so this check keeps a
                // start of -1 away from setSpan, which rejects negative bounds.
                if (startIndex >= 0) {
                    setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return span
    }

    fun bind(item: ConversationSystemMessageViewItem) {
        bindHeader(headerBinding, item, themeProvider)

        // footer
        footerBinding.statusMessage.visibility = View.GONE
        // System messages have no send status or error, so both footer lines are hidden on every
        // bind, including when a holder that showed them is reused.
        footerBinding.errorMessage.visibility = View.GONE
        // set text
        item.let { messageItem ->
            binding.template.messageText.run {
                setTextColor(getColorFromAttr(binding.root.context.theme, c.colorOnSurfaceVariant))
                text = buildOthersSpan(messageItem)
                alpha = 0.8f // 80% of the regular alpha
                val ed = a.h(15, this)
                // The event is first offered to ed together with the current text. If ed does not
                // consume it, messageContent handles it, so row touches still work outside the
                // span.
                setOnTouchListener { v, event ->
                    ed.onTouchEvent(
                        this,
                        text as Spannable,
                        event
                    ) || binding.messageContent.onTouchEvent(
                        event
                    )
                }
                // A selectable background on the text view gives it pressed feedback, because it
                // handles its own touches and long-presses.
                setBackgroundResource(
                    resolveResourceId(
                        itemView.context.theme,
                        sdk.pendo.io.J.a.selectableItemBackground
                    )
                )
                // The text view and the row both report the same message id, so a long-press on
                // either one starts the same action. The listener's return value decides whether
                // the press is consumed.
                setOnLongClickListener {
                    clickListener.onItemLongClick(messageItem.id(), u())
                }
            }
            // reactions
            reactionsDecorator.decorate(
                shouldShow = true,
                reactionWrapperView = binding.reactionRow,
                messageId = item.id(),
                layoutParams = binding.reactionRow.reactionLayoutParams(),
                listener = clickListener,
                reactions = messageItem.reactions()
            )

            // The row gets the same themed selectable background as the text view.
            itemView.setBackgroundResource(
                resolveResourceId(
                    itemView.context.theme,
                    sdk.pendo.io.J.a.selectableItemBackground
                )
            )
            itemView.setOnLongClickListener {
                clickListener.onItemLongClick(messageItem.id(), u())
            }
        }
    }
}
