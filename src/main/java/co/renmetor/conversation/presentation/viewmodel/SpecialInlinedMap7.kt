/*
 * Adapts an upstream flow of any values into a Boolean flow by collecting it through
 * SpecialInlinedMap7Collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap7(private val upstream: Flow<Any?>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpecialInlinedMap7Collector(collector));
    }
}
