/*
 * Turns a MentionSuggestion into an autocomplete view item. Its subtitle is a spannable line: an
 * optional tinted presence icon followed by status text. The presence comes from the suggestion's
 * network model converted to a UI state. That state drives which status text is used, the icon,
 * the text color and the dot color. A decorator set through setDecorator may rewrite the status
 * text. It is read on each map call, so changing it affects only later calls.
 */
package co.renmetor.conversation.util.mapper

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import co.renmetor.conversation.domain.model.ContactAutocompleteSuggestionViewItem
import co.renmetor.conversation.presentation.view.CenteredImageSpan
import co.renmetor.conversation.presentation.view.decoration.MentionSuggestionDecorator
import com.garbeno.core.domain.model.MentionSuggestion
import com.garbeno.core.domain.model.Presence
import com.garbeno.coreui.R
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.coreui.util.getAvatarDrawable
import com.garbeno.coreui.util.getPresenceColor
import com.garbeno.theme.DialpadThemeProvider

class MentionSuggestionToMentionViewItemMapper(
    private val context: Context,
    private val themeProvider: DialpadThemeProvider,
) {
    /**
     * A separate Theme is built once from the app resources, with the provider's style forced on.
     * It is used only to resolve presence text colors.
     */
    private val theme = context.resources.newTheme().apply {
        applyStyle(themeProvider.getThemeStyle(), true)
    }
    private var decorator: MentionSuggestionDecorator? = null

    // Plain online/offline states show the suggestion's own status message instead of a presence label.
    private fun PresenceState.isAvailable(): Boolean =
        this == PresenceState.ONLINE || this == PresenceState.OFFLINE

    /**
     * The precedence is as follows. ONLINE or OFFLINE uses status_message. Any other non-null
     * state uses its label. If that result is null, or there is no state, status_message is used
     * instead, and otherwise an empty string. For example, ONLINE with a null status_message gives
     * "".
     */
    private fun resolveStatusMessage(
        item: MentionSuggestion,
        presenceState: PresenceState?,
    ): String = when {
        presenceState != null && presenceState.isAvailable() -> item.status_message
        presenceState != null -> presenceState.getLabel(context.resources)
        else -> null
    } ?: item.status_message ?: ""

    private fun buildSuggestionLine(
        statusMessage: String,
        decoratedStatusMessage: String,
        presenceState: PresenceState?,
    ): SpannableStringBuilder {
        val suggestionPrefix = SpannableStringBuilder()
        // NONE or a missing state adds no icon. An icon is also skipped when no avatar drawable
        // resource exists for the state.
        if (presenceState != null && presenceState != PresenceState.NONE) {
            getAvatarDrawable(presenceState)?.let { resId ->
                ContextCompat.getDrawable(context, resId)?.let { drawable ->
                    val imageSize = context.resources.getDimensionPixelSize(R.dimen.presence_icon_size)
                    drawable.setBounds(0, 0, imageSize, imageSize)
                    drawable.setTint(getPresenceColor(context, presenceState))
                    val imageSpan = CenteredImageSpan(drawable)
                    // The span covers only the first of the two spaces. The second space separates
                    // the icon from the text.
                    val imageSpanString =
                        SpannableString("  ").apply {
                            setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    suggestionPrefix.append(imageSpanString)
                }
            }
        }

        val suggestionText = SpannableString(decoratedStatusMessage)
        // The color covers the first statusMessage.length characters of the decorated text. A
        // decorator is therefore expected to keep the status message as its prefix; anything it
        // adds after that stays uncolored.
        if (presenceState != null && !presenceState.isAvailable()) {
            suggestionText.setSpan(
                ForegroundColorSpan(presenceState.getTextColor(theme)),
                0,
                statusMessage.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        suggestionPrefix.append(suggestionText)
        return suggestionPrefix
    }

    private fun buildSuggestionText(
        item: MentionSuggestion,
        presenceState: PresenceState?,
    ): SpannableStringBuilder {
        val statusMessage = resolveStatusMessage(item, presenceState)
        return buildSuggestionLine(
            statusMessage,
            decorator?.decorate(context, statusMessage, item) ?: statusMessage,
            presenceState,
        )
    }

    fun map(item: MentionSuggestion): ContactAutocompleteSuggestionViewItem {
        // A suggestion without presence yields a null state. That means no icon, no colored text,
        // and the default dot color.
        val presenceState = item.presence?.let { Presence.fromNetworkModel(it) }?.toUIModel()
        return ContactAutocompleteSuggestionViewItem(
            title = item.display_name ?: "",
            subTitle = buildSuggestionText(item, presenceState),
            replacement = item.primary_email?.split("@")?.get(0) ?: item.display_name ?: "",
            image = item.image_url,
            presenceDotColor = presenceState?.let { getPresenceColor(context, it) }
                ?: ContextCompat.getColor(context, R.color.presence_color_default),
        )
    }

    /**
     * Passing null removes decoration from later map calls.
     */
    fun setDecorator(decorator: MentionSuggestionDecorator?) {
        this.decorator = decorator
    }
}
