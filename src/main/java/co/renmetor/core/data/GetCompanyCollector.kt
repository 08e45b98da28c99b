package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.Company
import kotlinx.coroutines.flow.FlowCollector

class GetCompanyCollector(
    private val collector: FlowCollector<Company?>,
) : FlowCollector<UserWithDetails> {
    override suspend fun emit(value: UserWithDetails) {
        // let runs even when company is null, so null is emitted rather than skipped.
        value.company?.toDomainModel().let { collector.emit(it) }
    }
}
