/*
 * Casts each upstream value to a contact local time and emits it downstream paired with the fixed
 * contact, contact first.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.usecase.ContactLocalTime
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each upstream local time with the contact it belongs to.
 */
public class TimezoneAssistantBannerMap1Collector<T>(
    private val downstream: FlowCollector<Pair<ContactWithDetails, ContactLocalTime>>,
    private val details: ContactWithDetails
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        val it: ContactLocalTime = value as ContactLocalTime;
        // Emit suspends until downstream has handled the pair, so upstream waits on it.
        downstream.emit(Pair(details, it));
    }
}
