/*
 * Turns a flow of contact local times into pairs with one contact fixed at construction; each
 * collect starts a new upstream collection through TimezoneAssistantBannerMap1Collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.usecase.ContactLocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TimezoneAssistantBannerMap1(private val upstream: Flow<ContactLocalTime>, private val
		details: ContactWithDetails) : Flow<Pair<ContactWithDetails, ContactLocalTime>> {
    public override suspend fun collect(collector: FlowCollector<Pair<ContactWithDetails, ContactLocalTime>>) {
        upstream.collect(TimezoneAssistantBannerMap1Collector(collector, details));
    }
}
