/*
 * Exposes a nullable-string flow whose collectors never receive null or empty values, filtering
 * each collection through DraftNonEmptyCollector.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DraftNonEmptyFlow(
    private val source: Flow<String?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(DraftNonEmptyCollector<String?>(collector))
    }
}
