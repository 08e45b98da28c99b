/*
 * Presents a Boolean flow with every source value negated.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CloseThreadViewMap(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps its collector in a fresh inverter.
        source.collect(CloseThreadViewMapCollector<Boolean>(collector))
    }
}
