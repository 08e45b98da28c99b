/*
 * Bundles an active call and a call list into one Pair, unchanged.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.data.store.model.ActiveCall

fun activeCallWithCalls(call: ActiveCall, calls: List<ActiveCall>): Pair<ActiveCall, List<ActiveCall>> =
    call to calls
