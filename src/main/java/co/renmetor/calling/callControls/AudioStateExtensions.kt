/*
 * Turns call audio routes into models for the call-control UI and its route-picker sheet.
 * audioDescriptions resolves the label for one route, and asCallControlViewModel wraps that label
 * with a route icon into the single control that shows the current route. asSelectableViewModels
 * instead maps a list of available routes to sheet options, marking each one equal to the given
 * selected route. Both functions need Resources to load strings and drawables. Routes with no
 * mapping become an Empty control or an option with no icon and blank text.
 */
package co.renmetor.calling.callControls

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.callControls.model.DescriptionStates
import co.renmetor.calling.presentation.view.sheets.SelectableOptionViewModel
import co.renmetor.core.domain.model.Call

/**
 * Picks a string resource id for the route, or null when none applies, then loads it. orEmpty
 * turns that null into an empty label, so callers always get a String. For example, BLUETOOTH
 * gives the bluetooth description, and UNKNOWN gives "".
 */
private fun audioDescriptions(
    hasBasicAudio: Boolean,
    resources: Resources,
    currentAudioState: Call.AudioState
) =
    when (currentAudioState) {
        Call.AudioState.BLUETOOTH -> R.string.call_control_bluetooth_description

        Call.AudioState.SPEAKER -> R.string.call_control_speaker_description

        Call.AudioState.WIRED_HEADSET -> R.string.call_control_wired_headset_description

        Call.AudioState.EARPIECE -> {
            // With hasBasicAudio set, the earpiece route is labeled with the speaker text. For
            // example, EARPIECE with hasBasicAudio = true shows the speaker description, while
            // EARPIECE with false shows the earpiece description.
            if (hasBasicAudio) R.string.call_control_speaker_description
            else
                R.string.call_control_earpiece_description
        }

        else -> null
    }?.let { resources.getString(it) }.orEmpty()

/**
 * The receiver is the current route. Each mapped route yields an Audio control whose default
 * description comes from audioDescriptions, so hasBasicAudio only changes the earpiece label.
 * hasBasicAudio defaults to false, which gives the earpiece its own text.
 */
fun Call.AudioState.asCallControlViewModel(
    resources: Resources,
    hasBasicAudio: Boolean = false
): CallControlViewModel.SelectableCallControlViewModel =
    when (this) {
        // Bluetooth, speaker and wired-headset controls are built with selected = true. The
        // earpiece case below uses false.
        Call.AudioState.BLUETOOTH -> {
            CallControlViewModel.SelectableCallControlViewModel(
                control = CallControl.SelectableCallControl.Audio(
                    descriptionStates = DescriptionStates(
                        default = audioDescriptions(
                            hasBasicAudio = hasBasicAudio,
                            resources = resources,
                            currentAudioState = this
                        )
                    ),
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_bluetooth, null)
                ),
                selected = true
            )
        }

        Call.AudioState.SPEAKER -> {
            CallControlViewModel.SelectableCallControlViewModel(
                control = CallControl.SelectableCallControl.Audio(
                    descriptionStates = DescriptionStates(
                        default = audioDescriptions(
                            hasBasicAudio = hasBasicAudio,
                            resources = resources,
                            currentAudioState = this
                        )
                    ),
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_volume_up, null)
                ),
                selected = true
            )
        }

        Call.AudioState.WIRED_HEADSET -> {
            CallControlViewModel.SelectableCallControlViewModel(
                control = CallControl.SelectableCallControl.Audio(
                    descriptionStates = DescriptionStates(
                        default = audioDescriptions(
                            hasBasicAudio = hasBasicAudio,
                            resources = resources,
                            currentAudioState = this
                        )
                    ),
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_headset, null)
                ),
                selected = true
            )
        }

        // The earpiece reuses the speaker's volume icon, so only its description and its selected
        // = false tell it apart from SPEAKER.
        Call.AudioState.EARPIECE -> {
            CallControlViewModel.SelectableCallControlViewModel(
                control = CallControl.SelectableCallControl.Audio(
                    descriptionStates = DescriptionStates(
                        default = audioDescriptions(
                            hasBasicAudio = hasBasicAudio,
                            resources = resources,
                            currentAudioState = this
                        )
                    ),
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_volume_up, null)
                ),
                selected = false
            )
        }

        // UNKNOWN, and any state matched by the else branch, gives an Empty control that is not
        // selected. No string or drawable is looked up for these states.
        Call.AudioState.UNKNOWN -> CallControlViewModel.SelectableCallControlViewModel(
            control = CallControl.SelectableCallControl.Empty,
            selected = false
        )

        else -> CallControlViewModel.SelectableCallControlViewModel(
            control = CallControl.SelectableCallControl.Empty,
            selected = false
        )
    }

/**
 * Keeps the list's order and size, with one option per input state. Unlike asCallControlViewModel,
 * there is no hasBasicAudio flag here, so EARPIECE always gets the earpiece description.
 */
fun List<Call.AudioState>.asSelectableViewModels(
    resources: Resources,
    selected: Call.AudioState
) =
    this.map { state ->
        val isSelected = state == selected

        when (state) {
            Call.AudioState.BLUETOOTH -> {
                SelectableOptionViewModel(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_bluetooth, null),
                    resources.getString(
                        R.string.call_control_bluetooth_description
                    ),
                    state,
                    isSelected
                )
            }

            Call.AudioState.SPEAKER -> {
                SelectableOptionViewModel(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_volume_up, null),
                    resources.getString(
                        R.string.call_control_speaker_description
                    ),
                    state,
                    isSelected
                )
            }

            Call.AudioState.WIRED_HEADSET -> {
                SelectableOptionViewModel(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_headset, null),
                    resources.getString(
                        R.string.call_control_wired_headset_description
                    ),
                    state,
                    isSelected
                )
            }

            Call.AudioState.EARPIECE -> {
                SelectableOptionViewModel(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_volume_up, null),
                    resources.getString(
                        R.string.call_control_earpiece_description
                    ),
                    state,
                    isSelected
                )
            }

            // An UNKNOWN entry still produces an option that keeps its state and selection flag,
            // but it has no icon and a blank label.
            Call.AudioState.UNKNOWN -> {
                SelectableOptionViewModel(
                    null,
                    "",
                    state,
                    isSelected
                )
            }

            else -> {
                // Any other state is handled the same way as UNKNOWN: no icon, blank text, and its
                // state and selection flag kept.
                SelectableOptionViewModel(
                    null,
                    "",
                    state,
                    isSelected
                )
            }
        }
    }
