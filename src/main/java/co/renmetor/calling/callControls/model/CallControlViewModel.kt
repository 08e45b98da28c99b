/*
 * Models call control buttons as a sealed hierarchy whose members share an enabled flag, exposed
 * read-only as a StateFlow, and an optional action callback. Static controls use one fixed
 * background colour list. Selectable controls keep a selection flow that drives their description
 * text. Multi-option controls defer to a provider for the view model they currently show.
 */
package co.renmetor.calling.callControls.model

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import co.renmetor.calling.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

sealed class CallControlViewModel {

    /**
     * Starts enabled until setEnabled(false) is called.
     */
    private val _enabledState = MutableStateFlow(true)

    fun setEnabled(enabled: Boolean) {
        _enabledState.value = enabled
    }

    var onAction: (() -> Unit)? = null

    val enabledState: StateFlow<Boolean> = _enabledState.asStateFlow()

    class StaticCallControlViewModel (
        val control: CallControl.StaticCallControl
    ) : CallControlViewModel() {

        fun iconBackgroundColors(context: Context) =
            ContextCompat.getColorStateList(context, R.color.call_control_icon_background_static)

    }

    class SelectableCallControlViewModel(
        val control: CallControl.SelectableCallControl,
        selected: Boolean = false
    ) : CallControlViewModel() {

        private val _selectedState = MutableStateFlow(selected)
        val selectedState: StateFlow<Boolean> = _selectedState.asStateFlow()

        // Description text follows the current selection state
        val description = _selectedState.map {
            if (it) control.descriptionStates.selected else control.descriptionStates.default
        }

        fun setSelected(selected: Boolean) {
            // MutableStateFlow already ignores equal values, so this check only skips a redundant
            // write.
            if (selectedState.value != selected) {
                _selectedState.value = selected
            }
        }


        fun iconBackgroundColors(context: Context): ColorStateList? {
            // Any severity other than NORMAL, for example a dangerous one, falls through to the
            // dangerous colour list.
            val colors = if (control.impactSeverity == CallControl.ImpactSeverity.NORMAL)
                R.color.call_control_icon_background_normal
            else R.color.call_control_icon_background_dangerous

            return ContextCompat.getColorStateList(context, colors)
        }

    }

    class MultiOptionCallControlViewModel(
        val options: OptionsProvider
    ) : CallControlViewModel()


}
