/*
 * Emits whether each SelectedCall's caller ID is verified; a missing callerIdVerification yields
 * false because of the == true check.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

class CallerIdVerifiedCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SelectedCall).callerIdVerification?.isVerified() == true)
    }
}
