/*
 * Maps an optional last interaction to a list. The list holds one ProfileLastInteraction row built
 * from the interaction's text, or is empty when the value is null.
 */
package co.renmetor.livedata.presentation

import kotlinx.coroutines.flow.FlowCollector

import co.renmetor.db.entity.Interaction
import co.renmetor.objects.profile.ProfileLastInteraction

class InteractionProfileCollector(private val collector: FlowCollector<List<Any>>) : FlowCollector<Interaction?> {
    override suspend fun emit(value: Interaction?) {
        val data = if (null != value) {
            listOf<Any>(ProfileLastInteraction(value.text))
        } else {
            listOf()
        }
        collector.emit(data)
    }
}
