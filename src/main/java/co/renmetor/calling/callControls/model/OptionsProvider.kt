/*
 * Supplies a flow of the view model a multi-option control currently shows.
 */
package co.renmetor.calling.callControls.model

import kotlinx.coroutines.flow.Flow

interface OptionsProvider {
    val currentViewModel: Flow<CallControlViewModel>
}
