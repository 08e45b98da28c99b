package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import avatar.rememberAvatarFromUri
import com.garbeno.coreui.R
import com.garbeno.groupinboxtabs.ui.model.CallPurpose
import com.garbeno.groupinboxtabs.ui.model.LiveCall
import com.garbeno.groupinboxtabs.ui.model.Sentiment
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import modifiers.dialtoneClickable
import modifiers.paddingEach
import modifiers.paddingSymmetric
import dialtone.theme.DialtoneTheme
import java.time.Instant

/**
 * Row for one live call: operator, sentiment, call direction, contact, elapsed time and call
 * purpose. The caller supplies the clock and the formatter, so the elapsed time advances only as
 * often as the caller passes a new now.
 */
@Composable
internal fun GroupActiveCallRow(
    call: LiveCall,
    now: Instant,
    onClick: () -> Unit,
    formatElapsedTime: (startTime: Instant, now: Instant) -> String,
) {
    val theme = DialtoneTheme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .dialtoneClickable(onClick = onClick)
            .paddingSymmetric(borderShape, borderColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The formatter runs again only when startTime or now changes. formatElapsedTime is not a
        // key, so passing a different lambda with the same inputs keeps the old text.
        val elapsedTime = remember(call.startTime, now) { formatElapsedTime(call.startTime, now) }
        DialtoneAvatar(
            avatar = rememberAvatarFromUri(
                call.operatorKey, call.operatorName, call.operatorAvatarUrl,
            ),
            null,
        )
        Column(
            modifier = Modifier.paddingEach(start = rowContentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.paddingEach(bottom = statusTimersPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneIcon(
                    icon = theme.icons.standard().contactCenter(),
                    tint = theme.colors.semantic().icon().primary(),
                    gradientSpec = theme.gradients.icon().compact().spec(),
                )
                // weight(1f) gives the name only the width left after the icon and the sentiment
                // group, so a long name ellipsizes instead of pushing the sentiment off the row.
                DialtoneText(
                    text = call.operatorName,
                    textStyle = theme.shapes.text().strong(),
                    textColor = theme.colors.semantic().text().primary(),
                    modifier = Modifier.weight(1f).paddingEach(start = theme.haptics.spacing().textGap()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // With no sentiment, the whole group, including its start gap, is left out and the
                // name takes the full width.
                call.sentiment?.let { sentiment ->
                    Row(
                        modifier = Modifier.paddingEach(start = theme.haptics.spacing().groupGap()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The when is used as a value, so it must cover every Sentiment. ATTENTION
                        // shares the negative color with NEGATIVE and differs only in its label
                        // and missing dot.
                        val (sentimentColor, sentimentText) = when (sentiment) {
                            Sentiment.NEUTRAL -> {
                                theme.colors.semantic().text().secondary() to stringResource(id = R.string.sentiment_neutral)
                            }
                            Sentiment.POSITIVE -> {
                                theme.colors.semantic().text().positive() to stringResource(id = R.string.sentiment_positive)
                            }
                            Sentiment.NEGATIVE -> {
                                theme.colors.semantic().text().negative() to stringResource(id = R.string.sentiment_negative)
                            }
                            Sentiment.ATTENTION -> {
                                theme.colors.semantic().text().negative() to stringResource(id = R.string.sentiment_attention)
                            }
                        }
                        // Colored dot before the label; the attention sentiment shows the label only
                        if (call.sentiment != Sentiment.ATTENTION) {
                            // The dot takes the solid form of the same color as the label, so each
                            // sentiment's dot and text always match.
                            Spacer(
                                Modifier
                                    .size(theme.gradients.indicator().dot().size())
                                    .clip(CircleShape)
                                    .background(sentimentColor.solid().color()),
                            )
                        }
                        DialtoneText(
                            text = sentimentText,
                            textStyle = theme.shapes.text().small(),
                            textColor = sentimentColor,
                            modifier = Modifier.paddingEach(start = theme.haptics.spacing().textGap()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneIcon(
                    icon = if (call.isOutbound) theme.icons.standard().outboundCall() else theme.icons.standard().inboundCall(),
                    tint = theme.colors.semantic().icon().secondary(),
                    gradientSpec = theme.gradients.icon().compact().spec(),
                )
                // This weighted row fills the space between the direction icon and the call
                // purpose, which keeps the purpose at the end of the row.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // fill = false lets the name shrink and ellipsize but never stretch, so the
                    // elapsed time sits right after a short name rather than at the far end.
                    DialtoneText(
                        text = call.contactName,
                        textStyle = theme.shapes.text().small(),
                        textColor = theme.colors.semantic().text().secondary(),
                        modifier = Modifier.weight(1f, fill = false).paddingEach(start = theme.haptics.spacing().textGap()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // No weight and no maxLines, so the elapsed time is measured at full width and
                    // only the contact name gives way when space runs short.
                    DialtoneText(
                        text = " • $elapsedTime",
                        textStyle = theme.shapes.text().small(),
                        textColor = theme.colors.semantic().text().secondary(),
                        modifier = Modifier.paddingEach(end = theme.haptics.spacing().groupGap()),
                    )
                }
                when (val callPurpose = call.callPurpose) {
                    is CallPurpose.Detected -> {
                        val category = callPurpose.category
                        // Collapsed keeps the badge compact so it fits beside the contact and time
                        // on a single line.
                        DialtoneBadge(
                            label = stringResource(id = category.labelRes),
                            iconSpec = category.icon,
                            isCollapsed = true,
                        )
                    }
                    is CallPurpose.Detecting -> {
                        // While detection runs, a spinner and a label take the badge's place; both
                        // leave the row once the purpose changes to another state.
                        DialtoneCircularProgressIndicator(
                            theme.colors.semantic().icon().secondary(),
                            theme.gradients.icon().compact().progressSpec(),
                        )
                        DialtoneText(
                            text = stringResource(R.string.detecting_call_purpose),
                            textStyle = theme.shapes.text().small(),
                            textColor = theme.colors.semantic().text().secondary(),
                            modifier = Modifier.paddingEach(start = theme.haptics.spacing().indicatorGap()),
                        )
                    }
                    is CallPurpose.UnableToDetect -> {
                        DialtoneBadge(
                            label = stringResource(id = R.string.call_purpose_unable_to_detect),
                            isOutlined = true,
                        )
                    }
                }
            }
        }
    }
}
