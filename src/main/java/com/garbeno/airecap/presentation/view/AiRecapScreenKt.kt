/*
 * Renders a call's AI recap as a scrolling list: header, section heading, summaries, purpose
 * badges, an action-item count and the action items, with an optional share button pinned below
 * the list. Apart from whether the share dialog is open, all data arrives as parameters, and every
 * user action leaves through a callback lambda. Tapping a moment reports it through onMomentClick.
 * While the caller passes an Open action sheet state, a bottom sheet shows, and its buttons route
 * through small private helpers that take the moment out of that open state. The share button sets
 * local state that shows EasyShareDialog, and each share choice fires its callback and then closes
 * the dialog.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.airecap.R
import com.garbeno.airecap.data.domain.model.ActionItem
import com.garbeno.airecap.data.domain.model.Recap
import com.garbeno.airecap.data.domain.model.RecapMoment
import com.garbeno.airecap.presentation.viewmodel.ActionSheetState
import com.garbeno.airecap.usecase.AccessState
import com.garbeno.coreui.composable.CallPurposeBadge
import com.garbeno.coreui.R as CoreUiR
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.icons.Icon
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Stateless apart from the share-dialog flag, so the bottom sheet's visibility and the
 * full-details mode are controlled only by the caller through actionSheetState, showFullDetails
 * and the toggle callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiRecapScreen(
    accessState: AccessState,
    actionSheetState: ActionSheetState,
    callDuration: String,
    onCopyLinkClick: (sharePublic: Boolean) -> Unit,
    onSendEmailClick: (sharePublic: Boolean) -> Unit,
    showFullDetails: Boolean,
    shareFullDetails: Boolean,
    onCalendarEventClick: (
        startTime: Long?,
        endTime: Long?,
        meetingId: String?,
    ) -> Unit,
    onCallReviewClick: () -> Unit,
    onCopyRecapTextClick: () -> Unit,
    onCopyMomentTextClick: (String, RecapMoment?) -> Unit,
    onFeedbackClick: (String, Boolean?, RecapMoment?) -> Unit,
    onMomentClick: (RecapMoment?) -> Unit,
    onToggleFullDetails: () -> Unit,
    onToggleRecapOnly: () -> Unit,
    recap: Recap,
    showCallReviewButton: Boolean,
    showShareButton: Boolean,
    timestamp: String,
    title: String,
    modifier: Modifier = Modifier,
) {
    // track whether we are showing an easyshare content dialog
    val showEasyShare = remember { mutableStateOf(false) }

    Box(
        modifier
            .fillMaxSize()
            .background(DialtoneTheme.colors.semantic.background.surface.value)
    ) {
        // The dialog exists only while the flag is true; its copy and email actions clear the flag
        // after calling out, and dismissal clears it without calling out.
        if (showEasyShare.value) {
            EasyShareDialog(
                accessState,
                shareFullDetails,
                { copyLinkAndHide(onCopyLinkClick, showEasyShare, it) },
                { sendEmailAndHide(onSendEmailClick, showEasyShare, it) },
                onToggleFullDetails,
                onToggleRecapOnly,
                onDismissed = { hideDialog(showEasyShare) }
            )
        }

        // show actionsheet from click
        if (actionSheetState is ActionSheetState.Open) {
            // Created inside the Open branch, so a fresh sheet state is made each time the sheet
            // opens; skipPartiallyExpanded makes it open straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Dismissing reports a click on no moment; the sheet stays until the caller stops
            // passing an Open state.
            ModalBottomSheet(
                onDismissRequest = { invokeWithNull(onMomentClick) },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                dragHandle = null,
            ) {
                // Every lambda here captures actionSheetState after the Open check, so the casts
                // inside the helpers below always see an Open value.
                RecapActionSheet(
                    showFullDetails,
                    actionSheetState,
                    { onCalendarEvent(actionSheetState, onCalendarEventClick) },
                    { invokeCallReview(onCallReviewClick) },
                    { copyMomentText(actionSheetState, onCopyMomentTextClick) },
                    { copyRecapText(onCopyRecapTextClick) },
                    { feedKey, isPositive -> submitFeedback(onFeedbackClick, actionSheetState, feedKey, isPositive) },
                    showCallReviewButton,
                )
            }
        }

        Column(
            Modifier
                .fillMaxSize()
                .padding(top = 16.dp)
        ) {
            // weight(1f) gives the list the height left after the share button, keeping the button
            // pinned at the bottom instead of scrolling away.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Passes the LazyColumn's receiver explicitly, because addRecapContent is a plain
                // function rather than a LazyListScope extension.
                addRecapContent(
                    callDuration,
                    recap,
                    timestamp,
                    title,
                    showFullDetails,
                    onMomentClick,
                    onCalendarEventClick,
                    lazyListScope = this
                )
            }

            // share button, shown only with full details
            if (showFullDetails && showShareButton) {
                DialtoneSurface(
                    DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.active),
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // Only opens the share dialog; the copy-link or email action is chosen inside
                    // it.
                    DialtoneButton(
                        stringResource(CoreUiR.string.share),
                        { showEasyShare.value = true },
                        DialtoneTheme.colors.components.button.defaultPrimary,
                        DialtoneItemStyle.Medium,
                        Modifier
                            .padding(16.dp)
                            .wrapContentHeight(),
                        icon = Icon(Icons.Filled.Share),
                    )
                }
            }
        }
    }
}

/**
 * Null means no moment, which the caller receives when the sheet is dismissed.
 */
