/*
 * Maps telecom audio endpoints to call-control view models: one for the audio button that reflects
 * the current route, and a list of options for picking a route. The button mapping chooses the
 * icon, label and selected state by route type. For earpiece and speaker it gets the label from a
 * helper that depends on whether basic audio is on. The list mapping gives each endpoint its own
 * icon and label and marks the one equal to the chosen endpoint.
 */
package co.renmetor.calling.components.callControls

import dialtone.icons.Icon
import icons.AudioIcons
import androidx.annotation.StringRes
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel.SelectableCallControlViewModel
import co.renmetor.calling.components.callControls.view.SelectableCallControlLabels
import co.renmetor.calling.components.callControls.view.viewModel.SelectableOptionViewModel
import com.garbeno.coreui.R
import com.garbeno.telecom.TelecomAudioEndpoint
import com.garbeno.telecom.TelecomAudioEndpoint.RouteType

fun TelecomAudioEndpoint.toSelectableCallControlViewModel(
    hasBasicAudio: Boolean,
): SelectableCallControlViewModel {
    val icon: Icon
    val labels: SelectableCallControlLabels
    val selected: Boolean
    when (routeType) {
        // Bluetooth and wired headset routes always show the button as selected.
        RouteType.BLUETOOTH -> {
            labels = SelectableCallControlLabels(R.string.audio_bluetooth)
            icon = AudioIcons.bluetooth()
            selected = true
        }
        // Earpiece and speaker share the speaker icon, but only speaker counts as selected; for
        // example, earpiece gives isSelected false.
        RouteType.EARPIECE, RouteType.SPEAKER -> {
            labels = SelectableCallControlLabels(
                audioLabelResource(
                    hasBasicAudio,
                    routeType,
                )
            )
            icon = AudioIcons.speaker()
            selected = routeType == RouteType.SPEAKER
        }
        RouteType.WIRED_HEADSET -> {
            labels = SelectableCallControlLabels(R.string.audio_wired_headset)
            icon = AudioIcons.wiredHeadset()
            selected = true
        }
    }
    return SelectableCallControlViewModel(
        labels = labels,
        icon = icon,
        isSelected = selected,
        type = CallControlType.AUDIO,
    )
}

fun List<TelecomAudioEndpoint>.toAudioOptionViewModels(
    selected: TelecomAudioEndpoint,
): List<SelectableOptionViewModel<TelecomAudioEndpoint>> {
    return map { audioEndpoint ->
        val (icon, labelResource) = when (audioEndpoint.routeType) {
            RouteType.BLUETOOTH -> AudioIcons.bluetooth() to R.string.audio_bluetooth
            RouteType.EARPIECE -> AudioIcons.earpiece() to R.string.audio_earpiece
            RouteType.SPEAKER -> AudioIcons.speaker() to R.string.audio_speaker
            RouteType.WIRED_HEADSET -> AudioIcons.wiredHeadset() to R.string.audio_wired_headset
        }

        SelectableOptionViewModel(
            icon = icon,
            labelResource = labelResource,
            label = audioEndpoint.description,
            option = audioEndpoint,
            isSelected = audioEndpoint == selected,
        )
    }
}

// With basic audio the earpiece route is shown under the speaker label.
@StringRes
private fun audioLabelResource(
    hasBasicAudio: Boolean,
    currentAudioEndpointRouteType: RouteType,
): Int {
    // Any route other than earpiece falls back to the speaker label; the only caller passes just
    // earpiece or speaker.
    return when (currentAudioEndpointRouteType) {
        RouteType.EARPIECE -> if (hasBasicAudio) R.string.audio_speaker else R.string.audio_earpiece
        RouteType.SPEAKER -> R.string.audio_speaker
        else -> R.string.audio_speaker
    }
}
