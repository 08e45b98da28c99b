/*
 * Renders the in-call screen for the selected call. From top to bottom it shows a features bar
 * with AI and recording pills, stacked status banners, and then the caller details, call controls
 * and hang-up button, centred between two equal flexible spacers. ActiveCallScreen works out what
 * to show from ringingState and selectedCall, and when the state reaches End it passes the next
 * call to onCallEnded. CallControlsBox chooses between the control grid and the
 * switch-to-this-device prompt. VerticallyStackedBanners and describe supply the banner column and
 * the debug-row text.
 */
package co.renmetor.calling.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.components.CallFeaturesBar
import co.renmetor.calling.components.CallFeaturesBarBadge
import co.renmetor.calling.components.CallFeaturesBarDebugInfo
import co.renmetor.calling.components.CallUserInfo
import co.renmetor.calling.components.HandoverBanner
import co.renmetor.calling.components.HangupButton
import co.renmetor.calling.components.SupervisorStateBanner
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.BaseCallControlValues
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDevice
import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import co.renmetor.calling.presentation.viewModel.SelectedCall
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallingContact
import com.garbeno.core.util.TimeProvider
import com.garbeno.coreui.composable.AlertDialog
import com.garbeno.coreui.composable.banner.NoInternetBanner
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Holds no state of its own: every value arrives as a parameter and every user action goes out
 * through a callback, so the caller's view model drives each recomposition.
 */
