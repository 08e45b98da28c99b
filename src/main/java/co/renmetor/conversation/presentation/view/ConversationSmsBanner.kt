/*
 * Shows a banner with an action button and an optional description line, built by inflating its
 * layout into itself and driving the child views through the view binding. showBanner and
 * showCallBanner both make the banner visible and fill the button and description through
 * updateDialBar. They differ only in the listeners they attach: a single tap action, or a tap plus
 * a long-press action. hide collapses the whole banner with GONE, and showDescription sets only
 * the message text.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ConversationSmsBannerBinding

class ConversationSmsBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ConversationSmsBannerBinding
    init {
        // Inflating with this as root attaches the layout's views to the banner and returns the
        // banner itself, so bind finds the children inside it.
        val inflatedView = inflate(context, R.layout.conversation_sms_banner, this)
        binding = ConversationSmsBannerBinding.bind(inflatedView)
    }

    private fun onCallCtaClick(onClick: () -> Unit, view: View?) {
        onClick()
    }

    private fun onCallCtaLongClick(onLongClick: () -> Unit, view: View?): Boolean {
        onLongClick()
        // Returning true marks the long press as consumed, so the button does not also deliver a
        // click for the same press.
        return true
    }

    fun hide() {
        visibility = View.GONE
    }


    fun showBanner(bannerAction: () -> Unit, actionText: String, description: String?) {
        visibility = View.VISIBLE

        updateDialBar(actionText, description)

        // The click listener is replaced and any long-click listener left by an earlier
        // showCallBanner is removed.
        binding.actionButton.setOnClickListener { view: View? ->
            bannerAction()
        }
        binding.actionButton.setOnLongClickListener(null)
    }

    fun showCallBanner(
        actionText: String,
        description: String?,
        onCallClick: () -> Unit,
        onLongCallClick: () -> Unit
    ) {
        this.visibility = View.VISIBLE
        updateDialBar(actionText, description)
        // Both listeners are set on every call, so a later showBanner call has to clear the
        // long-click listener itself.
        binding.actionButton.setOnClickListener { view: View? ->
            onCallCtaClick(onCallClick, view)
        }
        binding.actionButton.setOnLongClickListener { view: View? ->
            onCallCtaLongClick(onLongCallClick, view)
        }
    }

    private fun updateDialBar(ctaButtonText: String, description: String?) {
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.text = ctaButtonText
        binding.messageText.text = description ?: ""
        // A null or empty description hides both the message text and the icon; for example, ""
        // sets the text to empty and both views to GONE.
        val isVisible = !description.isNullOrEmpty()
        binding.messageText.visibility = if (isVisible) View.VISIBLE else GONE
        binding.iconImage.visibility = if (isVisible) View.VISIBLE else GONE
    }

    /**
     * Only the message text and its visibility change here; the button, its listeners and the icon
     * keep whatever state the last show call left.
     */
    fun showDescription(descriptionText: String) {
        visibility = View.VISIBLE
        binding.messageText.text = descriptionText
        binding.messageText.visibility = View.VISIBLE
    }
}
