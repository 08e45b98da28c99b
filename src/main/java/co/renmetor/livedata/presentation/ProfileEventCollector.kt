/*
 * Builds an events section from a list of ProfileEvent and emits it to the wrapped collector. An
 * empty input yields an empty list. Otherwise the section has one header, then the current events,
 * then the past events.
 */
package co.renmetor.livedata.presentation

import kotlinx.coroutines.flow.FlowCollector

import co.renmetor.db.entity.ProfileEvent
import co.renmetor.objects.profile.ProfileHeader
import co.renmetor.objects.profile.ProfileLineItem
import co.renmetor.objects.profile.SubEventHeader

class ProfileEventCollector(private val collector: FlowCollector<List<Any>>,
                            private val pastLabel: String,
                            private val currentLabel: String,
                            private val googleIcon: Int,
                            private val defaultIcon: Int) : FlowCollector<List<ProfileEvent>> {
    override suspend fun emit(value: List<ProfileEvent>) {
        val data = if (value.isEmpty()) {
           listOf<Any>()
        } else {
            val eventData = mutableListOf<Any>()
            val currentEvents = value.filter { it.isCurrent }
            val pastEvents = value.filter { !it.isCurrent }
            // The first event alone decides the header icon. A "google" service selects
            // googleIcon, and any other value selects defaultIcon.
            val isGoogle = "google" == value[0].service
            // Example: with one current and one past event, the rows are a header with
            // currentLabel, the current item, a sub-header with pastLabel, then the past item.
            // With only past events, the header uses pastLabel and no sub-header is added.
            val title = if (currentEvents.isEmpty()) pastLabel else currentLabel
            eventData.add(ProfileHeader(title,
                    if (isGoogle) googleIcon else defaultIcon))
            currentEvents.forEach {
                eventData.add(ProfileLineItem(it))
            }
            // Show a header to list past events when there were current events
            if (currentEvents.isNotEmpty() && pastEvents.isNotEmpty()) {
                eventData.add(SubEventHeader(pastLabel, googleIcon))
            }
            pastEvents.forEach {
                eventData.add(ProfileLineItem(it))
            }
            eventData.toList()
        }
        collector.emit(data)
    }
}