private fun invokeWithNull(onMomentClick: (RecapMoment?) -> Unit) {
    onMomentClick(null)
}

private fun hideDialog(showEasyShare: MutableState<Boolean>) {
    showEasyShare.value = false
}

/**
 * Calls out first and then hides the dialog, so the callback runs even though the dialog closes in
 * the same click.
 */
private fun sendEmailAndHide(onSendEmailClick: (Boolean) -> Unit, showEasyShare: MutableState<Boolean>, sharePublic: Boolean) {
    onSendEmailClick(sharePublic)
    showEasyShare.value = false
}

private fun copyLinkAndHide(onCopyLinkClick: (Boolean) -> Unit, showEasyShare: MutableState<Boolean>, sharePublic: Boolean) {
    onCopyLinkClick(sharePublic)
    showEasyShare.value = false
}

private fun invokeCallReview(onCallReviewClick: () -> Unit) {
    onCallReviewClick()
}

private fun submitFeedback(
    onFeedbackClick: (String, Boolean?, RecapMoment?) -> Unit,
    actionSheetState: ActionSheetState,
    feedKey: String,
    isPositive: Boolean?,
) {
    // The feedback key and vote come from the sheet, and the moment comes from the open state, so
    // feedback is always tied to the moment whose sheet is showing.
    onFeedbackClick(feedKey, isPositive, (actionSheetState as ActionSheetState.Open).moment)
}

private fun copyMomentText(actionSheetState: ActionSheetState, onCopyMomentTextClick: (String, RecapMoment?) -> Unit) {
    // Passes the moment's text and the moment itself, leaving the choice of what to copy to the
    // caller.
    val moment = (actionSheetState as ActionSheetState.Open).moment
    onCopyMomentTextClick(moment.text, moment)
}

private fun copyRecapText(onCopyRecapTextClick: () -> Unit) {
    onCopyRecapTextClick()
}

private fun onCalendarEvent(
    actionSheetState: ActionSheetState,
    onCalendarEventClick: (Long?, Long?, String?) -> Unit,
) {
    // Only an ActionItem can create a calendar event; any other moment makes this a no-op. When it
    // is an ActionItem, the !! requires calendarEventDetails and its startDate to be non-null,
    // otherwise a NullPointerException is thrown. The item's id is passed as the meetingId
    // argument.
    val moment = (actionSheetState as ActionSheetState.Open).moment
    (moment as? ActionItem)?.let { item ->
        onCalendarEventClick(
            item.calendarEventDetails?.startDate!!,
            item.calendarEventDetails.endDate,
            item.id
        )
    }
}

