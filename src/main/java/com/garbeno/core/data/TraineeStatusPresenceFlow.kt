/*
 * Maps a user flow to pairs of presence and availability; each collect call re-collects the source
 * through a fresh TraineeStatusPresenceCollector.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TraineeStatusPresenceFlow(
    private val source: Flow<User>,
) : Flow<Pair<Presence, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Presence, Boolean>>) {
        source.collect(TraineeStatusPresenceCollector(collector))
    }
}
