/*
 * Converts each domain ExecutivesAssistants value into a list of presentation ExecutivesAssistants
 * rows tagged with the label, and forwards that list to the wrapped collector.
 */
package co.renmetor.livedata.presentation

import kotlinx.coroutines.flow.FlowCollector

import com.garbeno.core.domain.model.ExecutivesAssistants

class ExecutivesAssistantsCollector(private val collector: FlowCollector<List<co.renmetor.objects.ExecutivesAssistants>>,
                                      private val label: String) : FlowCollector<ExecutivesAssistants> {
    override suspend fun emit(value: ExecutivesAssistants) {
        val (bosses, assistants) = value
        val data = mutableListOf<co.renmetor.objects.ExecutivesAssistants>()
        // Each non-empty group becomes one row, flagged true for bosses and false for assistants,
        // so the list holds zero, one or two rows with bosses first.
        if (bosses.isNotEmpty()) {
            data.add(co.renmetor.objects.ExecutivesAssistants(
                    bosses,
                    label,
                    true))
        }
        if (assistants.isNotEmpty()) {
            data.add(co.renmetor.objects.ExecutivesAssistants(
                    assistants,
                    label,
                    false))
        }
        collector.emit(data.toList())
    }
}
