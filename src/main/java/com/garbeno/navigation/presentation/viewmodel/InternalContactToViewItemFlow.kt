package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ContactViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that turns each list of internal contacts emitted by [source]
 * into a list of contact view items.
 */
class InternalContactToViewItemFlow(
    private val source: Flow<List<InternalContact>>,
    private val viewModel: HomeViewModel,
    private val groupByLabel: Boolean,
) : Flow<List<ContactViewItem>> {
    /**
     * groupByLabel is fixed at construction and passed unchanged to every collector, so changing
     * the grouping needs a new flow instance.
     */
    override suspend fun collect(collector: FlowCollector<List<ContactViewItem>>) {
        source.collect(
            InternalContactToViewItemCollector(
                downstream = collector,
                viewModel = viewModel,
                groupByLabel = groupByLabel,
            )
        )
    }
}
