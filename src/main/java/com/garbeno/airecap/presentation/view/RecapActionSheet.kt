/*
 * Renders the action panel for the one recap moment carried by an open action-sheet state. It
 * shows the moment's title and up to three lines of its text, then a section of action rows and,
 * in some cases, a feedback section. Which rows appear depends on whether the moment is a Summary
 * or an ActionItem, and any other moment type throws during composition. The composable keeps no
 * state of its own: every row just calls one of the caller's lambdas, so the highlighted feedback
 * changes only when the caller passes a new state with an updated hasPositiveFeedback.
 */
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.ThumbUp
import app.icons.IconScope
import app.icons.thumbsDown
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import kotlin.NoWhenBranchMatchedException

/**
 * isEnabled, when false, hides the calendar row and the whole feedback section, while the copy and
 * replay rows stay. showReplay matters only for summaries. onFeedbackClick receives the moment's
 * feedKey and the new rating: true, false, or null to clear it.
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
    // Kept in a local val so that the is-checks below can smart-cast it to Summary or ActionItem.
    val moment: RecapMoment = openSheetDetails.moment
    Column(
        modifier = modifier
            .dialtoneBackground(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface))
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 44.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DialtoneText(
            text = moment.title,
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary
        )

        Spacer(Modifier.height(10.dp))

        // Long text is cut at three lines and ends with an ellipsis.
        DialtoneText(
            text = moment.text,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        Spacer(Modifier.height(18.dp))

        DialtoneText(
            text = stringResource(R.string.actionsSectionTitle),
            style = DialtoneTheme.typography.body.strong,
            color = DialtoneTheme.colors.semantic.text.secondary
        )

        // This is a plain Boolean and gives no smart cast, so the ActionItem branches below test
        // the type again.
        val isSummary = moment is Summary

        // The copy row is always emitted, before the type branches below. Its label is the summary
        // wording for a Summary and the action-item wording for any other type.
        AiRecapActionRow(
            actionText = stringResource(
                if (isSummary) {
                    R.string.copySummary
                } else {
                    R.string.copyActionItem
                }
            ),
            icon = DialtoneTheme.icons.regular.copy,
            onItemClick = onCopyMomentTextClick,
        )

        // A summary always gets the copy-recap row. The replay row appears only with showReplay,
        // and neither row depends on isEnabled.
        if (isSummary) {
            AiRecapActionRow(
                actionText = stringResource(R.string.copyRecap),
                icon = DialtoneTheme.icons.regular.copy,
                subtitle = stringResource(R.string.copyRecapDescription),
                onItemClick = onCopyRecapTextClick
            )

            if (showReplay) {
                AiRecapActionRow(
                    actionText = stringResource(id = R.string.reviewCall),
                    icon = DialtoneTheme.icons.regular.play,
                    onItemClick = onCallReviewClick
                )
            }
        } else if (moment is ActionItem) {
            val calendarEventDetails = moment.calendarEventDetails
            // Both conditions are needed: an enabled action item without calendar details shows no
            // calendar row.
            if (calendarEventDetails != null && isEnabled) {
                AiRecapActionRow(
                    actionText = stringResource(id = R.string.addToCalendar),
                    icon = Icon(Icons.Filled.DateRange),
                    onItemClick = onCalendarClick
                )
            }
        } else {
            // Reached for a moment that is neither Summary nor ActionItem. By then the title, text
            // and copy row have already been emitted.
            throw NoWhenBranchMatchedException()
        }

        // For example, an enabled manual ActionItem gets no feedback section, and neither does any
        // moment when isEnabled is false.
        if (isEnabled && ((moment is ActionItem && !moment.isManual) || isSummary)) {
            Spacer(Modifier.height(12.dp))

            DialtoneText(
                text = stringResource(R.string.feedbackSectionTitle),
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.secondary
            )

            // Selecting the already chosen rating again clears it (null).
            AiRecapActionRow(
                actionText = stringResource(R.string.feedbackPositive),
                icon = Icon(Icons.Filled.ThumbUp),
                textColor = if (moment.hasPositiveFeedback == true) {
                    // The positive row is highlighted only when hasPositiveFeedback is exactly
                    // true. Both null (no rating) and false use the secondary colors.
                    DialtoneTheme.colors.semantic.text.brand
                } else {
                    DialtoneTheme.colors.semantic.text.secondary
                },
                iconColor = if (moment.hasPositiveFeedback == true) {
                    DialtoneTheme.colors.semantic.icon.brand
                } else {
                    DialtoneTheme.colors.semantic.icon.secondary
                },
                onItemClick = {
                    onFeedbackClick(
                        moment.feedKey,
                        if (moment.hasPositiveFeedback == true) null else true
                    )
                }
            )

            // This row mirrors the positive one. From no rating or from a positive rating, a tap
            // sends false, so the rating switches directly. From a negative rating, a tap sends
            // null.
            AiRecapActionRow(
                actionText = stringResource(R.string.feedbackNegative),
                icon = Icon(IconScope.thumbsDown),
                textColor = if (moment.hasPositiveFeedback == false) {
                    DialtoneTheme.colors.semantic.text.brand
                } else {
                    DialtoneTheme.colors.semantic.text.secondary
                },
                iconColor = if (moment.hasPositiveFeedback == false) {
                    DialtoneTheme.colors.semantic.icon.brand
                } else {
                    DialtoneTheme.colors.semantic.icon.secondary
                },
                onItemClick = {
                    onFeedbackClick(
                        moment.feedKey,
                        if (moment.hasPositiveFeedback == false) null else false
                    )
                }
            )
        }
    }
}
