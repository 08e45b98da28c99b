/*
 * Flattens an array of section lists, in order, into one list and emits it downstream.
 */
package co.renmetor.livedata.presentation

import co.renmetor.interfaces.AdapterObject
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<AdapterObject>>.combineProfileSections(values: Array<Any?>) {
    emit(values.flatMap { it as List<AdapterObject> })
}
