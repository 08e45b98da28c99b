package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.airecap.R
import com.garbeno.airecap.data.domain.model.ActionItem
import com.garbeno.airecap.data.domain.model.RecapMoment
import com.garbeno.airecap.data.domain.model.Summary
import com.garbeno.airecap.presentation.viewmodel.ActionSheetState
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import kotlin.NoWhenBranchMatchedException

/**
 * The moment must be a Summary or an ActionItem; any other type throws while composing.
 */
@Composable
internal fun RecapActionSheet(
    isEnabled: Boolean,
    openSheetDetails: ActionSheetState.Open,
    onCalendarClick: () -> Unit,
    onCallReviewClick: () -> Unit,
    onCopyMomentTextClick: () -> Unit,
    onCopyRecapTextClick: () -> Unit,
    onFeedbackClick: (feedKey: String, setPositive: Boolean?) -> Unit,
    showReplay: Boolean,
    modifier: Modifier = Modifier,
) {
    val moment: RecapMoment = openSheetDetails.moment
    Column(
        modifier = modifier
            .dialtoneBackground(DialtoneTheme.colors.a().q().k())
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 44.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DialtoneText(
            text = moment.title,
            style = DialtoneTheme.shapes.b().i(),
            color = DialtoneTheme.colors.a().s().j()
        )

        Spacer(Modifier.height(10.dp))

        // The body is cut to 3 lines with an ellipsis, while the title is never truncated.
        DialtoneText(
            text = moment.text,
            style = DialtoneTheme.shapes.b().n(),
            color = DialtoneTheme.colors.a().s().j(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        Spacer(Modifier.height(18.dp))

        DialtoneText(
            text = stringResource(R.string.actionsSectionTitle),
            style = DialtoneTheme.shapes.b().f(),
            color = DialtoneTheme.colors.a().s().o()
        )

        // Computed once so the copy label and the branch below always agree on the moment type.
        val isSummary = moment is Summary

        AiRecapActionRow(
            text = stringResource(
                if (isSummary) {
                    R.string.copySummary
                } else {
                    R.string.copyActionItem
                }
            ),
            icon = DialtoneTheme.icons.a().E(),
            onClick = onCopyMomentTextClick,
        )

        // The copy row above shows whether or not isEnabled is set. Only the calendar and feedback
        // rows depend on it.
        if (isSummary) {
            AiRecapActionRow(
                text = stringResource(R.string.copyRecap),
                icon = DialtoneTheme.icons.a().E(),
                secondaryText = stringResource(R.string.copyRecapDescription),
                onClick = onCopyRecapTextClick
            )

            // The review-call row needs both a Summary and showReplay.
            if (showReplay) {
                AiRecapActionRow(
                    text = stringResource(id = R.string.reviewCall),
                    icon = DialtoneTheme.icons.a().L(),
                    onClick = onCallReviewClick
                )
            }
        } else if (moment is ActionItem) {
            val calendarEventDetails = moment.calendarEventDetails
            // Needs both event details and isEnabled. An ActionItem without details shows only the
            // copy row.
            if (calendarEventDetails != null && isEnabled) {
                AiRecapActionRow(
                    text = stringResource(id = R.string.addToCalendar),
                    icon = DialtoneTheme.icons.a().o(),
                    onClick = onCalendarClick
                )
            }
        } else {
            // Stops composition instead of showing a sheet with no type-specific actions.
            throw NoWhenBranchMatchedException()
        }

        // Manual action items never get rating rows. Summaries get them whenever isEnabled is set.
        if (isEnabled && ((moment is ActionItem && !moment.isManual) || isSummary)) {
            Spacer(Modifier.height(12.dp))

            DialtoneText(
                text = stringResource(R.string.feedbackSectionTitle),
                style = DialtoneTheme.shapes.b().f(),
                color = DialtoneTheme.colors.a().s().o()
            )

            // Selecting the already chosen rating again clears it (null).
            AiRecapActionRow(
                text = stringResource(R.string.feedbackPositive),
                icon = DialtoneTheme.icons.a().e1(),
                textColor = if (moment.hasPositiveFeedback == true) {
                    DialtoneTheme.colors.a().s().a()
                } else {
                    DialtoneTheme.colors.a().s().o()
                },
                iconColor = if (moment.hasPositiveFeedback == true) {
                    DialtoneTheme.colors.a().g().a()
                } else {
                    DialtoneTheme.colors.a().g().n()
                },
                onClick = {
                    onFeedbackClick(
                        moment.feedKey,
                        if (moment.hasPositiveFeedback == true) null else true
                    )
                }
            )

            // Mirrors the positive row. A null hasPositiveFeedback highlights neither row, and
            // either tap then sends its own value.
            AiRecapActionRow(
                text = stringResource(R.string.feedbackNegative),
                icon = DialtoneTheme.icons.a().d1(),
                textColor = if (moment.hasPositiveFeedback == false) {
                    DialtoneTheme.colors.a().s().a()
                } else {
                    DialtoneTheme.colors.a().s().o()
                },
                iconColor = if (moment.hasPositiveFeedback == false) {
                    DialtoneTheme.colors.a().g().a()
                } else {
                    DialtoneTheme.colors.a().g().n()
                },
                onClick = {
                    onFeedbackClick(
                        moment.feedKey,
                        if (moment.hasPositiveFeedback == false) null else false
                    )
                }
            )
        }
    }
}
