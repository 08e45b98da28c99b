/*
 * Draws one recap moment as a clickable row: an optional 1-based number, the moment's body, an
 * optional "created by" line, and a right-hand column with a menu icon and optional feedback icon.
 * The body depends on the moment: an emphasized action item with calendar details renders as a
 * link whose calendar span calls onCalendarClick; a bullet-format summary renders its bullets;
 * anything else shows plain text. Row taps and taps on the link's ordinary text both end in
 * onItemClick, sharing one interaction source so they show the same ripple.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.garbeno.airecap.R
import com.garbeno.airecap.data.domain.SummaryFormat
import com.garbeno.airecap.data.domain.model.ActionItem
import com.garbeno.airecap.data.domain.model.RecapMoment
import com.garbeno.airecap.data.domain.model.Summary
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneLink
import dialtone.dialpad.components.DialtoneText
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
fun RecapMomentRow(
    isEmphasized: Boolean,
    moment: RecapMoment,
    modifier: Modifier = Modifier,
    index: Int? = null,
    onCalendarClick: ((startDate: Long, endDate: Long, id: String) -> Unit)? = null,
    onItemClick: () -> Unit,
) {
    // Coroutines launched here are tied to this composition and are cancelled when the row leaves
    // it.
    val scope = rememberCoroutineScope()
    // Remembered so the same source survives recomposition; the clickable and the link's manual
    // press emissions must use this one instance for the ripple to appear.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .dialtoneClickable(interactionSource, rememberDialtoneRipple(bounded = true)) { onItemClick() }
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Shown as index plus one, so index 0 reads "1."; with no index nothing is drawn, but the
        // spacer below still indents the text.
        if (index != null) {
            DialtoneText(
                "${index + 1}.",
                DialtoneTheme.typography.body.strong,
                DialtoneTheme.colors.semantic.text.secondary,
            )
        }
        Spacer(Modifier.width(4.dp))
        // Weight 1 lets the text column take all width left after the number and the icon column.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
        ) {
            // All three checks are needed: the smart cast to ActionItem allows the
            // calendarEventDetails reads below.
            if (isEmphasized && moment is ActionItem && moment.calendarEventDetails != null) {
                DialtoneLink(
                    moment.text,
                    DialtoneTheme.typography.body.regular,
                    DialtoneTheme.colors.semantic.text.primary,
                    onClick = { pressPosition ->
                        // Emit a press and release so the row's ripple shows before the click is handled
                        scope.launch {
                            // The press starts at the tap position, and the release refers to that
                            // same press so the ripple is paired and ended.
                            val press = PressInteraction.Press(pressPosition)
                            interactionSource.emit(press)
                            interactionSource.emit(PressInteraction.Release(press))
                            // Runs after both emissions in the same coroutine, so the item click
                            // follows the ripple.
                            onItemClick()
                        }
                    },
                ) {
                    // Only the text between the details' start and end is styled and linked; taps
                    // there call the calendar handler instead of onClick.
                    setLink(
                        moment.calendarEventDetails.start,
                        moment.calendarEventDetails.end,
                        textDecoration = TextDecoration.Underline,
                    ) {
                        // Callers must supply onCalendarClick whenever an emphasized action item
                        // has calendar details; a null handler fails here on tap.
                        onCalendarClick!!(
                            moment.calendarEventDetails.startDate,
                            moment.calendarEventDetails.endDate,
                            moment.id,
                        )
                    }
                }
            } else if (moment is Summary && moment.format == SummaryFormat.BULLET) {
                // A null list draws no body text at all; a Summary in any other format falls
                // through to plain text.
                moment.bulletedList?.forEach { bullet ->
                    Row {
                        DialtoneText(
                            "\u2022",
                            DialtoneTheme.typography.body.regular,
                            DialtoneTheme.colors.semantic.text.primary,
                            Modifier.padding(horizontal = 8.dp),
                        )
                        // Weight with fill makes long bullets wrap within the row instead of
                        // pushing past it.
                        DialtoneText(
                            bullet,
                            DialtoneTheme.typography.body.regular,
                            DialtoneTheme.colors.semantic.text.primary,
                            Modifier.weight(1f, fill = true),
                        )
                    }
                }
            } else {
                DialtoneText(
                    moment.text,
                    DialtoneTheme.typography.body.regular,
                    DialtoneTheme.colors.semantic.text.primary,
                )
            }
            Spacer(Modifier.height(4.dp))
            // Only action items carry a creator; every other moment type yields null and skips the
            // line.
            val createdBy = (moment as? ActionItem)?.createdBy
            if (createdBy != null) {
                DialtoneText(
                    stringResource(R.string.created_by, createdBy),
                    DialtoneTheme.typography.body.small,
                    DialtoneTheme.colors.semantic.text.tertiary,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            DialtoneIcon(
                Icon(Icons.Filled.MoreVert),
                color = DialtoneTheme.colors.semantic.icon.secondary,
                size = DialtoneTheme.sizes.icon.small,
            )
            Spacer(Modifier.height(10.dp))
            // Copied to a local so the nullable value smart-casts; null draws no icon, true or
            // false is passed on.
            val hasPositiveFeedback = moment.hasPositiveFeedback
            if (hasPositiveFeedback != null) {
                FeedbackIcon(hasPositiveFeedback)
            }
        }
    }
}
