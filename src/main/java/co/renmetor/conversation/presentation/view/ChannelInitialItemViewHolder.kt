package co.renmetor.conversation.presentation.view

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ConversationInitialItemBinding
import co.renmetor.conversation.domain.model.ChannelInitialItemViewItem
import com.garbeno.core.util.DateUtil
import com.google.android.material.button.MaterialButton
import zf.a_2

/** ViewHolder for ChannelInitialItemViewItem that displays channel information and actions */
internal class ChannelInitialItemViewHolder(
    private val binding: ConversationInitialItemBinding,
    private val clickListener: ChannelConversationItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onPrimaryButtonClick(view: View) = clickListener.onPrimaryButtonClicked()

    private fun onSecondaryButtonClick(view: View) = clickListener.onSecondaryButtonClicked()

    /**
     * Escapes user text so it shows literally once the built string goes through fromHtml. A null
     * value stays null and is passed to getString as it is.
     */
    private fun String?.htmlEncoded(): String? = this?.let { TextUtils.htmlEncode(it) }

    fun bind(item: ChannelInitialItemViewItem) {
        // Set up the primary button
        binding.firstButton.apply {
            text = item.primaryButtonText
            (this as MaterialButton).icon = ContextCompat.getDrawable(context, item.primaryButtonIcon)
            setOnClickListener(::onPrimaryButtonClick)
            // Preview mode hides both buttons, so neither click listener can fire there.
            visibility = if (item.isInPreviewMode) View.GONE else View.VISIBLE
        }

        // Set up the secondary button
        binding.secondButton.apply {
            text = item.secondaryButtonText
            (this as MaterialButton).icon = ContextCompat.getDrawable(context, item.secondaryButtonIcon)
            setOnClickListener(::onSecondaryButtonClick)
            // Hidden in preview mode, like the primary button
            visibility = if (item.isInPreviewMode) View.GONE else View.VISIBLE
        }

        // Set up the subtitle text with channel name
        binding.subtitleText.text = item.name

        // Set up the footer text with channel info
        binding.footerText.text = item.subtitle

        // Set up the title text with channel header
        val descriptionHtml =
            if (item.description.isNullOrEmpty()) ""
            else binding.root.context.getString(R.string.channel_initial_description, item.description.htmlEncoded())

        // Only user values are encoded. The resource strings may carry their own markup, and
        // descriptionHtml is passed as is because its description was already encoded inside it.
        // Encoding it again would show entities such as &amp;amp; literally.
        val titleText =
            if (item.isInPreviewMode) {
                // For new channels preview mode, show preview text
                binding.root.context.getString(R.string.channel_initial_preview_text, item.name.htmlEncoded(), descriptionHtml)
            } else {
                // For existing channels, show channel info
                binding.root.context.getString(
                    R.string.channel_initial_info_text,
                    item.senderName.htmlEncoded(),
                    DateUtil.formatDate(item.timestamp),
                    item.name.htmlEncoded(),
                    descriptionHtml
                )
            }

        binding.titleText.apply {
            // Parsing has to come after formatting. The escaped user text then turns back into
            // literal characters, while the resource markup is applied as styling.
            text = HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            a_2.h(15, this)
        }
    }
}
