/*
 * Renders the send-status footer under a text message: nothing for NoState, otherwise a status
 * line whose text and colour come from the SendViewState variant, plus a tappable learn-more link
 * for a final error that carries a URL. A tap on that link builds one external-link FeedAction and
 * hands it first to the optional listener and then to onAction.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.SendViewState
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
fun ConversationItemFooter(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    item: ConversationTextMessageViewItem,
    modifier: Modifier = Modifier
) {
    // For NoState nothing is emitted at all, so the caller's modifier is never applied and the
    // footer takes up no space.
    val state = item.sendViewState
    if (state == SendViewState.NoState) {
        return
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val statusText = when (state) {
            is SendViewState.Error -> state.value
            is SendViewState.ErrorFinalState -> state.value
            is SendViewState.State -> state.value
            // NoState has already returned above, so this branch, and its twin in the colour when
            // below, only keeps the when exhaustive.
            SendViewState.NoState -> ""
        }
        // Both error variants share the critical colour; only an ordinary State is shown muted.
        val color = when (state) {
            is SendViewState.Error, is SendViewState.ErrorFinalState -> DialtoneTheme.colors.semantic.text.critical
            is SendViewState.State -> DialtoneTheme.colors.semantic.text.muted
            SendViewState.NoState -> DialtoneTheme.colors.semantic.text.critical
        }
        DialtoneText(
            text = statusText,
            style = DialtoneTheme.typography.body.small,
            color = color
        )

        // Show a link only for ErrorFinalState when a URL is provided
        if (state is SendViewState.ErrorFinalState) {
            val learnMoreUrl = state.learnMoreLinkUrl
            // A null or empty URL hides the link, leaving only the status line.
            if (!learnMoreUrl.isNullOrEmpty()) {
                // The click wraps the URL in a SingleClick ExternalLink action and passes that
                // same instance to the listener, when one is given, before onAction, so both
                // receive identical data.
                DialtoneText(
                    text = stringResource(R.string.send_error_link),
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.brand,
                    modifier = Modifier.dialtoneClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(true),
                        onClick = {
                            val action = FeedAction.LinkAction.SingleClick(
                                FeedAction.LinkAction.Link.ExternalLink(state.learnMoreLinkUrl)
                            )
                            listener?.onLinkClick(action)
                            onAction(action)
                        },
                    ),
                )
            }
        }
    }
}
