/*
 * Pairs a local call state with a user call location into one Pair, state first.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState

fun stateWithLocation(
    state: LocalCallState,
    location: UserCallLocation
): Pair<LocalCallState, UserCallLocation> = state to location
