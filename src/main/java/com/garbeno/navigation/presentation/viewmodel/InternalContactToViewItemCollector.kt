package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ContactViewItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that turns a list of internal contacts
 * into a list of contact view items.
 */
class InternalContactToViewItemCollector(
    private val downstream: FlowCollector<List<ContactViewItem>>,
    private val viewModel: HomeViewModel,
    private val groupByLabel: Boolean,
) : FlowCollector<List<InternalContact>> {
    override suspend fun emit(value: List<InternalContact>) {
        value.map {
            // Every contact in one list gets the same groupByLabel, and the view item count always
            // equals the contact count for that emission.
            viewModel.contactToViewItem(
                contact = it,
                groupByLabel = groupByLabel
            )
        }.also {
            downstream.emit(it)
        }
    }
}
