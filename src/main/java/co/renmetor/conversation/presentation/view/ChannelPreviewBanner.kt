/*
 * A banner for previewing a channel, with two modes picked by update. For a public channel it
 * shows a title with the channel name and a join button. For a private channel it hides both and
 * shows a summary sentence whose tappable, link-colored tail runs the delete action.
 * setIsJoinRunning switches the button between a progress display and its normal display while a
 * join is pending. All colors come from theme attributes, so they follow the current theme.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ChannelPreviewBannerViewBinding
import com.garbeno.common.getColorFromAttr
import com.garbeno.common.R as CommonR

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that code and XML
 * inflation call.
 */
class ChannelPreviewBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ChannelPreviewBannerViewBinding
    
    init {
        // Passing this as the root attaches the layout's children to this ConstraintLayout. bind
        // then finds those children by id.
        val inflated = View.inflate(context, R.layout.channel_preview_banner_view, this)
        binding = ChannelPreviewBannerViewBinding.bind(inflated)
    }

    /**
     * Safe to call again. Each call sets the visibility of title, button and subtitle for the
     * chosen mode. channelName is used only on the public path and deleteChannelAction only on the
     * private path.
     */
    fun update(
        channelName: String?,
        deleteChannelAction: () -> Unit,
        isPrivate: Boolean,
        joinChannelAction: () -> Unit
    ) {
        if (isPrivate) {
            showPrivateChannel(deleteChannelAction)
        } else {
            showPublicChannel(channelName, joinChannelAction)
        }
    }

    fun setIsJoinRunning(isRunning: Boolean) {
        if (isRunning) {
            binding.button.showProgress()
        } else {
            binding.button.showButton()
        }
    }

    private fun showPrivateChannel(deleteChannelAction: () -> Unit) {
        with(binding) {
            // The private path hides the join controls but leaves any earlier click listener on
            // button in place.
            container.setBackgroundColor(context.theme.getColorFromAttr(CommonR.attr.colorPrivateBannerBackground))

            title.apply {
                visibility = GONE
            }

            button.apply {
                visibility = GONE
            }

            image.setColorFilter(context.theme.getColorFromAttr(CommonR.attr.colorPrivateIcon))

            subtitle.apply {
                visibility = VISIBLE
                // Taps reach a ClickableSpan only through LinkMovementMethod. Without it,
                // deleteChannelAction would never run.
                movementMethod = LinkMovementMethod.getInstance()
                // A color value of 0 is fully transparent, so the tapped span shows no highlight.
                highlightColor = 0
                // The text is rebuilt on every call, so the span always calls the latest
                // deleteChannelAction.
                text = buildPrivateChannelSummaryText(deleteChannelAction)
            }
        }
    }

    private fun buildPrivateChannelSummaryText(deleteChannelAction: () -> Unit): SpannableStringBuilder {
        val privateChannelPreviewSummaryString = context.getString(R.string.private_channel_preview_summary)
        val clickForOptionsString = context.getString(R.string.private_channel_click_for_options)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                deleteChannelAction.invoke()
            }
        }

        val color = context.theme.getColorFromAttr(CommonR.attr.colorLink)
        val colorSpan = ForegroundColorSpan(color)

        // Both spans cover the whole options string, from 0 to its length. For a 17-character
        // string that is the range 0 to 17. EXCLUSIVE_EXCLUSIVE keeps the spans from spreading
        // onto text inserted at either edge.
        val spannableString = SpannableString(clickForOptionsString)
        spannableString.setSpan(
            clickableSpan,
            0,
            clickForOptionsString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorSpan,
            0,
            clickForOptionsString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Only the appended part carries the spans. So "summary + space" stays plain, and only the
        // options tail is colored and clickable.
        return SpannableStringBuilder("$privateChannelPreviewSummaryString ").append(spannableString)
    }

    private fun showPublicChannel(
        channelName: String?,
        joinChannelAction: () -> Unit
    ) {
        with(binding) {
            container.setBackgroundColor(context.theme.getColorFromAttr(CommonR.attr.colorPublicBannerBackground))

            title.apply {
                // When channelName is null, the format argument is rendered as the text null.
                text = context.getString(R.string.channel_preview_join_label, channelName)
                visibility = VISIBLE
            }

            button.apply {
                visibility = VISIBLE
                // Each public update replaces the listener, so the newest joinChannelAction is the
                // one that runs.
                setOnClickListener { joinChannelAction() }
            }

            subtitle.apply {
                visibility = GONE
            }

            image.setColorFilter(context.theme.getColorFromAttr(CommonR.attr.colorPublicIcon))
        }
    }
}