@Composable
fun ActiveCallScreen(
    contact: CallingContact?,
    controlModels: ImmutableList<CallControlViewModel>,
    groupBadgeData: GroupBadgeData?,
    showDebugInfo: Boolean,
    isNoInternet: Boolean,
    showCallerInfo: Boolean,
    ringingState: ActiveCallViewModel.RingingState,
    selectedCall: SelectedCall,
    supervisorState: String?,
    subtitle: String?,
    durationFormatter: CallDurationFormatter,
    timeProvider: TimeProvider,
    onAiPillClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onHangupClicked: () -> Unit,
    onRecordingPillClicked: () -> Unit,
    onTakeItHere: () -> Unit,
    onTakeItHereOptions: () -> Unit,
    onUserInfoClicked: () -> Unit,
    /** Called once the call has ended, with the next active call if there is one, right away or once its end dialog is closed. */
    onCallEnded: (Call?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Debug info is built only when showDebugInfo is set; otherwise CallFeaturesBar receives null.
    val debugInfo = if (showDebugInfo) {
        CallFeaturesBarDebugInfo(
            localState = selectedCall.localCallState.toString(),
            remoteState = selectedCall.remoteCallState.toString(),
            ringingState = ringingState.describe(),
        )
    } else {
        null
    }

    // A dateConnected of zero or below counts as not yet connected. For example, 0 becomes null,
    // so CallUserInfo gets no start time, while 1700000000000 becomes an Instant it can measure
    // from.
    val connectedAt = selectedCall.dateConnected?.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it) }
    if (ringingState is ActiveCallViewModel.RingingState.End) {
        val dialogMessage = ringingState.parkedToMainlineMessage
        // In the no-message branch, LaunchedEffect is keyed on ringingState. onCallEnded therefore
        // runs once for each distinct End value, not on every recomposition of this screen.
        if (dialogMessage != null) {
            // The call ended with a message: show it and leave the call screen once the
            // dialog is confirmed or dismissed.
            AlertDialog(
                title = stringResource(R.string.call_ended_dialog_title),
                message = dialogMessage,
                positiveButtonClick = { onCallEnded(ringingState.navigateToCall) },
                onDismissRequest = { onCallEnded(ringingState.navigateToCall) },
            )
        } else {
            // No message to show: leave the call screen right away.
            LaunchedEffect(ringingState) { onCallEnded(ringingState.navigateToCall) }
        }
    }

    // The AI pill's visibility follows callAiActive alone, and its label is resolved even while
    // the pill is hidden.
    val badges = CallFeaturesBarBadge(
        isVisible = selectedCall.callAiActive,
        text = stringResource(id = R.string.ai_pill),
        onClick = onAiPillClicked
    )

    val recordingInfo = selectedCall.recordingInfo
    // The admin's recording or the user's own: either shows the pill.
    val isRecording = recordingInfo.isAdminRecordingActive || recordingInfo.isPersonalRecordingActive
    // The empty text is used only when the pill is hidden.
    val recordingText = when {
        isRecording -> stringResource(R.string.recording_pill)
        else -> ""
    }
    val recordingBadges = CallFeaturesBarBadge(
        isVisible = isRecording,
        text = recordingText,
        onClick = onRecordingPillClicked
    )

    // Two spacers with weight 1 share the leftover height equally. This centres the constraint
    // block vertically below the banners.
    Column(
        modifier = modifier,
    ) {
        CallFeaturesBar(
            ai = badges,
            recording = recordingBadges,
            onBackPressed = onBackPressed,
            modifier = Modifier
                .testTag(stringResource(R.string.features_bar_test_tag))
                .size(BaseCallScreenValues.FeaturesBar.largeSize),
            debugInfo = debugInfo
        )
        VerticallyStackedBanners(
            showNoInternet = isNoInternet,
            ringingState = ringingState,
            supervisorState = supervisorState
        )

        Spacer(modifier = Modifier.weight(1f))
        // testTagsAsResourceId exposes the test tags inside this block, such as the hang-up tag,
        // as resource IDs to UI automation.
        ConstraintLayout(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
        ) {
            // Three references: one for the contact details, one for the controls box and one for
            // the hang-up button.
            val (contactDetailsRef, callControlRef, hangUpButtonRef) = createRefs()

            // With no contact, the name and image fall back to empty strings and additionalInfo is
            // null.
            CallUserInfo(
                callStartTime = connectedAt,
                displayName = contact?.displayName ?: "",
                durationFormatter = durationFormatter,
                imageUrl = contact?.imageUrl ?: "",
                onClick = onUserInfoClicked,
                badgeLabel = subtitle,
                groupBadgeData = groupBadgeData,
                additionalInfo = contact?.jobTitle,
                isVerified = showCallerInfo,
                ringingState = ringingState,
                timeProvider = timeProvider,
                modifier = Modifier.constrainAs(contactDetailsRef) {
                    // The contact details are only centred horizontally, so their top follows the
                    // layout's default placement. The chain below is anchored to their bottom
                    // edge.
                    centerHorizontallyTo(parent)
                }
            )

            // A packed chain with bias 0 keeps the controls and the hang-up button touching and
            // pushes the pair to the top of the band between 12dp below the contact details and
            // 10dp above the parent's bottom.
            val callControlsChain =
                createVerticalChain(callControlRef, hangUpButtonRef, chainStyle = ChainStyle.Packed(0f))
            constrain(callControlsChain) {
                top.linkTo(contactDetailsRef.bottom, 12.dp)
                bottom.linkTo(parent.bottom, 10.dp)
            }

            CallControlsBox(
                controlModels = controlModels,
                ringingState = ringingState,
                onTakeItHere = onTakeItHere,
                onTakeItHereOptions = onTakeItHereOptions,
                isNoInternet = isNoInternet,
                modifier = Modifier
                    .constrainAs(callControlRef) {
                        centerHorizontallyTo(parent)
                        // fillToConstraints stretches the controls box across the full width
                        // between the parent's start and end.
                        width = Dimension.fillToConstraints
                    }
                    .extraHeightWithinConstraints(BaseCallControlValues.buttonWidth.value),
            )

            HangupButton(
                onHangupClicked,
                Modifier
                    .testTag(stringResource(R.string.hangup_button_test_tag))
                    .constrainAs(hangUpButtonRef) {
                        centerHorizontallyTo(parent)
                    }
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Shows either the full control grid, the switch prompt with a reduced grid, or nothing, depending
 * on the ringing state, the call location and connectivity.
 */
@Composable
private fun CallControlsBox(
    controlModels: ImmutableList<CallControlViewModel>,
    ringingState: ActiveCallViewModel.RingingState,
    onTakeItHere: () -> Unit,
    onTakeItHereOptions: () -> Unit,
    isNoInternet: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The grid is allowed in the pre-connect and ending states. A Reconnecting state allows it
        // only when not critical, and Connected allows it unless the call is Elsewhere. For
        // example, Connected with location Here gives true, and Reconnecting with critical set
        // gives false.
        val showCallControls = when (ringingState) {
            is ActiveCallViewModel.RingingState.Initializing,
            is ActiveCallViewModel.RingingState.Ringing,
            is ActiveCallViewModel.RingingState.Connecting,
            is ActiveCallViewModel.RingingState.End,
            is ActiveCallViewModel.RingingState.Ending -> true

            is ActiveCallViewModel.RingingState.Reconnecting -> !ringingState.critical
            is ActiveCallViewModel.RingingState.Connected -> ringingState.callLocation !is UserCallLocation.Elsewhere
        }
        // Within Connected, this is the exact complement of showCallControls, so the switch prompt
        // appears only for a call living on another device.
        val showSwitchToThisDevice =
            ringingState is ActiveCallViewModel.RingingState.Connected &&
                    ringingState.callLocation == UserCallLocation.Elsewhere

        // Order matters here. A lost connection hides the plain grid, but an Elsewhere call still
        // shows the prompt and its reduced grid. Any other state with no internet, or a critical
        // reconnect, renders nothing in the box.
        when {
            showCallControls && !isNoInternet ->
                CallControlsGrid(controlModels)

            showSwitchToThisDevice -> {
                SwitchToThisDevice(
                    onClick = onTakeItHere,
                    onLongClick = onTakeItHereOptions
                )
                // While the call lives on another device, show every control except
                // Transfer and Add caller.
                val remainingControlModels = remember(controlModels) {
                    // Keyed on controlModels, the filter reruns only when a new list arrives.
                    // toPersistentList turns the result back into the ImmutableList the grid
                    // expects.
                    controlModels.filter {
                        it.type != CallControlType.TRANSFER &&
                                it.type != CallControlType.ADD_CALLER
                    }.toPersistentList()
                }
                CallControlsGrid(remainingControlModels)
            }
        }
    }
}

/**
 * The supervisor banner is optional and defaults to none. Callers that only need the connectivity
 * banners can leave it out.
 */
@Composable
fun VerticallyStackedBanners(
    showNoInternet: Boolean,
    ringingState: ActiveCallViewModel.RingingState,
    modifier: Modifier = Modifier,
    supervisorState: String? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // The no-internet banner takes precedence, so the reconnecting banner never appears
        // alongside it.
        if (showNoInternet) {
            NoInternetBanner(PaddingValues())
        } else if (ringingState is ActiveCallViewModel.RingingState.Reconnecting) {
            // A critical reconnect shows the banner in its disconnected colour.
            HandoverBanner(connected = !ringingState.critical)
        }

        // The supervisor banner does not depend on the connectivity banners and, when present,
        // always sits below them.
        supervisorState?.let { SupervisorStateBanner(it) }
    }
}

/**
 * Produces the ringing-state text for the debug row. Connected is split by call location, and End
 * reports its failure flag, for example "end failure=true".
 */
private fun ActiveCallViewModel.RingingState.describe(): String = when (this) {
    is ActiveCallViewModel.RingingState.Initializing -> "initializing"
    is ActiveCallViewModel.RingingState.Ringing -> "ringing"
    is ActiveCallViewModel.RingingState.Connecting -> "connecting"
    is ActiveCallViewModel.RingingState.Connected -> when (callLocation) {
        UserCallLocation.CallDoesNotExist -> "connected-call-does-not-exist"
        UserCallLocation.Elsewhere -> "connected-elsewhere"
        is UserCallLocation.Here -> "connected-here"
        // An unknown location and a missing one share the same label.
        UserCallLocation.Unknown, null -> "connected-unknown"
    }

    is ActiveCallViewModel.RingingState.End -> "end failure=$isFailure"
    is ActiveCallViewModel.RingingState.Reconnecting -> "Reconnecting"
    is ActiveCallViewModel.RingingState.Ending -> "ending call"
}
