/*
 * Shows a dismissible Compose dialog where the user picks whether to share full details or only
 * the AI summary, then copies a link or sends an email. EasyShareDialog wraps
 * EasyShareDialogContent in a Dialog. The content keeps the chosen option as a remembered int
 * index, seeded once from the AccessState. Each radio tap reports the choice through
 * onToggleFullDetails or onToggleRecapOnly and then moves the index. The footer buttons read that
 * index and pass it as isAiSummarySelected to the copy-link or send-email callback, and the email
 * button is left out when isEmailHidden is true.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garbeno.airecap.R
import com.garbeno.airecap.analytics.ShareAction
import com.garbeno.airecap.usecase.AccessState
import com.garbeno.airecap.usecase.AccessType
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
import kotlin.Pair

@Composable
fun EasyShareDialog(
    accessState: AccessState,
    isEmailHidden: Boolean,
    onCopyLinkClick: (isAiSummarySelected: Boolean) -> Unit,
    onSendEmailClick: (isAiSummarySelected: Boolean) -> Unit,
    onToggleFullDetails: () -> Unit,
    onToggleRecapOnly: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
) {
    // Back press and outside taps both end in onDismissed. The caller's modifier goes to the
    // content column, not to the dialog window.
    Dialog(
        onDismissRequest = { onDismissed() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
    ) {
        EasyShareDialogContent(
            accessState = accessState,
            isEmailHidden = isEmailHidden,
            onCopyLinkClick = onCopyLinkClick,
            onSendEmailClick = onSendEmailClick,
            onToggleFullDetails = onToggleFullDetails,
            onToggleRecapOnly = onToggleRecapOnly,
            modifier = modifier,
        )
    }
}

@Composable
fun EasyShareDialogContent(
    accessState: AccessState,
    isEmailHidden: Boolean,
    onCopyLinkClick: (isAiSummarySelected: Boolean) -> Unit,
    onSendEmailClick: (isAiSummarySelected: Boolean) -> Unit,
    onToggleFullDetails: () -> Unit,
    onToggleRecapOnly: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val radioBoxSize = DialtoneTheme.sizes.radioBox

    // The order of this list is load-bearing. Index 0 must stay full details and index 1 the AI
    // summary, because the initial index and the isAiSummarySelected check both compare against
    // those numbers.
    val shareActions = listOf(
        stringResource(R.string.easy_share_full_details) to ShareAction.TOGGLE_TO_ALL_DETAILS,
        stringResource(R.string.easy_share_ai_summary) to ShareAction.TOGGLE_TO_AI_SUMMARY,
    )

    // 0 = full details, 1 = AI summary
    val selectedIndex = remember { mutableIntStateOf(
        when (accessState) {
            is AccessState.Restricted -> 0
            is AccessState.Granted -> {
                // Granted access of type EMAIL_FULL or LINK_FULL starts on full details, and any
                // other granted type starts on the AI summary. A state that is neither Restricted
                // nor Granted also starts at 1. The remember has no keys, so a later change to
                // accessState does not reset the user's pick.
                if (accessState.type == AccessType.EMAIL_FULL ||
                    accessState.type == AccessType.LINK_FULL
                ) 0 else 1
            }
            else -> 1
        }
    ) }

    // Clipping comes before the background, so the surface color fills only the 28 dp rounded
    // shape. selectableGroup marks the radio rows as one group for accessibility.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(28.dp))
            .dialtoneBackground(color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface))
            .selectableGroup(),
    ) {
        DialtoneText(
            text = stringResource(R.string.easy_share_title),
            style = DialtoneTheme.typography.heading.small,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(16.dp),
        )

        shareActions.forEachIndexed { index, shareAction ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reading intValue here subscribes each row to the state, so setting a new index
                // redraws which radio is selected.
                val isSelected = index == selectedIndex.intValue
                // Selection goes through onShareActionClick rather than setting the index
                // directly, so the parent is told of every choice, even a tap on the option that
                // is already selected.
                DialtoneRadioBox(
                    selected = isSelected,
                    enabled = true,
                    onSelect = { onShareActionClick(
                            shareAction,
                            onToggleFullDetails,
                            onToggleRecapOnly,
                            selectedIndex,
                            index
                        )
                    },
                    modifier = Modifier.padding(12.dp),
                    size = radioBoxSize,
                    text = shareAction.first,
                )
            }
            // Only the first option, full details, gets a description. Its start padding equals
            // the radio diameter plus the 12 dp padding on each side of the radio, so the text
            // lines up with the label. For example, a 20 dp radio gives 20 + 24 = 44 dp.
            if (index == 0) {
                // Indented to line up with the radio box label
                DialtoneText(
                    text = stringResource(R.string.easy_share_full_details_description),
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    modifier = Modifier.padding(start = radioBoxSize.diameter + 2 * 12.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        DialtoneDivider()
        // The buttons get true only while the AI summary row, index 1, is selected. Any other
        // index counts as full details.
        EasyShareDialogButtons(
            isAiSummarySelected = selectedIndex.intValue == 1,
            isEmailHidden = isEmailHidden,
            onCopyLinkClick = onCopyLinkClick,
            onSendEmailClick = onSendEmailClick,
        )
    }
}

/**
 * Any action other than TOGGLE_TO_AI_SUMMARY calls onToggleFullDetails. The callback runs before
 * the index is updated, and both happen on every tap.
 */
private fun onShareActionClick(
    shareAction: Pair<String, ShareAction>,
    onToggleFullDetails: () -> Unit,
    onToggleRecapOnly: () -> Unit,
    selectedIndex: MutableIntState,
    index: Int
) {
    when (shareAction.second) {
        ShareAction.TOGGLE_TO_AI_SUMMARY -> onToggleRecapOnly()
        else -> onToggleFullDetails()
    }
    selectedIndex.intValue = index
}

/**
 * Lays out right-aligned text buttons. Each reads isAiSummarySelected as it stood at the last
 * recomposition when it is clicked.
 */
@Composable
fun EasyShareDialogButtons(
    isEmailHidden: Boolean,
    isAiSummarySelected: Boolean,
    onCopyLinkClick: (isAiSummarySelected: Boolean) -> Unit,
    onSendEmailClick: (isAiSummarySelected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // Each button has its own interaction source and ripple, so pressing one shows the ripple
        // only on that button.
        val interactionSource = remember { MutableInteractionSource() }
        val ripple = rememberDialtoneRipple(bounded = true)
        DialtoneText(
            text = stringResource(R.string.easy_share_copy_link),
            style = DialtoneTheme.typography.body.strong,
            color = DialtoneTheme.colors.semantic.text.brand,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    onClick = { onCopyLinkClick(isAiSummarySelected) }
                )
                .padding(horizontal = 12.dp, vertical = 10.dp),
        )

        // When the email option is hidden, the copy-link button stands alone with no trailing
        // spacer.
        if (!isEmailHidden) {
            Spacer(modifier = Modifier.width(32.dp))
            // This remember sits inside the conditional. When isEmailHidden flips to true and
            // back, the send button's interaction source and ripple are dropped and then made
            // afresh.
            val sendInteractionSource = remember { MutableInteractionSource() }
            val sendRipple = rememberDialtoneRipple(bounded = true)
            DialtoneText(
                text = stringResource(R.string.easy_share_send_email),
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.brand,
                modifier = Modifier
                    .clickable(
                        interactionSource = sendInteractionSource,
                        indication = sendRipple,
                        onClick = { onSendEmailClick(isAiSummarySelected) }
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
            )
        }
    }
}
