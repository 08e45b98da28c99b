/*
 * Adapts a flow of users into a flow of Booleans, each the user's direct-reply flag, by collecting
 * it through SpecialInlinedMap8Collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap8(private val upstream: Flow<User?>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpecialInlinedMap8Collector(collector));
    }
}
