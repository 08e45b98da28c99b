/*
 * Fills a conversation's opening list item: up to two action buttons, an optional chip row, and
 * header, subtitle and footer texts. Button clicks go straight to the shared click listener
 * without any item data, so the listener must already know which conversation is shown. Each bind
 * sets visibility from the item. The second button's text, icon, listener and error tint are
 * written only when secondary text is present.
 */
package co.renmetor.conversation.presentation.view

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationInitialItemBinding
import co.renmetor.conversation.domain.model.ConversationInitialItemViewItem
import com.garbeno.common.R
import com.garbeno.common.getColorFromAttr
import com.google.android.material.button.MaterialButton

/**
 * ViewHolder for ConversationInitialItemViewItem that displays conversation information and
 * actions.
 */
internal class ConversationInitialItemViewHolder(
    private val binding: ConversationInitialItemBinding,
    private val clickListener: RegularConversationItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onPrimaryButtonClick(view: View) = clickListener.onPrimaryButtonClicked()

    private fun onSecondaryButtonClick(view: View) = clickListener.onSecondaryButtonClicked()

    fun bind(item: ConversationInitialItemViewItem) {
        // Populate first button
        binding.firstButton.apply {
            val primaryTitle = item.title
            text = primaryTitle

            item.firstIcon?.let {
                (this as MaterialButton).icon = ContextCompat.getDrawable(context, it)
            }

            setOnClickListener(::onPrimaryButtonClick)
            // A null or empty title hides the button, but its click listener stays attached. A
            // view that is GONE receives no clicks.
            isGone = item.title.isNullOrEmpty()
        }

        // Populate second button, only when a secondary text is provided
        binding.secondButton.apply {
            // With null secondary text this block is skipped, so a recycled holder keeps the
            // previous text, listener and tint. The isGone line below hides the button in that
            // case. Empty text still runs this block, and the button is hidden anyway.
            item.secondaryText?.let { secondaryText ->
                text = secondaryText

                item.secondaryIcon?.let {
                    (this as MaterialButton).icon = ContextCompat.getDrawable(context, it)
                }

                setOnClickListener(::onSecondaryButtonClick)

                // Tint the second button's icon, stroke and text with the theme's error color
                val color = context.theme.getColorFromAttr(R.attr.colorError)
                // A single-color state list gives every button state the same error color, pressed
                // and disabled included.
                val colorStateList = ColorStateList.valueOf(color)
                (this as MaterialButton).apply {
                    iconTint = colorStateList
                    strokeColor = colorStateList
                    setTextColor(colorStateList)
                }
            }

            // Hide if no secondary text is provided (single-button states)
            isGone = item.secondaryText.isNullOrEmpty()
        }

        // Show/hide the button box
        binding.buttonBox.apply { isVisible = item.hasChips }

        // Directly populate subtitle and footer
        binding.apply {
            subtitleText.text = item.subtitle
            footerText.apply {
                text = item.footer
                // A null or empty footer collapses the view, so it takes no vertical space.
                isGone = item.footer.isNullOrEmpty()
            }
            titleText.text = item.header
        }
    }
}
