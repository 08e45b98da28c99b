package com.garbeno.groupinboxtabs.ui

import Oi.y_2
import com.garbeno.core.data.network.model.Contact
import com.garbeno.groupinboxtabs.ui.model.ContactEvent
import com.garbeno.groupinboxtabs.usecase.EventType
import com.garbeno.paging.mapNotNullPagingData
import kotlin.jvm.internal.O_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Emits the paged events of one [EventType] for the view model's group, switching to the
 * latest mapped result whenever new pages arrive.
 *
 * @param contactMapper maps each loaded contact to a [ContactEvent]
 * @param stateRef shared state passed on to the page mapping
 * @param mapper maps the loaded events
 * @param stateFlow flow passed on to the per-page flow
 * @param callback passed on to the per-page flow
 */
internal suspend fun FlowCollector<Any?>.emitEventsFor(
    model: ContactCenterViewModel,
    type: EventType,
    contactMapper: (Contact) -> ContactEvent,
    stateRef: O_2<*>,
    mapper: (List<ContactEvent>?) -> Any?,
    stateFlow: y_2<*>,
    callback: () -> Unit
) {
    // Contacts become ContactEvents before mappedEventsFlow runs. On each new value, flatMapLatest
    // cancels the previous callTimeoutMapper flow, so stale pages never reach the collector. The
    // source flow is built for model.groupId.
    emitAll(model.eventsFlowFactory
        .createFlow(model.groupId, type)
        .mapNotNullPagingData(ContactEventConversion(contactMapper))
        .mappedEventsFlow(stateRef, type, mapper, model)
        .flatMapLatest { events -> events.callTimeoutMapper(stateFlow, model, callback) })
}
