package co.renmetor.calling.callCenter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.callCenter.viewcase.SupervisorStateBanner
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.presentation.view.CallContactView
import co.renmetor.calling.presentation.view.CallControlsGrid
import com.garbeno.core.util.TimeProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

/**
 * The call screen of a call-center call as the supervisor sees it (CallCenterControlsFragment): her own state's banner,
 * the watched call's operator and contact with the call's running time, her next move (listen in, barge, take over, as
 * the view model's state allows), the call's controls grid and, while she is on the call, hang up. Written from the
 * fragment's call (no file declared it).
 */
@Composable
fun SupervisorStateView(
    selfBanner: SupervisorStateBanner.ForSelf?,
    operatorInfo: CallContactView.CallContactInfo?,
    contactInfo: CallContactView.CallContactInfo?,
    controls: ImmutableList<CallControlViewModel>,
    callStartTime: Long,
    isMonitoring: Boolean,
    canBarge: Boolean,
    canTakeOver: Boolean,
    isOnCall: Boolean,
    durationFormatter: CallDurationFormatter,
    timeProvider: TimeProvider,
    onNextState: () -> Unit,
    onHangup: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.fillMaxSize().padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
) {
    selfBanner?.let {
        Text(stringResource(it.supervisorState), fontSize = 18.sp)
        Text(stringResource(it.operatorState), fontSize = 12.sp)
    }
    listOfNotNull(operatorInfo, contactInfo).forEach { info ->
        Column {
            Text(info.contactName.orEmpty(), fontSize = 20.sp)
            info.contactRole?.let { Text(it, fontSize = 12.sp) }
        }
    }
    if (callStartTime > 0L) {
        val now = remember { mutableLongStateOf(timeProvider.currentTimeMillis()) }
        LaunchedEffect(callStartTime) {
            while (true) { now.longValue = timeProvider.currentTimeMillis(); delay(1_000) }
        }
        Text(durationFormatter.format(now.longValue - callStartTime), fontSize = 14.sp)
    }
    // The next move: take over once barged in, barge once listening, listen in while not on the call.
    val action = when {
        canTakeOver -> R.string.callCenter_take_over_action
        canBarge || isMonitoring -> R.string.callCenter_barge_action
        !isOnCall -> R.string.callCenter_listenIn_action
        else -> null
    }
    action?.let { Button(onClick = onNextState) { Text(stringResource(it)) } }
    CallControlsGrid(controls)
    if (isOnCall) {
        TextButton(onClick = onHangup, modifier = Modifier.testTag("hangup_button")) { Text(stringResource(R.string.ccf_hang_up)) }
    }
}
