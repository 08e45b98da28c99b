/*
 * Compose effect result that, when the effect leaves composition or restarts, tells the view model
 * to stop listening to updates.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import androidx.compose.runtime.DisposableEffectResult
import co.renmetor.permissionsonboarding.carriernumber.CarrierPhoneNumberSelectionViewModel

private class StopListeningOnDispose(
    private val viewModel: CarrierPhoneNumberSelectionViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopListeningToUpdates()
    }
}
