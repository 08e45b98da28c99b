package co.renmetor.calling.callCenter.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.callCenter.viewcase.SupervisorStateBanner
import co.renmetor.calling.components.CallFeaturesBarBadge
import co.renmetor.calling.components.CallFeaturesBar
import co.renmetor.calling.components.HangupButton
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.BaseCallControlValues
import co.renmetor.calling.presentation.view.BaseCallScreenValues
import co.renmetor.calling.presentation.view.CallContactView
import co.renmetor.calling.presentation.view.CallControlsGrid
import co.renmetor.calling.presentation.view.extraHeightWithinConstraints
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.core.util.TimeProvider
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * Contains the entire content of the call center call screen.
 *
 * @param modifier Modifier to style the exported UI component.
 * @param primaryContact Optional information about the primary participant of the call. If it is null its row is not shown.
 * @param secondaryContact Optional information about the secondary participant of the call. If it is null its row is not shown.
 * @param controlModels List of in-call control models to display.
 * @param dateConnected the date of which the call was connected. Used for a live call-duration display.
 * @param durationFormatter formatter used for displaying the call duration.
 * @param timeProvider time provider used for live duration update.
 * @param isOnHold Whether the call is on hold.
 * @param onBackPressed Callback for the back action of the features bar.
 * @param onHangupClicked Callback for when the user wants to end the ongoing call.
 * @param showAiPill Show/hide the AI assistance button.
 * @param onAiPillClicked Callback for when the AI assistance button has been clicked.
 * @param showRecordingPill Show/hide the recording indicator button.
 * @param onRecordingPillClicked Callback for when the recording indicator button has been clicked.
 */
@Composable
fun CallCenterScreen(
    primaryContact: CallContactView.CallContactInfo?,
    secondaryContact: CallContactView.CallContactInfo?,
    controlModels: ImmutableList<CallControlViewModel>,
    dateConnected: Instant,
    durationFormatter: CallDurationFormatter,
    timeProvider: TimeProvider,
    isOnHold: Boolean,
    showAiPill: Boolean,
    showRecordingPill: Boolean,
    supervisorStateBanner: SupervisorStateBanner.ForSelf,
    isBannerButtonEnabled: Boolean,
    supervisorBannerAction: () -> Unit,
    onAiPillClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onHangupClicked: () -> Unit,
    onRecordingPillClicked: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .semantics { isTraversalGroup = true }
        .fillMaxSize()
        .background(DialpadTheme.colors.background)
        .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Vertical))
) {
    // Vertical system-bar insets are already applied by the outer Column. Horizontal ones are kept
    // as padding values so each child decides where they go; the banner takes them as content
    // padding instead of outer padding.
    val insetsPadding = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal).asPaddingValues()
    CallFeaturesBar(
        ai = CallFeaturesBarBadge(
            isVisible = showAiPill,
            text = stringResource(R.string.ai_pill_label),
            onClick = onAiPillClicked,
        ),
        recording = CallFeaturesBarBadge(
            isVisible = showRecordingPill,
            text = stringResource(R.string.recording_pill_label),
            onClick = onRecordingPillClicked,
        ),
        onBackPressed = onBackPressed,
        modifier = Modifier
            .testTag(stringResource(R.string.call_features_bar_test_tag))
            .height(BaseCallScreenValues.FeaturesBar.smallSize)
            .padding(insetsPadding),
    )
    // The banner's operator-state resource is used as the button label, not as a second text line.
    StatusBanner(
        onClick = supervisorBannerAction,
        isButtonEnabled = isBannerButtonEnabled,
        title = stringResource(supervisorStateBanner.supervisorState),
        buttonText = stringResource(supervisorStateBanner.operatorState),
        contentPadding = insetsPadding,
    )
    // As a traversal group, the contact rows and controls are read together by accessibility
    // services before moving on to other content.
    ConstraintLayout(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
            .padding(insetsPadding)
    ) {
        // topContainer holds the participant rows, and the other two refs form the vertical chain
        // below it.
        val (topContainer, callControlsContainer, endCallButton) = createRefs()

        Column(
            modifier = Modifier
                .padding(16.dp)
                .constrainAs(topContainer) {
                    top.linkTo(parent.top)
                },
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The primary row is shown only when a primary contact exists. Its null text fields
            // become empty strings.
            primaryContact?.let {
                CallCenterParticipantRow(
                    durationFormatter,
                    it.contactImgUrl.orEmpty(),
                    it.contactName.orEmpty(),
                    it.contactRole.orEmpty(),
                    timeProvider,
                )
            }

            secondaryContact?.let {
                // Only the secondary row gets the connect time, status and hold state. The primary
                // row shows no live duration of its own.
                val extraCallInfo = ExtraCallInfo(dateConnected, it.groupBadgeData, isOnHold)
                CallCenterParticipantRow(
                    durationFormatter,
                    it.contactImgUrl.orEmpty(),
                    it.contactName.orEmpty(),
                    it.contactRole ?: it.content,
                    timeProvider,
                    info = extraCallInfo,
                )
            }
        }
        // The call controls and the hang up button are packed together below the participant rows.
        val controlsChain = createVerticalChain(
            callControlsContainer,
            endCallButton,
            chainStyle = ChainStyle.Packed(0f),
        )
        // The chain starts 12dp below the participant rows and ends 10dp above the parent bottom.
        // Packed(0f) biases the packed group to the top of that span, so any extra space collects
        // below the hang up button.
        constrain(controlsChain) {
            top.linkTo(topContainer.bottom, margin = 12.dp)
            bottom.linkTo(parent.bottom, margin = 10.dp)
        }
        CallControlsBox(
            controlModels,
            Modifier
                .constrainAs(callControlsContainer) {
                    centerHorizontallyTo(parent)
                    // fillToConstraints makes the controls as wide as the parent, minus the
                    // horizontal inset padding applied to the ConstraintLayout.
                    width = Dimension.fillToConstraints
                }
                .extraHeightWithinConstraints(BaseCallControlValues.buttonWidth.value),
        )
        HangupButton(
            onClick = onHangupClicked,
            modifier = Modifier
                .testTag(stringResource(R.string.hangup_button_test_tag))
                .constrainAs(endCallButton) {
                    centerHorizontallyTo(parent)
                },
        )
    }
}

/**
 * Displays the call control buttons, or reserves the height of three button rows when there are none.
 */
@Composable
private fun CallControlsBox(controlModels: ImmutableList<CallControlViewModel>, modifier: Modifier = Modifier) = Box(
    modifier = modifier
) {
    // With no controls, reserve three button heights of empty space. The chain then keeps the same
    // height, and the hang up button does not jump up while controls are loading or absent.
    if (controlModels.isEmpty()) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(BaseCallControlValues.buttonSize * 3)
        )
    } else {
        CallControlsGrid(controlModels)
    }
}

/**
 * Wraps SupervisorStatusBanner with a compact 28dp LoadableButton as its action slot.
 * isButtonEnabled is passed to that button unchanged.
 */
@Composable
private fun StatusBanner(
    onClick: () -> Unit,
    isButtonEnabled: Boolean,
    title: String,
    buttonText: String,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    SupervisorStatusBanner(
        title,
        {
            // The fixed 28dp height and the 6dp by 2dp padding keep the button within the banner
            // row.
            LoadableButton(
                onClick,
                buttonText,
                Modifier.height(28.dp),
                PaddingValues(horizontal = 6.dp, vertical = 2.dp),
                isButtonEnabled,
            )
        },
        contentPadding,
        modifier,
    )
}
