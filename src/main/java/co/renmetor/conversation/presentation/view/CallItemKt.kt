/*
 * Renders one call entry straight into the caller's column: an icon-and-title row, then optional
 * secondary lines and controls, each emitted only when its field is non-null or its flag is set.
 * Missed calls switch both the icon and the title to critical colors. The phone line is an
 * AnnotatedString whose inline placeholders, keyed "arrowId" and "checkId", stand in for the split
 * character and a verified mark. Two parts are clickable: the recap card sends an OnRecapClick
 * built from the item's fields, and the review row sends one external-link click to both the
 * optional listener and onAction.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationCallViewItem
import co.renmetor.conversation.util.mapper.getCallIconForMode
import com.garbeno.core.data.store.model.CallItemCategory
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.modifiers.dialtoneAiBackground
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.persistentMapOf

/**
 * Composable for call item to support all types of call
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun ColumnScope.CallItem(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    item: ConversationCallViewItem,
    modifier: Modifier = Modifier,
) {
    // Read here during composition because the recap click lambda runs outside composition, where
    // LocalContext.current cannot be read; the lambda uses this captured value instead.
    val context = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon comes from the call category and the video flag, so a missed video call and a
        // missed voice call can get different icons but share the critical tint.
        DialtoneIcon(
            modifier = Modifier.align(Alignment.CenterVertically),
            icon = getCallIconForMode(item.category, item.isVideo),
            color = if (item.category == CallItemCategory.MISSED) {
                DialtoneTheme.colors.semantic.icon.critical
            } else DialtoneTheme.colors.semantic.icon.secondary,
        )
        Spacer(Modifier.width(10.dp))
        DialtoneText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = item.title,
            style = DialtoneTheme.typography.body.regular,
            color = if (item.category == CallItemCategory.MISSED) {
                DialtoneTheme.colors.semantic.text.critical
            } else DialtoneTheme.colors.semantic.text.primary
        )
    }
    // Every secondary line below uses the same 28dp start inset, so they line up with each other
    // under the header row.
    if (item.phoneLine != null) {
        Spacer(Modifier.height(4.dp))
        // The map keys must match the ids passed to appendInlineContent; an id with no entry here
        // has no placeholder to fill its slot. Each slot is 1em square and centered on the text,
        // so it scales with the small body font.
        val inlineContent = persistentMapOf(
            "arrowId" to InlineTextContent(
                Placeholder(
                    width = 1.em, height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {

            },
            "checkId" to InlineTextContent(
                Placeholder(
                    width = 1.em, height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {

            }
        )

        DialtoneText(
            modifier = Modifier
                .padding(start = 28.dp),
            annotatedText = with(AnnotatedString.Builder()) {
                with(item.phoneLine) {
                    if (indexOf('\u2192') >= 0) {
                        append(substringBefore('\u2192'))
                        // The verified mark goes right after the first part, next to the text
                        // before the split and before the arrow slot.
                        if (item.callerIdVerified) {
                            appendInlineContent("checkId")
                        }
                        appendInlineContent(id = "arrowId")
                        append(substringAfter('\u2192'))

                    } else if (item.callerIdVerified) {
                        // With no split character, the verified mark appears only for incoming,
                        // missed and abandoned calls. Other categories show the plain text even
                        // when the caller ID is verified.
                        if (
                            item.category == CallItemCategory.INCOMING
                            || item.category == CallItemCategory.MISSED
                            || item.category == CallItemCategory.ABANDONED
                        ) {
                            // The trailing space keeps the check slot from touching the last
                            // character of the number.
                            append("$this ")
                            appendInlineContent("checkId")
                        } else {
                            append(this)
                        }
                    } else {
                        append(this)
                    }
                }
                // This is the value of the outer with block, so it becomes annotatedText; the
                // builder is not used after this.
                toAnnotatedString()
            },
            inlineContent = inlineContent,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary
        )
    }
    if (item.formattedCallDuration != null) {
        Spacer(Modifier.height(4.dp))
        DialtoneText(
            modifier = Modifier.padding(start = 28.dp),
            text = item.formattedCallDuration,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary
        )
    }
    // Limited to a single line with an ellipsis and an 8dp end inset, so long operator text cannot
    // push the item taller.
    if (item.operatorLine != null) {
        Spacer(Modifier.height(4.dp))
        DialtoneText(
            modifier = Modifier.padding(start = 28.dp, end = 8.dp),
            text = item.operatorLine,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // Uses the same one-line, ellipsized layout as the operator line above.
    if (item.transferLine != null) {
        Spacer(Modifier.height(4.dp))
        DialtoneText(
            modifier = Modifier.padding(start = 28.dp, end = 8.dp),
            text = item.transferLine,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // Both flags must be true; the result is reused below to choose how the review row is aligned.
    val shouldShowRecapCard = item.isAiRecapLegacyEnabled && item.hasRecap
    if (shouldShowRecapCard) {
        Spacer(Modifier.height(8.dp))
        // Clickable pill-shaped card that opens the AI recap of this call
        Box(
            modifier = Modifier
                .padding(start = 28.dp)
                .fillMaxWidth()
                .dialtoneClickable {
                    // The recap info gets a one-element contactIds list built from the item's
                    // single contactId, and isDm is always false for call items.
                    onAction(
                        FeedAction.BaseAction.OnRecapClick(
                            context = context,
                            info = AiRecapInfo(
                                baseUrl = item.apiUrl,
                                callDuration = item.callDuration,
                                callee = item.callee,
                                caller = item.caller,
                                callId = item.entryPointCallId,
                                contactIds = listOf(item.contactId),
                                entryPointTargetKey = item.entryPointTargetKey,
                                isAiRecapEnabled = item.isAiRecapEnabled,
                                isDm = false,
                                isExternal = item.isExternal,
                                sessionAuthToken = item.sessionAuthToken,
                                timestamp = item.callEndTimestamp,
                                title = item.title
                            )
                        )
                    )
                }
                .dialtoneAiBackground(shape = RoundedCornerShape(50))
        ) {
            // Centered inside the full-width pill, with 8dp of vertical padding that sets the
            // card's height.
            DialtoneText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 8.dp),
                text = stringResource(id = R.string.view_call_recap),
                style = DialtoneTheme.typography.body.bold,
                color = DialtoneTheme.colors.semantic.text.primaryInverted
            )
        }
    }
    if (item.showCallReview) {
        Spacer(Modifier.height(8.dp))
        // When the recap card is shown, the review row is centered under it; otherwise it sits at
        // the start of the column.
        Row(
            modifier = Modifier
                .align(if (shouldShowRecapCard) Alignment.CenterHorizontally else Alignment.Start)
                .padding(start = 28.dp)
                .dialtoneClickable {
                    // The call review URL must be non-null whenever showCallReview is true,
                    // because the !! here throws on null when the row is clicked.
                    val click = FeedAction.LinkAction.SingleClick(
                        data = FeedAction.LinkAction.Link.ExternalLink(link = item.callReviewPageUrl!!)
                    )
                    // The same click object goes first to the listener, which is skipped when
                    // null, and then always to onAction, so both receive identical data.
                    listener?.onLinkClick(click)
                    onAction(click)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DialtoneIcon(
                modifier = Modifier.align(Alignment.CenterVertically),
                icon = DialtoneTheme.icons.regular.info,
                color = DialtoneTheme.colors.semantic.icon.primary
            )
            // A 4dp gap between the info icon and the review label, narrower than the 10dp gap in
            // the header row.
            Spacer(modifier = Modifier.width(4.dp))
            DialtoneText(
                text = stringResource(id = R.string.call_review),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary
            )
        }
    }
}