/**
 * Adds the six sections to the list in this order as separate lazy items; the summaries and the
 * action items are each built inside a single item, so their rows are not recycled one by one.
 */
@OptIn(ExperimentalLayoutApi::class)
private fun addRecapContent(
    callDuration: String,
    recap: Recap,
    timestamp: String,
    title: String,
    showFullDetails: Boolean,
    onMomentClick: (RecapMoment?) -> Unit,
    onCalendarEventClick: (Long?, Long?, String?) -> Unit,
    lazyListScope: LazyListScope,
) {
    lazyListScope.item {
        // The header receives the recap's disposition together with the display strings, which the
        // caller has already formatted.
        AiRecapHeader(
            timestamp = timestamp,
            title = title,
            callDuration = callDuration,
            callDisposition = recap.disposition,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp)
        )
    }

    lazyListScope.item {
        ItemTitleContent()
    }

    lazyListScope.item {
        // A null summaries list shows the no-summaries message. An empty list matches neither
        // branch and renders nothing.
        recap.summaries?.let { summaries ->
            summaries.forEach { moment ->
                RecapMomentRow(
                    isEmphasized = showFullDetails,
                    moment = moment,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    onItemClick = { onMomentClick(moment) }
                )
                // Adds a 4dp gap after every row, including the last one.
                Spacer(Modifier.height(4.dp))
            }
        } ?: DialtoneText(
            stringResource(R.string.recap_no_summaries),
            DialtoneTheme.typography.body.regular,
            DialtoneTheme.colors.semantic.text.secondary,
            Modifier.padding(horizontal = 16.dp),
        )
    }

    lazyListScope.item {
        // purposes
        val purposes = recap.purposes
        // Emitted even when there are no purposes, so this item always takes at least 8dp of
        // height.
        Spacer(Modifier.height(8.dp))
        if (!purposes.isNullOrEmpty()) {
            // FlowRow wraps the badges onto new lines when they overflow the width, with 8dp gaps
            // both across and down.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            ) {
                purposes.forEach { category ->
                    CallPurposeBadge(category)
                }
            }
        }
    }

    lazyListScope.item {
        // A null actionItems list counts as 0, so the heading always shows a number; for example,
        // three items are formatted into the string resource as 3.
        DialtoneText(
            stringResource(R.string.recap_number_of_action_items, recap.actionItems?.size ?: 0),
            DialtoneTheme.typography.body.strong,
            DialtoneTheme.colors.semantic.text.primary,
            Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
        )
    }

    lazyListScope.item {
        // action items
        Spacer(Modifier.height(16.dp))
        // As with the summaries, null shows the empty message and an empty list renders nothing
        // below the 16dp spacer. Only these rows get the index and the calendar callback.
        recap.actionItems?.let { actionItemMoments ->
            actionItemMoments.forEachIndexed { index, moment ->
                RecapMomentRow(
                    isEmphasized = showFullDetails,
                    moment = moment,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    index = index,
                    onCalendarClick = onCalendarEventClick,
                    onItemClick = { onMomentClick(moment) }
                )
                // A 12dp gap after each action item, which is wider than the 4dp gap between
                // summaries.
                Spacer(Modifier.height(12.dp))
            }
        } ?: DialtoneText(
            stringResource(R.string.recap_no_action_items),
            DialtoneTheme.typography.body.regular,
            DialtoneTheme.colors.semantic.text.secondary,
            Modifier.padding(horizontal = 16.dp),
        )
    }
}

/** The recap's section heading, an item of the list between the header and the summaries. */
@Composable
private fun ItemTitleContent() {
    DialtoneText(
        stringResource(R.string.ai_recap_header),
        DialtoneTheme.typography.heading.small,
        DialtoneTheme.colors.semantic.text.primary,
        Modifier.padding(horizontal = 16.dp),
    )
}
