/*
 * Renders one live call as a tappable row: the operator's avatar, then a column with two lines.
 * The top line shows the contact-center icon, the operator name and an optional sentiment label.
 * The bottom line shows the call direction, the contact name, the elapsed time and the state of
 * call-purpose detection. The caller supplies both the current instant and the formatter, so the
 * row keeps no clock of its own. Its only remembered value is the formatted elapsed string.
 * Tapping anywhere on the row invokes onClick.
 */
package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.coreui.R
import com.garbeno.coreui.composable.CallPurposeBadge
import com.garbeno.groupinboxtabs.ui.model.CallPurpose
import com.garbeno.groupinboxtabs.ui.model.LiveCall
import com.garbeno.groupinboxtabs.ui.model.Sentiment
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme
import java.time.Instant

/**
 * The elapsed time advances only when the caller recomposes with a newer now. The formatter always
 * receives the start time first, then now.
 */
@Composable
internal fun GroupActiveCallRow(
    call: LiveCall,
    now: Instant,
    onClick: () -> Unit,
    formatElapsedTime: (startTime: Instant, now: Instant) -> String,
) {
    val theme = DialtoneTheme

    // The clickable modifier comes before the padding, so the touch area includes the padding and
    // not just the content inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .dialtoneClickable(onClick = onClick)
            .padding(horizontal = rowHorizontalPadding, vertical = rowVerticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text is keyed on both startTime and now, so each new instant reformats it, while
        // recompositions with the same pair reuse the cached text. The formatter lambda is not a
        // key, so passing a different formatter alone does not refresh the text.
        val elapsedTime = remember(call.startTime, now) { formatElapsedTime(call.startTime, now) }
        // The avatar type is remembered from the operator's key, name and avatar URL.
        DialtoneAvatar(
            avatarType = rememberDialtoneAvatarType(
                call.operatorKey, call.operatorName, call.operatorAvatarUrl,
            ),
            null,
        )
        Column(
            modifier = Modifier.padding(start = contentStartPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(bottom = theme.spacing.scale.extraSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneIcon(
                    icon = theme.icons.regular.contactCenter,
                    color = theme.colors.semantic.icon.primary,
                    size = theme.sizes.icon.small,
                )
                // weight(1f) gives the name all the width left on the top line. A long name is cut
                // to one line with an ellipsis, and the sentiment label after it keeps its space.
                DialtoneText(
                    text = call.operatorName,
                    style = theme.typography.body.strong,
                    color = theme.colors.semantic.text.primary,
                    modifier = Modifier.weight(1f).padding(start = theme.spacing.scale.extraSmall),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The sentiment block is drawn only when the call has a sentiment. With null, the
                // top line holds just the icon and the name.
                call.sentiment?.let { sentiment ->
                    Row(
                        modifier = Modifier.padding(start = theme.spacing.scale.small),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each sentiment maps to a color and label pair. NEGATIVE and ATTENTION
                        // share the critical color, so they differ only in their label and in
                        // whether the dot is drawn. Because this when is used as a value without
                        // else, it must cover every Sentiment case.
                        val (sentimentColor, sentimentText) = when (sentiment) {
                            Sentiment.NEUTRAL -> {
                                theme.colors.semantic.text.secondary to stringResource(id = R.string.sentiment_neutral)
                            }
                            Sentiment.POSITIVE -> {
                                theme.colors.semantic.text.success to stringResource(id = R.string.sentiment_positive)
                            }
                            Sentiment.NEGATIVE -> {
                                theme.colors.semantic.text.critical to stringResource(id = R.string.sentiment_negative)
                            }
                            Sentiment.ATTENTION -> {
                                theme.colors.semantic.text.critical to stringResource(id = R.string.sentiment_attention)
                            }
                        }
                        // Colored dot before the label; the attention sentiment shows the label only
                        if (call.sentiment != Sentiment.ATTENTION) {
                            Spacer(
                                Modifier
                                    .size(theme.spacing.scale.small)
                                    .clip(CircleShape)
                                    .background(sentimentColor.asColor().value),
                            )
                        }
                        DialtoneText(
                            text = sentimentText,
                            style = theme.typography.body.small,
                            color = sentimentColor,
                            modifier = Modifier.padding(start = theme.spacing.scale.extraSmall),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // SpaceBetween puts the direction icon at the start and the purpose element at the
            // end. The weighted middle row fills the width between them.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneIcon(
                    icon = if (call.isOutbound) theme.icons.regular.outgoingCall else theme.icons.regular.incomingCall,
                    color = theme.colors.semantic.icon.secondary,
                    size = theme.sizes.icon.small,
                )
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f, fill = false) lets the contact name shrink and ellipsize only
                    // when space runs out. A short name therefore keeps the elapsed text right
                    // beside it instead of pushed to the far edge.
                    DialtoneText(
                        text = call.contactName,
                        style = theme.typography.body.small,
                        color = theme.colors.semantic.text.secondary,
                        modifier = Modifier.weight(1f, fill = false).padding(start = theme.spacing.scale.extraSmall),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The elapsed text has no weight and no line limit, so it keeps its full width
                    // and the contact name is the part that gets truncated.
                    DialtoneText(
                        text = " • $elapsedTime",
                        style = theme.typography.body.small,
                        color = theme.colors.semantic.text.secondary,
                        modifier = Modifier.padding(end = theme.spacing.scale.small),
                    )
                }
                // Binding callPurpose to a local lets the Detected branch read category through a
                // smart cast. Each state gets its own trailing element: a category badge, a
                // spinner with a detecting label, or a plain unable-to-detect badge.
                when (val callPurpose = call.callPurpose) {
                    is CallPurpose.Detected -> {
                        val category = callPurpose.category
                        CallPurposeBadge(category)
                    }
                    is CallPurpose.Detecting -> {
                        // The spinner takes the secondary icon color and the small icon size
                        // positionally, so it matches the direction icon.
                        DialtoneCircularProgressIndicator(
                            theme.colors.semantic.icon.secondary,
                            theme.sizes.icon.small,
                        )
                        DialtoneText(
                            text = stringResource(R.string.detecting_call_purpose),
                            style = theme.typography.body.small,
                            color = theme.colors.semantic.text.secondary,
                            modifier = Modifier.padding(start = theme.spacing.scale.extraSmall),
                        )
                    }
                    is CallPurpose.UnableToDetect -> {
                        DialtoneBadge(
                            text = stringResource(id = R.string.call_purpose_unable_to_detect),
                        )
                    }
                }
            }
        }
    }
}
