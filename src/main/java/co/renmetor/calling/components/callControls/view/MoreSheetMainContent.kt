/*
 * Renders the main page of a call's "more" sheet: a network connection row whose info icon
 * triggers navigation, a divider, then a call monitoring section with switches for audio recording
 * and AI. MoreSheetMainContent collects both switch states from the view model as lifecycle-aware
 * Compose state and hands them, with the navigation callback, to the private Content, which lays
 * out the sections in that order. A null or invisible state hides its switch row. Toggling a
 * switch calls that state's own onClick, so the view model side owns what a toggle does.
 */
package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.view.viewModel.MoreSheetMainViewModel
import co.renmetor.calling.components.callControls.view.viewModel.MoreSheetSwitchState
import com.garbeno.common.R as CommonR
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.composable.LabelWithDescriptionAndIcon
import app.icons.AppIcons

/**
 * More sheet main contents.
 */
@Composable
fun MoreSheetMainContent(
    viewModel: MoreSheetMainViewModel,
    onNavigateToNetworkConnection: () -> Unit,
) {
    // remember keeps the flow from getAiState for the lifetime of this composition, so
    // recomposition does not fetch a new flow and restart collection; collection pauses while the
    // lifecycle is below STARTED.
    val aiState by remember { viewModel.getAiState() }.collectAsStateWithLifecycle()
    val recordingState by remember { viewModel.getRecordingState() }.collectAsStateWithLifecycle()
    Content(
        onNavigateToNetworkConnection = { onNavigateToNetworkConnection() },
        audioRecordingState = recordingState,
        aiState = aiState,
    )
}

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Content(
    onNavigateToNetworkConnection: () -> Unit,
    audioRecordingState: MoreSheetSwitchState?,
    aiState: MoreSheetSwitchState?,
) {
    Column(
        modifier = Modifier.semantics {
            // Exposes test tags inside this column as Android resource IDs, so UI automation tools
            // outside Compose can find these rows.
            testTagsAsResourceId = true
        },
    ) {
        NetworkConnectionSection(onNavigateToNetworkConnection = onNavigateToNetworkConnection)
        Divider(color = colorResource(CommonR.color.divider))
        CallMonitoringSection(
            audioRecordingState = audioRecordingState,
            aiState = aiState,
        )
    }
}

@Composable
private fun CallMonitoringSection(
    audioRecordingState: MoreSheetSwitchState?,
    aiState: MoreSheetSwitchState?,
) {
    // The header shows when at least one switch will be drawn, and a null state counts as hidden.
    // For example, if recording is null and AI is visible, the header and only the AI row appear.
    val showHeader = audioRecordingState?.isVisible == true || aiState?.isVisible == true
    Column(modifier = Modifier) {
        if (showHeader) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.call_monitoring_title),
                    modifier = Modifier.semantics { heading() },
                    color = DialpadTheme.colors.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                )
            }
        }
        // The `?.isVisible == true` check also smart-casts the state to non-null, so the block
        // below reads its fields without null handling.
        if (audioRecordingState?.isVisible == true) {
            LabelWithDescriptionAndSwitch(
                title = stringResource(id = R.string.audio_recording_title),
                description = stringResource(id = R.string.audio_recording_description),
                switchChecked = audioRecordingState.isOn,
                switchEnabled = audioRecordingState.isEnabled,
                screenReader = stringResource(id = R.string.audio_recording_screen_reader),
                onSwitchClick = { audioRecordingState.onClick() },
            )
        }
        // Two flags gate the AI switch. If isEnabled is true and isLoading is true, the switch is
        // disabled and no description is shown. If isEnabled is false, the switch is disabled and
        // the unavailable description appears.
        if (aiState?.isVisible == true) {
            LabelWithDescriptionAndSwitch(
                modifier = Modifier.padding(bottom = 12.dp),
                title = stringResource(id = R.string.ai_title),
                // Explains why the switch is disabled.
                description = aiState
                    .takeIf { !it.isEnabled }
                    ?.let { stringResource(id = R.string.ai_unavailable_description) },
                screenReader = stringResource(id = R.string.ai_screen_reader),
                switchChecked = aiState.isOn,
                onSwitchClick = { aiState.onClick() },
                switchEnabled = aiState.isEnabled && !aiState.isLoading,
            )
        }
    }
}

/**
 * Only the right icon is clickable here. The icon's tap calls the navigation callback passed down
 * unchanged from MoreSheetMainContent.
 */
@Composable
private fun NetworkConnectionSection(onNavigateToNetworkConnection: () -> Unit) {
    LabelWithDescriptionAndIcon(
        title = stringResource(R.string.network_connection_title),
        description = stringResource(id = R.string.network_connection_description),
        rightIcon = AppIcons.Info,
        rightIconTint = DialpadTheme.colors.primary,
        rightIconSize = 12.dp,
        screenReader = stringResource(id = R.string.network_connection_screen_reader),
        onRightIconClick = onNavigateToNetworkConnection,
    )
}
