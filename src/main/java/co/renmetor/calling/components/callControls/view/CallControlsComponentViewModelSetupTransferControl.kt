/*
 * When the experiment flag reports enabled, reads the hold control's current state and, if it is a
 * selectable control that is enabled but not yet selected, logs and fires its action once.
 */
package co.renmetor.calling.components.callControls.view

import co.renmetor.calling.components.callControls.model.CallControlViewModel

internal suspend fun CallControlsComponentViewModel.setupTransferControlIfEnabled() {
    if (tractorSupplyExperimentEnabled.isEnabled()) {
        val transferCtrl =
            holdControl.state.value as? CallControlViewModel.SelectableCallControlViewModel
        transferCtrl?.let {
            if (it.isEnabled() && !it.isSelected()) {
                appLog.log(CallControlsComponentViewModel.TAG, "Transfer control selected. Muting call...")
                it.onAction?.invoke()
            }
        }
    }
}
