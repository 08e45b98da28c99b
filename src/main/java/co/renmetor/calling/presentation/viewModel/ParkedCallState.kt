/*
 * Combines a call state and location pair with a park-to-mainline indication into one Triple,
 * keeping the pair's order and adding the indication last.
 */
package co.renmetor.calling.presentation.viewModel

import co.renmetor.calling.components.callControls.view.ProcessingIndication
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState

fun parkedCallState(
    pair: Pair<LocalCallState, UserCallLocation>,
    park: ProcessingIndication.ParkToMainline
): Triple<LocalCallState, UserCallLocation, ProcessingIndication.ParkToMainline> {
    return Triple(pair.first, pair.second, park)
}
